/*
 * Draws a text label as a coloured box with a black outline and a black shadow offset by 3 pixels.
 * m_Create sets the width to the caption's text width plus 20, so a 100-wide caption gives a
 * 120-wide box with the text centred at x+60.
 */
package dorvatix.kingdomoftrios;

class c_UI_PanelLabel
{
	int m_X = 0;
	int m_Y = 0;
	int m_Width = 0;
	int m_Color = 0;
	String m_Text = "";

	public final void p_Draw()
	{
		bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
		bb_.g_canvas.p_DrawRect(m_X, m_Y, m_Width, 40.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawRect(m_X + 3, m_Y + 3, m_Width, 40.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_Func_SetColor(m_Color);
		// The coloured fill is inset 2 pixels inside the black box, which leaves a 2-pixel outline
		// around it.
		bb_.g_canvas.p_DrawRect(m_X + 2, m_Y + 2, m_Width - 4, 36.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
		bb_.g_font.p_DrawText3(m_Text, m_X + m_Width / 2, m_Y + 8, 2);
		bb_.g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
	}

	public static void m_DrawAll(c_List15 list)
	{
		c_Enumerator13 it = list.p_ObjectEnumerator();
		while (it.p_HasNext())
		{
			c_UI_PanelLabel p = it.p_NextObject();
			p.p_Draw();
		}
	}

	public static c_UI_PanelLabel m_Create(String name, int xPos, int yPos, int c)
	{
		c_UI_PanelLabel p = new c_UI_PanelLabel().m_UI_PanelLabel_new();
		p.m_X = xPos;
		p.m_Y = yPos;
		p.m_Width = (int)(bb_.g_font.p_GetTxtWidth2(name) + 20.0f);
		p.m_Text = name;
		p.m_Color = c;
		return p;
	}

	public final c_UI_PanelLabel m_UI_PanelLabel_new()
	{
		return this;
	}
}
