/*
 * Draws wrestler portrait buttons for a stable and finds which one was clicked. Each button keeps
 * its wrestler, its bounds, an icon loaded once at m_Create and an optional status caption.
 * m_DrawAll paints every button in a c_List20. m_UpdateAll returns the first button under a left
 * click, marking it with m_Flash, or returns null.
 */
package dorvatix.kingdomoftrios;

class c_UI_StableButton {
    c_Obj_Wrestler m_Wrestler = null;
    int m_X = 0;
    int m_Y = 0;
    int m_Width = 0;
    int m_Height = 0;
    boolean m_ShowLevel = false;
    String m_Text = "";
    c_Image2 m_Icon = null;
    boolean m_Flash = false;
    public static c_UI_StableButton m_Create(c_Obj_Wrestler wrestler, int x, int y, int width, int height, boolean showLevel, String text) {
        c_UI_StableButton stableButton = new c_UI_StableButton().m_UI_StableButton_new();
        stableButton.m_Wrestler = wrestler;
        stableButton.m_X = x;
        stableButton.m_Y = y;
        stableButton.m_Width = width;
        stableButton.m_Height = height;
        stableButton.m_ShowLevel = showLevel;
        stableButton.m_Text = text;
        // A null wrestler gets a blank icon so that empty slots still draw; no other field depends
        // on the wrestler here.
        if (wrestler == null) {
            stableButton.m_Icon = c_Image2.m_Load("icon_blank.png", 0.5f, 0.5f, 3, null);
        } else {
            stableButton.m_Icon = c_Image2.m_Load(wrestler.m_IconImageFile, 0.5f, 0.5f, 3, null);
        }
        return stableButton;
    }

    public final void p_Draw() {
        m_ShowLevel  = false;
        if (m_ShowLevel) {
            bb_.g_canvas.p_SetColor(0.0f, 0.0f, 1.0f);
            bb_.g_canvas.p_SetAlpha(0.75f);
            bb_.g_canvas.p_DrawRect((float)m_X, (float)m_Y, m_Width, 25.0f, null, 0, 0, 1.0f, 1.0f);
            bb_.g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
            bb_.g_canvas.p_SetAlpha(1.0f);
            bb_.g_font_white.p_DrawText3("Lv " + m_Wrestler.m_Level, m_X + 2, m_Y + 2, 1);
        }

        // The whole icon image is stretched to fill the button rectangle, whatever the icon's own
        // size.
        bb_.g_canvas.p_DrawRect2((float)m_X, (float)m_Y, m_Width, m_Height, m_Icon, 0, 0, m_Icon.p_Width(), m_Icon.p_Height());
        // An empty caption draws nothing over the icon.
        if (m_Text.compareTo("") != 0) {
            bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
            bb_.g_canvas.p_SetAlpha(0.75f);
            // The caption band covers the bottom 15% of the button: for a height of 100 it starts
            // at y + 85 and is 15 tall.
            bb_.g_canvas.p_DrawRect((float)m_X, m_Y + m_Height * 0.85f, m_Width, m_Height * 0.15f, null, 0, 0, 1.0f, 1.0f);
            // An Eliminated wrestler gets an extra dark layer over the whole button, drawn on top
            // of the band.
            if (m_Text.compareTo("Eliminated") == 0) {
                bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
                bb_.g_canvas.p_SetAlpha(0.65f);
                bb_.g_canvas.p_DrawRect((float)m_X, (float)m_Y, m_Width, m_Height, null, 0, 0, 1.0f, 1.0f);
            }

            bb_.g_canvas.p_SetAlpha(1.0f);
            // Caption colour is red for Eliminated, green for In Ring and white for any other
            // text; the strings must match exactly.
            if (m_Text.compareTo("Eliminated") == 0) {
                bb_.g_canvas.p_SetColor(1.0f, 0.0f, 0.0f);
            } else if (m_Text.compareTo("In Ring") == 0) {
                bb_.g_canvas.p_SetColor(0.0f, 1.0f, 0.0f);
            } else {
                bb_.g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
            }
            bb_.g_font_white.p_DrawText3(m_Text, m_X + m_Width / 2, m_Y + m_Height * 0.82f, 2);
            // Colour goes back to white so that later drawing on the shared canvas is not tinted.
            bb_.g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
        }
    }

    public static void m_DrawAll(c_List20 stable) {
        c_Enumerator19 e = stable.p_ObjectEnumerator();
        while(e.p_HasNext()) {
            c_UI_StableButton button = e.p_NextObject();
            button.p_Draw();
        }
    }

    public static c_UI_StableButton m_UpdateAll(c_List20 stable) {
        c_Enumerator19 e = stable.p_ObjectEnumerator();
        while(e.p_HasNext()) {
            c_UI_StableButton button = e.p_NextObject();
            // The hit test uses inclusive edges and takes the first match in list order; without a
            // left click nothing is returned.
            if (bb_input.g_MouseHit(0) != 0) {
                // Mouse position in canvas coordinates
                float[] pos = new float[2];
                bb_.g_canvas.p_TransformCoords(new float[] {bb_input.g_MouseX(), bb_input.g_MouseY()}, pos, 0);
                if (pos[0] >= button.m_X && pos[0] <= button.m_X + button.m_Width) {
                    if (pos[1] >= button.m_Y && pos[1] <= button.m_Y + button.m_Height) {
                        // Only the clicked button gets m_Flash set here, and nothing in this class
                        // clears it.
                        button.m_Flash = true;
                        return button;                        
                    }
                }
            }
        }

        return null;
    }

    public final c_UI_StableButton m_UI_StableButton_new() {
        return this;
    }
}
