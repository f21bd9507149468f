/*
 * Counts references, starting at 1 for the creator. When Release brings the count to zero it
 * stores -1 and calls Destroy exactly once, and any later Retain or Release raises an error.
 */
package dorvatix.kingdomoftrios;

abstract class c_RefCounted{
	int m__refs;

	public c_RefCounted(){
		m__refs=1;
	}
	public final void p_Retain(){
		if(m__refs<=0){
			bb_std_lang.error("Internal error");
		}
		m__refs+=1;
	}
	public final void p_Release(){
		if(m__refs<=0){
			bb_std_lang.error("Internal error");
		}
		m__refs-=1;
		if(m__refs!=0){
			return;
		}
		m__refs=-1;
		p_Destroy();
	}
	public abstract void p_Destroy();
	public final c_RefCounted m_RefCounted_new(){
		return this;
	}
}
