/*
 * Animates attribute trap effects that grow from a small scale until they are dropped from their
 * list. m_Create starts each effect at scale 0.1. m_Update grows every effect in a c_List33 by 0.1
 * times c_Game.m_Delta and removes those at 5.0 or more. m_DrawAll draws each effect at a fixed
 * point, scaled by its current size.
 */
package dorvatix.kingdomoftrios;

class c_UI_TileEffect {
    int m_Owner = 0;
    float m_Scale = 0.0f;
    String m_Attribute = "";
    public final void p_Draw() {
        // m_Owner must be at least 1, since it selects the trap image at index m_Owner - 1.
        bb_.g_canvas.p_DrawImage3(c_Game.m_Image_Attribute_Trap[m_Owner - 1], 320, 600, 0, m_Scale, m_Scale);
    }

    public static void m_DrawAll(c_List33 list) {
        c_Enumerator31 e = list.p_ObjectEnumerator();
        while(e.p_HasNext()) {
            c_UI_TileEffect tileEffect = e.p_NextObject();
            tileEffect.p_Draw();
        }
    }

    public static c_UI_TileEffect m_Create(String attribute, int owner) {
        c_UI_TileEffect tileEffect = new c_UI_TileEffect().m_UI_TileEffect_new();
        tileEffect.m_Scale = 0.1f;
        tileEffect.m_Owner = owner;
        tileEffect.m_Attribute = attribute;
        return tileEffect;
    }

    public static void m_Update(c_List33 tileEffectList) {
        c_Enumerator31 e = tileEffectList.p_ObjectEnumerator();
        while(e.p_HasNext()) {
            c_UI_TileEffect tileEffect = e.p_NextObject();
            // Growth scales with the frame delta: at a delta of 1, the scale goes from 0.1 to 5.0
            // in about 49 updates.
            tileEffect.m_Scale = tileEffect.m_Scale + 0.1f * c_Game.m_Delta;
            // Effect is finished once it has grown large enough
            if (tileEffect.m_Scale >= 5.0f) {
                tileEffectList.p_Remove11(tileEffect);                
            }
        }
    }

    public final c_UI_TileEffect m_UI_TileEffect_new() {
        return this;
    }
}
