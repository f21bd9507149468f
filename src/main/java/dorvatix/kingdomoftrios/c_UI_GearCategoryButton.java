/*
 * Icon boxes for gear categories, each drawn through the shared icon-box helper with its own tier.
 * m_DrawAll renders every button in a list, and no input is handled here.
 */
package dorvatix.kingdomoftrios;

class c_UI_GearCategoryButton {
    int m_X = 0;
    int m_Y = 0;
    int m_Width = 0;
    int m_Height = 0;
    int m_Tier = 0;
    
    public final void p_Draw() {
        bb_.g_Func_DrawIconBox(m_X, m_Y, m_Width, m_Height, m_Tier);
    }
    
    public static void m_DrawAll(c_List43 gearCategoryButtons) {
        c_Enumerator43 gearFamilyEnum = gearCategoryButtons.p_ObjectEnumerator();

        c_UI_GearCategoryButton gearFamilyButton;
        while(gearFamilyEnum.p_HasNext()) {
           gearFamilyButton = gearFamilyEnum.p_NextObject();
           gearFamilyButton.p_Draw();
        }
    }
}
