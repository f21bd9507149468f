// Stand-in for the Cerberus X native runtime (gxtkGraphics), written from its callers.
package dorvatix.kingdomoftrios;

public class gxtkGraphics{
	// Graphics context generation. c_Shader rebuilds its GL programs when this differs from the
	// value it saw last; it starts at 1 so the first use builds them.
	public static int seq=1;
}
