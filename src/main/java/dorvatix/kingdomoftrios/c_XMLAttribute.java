/*
 * Holds one attribute's name and value; the initializer sets both and returns the object itself.
 */
package dorvatix.kingdomoftrios;

class c_XMLAttribute{
	String m_name="";
	String m_value="";
	public final c_XMLAttribute m_XMLAttribute_new(String t_name,String t_value){
		this.m_name=t_name;
		this.m_value=t_value;
		return this;
	}
}
