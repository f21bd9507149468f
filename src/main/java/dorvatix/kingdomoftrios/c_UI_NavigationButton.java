/*
 * Holds one bottom-bar button as a left x and a caption, with the vertical band fixed. A click
 * counts when its canvas-space point falls within x..x+127 and 996..1096. m_UpdateAll returns the
 * first button in list order that reports a hit, or null.
 */
package dorvatix.kingdomoftrios;

class c_UI_NavigationButton
{
	int m_X = 0;
	String m_Text = "";

	public static c_UI_NavigationButton m_Create(int xPos, String txt)
	{
		c_UI_NavigationButton n = new c_UI_NavigationButton().m_UI_NavigationButton_new();
		n.m_X = xPos;
		n.m_Text = txt;
		return n;
	}

	public final void p_Draw()
	{
		bb_.g_font_white.p_DrawText3(m_Text, m_X + 64, 1025.0f, 2);
	}

	public final c_UI_NavigationButton p_Update()
	{
		if (bb_input.g_MouseHit(0) != 0)
		{
			float[] mouse = new float[2];
			// The mouse position is mapped through the canvas transform so the hit test uses the
			// same coordinates the drawing does.
			bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(), bb_input.g_MouseY()}, mouse, 0);
			if (mouse[0] >= m_X && mouse[0] <= m_X + 127 && mouse[1] >= 996.0f && mouse[1] <= 1096.0f)
			{
				return this;
			}
		}
		return null;
	}

	public static c_UI_NavigationButton m_UpdateAll(c_List14 list)
	{
		c_Enumerator16 it = list.p_ObjectEnumerator();
		while (it.p_HasNext())
		{
			c_UI_NavigationButton button = it.p_NextObject();
			c_UI_NavigationButton bR = button.p_Update();
			if (bR != null)
			{
				return button;
			}
		}
		return null;
	}

	public final c_UI_NavigationButton m_UI_NavigationButton_new()
	{
		return this;
	}
}
