package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

/**
 * Named files of tokens kept in memory and stored in the app's persistent state by p_SaveAll. The
 * state is lines: the system's name, then per file its name, its token count and its tokens, each
 * with "\" written as "\\" and a line break as "\n".
 */
class c_VirtualFileSystem{
	String m_Name="";
	c_StringMap2 m_Files=(new c_StringMap2()).m_StringMap_new();
	public final c_VirtualFileSystem m_VirtualFileSystem_new(String t_name){
		this.m_Name=t_name;
		return this;
	}
	/**
	 * Reads back the files saved under this name; a state saved under another name is ignored.
	 */
	public static c_VirtualFileSystem m_Create(String t_name){
		c_VirtualFileSystem t_fs=(new c_VirtualFileSystem()).m_VirtualFileSystem_new(t_name);
		String[] t_lines=bb_std_lang.split(bb_app.g_LoadState(),"\n");
		if(!m_Unescape(t_lines[0]).equals(t_name)){
			return t_fs;
		}
		int t_i=1;
		while(t_i+1<bb_std_lang.length(t_lines)){
			c_VirtualFileStream t_file=t_fs.p_WriteFile(m_Unescape(t_lines[t_i]));
			int t_count=LangUtil.parseInt(t_lines[t_i+1]);
			t_i+=2;
			for(int t_t=0;t_t<t_count;t_t=t_t+1){
				t_file.p_WriteString(m_Unescape(t_lines[t_i]));
				t_i+=1;
			}
		}
		return t_fs;
	}
	public static String m_Escape(String t_text){
		return bb_std_lang.replace(bb_std_lang.replace(t_text,"\\","\\\\"),"\n","\\n");
	}
	public static String m_Unescape(String t_text){
		StringBuilder t_out=new StringBuilder();
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			char t_c=t_text.charAt(t_i);
			if(t_c=='\\' && t_i+1<t_text.length()){
				t_i+=1;
				t_c=t_text.charAt(t_i)=='n' ? '\n' : t_text.charAt(t_i);
			}
			t_out.append(t_c);
		}
		return t_out.toString();
	}
	/**
	 * A fresh cursor at the start of the file, or null when there is no such file.
	 */
	public final c_VirtualFileStream p_ReadFile(String t_name){
		c_VirtualFileStream t_file=m_Files.p_Get2(t_name);
		if(t_file==null){
			return null;
		}
		return (new c_VirtualFileStream()).m_VirtualFileStream_new(t_file.m_Data);
	}
	/**
	 * Replaces the file with an empty one and returns the stream to write it.
	 */
	public final c_VirtualFileStream p_WriteFile(String t_name){
		c_VirtualFileStream t_file=(new c_VirtualFileStream()).m_VirtualFileStream_new((new c_Stack()).m_Stack_new());
		m_Files.p_Set4(t_name,t_file);
		return t_file;
	}
	public final boolean p_FileExists(String t_name){
		return m_Files.p_Contains3(t_name);
	}
	public final int p_DeleteFile(String t_name){
		m_Files.p_Remove3(t_name);
		return 0;
	}
	public final int p_SaveAll(){
		StringBuilder t_state=new StringBuilder(m_Escape(m_Name)+"\n");
		for(c_Node13 t_node=m_Files.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			c_Stack t_data=t_node.m_value.m_Data;
			t_state.append(m_Escape(t_node.m_key)+"\n"+String.valueOf(t_data.p_Length())+"\n");
			for(int t_t=0;t_t<t_data.p_Length();t_t=t_t+1){
				t_state.append(m_Escape(t_data.p_Get(t_t))+"\n");
			}
		}
		bb_app.g_SaveState(t_state.toString());
		return 0;
	}
}
