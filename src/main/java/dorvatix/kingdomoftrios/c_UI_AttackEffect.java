/*
 * Shows an attack call-out: a copy of a wrestler image with a speech bubble holding the attack
 * name, drawn at the current m_EffectAlpha. m_Create records the creation time. Once 750 ms have
 * passed, each p_Update call lowers the alpha, so the effect stays fully visible at first and then
 * fades.
 */
package dorvatix.kingdomoftrios;

class c_UI_AttackEffect
{
    float m_EffectAlpha;
    int m_Facing;
    c_Image2 m_WrestlerImage;
    String m_AttackName;
    float m_FadeDelay;
    c_UI_AttackEffect()
    {
        m_EffectAlpha = 1.0f;
        m_Facing = 0;
        m_WrestlerImage = null;
        m_AttackName = "";
        m_FadeDelay = 0.0f;
    }
    public final void p_Draw()
    {
        bb_.g_canvas.p_SetAlpha(m_EffectAlpha);
    
        if(m_Facing == 1)
        {
            bb_.g_canvas.p_DrawImage3(m_WrestlerImage,10.0f,525.0f,0.0f,1.0f,1.0f);
            bb_.g_Func_SpeechBubble(m_WrestlerImage.p_Width() - 50,525,(int)(25.0f + bb_.g_font.p_GetTxtWidth2(m_AttackName)),50,1);
            bb_.g_font.p_DrawText3(m_AttackName,m_WrestlerImage.p_Width() - 50,525.0f,1);
        }
        else
        {
            // Any facing other than 1 mirrors the image with a -1 x scale anchored at x 630. The
            // bubble and text are placed so they end at x 350, whatever the width of the name.
            bb_.g_canvas.p_DrawImage3(m_WrestlerImage,630.0f,525.0f,0.0f,-1.0f,1.0f);
            bb_.g_Func_SpeechBubble((int)(350.0f - bb_.g_font.p_GetTxtWidth2(m_AttackName)),525,(int)(bb_.g_font.p_GetTxtWidth2(m_AttackName) + 10.0f),50,2);
            bb_.g_font.p_DrawText3(m_AttackName,350.0f - bb_.g_font.p_GetTxtWidth2(m_AttackName),525.0f,1);
        }
        bb_.g_canvas.p_SetAlpha(1.0f);
    }
    public static c_UI_AttackEffect m_Create(c_Image2 t_Img,String t_AtkName,int t_Face)
    {
        c_UI_AttackEffect t_A = (new c_UI_AttackEffect()).m_UI_AttackEffect_new();
        t_A.m_WrestlerImage = new c_Image2().m_Image_new2(t_Img,0,0,t_Img.p_Width(),t_Img.p_Height(),0.0f,0.0f);
        t_A.m_Facing = t_Face;
        t_A.m_AttackName = t_AtkName;
        t_A.m_FadeDelay = bb_app.g_Millisecs();
        return t_A;
    }
    public final void p_Update()
    {
        if(bb_app.g_Millisecs() - m_FadeDelay >= 750.0f)
        {
            // The step is scaled by the frame delta: at a delta of 1 the alpha drops from 1 to 0
            // in about 100 updates.
            m_EffectAlpha -= 0.01f * c_Game.m_Delta;
        }
    }
    public final c_UI_AttackEffect m_UI_AttackEffect_new()
    {
        return this;
    }
}
