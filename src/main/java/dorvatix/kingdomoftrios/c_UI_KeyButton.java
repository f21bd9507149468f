/*
 * On-screen keys with a label and a fixed height of 60 pixels. m_DrawAll paints each key as a rect
 * in the current color with its label, and m_Update returns the first key under a mouse click, or
 * null.
 */
package dorvatix.kingdomoftrios;

class c_UI_KeyButton {
    String m_Value = "";
    int m_X = 0;
    int m_Y = 0;
    int m_Width = 0;
    
    public static c_UI_KeyButton m_Create(String value, int x, int y, int width) {
        c_UI_KeyButton self = new c_UI_KeyButton().m_UI_KeyButton_new();
        self.m_Value = value;
        self.m_X = x;
        self.m_Y = y;
        self.m_Width = width;
        return self;
    }
    
    public static void m_DrawAll(c_List22 keyButtons) {
        c_Enumerator21 keyEnum = keyButtons.p_ObjectEnumerator();
        c_UI_KeyButton curKeyButton;
        
        while(keyEnum.p_HasNext()) {
            curKeyButton = keyEnum.p_NextObject();
            bb_.g_canvas.p_DrawRect(curKeyButton.m_X, curKeyButton.m_Y, curKeyButton.m_Width, 60, null, 0, 0, 1, 1);
            // The label is centred on the key and drawn 20 pixels below its top.
            bb_.g_font.p_DrawText3(curKeyButton.m_Value, (curKeyButton.m_X + (curKeyButton.m_Width / 2)), (curKeyButton.m_Y + 20), 2);
        }
    }
    
    public static c_UI_KeyButton m_Update(c_List22 keyButtons) {
        c_UI_KeyButton curKeyButton;
        c_Enumerator21 keyEnum = keyButtons.p_ObjectEnumerator();
        float[] pos = new float[2];
       
        while(keyEnum.p_HasNext()) {
            curKeyButton = keyEnum.p_NextObject();
            if(bb_input.g_MouseHit(0) != 0) {
                // The position is converted to canvas space before the inclusive bounds check; for
                // example, a key at x=20 with width 55 accepts canvas x from 20 to 75.
                bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(), bb_input.g_MouseY()}, pos, 0);
                // Keys are drawn 60 pixels high
                if(pos[0] >= curKeyButton.m_X && pos[0] <= (curKeyButton.m_X + curKeyButton.m_Width) && pos[1] >= curKeyButton.m_Y && pos[1] <= (curKeyButton.m_Y + 60)) {
                    return curKeyButton;
                }
            }
        }
        return null;
    }
    
    public final c_UI_KeyButton m_UI_KeyButton_new() {
        return this;
    }
}
