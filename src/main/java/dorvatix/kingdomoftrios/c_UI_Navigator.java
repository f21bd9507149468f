/*
 * Runs the five-button bar at the bottom of the screen. m_Create lays the buttons out 127 pixels
 * apart and makes Home active. p_Update2 turns a click into a new c_Game.m_GameState and places an
 * orange highlight under the chosen button, and p_Draw paints the bar, highlight, dividers and
 * captions. The highlight's position, target, direction and speed are shared by p_Update2,
 * p_SetActive and p_SetHomeActive. With exclusive set, p_Update2 ignores clicks but still advances
 * any pending highlight movement.
 */
package dorvatix.kingdomoftrios;

class c_UI_Navigator
{
	c_List14 m_ButtonList = new c_List14().m_List_new();
	c_Image2 m_LockImage = null;
	c_UI_NavigationButton m_Active = null;
	float m_HighLightX = 0.0f;
	float m_HighLightDestinationX = 0.0f;
	int m_HighLightDirection = 0;
	float m_HighLightSpeed = 0.0f;

	public final void p_SetHomeActive()
	{
		// This depends on Home being added first in m_Create, and 10 is Home's x.
		m_Active = m_ButtonList.p_First();
		m_HighLightX = 10.0f;
		m_HighLightDestinationX = 10.0f;
	}

	public static c_UI_Navigator m_Create()
	{
		c_UI_Navigator n = new c_UI_Navigator().m_UI_Navigator_new();
		n.m_ButtonList.p_AddLast14(c_UI_NavigationButton.m_Create(10, "Home"));
		n.m_ButtonList.p_AddLast14(c_UI_NavigationButton.m_Create(137, "Roster"));
		n.m_ButtonList.p_AddLast14(c_UI_NavigationButton.m_Create(264, "Season"));
		n.m_ButtonList.p_AddLast14(c_UI_NavigationButton.m_Create(391, "Best Of"));
		n.m_ButtonList.p_AddLast14(c_UI_NavigationButton.m_Create(518, "VS"));
		n.m_LockImage = c_Image2.m_Load("img_lock.png", 0.0f, 0.0f, 3, null);
		n.p_SetHomeActive();
		return n;
	}

	public final void p_Draw()
	{
		bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
		bb_.g_canvas.p_DrawRect(0.0f, 986.0f, 640.0f, 100.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_SetColor(1.0f, 0.25f, 0.0f);
		// The 117-wide highlight spans from a button's x up to the next divider, e.g. 10..127 for
		// Home.
		bb_.g_canvas.p_DrawRect(m_HighLightX, 996.0f, 117.0f, 90.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_SetColor2(1.0f, 1.0f, 1.0f, 1.0f);
		// The white frame is drawn after the highlight so that the frame edges and the four
		// dividers at 127, 254, 381 and 508 stay on top of it.
		bb_.g_canvas.p_DrawRect(0.0f, 986.0f, 640.0f, 10.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(0.0f, 1086.0f, 640.0f, 10.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(0.0f, 986.0f, 10.0f, 100.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(630.0f, 986.0f, 10.0f, 100.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(127.0f, 986.0f, 10.0f, 100.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(254.0f, 986.0f, 10.0f, 100.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(381.0f, 986.0f, 10.0f, 100.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(508.0f, 986.0f, 10.0f, 100.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		c_Enumerator16 it = m_ButtonList.p_ObjectEnumerator();
		while (it.p_HasNext())
		{
			c_UI_NavigationButton n = it.p_NextObject();
			n.p_Draw();
		}
	}

	public final void p_Update2(boolean exclusive)
	{
		if (exclusive == false)
		{
			c_UI_NavigationButton nButton = c_UI_NavigationButton.m_UpdateAll(m_ButtonList);
			if (nButton != null)
			{
				m_Active = nButton;
				String state = nButton.m_Text;
				if (state.compareTo("Home") == 0)
				{
					c_Game.m_GameState = "Home";
				}
				else
				{
					if (state.compareTo("Roster") == 0)
					{
						c_Game.m_GameState = "Roster";
					}
					else
					{
						if (state.compareTo("Season") == 0)
						{
							c_Game.m_GameState = "Season";
						}
						else
						{
							if (state.compareTo("Best Of") == 0)
							{
								// The "Best Of" caption maps to the "Story" state.
								c_Game.m_GameState = "Story";
							}
							else
							{
								if (state.compareTo("VS") == 0)
								{
									if (bb_.g_Stable.m_Username.compareTo("X") == 0)
									{
										c_Game.m_GameState = "PVP";
									}
									else
									{
										c_Game.m_GameState = "PVP";
									}
								}
							}
						}
					}
				}
				// The highlight snaps straight to the selected button
				m_HighLightDestinationX = nButton.m_X;
				m_HighLightX = m_HighLightDestinationX;
				if (m_HighLightDestinationX > m_HighLightX)
				{
					m_HighLightDirection = 1;
					// Speed is one fifteenth of the gap per unit of c_Game.m_Delta, e.g. a gap
					// from 10 to 264 gives 254/15 ≈ 16.9.
					m_HighLightSpeed = (m_HighLightDestinationX - m_HighLightX) / 15.0f;
				}
				else
				{
					m_HighLightDirection = -1;
					m_HighLightSpeed = (m_HighLightX - m_HighLightDestinationX) / 15.0f;
				}
			}
		}
		// Each call moves the highlight toward its target by speed times c_Game.m_Delta. Once a
		// step reaches or passes the target, the next call clamps the highlight to the target.
		if (m_HighLightX != m_HighLightDestinationX)
		{
			if (m_HighLightDirection == 1)
			{
				if (m_HighLightX < m_HighLightDestinationX)
				{
					m_HighLightX += m_HighLightSpeed * c_Game.m_Delta;
				}
				else
				{
					m_HighLightX = m_HighLightDestinationX;
				}
			}
			else
			{
				if (m_HighLightX > m_HighLightDestinationX)
				{
					m_HighLightX -= m_HighLightSpeed * c_Game.m_Delta;
				}
				else
				{
					m_HighLightX = m_HighLightDestinationX;
				}
			}
		}
	}

	/**
	 * Selects a button by caption without changing c_Game.m_GameState and moves the highlight at
	 * once. The loop does not stop at a match, so with duplicate captions the last match wins, and
	 * an unknown caption changes nothing.
	 */
	public final void p_SetActive(String buttonText)
	{
		c_Enumerator16 it = m_ButtonList.p_ObjectEnumerator();
		while (it.p_HasNext())
		{
			c_UI_NavigationButton n = it.p_NextObject();
			if (n.m_Text.compareTo(buttonText) == 0)
			{
				m_Active = n;
				m_HighLightX = n.m_X;
				m_HighLightDestinationX = n.m_X;
			}
		}
	}

	public final c_UI_Navigator m_UI_Navigator_new()
	{
		return this;
	}
}
