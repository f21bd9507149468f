/*
 * Framed text fields. p_Draw fills a 40-pixel-high box, grey when focused and black otherwise,
 * outlines it with 2-pixel white edges and prints m_Value at its top-left. m_UpdateAll hit-tests a
 * mouse click against each box in a list and returns the box that was clicked. Nothing here
 * changes m_HasFocus or m_Value; that is left to the caller.
 */
package dorvatix.kingdomoftrios;

class c_UI_InputBox {
    int m_X = 0;
    int m_Y = 0;
    int m_Width = 0;
    boolean m_HasFocus = false;
    String m_Value = "";
    
    public static c_UI_InputBox m_Create(int x, int y, int width) {
        c_UI_InputBox self = new c_UI_InputBox().m_UI_InputBox_new();
        self.m_X = x;
        self.m_Y = y;
        self.m_Width = width;
        return self;
    }
    
    public final void p_Draw() {
        if(m_HasFocus == true){
            bb_.g_canvas.p_SetColor(0.5F, 0.5F, 0.5F);
        } else {
            bb_.g_canvas.p_SetColor(0, 0, 0);
        }
        bb_.g_canvas.p_DrawRect(m_X, m_Y, m_Width, 40, null, 0, 0, 1, 1);
        bb_.g_canvas.p_SetColor(1, 1, 1);
        // The outline starts at the box's own corner, so the top and left edges overlap the fill.
        bb_.g_canvas.p_DrawRect(m_X, m_Y, m_Width, 2, null, 0, 0, 1, 1);
        bb_.g_canvas.p_DrawRect(m_X, m_Y, 2, 40, null, 0, 0, 1, 1);
        // The bottom edge is 2 pixels wider so that it also fills the corner under the right edge
        // at m_X + m_Width.
        bb_.g_canvas.p_DrawRect(m_X, (m_Y + 40), (m_Width + 2), 2, null, 0, 0, 1, 1);
        bb_.g_canvas.p_DrawRect((m_X + m_Width), m_Y, 2, 40, null, 0, 0, 1, 1);
        bb_.g_font_white.p_DrawText3(m_Value, m_X, m_Y, 1);
    }
    
    public static void m_DrawAll(c_List21 inputBoxes) {
        c_UI_InputBox inputBox;
        c_Enumerator22 inputBoxEnum = inputBoxes.p_ObjectEnumerator();
        
        while(inputBoxEnum.p_HasNext()) {
            inputBox = inputBoxEnum.p_NextObject();
            inputBox.p_Draw();
        }
    }
    
    public static c_UI_InputBox m_UpdateAll(c_List21 inputBoxes) {
        c_UI_InputBox inputBox;
        c_Enumerator22 inputBoxEnum = inputBoxes.p_ObjectEnumerator();
        float[] pos = new float[2];
        
        while(inputBoxEnum.p_HasNext()) {
            inputBox = inputBoxEnum.p_NextObject();
            if(bb_input.g_MouseHit(0) != 0) {
                // The raw mouse position is mapped through the canvas transform so it is compared
                // in the same space the boxes are drawn in.
                bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(), bb_input.g_MouseY()}, pos, 0);
                // Bounds are inclusive and the first matching box in list order wins. Null means
                // there was no click or the click missed every box.
                if(pos[0] >= inputBox.m_X && pos[0] <= inputBox.m_X + inputBox.m_Width && pos[1] >= inputBox.m_Y && pos[1] <= inputBox.m_Y + 40) {
                    return inputBox;
                }
            }
        }
        
        return null;
    }
    
    public final c_UI_InputBox m_UI_InputBox_new() {
        return this;
    }
}
