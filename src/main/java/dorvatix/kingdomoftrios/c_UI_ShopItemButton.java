/*
 * Draws priced shop items as clickable tiles and reports which tile a click lands on. A screen
 * keeps its buttons in a c_List42. It calls m_DrawAll each frame to paint every button, and
 * m_UpdateAll to get the button under a fresh left click, or null. Each button holds a
 * c_Obj_ShopItem whose SKU, price, sale flag and owned count decide what is drawn, while position
 * and size are fixed at m_Create.
 */
package dorvatix.kingdomoftrios;

class c_UI_ShopItemButton {
    c_Obj_ShopItem m_Item = null;
    int m_X = 0;
    int m_Y = 0;
    int m_Width = 0;
    int m_Height = 0;
    public static c_UI_ShopItemButton m_Create(c_Obj_ShopItem item, int x, int y, int width, int height) {
        c_UI_ShopItemButton button = new c_UI_ShopItemButton().m_UI_ShopItemButton_new();
        button.m_Item = item;
        button.m_X = x;
        button.m_Y = y;
        button.m_Width = width;
        button.m_Height = height;
        return button;
    }

    /**
     * With hideButtonText false, the item picture, price, sale banner and owned count are drawn.
     * With it true, only a slightly smaller picture is drawn, inset by 5 on each side.
     */
    public final void p_Draw3(boolean hideButtonText) {
        if (!hideButtonText) {
            bb_.g_Func_DrawReward(m_Item.m_SKU, m_X + 10, m_Y, 125, 125, true);
            bb_.g_font_white.p_DrawText3("$" + m_Item.m_Price, m_X + m_Width / 2, m_Y + m_Height - 25, 2);
            if (m_Item.m_OnSale) {
                bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
                bb_.g_canvas.p_SetAlpha(0.75f);
                bb_.g_canvas.p_DrawRect(m_X + 10, m_Y + m_Height / 3, m_Width - 25, 25, null, 0, 0, 1.0f, 1.0f);
                bb_.g_canvas.p_SetAlpha(1.0f);
                bb_.g_canvas.p_SetColor(1.0f, 0.0f, 0.0f);
                // On sale, an unowned item shows a discount and an owned one shows a cash bonus;
                // the banner text and the price below it follow the same m_NumberOwned test.
                if (m_Item.m_NumberOwned == 0) {
                    bb_.g_font_white.p_DrawText3("25% Off", m_X + (m_Width - 25) / 2 + 10, m_Y + m_Height / 3, 2);
                } else {
                    bb_.g_font_white.p_DrawText3("+25% Cash", m_X + (m_Width - 25) / 2 + 10, m_Y + m_Height / 3, 2);
                }
                // A red bar 2 high and as wide as the original price text marks that price, while
                // the adjusted price is drawn under it.
                bb_.g_canvas.p_DrawRect(m_X + bb_.g_font.p_GetTxtWidth2("$" + m_Item.m_Price) / 2.0f + 10.0f, m_Y + m_Height - 10, bb_.g_font.p_GetTxtWidth2("$" + m_Item.m_Price), 2, null, 0, 0, 1.0f, 1.0f);
                bb_.g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
                if (m_Item.m_NumberOwned == 0) {
                    // The cast truncates: a price of 99 shows $74 (from 74.25) and 100 shows $75,
                    // while the owned branch gives $125 for 100.
                    bb_.g_font_white.p_DrawText3("$" + (int)(m_Item.m_Price * 0.75f), m_X + m_Width / 2, m_Y + m_Height, 2);
                } else {
                    bb_.g_font_white.p_DrawText3("$" + (int)(m_Item.m_Price * 1.25f), m_X + m_Width / 2, m_Y + m_Height, 2);
                }
            }
            // The owned count appears only once at least one is owned.
            if (m_Item.m_NumberOwned > 0) {
                bb_.g_font_white.p_DrawText3(String.valueOf(m_Item.m_NumberOwned), m_X + m_Width - 25, m_Y, 3);
            }
        } else {
            bb_.g_Func_DrawReward(m_Item.m_SKU, m_X + 5, m_Y + 5, 110, 110, false);
        }
    }

    public static void m_DrawAll(c_List42 shopItemButtonList, boolean hideButtonText) {
        c_Enumerator42 e = shopItemButtonList.p_ObjectEnumerator();
        while(e.p_HasNext()) {
            c_UI_ShopItemButton shopItemButton =  e.p_NextObject();
            shopItemButton.p_Draw3(hideButtonText);
        }
    }

    public static c_UI_ShopItemButton m_UpdateAll(c_List42 shopItemButtonList) {
        c_Enumerator42 e = shopItemButtonList.p_ObjectEnumerator();
        while(e.p_HasNext()) {
            c_UI_ShopItemButton shopItemButton = e.p_NextObject();
            // The click is tested inside the loop, so an empty list never reads input. The first
            // button in list order whose rectangle holds the click wins.
            if (bb_input.g_MouseHit(0) != 0) {
                // Mouse position in canvas coordinates
                float[] pos = new float[2];
                bb_.g_canvas.p_TransformCoords(new float[] {bb_input.g_MouseX(), bb_input.g_MouseY()}, pos, 0);                    
                // Edges are inclusive: a button at x 10 with width 100 takes clicks from 10 to
                // 110.
                if (pos[0] >= shopItemButton.m_X && pos[0] <= shopItemButton.m_X + shopItemButton.m_Width) {
                    if (pos[1] >= shopItemButton.m_Y && pos[1] <= shopItemButton.m_Y + shopItemButton.m_Height) {
                        return shopItemButton;
                    }
                }
            }
        }

        // Null means there was no click this frame, or the click fell outside every button.
        return null;
    }

    public final c_UI_ShopItemButton m_UI_ShopItemButton_new() {
        return this;
    }
}
