/*
 * Rectangular text buttons with a drop shadow and a fill chosen by a color code, where highlighted
 * buttons pulse the alpha of their fill. m_UpdateAll advances the pulse of every highlighted
 * button in a list and returns the first one clicked. p_Update only hit-tests a single button and
 * leaves its alpha alone. Two kinds of label also draw a reward icon beside the text.
 */
package dorvatix.kingdomoftrios;

class c_UI_LabelButton {
    int m_X = 0;
    int m_Y = 0;
    int m_Width = 0;
    String m_Text = "";
    /**
     * Code passed to bb_.g_Func_SetColor; the value 9 also enables the gold icon on labels
     * starting with "Sell".
     */
    int m_Color = 0;
    /**
     * Used both for drawing and for the click area.
     */
    int m_Height = 50;
    boolean m_Highlight = false;
    float m_ButtonAlpha = 1;
    /**
     * The pulse starts at full opacity and fades downward first.
     */
    float m_FadeDirection = -1;
    
    public static c_UI_LabelButton m_Create(int x, int y, int width, String text, int color) {
        c_UI_LabelButton self = new c_UI_LabelButton().m_UI_LabelButton_new();
        self.m_X = x;
        self.m_Y = y;
        self.m_Width = width;
        self.m_Text = text;
        self.m_Color = color;
        return self;
    }
    
    public final void p_Draw() {
        float goldCircleX = 0;
        
        bb_.g_canvas.p_SetColor(0, 0, 0);
        // The first black rect becomes a 2-pixel border around the inset fill, and the second,
        // offset by 3, shows as a shadow to the lower right.
        bb_.g_canvas.p_DrawRect(m_X, m_Y, m_Width, m_Height, null, 0, 0, 1, 1);
        bb_.g_canvas.p_DrawRect((m_X + 3), (m_Y + 3), m_Width, m_Height, null, 0, 0, 1, 1);
        bb_.g_Func_SetColor(m_Color);
        if(m_Highlight == true){
            bb_.g_canvas.p_SetAlpha(m_ButtonAlpha);
        }
        bb_.g_canvas.p_DrawRect((m_X + 2), (m_Y + 2), m_Width - 4, m_Height - 4, null, 0, 0, 1, 1);
        if(m_Highlight == true){
            bb_.g_canvas.p_SetAlpha(1);
        }
        // The text is placed 13 pixels above the vertical middle, so with the default height of 50
        // it starts at m_Y + 12.
        bb_.g_font.p_DrawText3(m_Text, (m_X + (m_Width / 2)), (m_Y + ((m_Height / 2) - 13)), 2);
        bb_.g_canvas.p_SetColor(1, 1, 1);
        // Only the first 10 characters are compared, so any label starting with "Add Roster" gets
        // the currency icon just after the right end of its centred text.
        if(bb_std_lang.slice(m_Text, 0, 10).compareTo("Add Roster") == 0) {
            bb_.g_Func_DrawReward("CUR10", ((int)((m_X + (m_Width / 2)) + (bb_.g_font.p_GetTxtWidth2(m_Text) / 2.0F))), (m_Y + 12), 25, 25, false);
        } else {
            if(bb_std_lang.slice(m_Text, 0, 4).compareTo("Sell") == 0 && m_Color == 9) {
                // The gold icon starts 35 pixels left of the text's right end; for example, text
                // 100 wide centred at 300 ends at 350, which gives 315.
                goldCircleX = (((m_X + (m_Width / 2)) + (bb_.g_font.p_GetTxtWidth2(m_Text) / 2.0F)) - 35);
                bb_.g_Func_DrawReward("$100", ((int)goldCircleX), m_Y, 50, 50, true);
            }
        }
    }
    
    public static void m_DrawAll(c_List16 labelButtons) {
        c_UI_LabelButton labelButtonImg;
        c_Enumerator14 labelButtonEnum = labelButtons.p_ObjectEnumerator();
        
        while(labelButtonEnum.p_HasNext()) {
            labelButtonImg = labelButtonEnum.p_NextObject();
            labelButtonImg.p_Draw();
        }
    }
    
    public static c_UI_LabelButton m_UpdateAll(c_List16 labelButtons) {
        c_UI_LabelButton labelButtonImg;
        c_Enumerator14 labelButtonEnum = labelButtons.p_ObjectEnumerator();
        float[] pos = new float[2];
        
        while(labelButtonEnum.p_HasNext()) {
            labelButtonImg = labelButtonEnum.p_NextObject();
            // Highlighted buttons pulse between half and full opacity
            if(labelButtonImg.m_Highlight == true) {
                // A step of 0.01 per unit of Delta means a sweep between 1.0 and 0.5 takes a total
                // Delta of 50. Clamping at each end reverses the direction.
                labelButtonImg.m_ButtonAlpha += (0.01F * c_Game.m_Delta) * labelButtonImg.m_FadeDirection;
                if(labelButtonImg.m_ButtonAlpha <= 0.5F) {
                    labelButtonImg.m_ButtonAlpha = 0.5F;
                    labelButtonImg.m_FadeDirection *= -1;
                }
                if(labelButtonImg.m_ButtonAlpha > 1) {
                    labelButtonImg.m_ButtonAlpha = 1;
                    labelButtonImg.m_FadeDirection *= -1;
                }
            }
            if(bb_input.g_MouseHit(0) != 0) {
                bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(), bb_input.g_MouseY()}, pos, 0);
                // Bounds are inclusive and the first matching button in list order is returned.
                if(pos[0] >= labelButtonImg.m_X && pos[0] <= (labelButtonImg.m_X + labelButtonImg.m_Width) && pos[1] >= labelButtonImg.m_Y && pos[1] <= (labelButtonImg.m_Y + labelButtonImg.m_Height)) {
                    return labelButtonImg;
                }
            }
        }
        return null;
    }
    
    public final c_UI_LabelButton p_Update() {
        float[] pos = new float[2];
        
        // Same inclusive test as m_UpdateAll, but for this button alone and without advancing its
        // pulse.
        if(bb_input.g_MouseHit(0) != 0) {
            bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(), bb_input.g_MouseY()}, pos, 0);
            if(pos[0] >= m_X && pos[0] <= m_X + m_Width && pos[1] >= m_Y && pos[1] <= m_Y + m_Height) {
                return this;
            }
        }
        return null;
    }
    
    public final c_UI_LabelButton m_UI_LabelButton_new() {
        return this;
    }
}
