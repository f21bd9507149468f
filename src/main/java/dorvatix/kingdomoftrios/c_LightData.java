/*
 * Holds a light's integer type, a four-float vector defaulting to (0, 0, -10, 1), a separate
 * four-float tvector, a four-float color of all ones and a range of 10.
 */
package dorvatix.kingdomoftrios;

class c_LightData{
	int m_type=0;
	float[] m_vector=new float[]{0.0f,0.0f,-10.0f,1.0f};
	float[] m_tvector=new float[4];
	float[] m_color=new float[]{1.0f,1.0f,1.0f,1.0f};
	float m_range=10.0f;
	public final c_LightData m_LightData_new(){
		return this;
	}
}
