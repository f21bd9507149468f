/*
 * Roster slot cards for a match. Each shows a wrestler image with level and HP, or a black
 * silhouette when the slot's name is "X". A wounded card also draws a heal label button.
 * p_CheckForHeal hit-tests that button, while m_Update pulses highlighted cards and returns the
 * first card clicked. The heal button is built once in m_Create from the HP text, so later changes
 * to m_HPText do not change its label.
 */
package dorvatix.kingdomoftrios;

class c_UI_MatchParticipantButton {
    int m_X = 0;
    int m_Y = 0;
    int m_Width = 0;
    int m_Height = 0;
    String m_Wrestler = "";
    int m_Level = 0;
    String m_HPText = "";
    /**
     * Drawn at 0.6 scale in both the silhouette and the filled form.
     */
    c_Image2 m_Image = null;
    boolean m_Clickable = false;
    boolean m_Highlight = false;
    /**
     * 1 draws the image unflipped; any other value mirrors it through a negative x scale.
     */
    int m_Facing = 0;
    c_UI_LabelButton m_HealButton = null;
    boolean m_Wounded = false;
    float m_Alpha = 1;
    int m_AlphaDirection = -1;
    
    public static c_UI_MatchParticipantButton m_Create(int x, int y, int width, int height, String wrestler, int level, String hpText, c_Image2 image, boolean clickable, boolean highlight, int facing) {
        c_UI_MatchParticipantButton self = new c_UI_MatchParticipantButton().m_UI_MatchParticipantButton_new();
        self.m_X = x;
        self.m_Y = y;
        self.m_Width = width;
        self.m_Height = height;
        self.m_Wrestler = wrestler;
        self.m_Level = level;
        self.m_HPText = hpText;
        self.m_Image = image;
        self.m_Clickable = clickable;
        self.m_Highlight = highlight;
        self.m_Facing = facing;
        // The heal button sits 245 pixels below the card's top, is 200 wide, uses color code 9 and
        // is labelled with the HP text.
        self.m_HealButton = c_UI_LabelButton.m_Create(x, (y + 245), 200, self.m_HPText, 9);
        return self;
    }
    
    public final void p_Draw() {
        // "X" marks an empty slot, drawn as a black silhouette
        if(m_Wrestler.compareTo("X") == 0) {
            // For an empty slot the pulsing alpha applies to the silhouette, and alpha is reset to
            // 1 afterwards either way.
            if(m_Highlight == true) {
                bb_.g_canvas.p_SetAlpha(m_Alpha);
            }
            bb_.g_canvas.p_SetColor(0, 0, 0);
            // The silhouette is shifted 30 pixels left and not moved down, unlike the filled card
            // image.
            bb_.g_canvas.p_DrawImage3(m_Image, m_X - 30, m_Y, 0, 0.6F, 0.6F);
            bb_.g_canvas.p_SetColor(1, 1, 1);
            bb_.g_canvas.p_SetAlpha(1);
        } else {
            if(m_Highlight == true) {
                // In the filled form the pulse affects only the image, because alpha is set to
                // 0.75 for the info panel and then back to 1.
                bb_.g_canvas.p_SetAlpha(m_Alpha);
            }
            if(m_Facing == 1) {
                bb_.g_canvas.p_DrawImage3(m_Image, m_X + 100, m_Y + 150, 0, 0.6F, 0.6F);
            } else {
                bb_.g_canvas.p_DrawImage3(m_Image, m_X + 100, m_Y + 150, 0, -0.6F, 0.6F);
            }
            bb_.g_canvas.p_SetColor(0, 0, 0);
            bb_.g_canvas.p_SetAlpha(0.75F);
            // A translucent black panel covers 150 pixels from m_Y + 150 and holds the level and
            // HP lines at offsets 150 and 170.
            bb_.g_canvas.p_DrawRect(m_X, m_Y + 150, m_Width, 150, null, 0, 0, 1, 1);
            bb_.g_canvas.p_SetColor(1, 1, 1);
            bb_.g_canvas.p_SetAlpha(1);
            bb_.g_font_white.p_DrawText3("Level " + String.valueOf(m_Level), m_X + (m_Width / 2), m_Y + 150, 2);
            // Wounded cards print their HP in red and then draw the heal button, whose rect from
            // m_Y + 245 to m_Y + 295 falls inside the panel.
            if(m_Wounded) {
                bb_.g_canvas.p_SetColor(1, 0, 0);
            }
            bb_.g_font_white.p_DrawText3("HP " + m_HPText, m_X + (m_Width / 2), m_Y + 170, 2);
            if(m_Wounded) {
                bb_.g_canvas.p_SetColor(1, 1, 1);
                m_HealButton.p_Draw();
            }
        }
    }
    
    public static void m_DrawAll(c_List26 rosterPositionButtons) {
        c_UI_MatchParticipantButton rosterPositionButton;
        c_Enumerator26 rosterPositionButtonEnum = rosterPositionButtons.p_ObjectEnumerator();
        
        while(rosterPositionButtonEnum.p_HasNext()) {
            rosterPositionButton = rosterPositionButtonEnum.p_NextObject();
            rosterPositionButton.p_Draw();
        }
    }
    
    public final c_UI_LabelButton p_CheckForHeal() {
        if(m_Wounded == true) {
            // Only wounded cards can report a heal click; the result is the heal button itself, or
            // null.
            return m_HealButton.p_Update();
        }
        return null;
    }
    
    public static c_UI_MatchParticipantButton m_Update(c_List26 rosterPositionButtons) {
        c_UI_MatchParticipantButton rosterPositionButton;
        c_Enumerator26 rosterPositionButtonEnum = rosterPositionButtons.p_ObjectEnumerator();
        float[] pos = new float[2];
        
        while(rosterPositionButtonEnum.p_HasNext()) {
            rosterPositionButton = rosterPositionButtonEnum.p_NextObject();
            if(rosterPositionButton.m_Highlight == true) {
                // The pulse runs at 0.02 per unit of Delta between 0.2 and 1, so one 0.8 sweep
                // takes a total Delta of 40.
                rosterPositionButton.m_Alpha += (0.02F * c_Game.m_Delta) * rosterPositionButton.m_AlphaDirection;
                if(rosterPositionButton.m_Alpha <= 0.2F) {
                    rosterPositionButton.m_Alpha = 0.2F;
                    rosterPositionButton.m_AlphaDirection = 1;
                }
                if(rosterPositionButton.m_Alpha >= 1) {
                    rosterPositionButton.m_Alpha = 1;
                    rosterPositionButton.m_AlphaDirection = -1;
                }
            }
            if(bb_input.g_MouseHit(0) != 0) {
                bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(), bb_input.g_MouseY()}, pos, 0);
                // Bounds are inclusive, m_Clickable is not consulted, and the first matching card
                // in list order is returned.
                if(pos[0] >= rosterPositionButton.m_X && pos[0] <= rosterPositionButton.m_X + rosterPositionButton.m_Width && pos[1] >= rosterPositionButton.m_Y && pos[1] <= rosterPositionButton.m_Y + rosterPositionButton.m_Height) {
                    return rosterPositionButton;
                }
            }
        }
        return null;
    }
    
    public final c_UI_MatchParticipantButton m_UI_MatchParticipantButton_new() {
        return this;
    }
}
