/*
 * Represents clickable rectangular panels drawn as 10-pixel frames with thin black lines inside
 * the top and bottom bars. m_UpdateAll finds the first clickable panel under a click, sets its
 * m_Flash and returns it. The next p_Draw of that panel clears the flag. m_FlashDone reports true
 * once no panel in the list has the flag set, so callers can wait for one draw before acting on
 * the click.
 */
package dorvatix.kingdomoftrios;

class c_UI_PanelButton
{
	int m_X = 0;
	int m_Y = 0;
	int m_Width = 0;
	int m_Height = 0;
	boolean m_Flash = false;
	boolean m_Clickable = false;

	public final void p_Draw()
	{
		// The frame uses whatever canvas colour is current when p_Draw is called. Only the inner
		// lines set their own colour, and white is restored afterwards.
		bb_.g_canvas.p_DrawRect(m_X, m_Y, m_Width, 10.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(m_X, m_Y, 10.0f, m_Height, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(m_X, m_Y + m_Height - 10, m_Width, 10.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(m_X + m_Width - 10, m_Y, 10.0f, m_Height, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
		bb_.g_canvas.p_DrawRect(m_X + 10, m_Y + 10, m_Width - 20, 1.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(m_X + 10, m_Y + m_Height - 10, m_Width - 20, 1.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
		if (m_Flash != false)
		{
			m_Flash = false;
		}
	}

	public static void m_DrawAll(c_List17 list)
	{
		c_Enumerator15 it = list.p_ObjectEnumerator();
		while (it.p_HasNext())
		{
			c_UI_PanelButton p = it.p_NextObject();
			p.p_Draw();
		}
	}

	public static c_UI_PanelButton m_Create(int xPos, int yPos, int w, int h, boolean clickable)
	{
		c_UI_PanelButton p = new c_UI_PanelButton().m_UI_PanelButton_new();
		p.m_X = xPos;
		p.m_Y = yPos;
		p.m_Width = w;
		p.m_Height = h;
		p.m_Clickable = clickable;
		return p;
	}

	public static boolean m_FlashDone(c_List17 list)
	{
		c_Enumerator15 it = list.p_ObjectEnumerator();
		while (it.p_HasNext())
		{
			c_UI_PanelButton p = it.p_NextObject();
			if (p.m_Flash != false)
			{
				return false;
			}
		}
		return true;
	}

	public static c_UI_PanelButton m_UpdateAll(c_List17 list)
	{
		c_Enumerator15 it = list.p_ObjectEnumerator();
		while (it.p_HasNext())
		{
			c_UI_PanelButton p = it.p_NextObject();
			// Panels are tested in list order, so where panels overlap the earliest one in the
			// list takes the click.
			if (bb_input.g_MouseHit(0) != 0)
			{
				float[] mouse = new float[2];
				bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(), bb_input.g_MouseY()}, mouse, 0);
				// The bottom 20 pixels of the panel do not react to clicks
				if (mouse[0] >= p.m_X && mouse[0] <= p.m_X + p.m_Width && mouse[1] >= p.m_Y && mouse[1] <= p.m_Y + p.m_Height - 20 && p.m_Clickable != false)
				{
					p.m_Flash = true;
					return p;
				}
			}
		}
		return null;
	}

	public final c_UI_PanelButton m_UI_PanelButton_new()
	{
		return this;
	}
}
