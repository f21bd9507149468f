/*
 * Plain filled rectangles used as highlights, built by m_Create and rendered as a list by
 * m_DrawAll.
 */
package dorvatix.kingdomoftrios;

class c_UI_HighlightRectangle {
    int m_X = 0;
    int m_Y = 0;
    int m_Width = 0;
    int m_Height = 0;
    
    public final void p_Draw() {
        // Neither color nor alpha is set here, so the rect takes whatever the canvas currently
        // has, and the tint must be set before m_DrawAll.
        bb_.g_canvas.p_DrawRect(m_X, m_Y, m_Width, m_Height, null, 0, 0, 1, 1);
    }
    
    public static void m_DrawAll(c_List18 borders) {
        c_UI_HighlightRectangle border;
        c_Enumerator18 borderEnum = borders.p_ObjectEnumerator();
        
        while(borderEnum.p_HasNext()) {
            border = borderEnum.p_NextObject();
            border.p_Draw();
        }
    }
    
    public static c_UI_HighlightRectangle m_Create(int x, int y, int width, int height) {
        c_UI_HighlightRectangle self = new c_UI_HighlightRectangle().m_UI_HighlightRectangle_new();
        self.m_X = x;
        self.m_Y = y;
        self.m_Width = width;
        self.m_Height = height;
        return self;
    }
    
    public final c_UI_HighlightRectangle m_UI_HighlightRectangle_new() {
        return this;
    }
}
