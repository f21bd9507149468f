/*
 * Builds an on-screen keyboard of c_UI_KeyButton entries from a comma-separated key list, laying
 * them out in rows that start at the given y and move 70 pixels down per row. Drawing goes through
 * c_UI_KeyButton.m_DrawAll, and m_KeyList can be passed to c_UI_KeyButton.m_Update for hit
 * testing.
 */
package dorvatix.kingdomoftrios;

class c_UI_KeyPad {
    int m_Y = 0;
    c_List22 m_KeyList = new c_List22().m_List_new();
    
    public static c_UI_KeyPad m_Create(int y) {
        c_UI_KeyPad self = new c_UI_KeyPad().m_UI_KeyPad_new();
        self.m_Y = y;
        // Index order drives the layout: 0-9 are the top letter row, 10-18 the second, 19-25 the
        // third, 26-35 the digits, and 36-38 are ".", Backspace and Clear.
        String[] keys = bb_std_lang.split("Q,W,E,R,T,Y,U,I,O,P,A,S,D,F,G,H,J,K,L,Z,X,C,V,B,N,M,1,2,3,4,5,6,7,8,9,0,.,Backspace,Clear", ",");
        int curX = 20;
        int keyWidth;
        
        for(int i = 0; i <= bb_std_lang.length(keys) - 1; i++) {
            keyWidth = 55;
            // Backspace is 120 wide and Clear is 100; every other key is 55.
            if(i == 37) {
                keyWidth = 120;
            }
            if(i == 38) {
                keyWidth = 100;
            }
            self.m_KeyList.p_AddLast22(c_UI_KeyButton.m_Create(keys[i], curX, y, keyWidth));
            // Each key advances x by its width plus a 5-pixel gap, so the top row starts at 20,
            // 80, 140 and so on.
            curX += (keyWidth + 5);
            // Start a new, indented row after the last key of each keyboard row
            if(i == 9) {
                y += 70;
                curX = 60;
            } else {
                if(i == 18) {
                    y += 70;
                    curX = 120;
                } else {
                    if(i == 25) {
                        y += 70;
                        curX = 20;
                    } else {
                        if(i == 35) {
                            y += 70;
                            curX = 180;
                        }
                    }
                }
            }
        }
        
        return self;
    }
    
    public final void p_Draw() {
        c_UI_KeyButton.m_DrawAll(m_KeyList);
    }
    
    public final c_UI_KeyPad m_UI_KeyPad_new() {
        return this;
    }
}
