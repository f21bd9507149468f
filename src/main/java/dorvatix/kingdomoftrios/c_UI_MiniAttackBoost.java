/*
 * Builds and draws a small tile for a wrestler. The tile shows the wrestler's icon next to a half
 * box tinted by the type of a named attack, with an "Attack" caption on a dark strip along the
 * bottom. m_Create fixes position, size, icon and tint once, and p_Draw or m_DrawAll paints from
 * those fields.
 */
package dorvatix.kingdomoftrios;

class c_UI_MiniAttackBoost
{
	c_Image2 m_Icon = null;
	int m_X = 0;
	int m_Y = 0;
	int m_Width = 0;
	int m_Height = 0;
	int m_AttackColor = 0;

	public static c_UI_MiniAttackBoost m_Create(c_Obj_Wrestler wrestler, String attackName, int x, int y, int width, int height)
	{
		c_UI_MiniAttackBoost mAB = new c_UI_MiniAttackBoost().m_UI_MiniAttackBoost_new();
		mAB.m_Icon = c_Image2.m_Load(wrestler.m_IconImageFile, 0.0f, 0.0f, 3, null);
		mAB.m_X = x;
		mAB.m_Y = y;
		mAB.m_Width = width;
		mAB.m_Height = height;
		// The box colour follows the type of the wrestler's attack with this name
		c_Enumerator5 it = wrestler.m_AttackList.p_ObjectEnumerator();
		while (it.p_HasNext())
		{
			c_Obj_Attack attack = it.p_NextObject();
			if (attack.m_Name.compareTo(attackName) == 0)
			{
				// Only the first attack with a matching name is used; if none matches,
				// m_AttackColor keeps its default of 0.
				mAB.m_AttackColor = attack.m_TypeUsed;
				break;
			}
		}
		return mAB;
	}

	public final void p_Draw()
	{
		bb_.g_Func_DrawIconBox(m_X, m_Y, m_Width, m_Height, 11);
		bb_.g_Func_SetColor(m_AttackColor);
		bb_.g_canvas.p_DrawRect(m_X + m_Width / 2, m_Y + 2, m_Width / 2, m_Height - 4, null, 0.0f, 0.0f, 1.0f, 1.0f);
		// Reset to white so the icon is not tinted by the attack colour set above.
		bb_.g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_DrawImage3(m_Icon, m_X + 2, m_Y - 5, 0.0f, 0.5f, 0.5f);
		bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
		// The strip is 20 high and ends 2 pixels above the box's bottom edge, e.g. y+78 to y+98
		// for a height of 100.
		bb_.g_canvas.p_SetAlpha(0.75f);
		bb_.g_canvas.p_DrawRect(m_X + 2, m_Y + m_Height - 22, m_Width - 2, 20.0f, null, 0.0f, 0.0f, 1.0f, 1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
		bb_.g_font_white.p_DrawText3("Attack", m_X + m_Width / 2, m_Y + m_Height - 24, 2);
	}

	public static void m_DrawAll(c_List37 list)
	{
		c_Enumerator37 it = list.p_ObjectEnumerator();
		while (it.p_HasNext())
		{
			c_UI_MiniAttackBoost b = it.p_NextObject();
			b.p_Draw();
		}
	}

	public final c_UI_MiniAttackBoost m_UI_MiniAttackBoost_new()
	{
		return this;
	}
}
