/*
 * Drives the game from a cold start through GameRun taps, asserting the screen name after each
 * one. It then restarts on the six save files the first run wrote, and expects the tap after
 * splash to go straight to Home with the starting option kept.
 */
package dorvatix.kingdomoftrios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start through the Activity: splash, the first-run choice, Home, and a second start
 * on the saved files.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest{
	@Test
	public void firstRunChoosesAStartThenSecondRunGoesHome(){
		GameRun t_run=GameRun.start();
		t_run.settle();
		System.out.println("Screen reached: "+t_run.state());
		assertEquals("Splash",t_run.state());
		// The reset flag is set on a first run and is expected cleared on the restart, once the
		// saves exist.
		assertTrue(bb_.g_GameReset);
		t_run.tap(320.0f,568.0f);
		System.out.println("Screen reached: "+t_run.state());
		assertEquals("Reset",t_run.state());
		t_run.ok();
		t_run.tap(320.0f,480.0f);
		System.out.println("Screen reached: "+t_run.state());
		assertEquals("Home",t_run.state());
		assertEquals(1,bb_.g_Stable.m_StartingOption);
		for(String t_name:new String[]{"wrestler.dat","stable.dat","challenge.dat","story.dat","pvp.dat","history.dat"}){
			assertTrue(t_name,t_run.fileExists(t_name));
		}
		// restart returns a new run, so the variable is reassigned before any further taps.
		t_run=t_run.restart();
		assertFalse(bb_.g_GameReset);
		assertEquals(1,bb_.g_Stable.m_StartingOption);
		t_run.tap(320.0f,568.0f);
		System.out.println("Screen reached: "+t_run.state());
		assertEquals("Home",t_run.state());
	}
}
