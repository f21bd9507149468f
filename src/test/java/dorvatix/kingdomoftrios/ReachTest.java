package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Parts that nothing reached: the navigator's VS button leads a stable without a username
 * ("X") to the Account screen, whose Sign In and Create hand on to PVP.
 */
@RunWith(RobolectricTestRunner.class)
public class ReachTest{
	static final String KEYS="QWERTYUIOPASDFGHJKLZXCVBNM1234567890.";

	/** Taps the Account keypad (c_UI_KeyPad.m_Create(670)) for each character. */
	static void type(GameRun t_run,String t_text){
		for(char t_c:t_text.toCharArray()){
			int t_i=KEYS.indexOf(t_c);
			float t_x;
			float t_y;
			if(t_i<=9){
				t_x=20+60*t_i;
				t_y=670;
			}else if(t_i<=18){
				t_x=60+60*(t_i-10);
				t_y=740;
			}else if(t_i<=25){
				t_x=120+60*(t_i-19);
				t_y=810;
			}else if(t_i<=35){
				t_x=20+60*(t_i-26);
				t_y=880;
			}else{
				t_x=180;
				t_y=950;
			}
			t_run.tap(t_x+27.0f,t_y+30.0f);
		}
	}
	static void vs(GameRun t_run){
		t_run.tap(582.0f,1040.0f);
	}

	@Test
	public void vsWithoutUsernameSignsInThenGoesToPvp(){
		GameRun t_run=GameRun.home();
		vs(t_run);
		assertEquals("Account",t_run.state());
		t_run.tap(425.0f,110.0f);
		type(t_run,"ANT1");
		t_run.tap(425.0f,160.0f);
		type(t_run,"99");
		t_run.tap(525.0f,230.0f);
		assertEquals("PVP",t_run.state());
		assertEquals("ANT1",bb_.g_Stable.m_Username);
		t_run=t_run.restartToHome();
		assertEquals("ANT1",bb_.g_Stable.m_Username);
		assertEquals("99",bb_.g_Stable.m_Password);
		vs(t_run);
		assertEquals("PVP",t_run.state());
	}

	@Test
	public void createProfileStoresAllThreeThenGoesToPvp(){
		GameRun t_run=GameRun.home();
		vs(t_run);
		assertEquals("Account",t_run.state());
		t_run.tap(425.0f,420.0f);
		type(t_run,"A.B");
		t_run.tap(425.0f,470.0f);
		type(t_run,"KING");
		t_run.tap(425.0f,520.0f);
		type(t_run,"123");
		t_run.tap(525.0f,580.0f);
		assertEquals("PVP",t_run.state());
		t_run=t_run.restart();
		assertEquals("KING",bb_.g_Stable.m_Username);
		assertEquals("123",bb_.g_Stable.m_Password);
		assertEquals("A.B",bb_.g_Stable.m_Email);
	}
}
