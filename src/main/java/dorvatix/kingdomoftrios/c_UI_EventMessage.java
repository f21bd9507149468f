/*
 * A banner across the bottom of the canvas that shows word-wrapped text. p_Update only sets m_Kill
 * once 1000 ms have passed since m_Create, so taking the message away is left to whoever holds it.
 */
package dorvatix.kingdomoftrios;

class c_UI_EventMessage {
    c_WordWrappedText m_TextBox = null;
    float m_StartTime = 0;
    boolean m_Kill = false;
    
    public final void p_Draw() {
        // The outer rect uses the current color, and the black box inset by 10 pixels is drawn
        // over it to leave a border. The text is then placed so its wrapped height ends at y 770.
        bb_.g_canvas.p_DrawRect(0, 700, 640, 100, null, 0, 0, 1, 1);
        bb_.g_canvas.p_SetColor(0, 0, 0);
        bb_.g_canvas.p_DrawRect(0, 710, 640, 80, null, 0, 0, 1, 1);
        bb_.g_canvas.p_SetColor(1, 1, 1);
        m_TextBox.p_Draw2(320, (770 - m_TextBox.p_WrappedTextHeight()), 2);
    }
    
    public final void p_Update() {
        // Messages expire after one second
        if(bb_app.g_Millisecs() - m_StartTime >= 1000) {
            m_Kill = true;
        }
    }
    
    public static c_UI_EventMessage m_Create(String message) {
        c_UI_EventMessage self = new c_UI_EventMessage().m_UI_EventMessage_new();
        self.m_TextBox = new c_WordWrappedText().m_WordWrappedText_new();
        // Centred at x 320, a 590-pixel wrap leaves a 25-pixel margin on each side of the 640-wide
        // box.
        self.m_TextBox.p_Width2(590);
        self.m_TextBox.p_Font2(bb_.g_font_white);
        self.m_TextBox.p_Text2(message);
        self.m_StartTime = bb_app.g_Millisecs();
        return self;
    }
    
    public final c_UI_EventMessage m_UI_EventMessage_new() {
        return this;
    }
}
