/*
 * Draws and hit-tests a fixed-size attack button, 320 by 50, that is bound to one c_Obj_Attack.
 * m_Create places a button and sets whether it is in the ready state. p_Draw or the narrower
 * p_DrawMini renders it on the shared bb_.g_canvas. m_DrawAll and m_Update walk a c_List19 of
 * buttons to draw them or to find the one under a mouse click. The drawing calls change the global
 * canvas colour and alpha, and set them back to white and opaque before returning.
 */
package dorvatix.kingdomoftrios;

class c_UI_AttackButton
{
    int m_X;
    int m_Y;
    c_Obj_Attack m_Attack;
    boolean m_Ready;
    int m_Width;
    int m_Height;
    c_UI_AttackButton()
    {
        m_X = 0;
        m_Y = 0;
        m_Attack = null;
        m_Ready = false;
        m_Width = 320;
        m_Height = 50;
    }
    public static c_UI_AttackButton m_Create(int t_X,int t_Y,c_Obj_Attack t_Atk,boolean t_Ready)
    {
        c_UI_AttackButton t_AB = (new c_UI_AttackButton()).m_UI_AttackButton_new();
        t_AB.m_X = t_X;
        t_AB.m_Y = t_Y;
        t_AB.m_Attack = t_Atk;
        t_AB.m_Ready = t_Ready;
        return t_AB;
    }
    public final void p_Draw()
    {
        // Type 7 skips the black reset, so its outline is drawn in whatever colour the canvas
        // already holds.
        if((m_Attack.m_TypeUsed) != 7)
        {
            bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
        }
        // The outline starts two pixels up and left of the body and is six pixels larger, so it
        // shows as a border around the coloured body drawn next.
        bb_.g_canvas.p_DrawRect(m_X-2,m_Y-2,m_Width + 6,m_Height + 6,null,0.0f,0.0f,1.0f,1.0f);
        bb_.g_Func_SetColor(m_Attack.m_TypeUsed);
        bb_.g_canvas.p_DrawRect(m_X,m_Y,(float)(m_Width),50.0f,null,0.0f,0.0f,1.0f,1.0f);
        bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
        bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
        // A two-pixel black divider at x+50 separates the level column, whose text is drawn at
        // x+25, from the name.
        bb_.g_canvas.p_DrawRect(m_X + 50,m_Y,2.0f,(float)(m_Height),null,0.0f,0.0f,1.0f,1.0f);
        bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
        if(m_Ready)
        {
            // Ready buttons get a fresh offset from -5 to 5 on each axis every frame, so only the
            // name jitters while the level text stays still.
            int t_TX=(int)bb_random.g_Rnd2(-5.0f,5.0f);
            int t_TY=(int)bb_random.g_Rnd2(-5.0f,5.0f);
            bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
            bb_.g_font_white.p_DrawText3("LVL",m_X + 25,m_Y,2);
            bb_.g_font_white.p_DrawText3(String.valueOf(m_Attack.m_Level),m_X + 25,m_Y + 20,2);
            bb_.g_font_white.p_DrawText3(m_Attack.m_Name,m_X + 60 + t_TX,m_Y + 10 + t_TY,1);
            bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
        }
        else
        {
            //Attack types 3 and below use black text. Otherwise white:
            if(m_Attack.m_TypeUsed <= 3)
            {
                bb_.g_font.p_DrawText3("LVL",m_X + 25,m_Y,2);
                bb_.g_font.p_DrawText3(String.valueOf(m_Attack.m_Level),m_X + 25,m_Y + 20,2);
                bb_.g_font.p_DrawText3(m_Attack.m_Name,m_X + 60,m_Y + 10,1);
            }
            else
            {
                bb_.g_font_white.p_DrawText3("LVL",m_X + 25,m_Y,2);
                bb_.g_font_white.p_DrawText3(String.valueOf(m_Attack.m_Level),m_X + 25,m_Y + 20,2);
                bb_.g_font_white.p_DrawText3(m_Attack.m_Name,m_X + 60,m_Y + 10,1);
            }
        }
        // Level 0 attacks get a 75% opaque black overlay across the body. Alpha is put back to 1
        // afterwards so later drawing is not dimmed.
        if(m_Attack.m_Level == 0)
        {
            bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
            bb_.g_canvas.p_SetAlpha(0.75f);
            bb_.g_canvas.p_DrawRect((float)(m_X),(float)(m_Y),(float)(m_Width),(float)(m_Height),null,0.0f,0.0f,1.0f,1.0f);
            bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
            bb_.g_canvas.p_SetAlpha(1.0f);
        }
    }
    public static void m_DrawAll(c_List19 t_Buttons)
    {
        c_Enumerator20 it=t_Buttons.p_ObjectEnumerator();
        while(it.p_HasNext())
        {
            c_UI_AttackButton t_B=it.p_NextObject();
            t_B.p_Draw();
        }
    }
    /**
     * Returns the first button whose rectangle, edges included, contains this frame's click in
     * canvas coordinates. Returns null when there is no click or the click misses every button.
     */
    public static c_UI_AttackButton m_Update(c_List19 t_Buttons)
    {
        c_Enumerator20 it=t_Buttons.p_ObjectEnumerator();
        while(it.p_HasNext())
        {
            c_UI_AttackButton t_B=it.p_NextObject();

            //Check input for the attack button
            if(bb_input.g_MouseHit(0) != 0)
            {
                //Get our mouse touch region for the canvas
                float[] t_MouseCoords=new float[2];
                // Raw mouse coordinates are mapped through the canvas transform, so the comparison
                // uses the same space the buttons are drawn in.
                bb_.g_canvas.p_TransformCoords(new float[]{(float)bb_input.g_MouseX(),(float)bb_input.g_MouseY()},t_MouseCoords,0);

                if(t_MouseCoords[0] >= (float)(t_B.m_X) && t_MouseCoords[0] <= (float)(t_B.m_X + t_B.m_Width) && t_MouseCoords[1] >= (float)(t_B.m_Y) && t_MouseCoords[1] <= (float)(t_B.m_Y + t_B.m_Height))
                {
                    //Return the selected attack button
                    return t_B;
                }
            }
        }
        return null;
    }
    /**
     * Compact version: a fixed 250-wide body with the name only, and no level column, jitter or
     * level-0 overlay.
     */
    public final void p_DrawMini()
    {
        bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
        bb_.g_canvas.p_DrawRect(m_X-2,m_Y-2,255.0f,m_Height + 5,null,0.0f,0.0f,1.0f,1.0f);
        bb_.g_Func_SetColor(m_Attack.m_TypeUsed);
        bb_.g_canvas.p_DrawRect(m_X,m_Y,250.0f,50.0f,null,0.0f,0.0f,1.0f,1.0f);
        bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
        //Attack types 3 and below use black text. Otherwise white:
        if(m_Attack.m_TypeUsed <= 3)
        {
            bb_.g_font.p_DrawText3(m_Attack.m_Name,m_X + 5,m_Y + 5,1);
        }
        else
        {
            bb_.g_font_white.p_DrawText3(m_Attack.m_Name,m_X + 5,m_Y + 5,1);
        }
    }
    public final c_UI_AttackButton m_UI_AttackButton_new()
    {
        return this;
    }
}
