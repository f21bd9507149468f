package dorvatix.kingdomoftrios;

/**
 * One joystick's sticks (two each of x, y, z) and 32 buttons, filled by BBGame.PollJoystick.
 */
class c_JoyState{
	float[] m_joyx=new float[2];
	float[] m_joyy=new float[2];
	float[] m_joyz=new float[2];
	boolean[] m_buttons=new boolean[32];
	public final c_JoyState m_JoyState_new(){
		return this;
	}
}
