/*
 * Builds and draws one row of a challenge list: title text, a progress bar with an "n / max"
 * label, a reward area and a view button. m_Create parses the reward string to choose how the
 * reward is shown. m_DrawAll draws a c_List23 of rows, and m_UpdateAll returns the row whose view
 * button was clicked. Rows are laid out around m_Y while several x positions are fixed, so only
 * the vertical placement changes from row to row.
 */
package dorvatix.kingdomoftrios;

class c_UI_ChallengeButton
{
    int m_Y;
    c_UI_LabelButton m_ViewButton;
    c_UI_ProgressBar m_ProgressBar;
    int m_X;
    int m_Width;
    int m_Height;
    String m_Text;
    c_Obj_Challenge m_Challenge;
    String m_Reward;
    c_UI_MiniAttackBoost m_MiniAttackBoost;
    boolean m_AltReward;
    c_Image2 m_UnlockPortrait;
    String m_Progress;
    c_UI_ChallengeButton()
    {
        m_Y = 0;
        m_ViewButton = null;
        m_ProgressBar = null;
        m_X = 0;
        m_Width = 0;
        m_Height = 0;
        m_Text = "";
        m_Challenge = null;
        m_Reward = "";
        m_MiniAttackBoost = null;
        m_AltReward = false;
        m_UnlockPortrait = null;
        m_Progress = "";
    }
    public static c_UI_ChallengeButton m_Create(int t_X,int t_Y,int t_Width,int t_Height,c_Obj_Challenge t_Chal,int t_Value,int t_Max,String t_Reward,String t_Text,String t_Button,int t_Style)
    {
        c_UI_ChallengeButton t_CB = (new c_UI_ChallengeButton()).m_UI_ChallengeButton_new();
        t_CB.m_X = t_X;
        t_CB.m_Y = t_Y;
        t_CB.m_Width = t_Width;
        t_CB.m_Height = t_Height;
        t_CB.m_Text = t_Text;
        t_CB.m_Challenge = t_Chal;
        t_CB.m_Reward = t_Reward;
        //--Get our reward icon setup
        //If this reward is a power boost, we have to setup a attack boost UI element
        if(bb_std_lang.slice(t_Reward,0,5).compareTo("POWER") == 0)
        {
            String[] t_R = bb_std_lang.split(t_Reward,"-");
            c_List4 t_WG = (new c_List4()).m_List_new();
            t_WG.p_AddLast4(t_R[1]);
            c_Obj_Wrestler t_W = c_Obj_Wrestler.m_Create(t_WG,false).p_First();
            t_CB.m_MiniAttackBoost = c_UI_MiniAttackBoost.m_Create(t_W,t_R[2],(int)(380.0f),t_CB.m_Y + 40,90,60);
            t_CB.m_AltReward = true;
        }
        //If the reward is to unlock a wrestler, and extra visual effect is drawn.
        if(bb_std_lang.slice(t_Reward,0,6).compareTo("UNLOCK") == 0)
        {
            String[] t_R2 = bb_std_lang.split(t_Reward,"-");
            c_List4 t_WG2 = (new c_List4()).m_List_new();
            t_WG2.p_AddLast4(t_R2[1]);
            c_Obj_Wrestler t_W2 = c_Obj_Wrestler.m_Create(t_WG2,false).p_First();
            t_CB.m_UnlockPortrait = c_Image2.m_Load(t_W2.m_IconImageFile,0.5f,0.5f,3,null);
            // Setting m_AltReward makes p_Draw show the boost or the portrait instead of calling
            // the generic reward drawing.
            t_CB.m_AltReward = true;
        }
        //-view button
        t_CB.m_ViewButton = c_UI_LabelButton.m_Create(500,t_CB.m_Y + 35,125,t_Button,t_Style);
        // With no challenge object the progress text stays empty, but the progress bar is still
        // created.
        if(t_Chal != null)
        {
            //--Setup our progress text
            if(t_Value > t_Max)
            {
                //limit displayed progress to max
                t_CB.m_Progress = String.valueOf(t_Max) + " / " + String.valueOf(t_Max);
            }
            else
            {
                t_CB.m_Progress = String.valueOf(t_Value) + " / " + String.valueOf(t_Max);
            }
        }
        t_CB.m_ProgressBar = c_UI_ProgressBar.m_Create(30,t_CB.m_Y + 50,250,45,t_Value,t_Max,10);
        return t_CB;
    }
    public final void p_Draw()
    {
        bb_.g_font_white.p_DrawText3(m_Text,25.0f,m_Y + 20,1);
        bb_.g_canvas.p_DrawRect(0.0f,(float)(m_Y),640.0f,10.0f,null,0.0f,0.0f,1.0f,1.0f);

        //If we have won a reward
        if(m_Reward.compareTo("Yes") == 0)
        {
            bb_.g_canvas.p_SetColor(0.0f,1.0f,0.0f);
            bb_.g_font_white.p_DrawText3("Reward",425.0f,m_Y + 50,2);
        }
        else
        {
            if(m_AltReward == false)
            {
                //if our reward isn't no, then we have a reward to show
                if(m_Reward.compareTo("No") != 0)
                {
                    bb_.g_Func_DrawReward(m_Reward,368,(int)(m_Y + 12),90,90,true);
                }
            }
            else
            {
                //Draw the Alt reward
                if(m_MiniAttackBoost != null)
                {
                    m_MiniAttackBoost.p_Draw();
                }
                if(m_UnlockPortrait != null)
                {
                    // The portrait is captioned with a translucent black strip labelled "Unlock",
                    // after which colour and alpha are restored.
                    bb_.g_canvas.p_DrawImage3(m_UnlockPortrait,425.0f,(float)(m_Y + 60),0.0f,0.5f,0.5f);
                    bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
                    bb_.g_canvas.p_SetAlpha(0.75f);
                    bb_.g_canvas.p_DrawRect(380.0f,(float)(m_Y + 80),86.0f,25.0f,null,0.0f,0.0f,1.0f,1.0f);
                    bb_.g_canvas.p_SetAlpha(1.0f);
                    bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
                    bb_.g_font_white.p_DrawText3("Unlock",423.0f,(float)(m_Y + 80),2);
                }
            }
        }
        if(m_Reward.compareTo("Yes") == 0)
        {
            bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
        }
        m_ViewButton.p_Draw();
        m_ProgressBar.p_Draw();
        bb_.g_font_white.p_DrawText3(m_Progress,155.0f,m_Y + 62,2);
    }
    public static void m_DrawAll(c_List23 t_Challenges)
    {
        c_Enumerator23 it=t_Challenges.p_ObjectEnumerator();
        while(it.p_HasNext())
        {
            c_UI_ChallengeButton t_C=it.p_NextObject();
            t_C.p_Draw();
        }
    }
    /**
     * Tests only the view button, using a fixed 50-pixel height rather than the button's own size.
     * Returns the first row hit by this frame's click, or null when nothing is hit.
     */
    public static c_UI_ChallengeButton m_UpdateAll(c_List23 t_Challenges)
    {
        c_Enumerator23 it=t_Challenges.p_ObjectEnumerator();
        while(it.p_HasNext())
        {
            c_UI_ChallengeButton t_C=it.p_NextObject();
            //Check input for the view button
            if(bb_input.g_MouseHit(0) != 0)
            {
                //Get our mouse touch region for the canvas
                float[] t_MouseCoords=new float[2];
                bb_.g_canvas.p_TransformCoords(new float[]{(float)bb_input.g_MouseX(),(float)bb_input.g_MouseY()},t_MouseCoords,0);

                if(t_MouseCoords[0] >= (float)(t_C.m_ViewButton.m_X) && t_MouseCoords[0] <= (float)(t_C.m_ViewButton.m_X + t_C.m_ViewButton.m_Width) && t_MouseCoords[1] >= (float)(t_C.m_ViewButton.m_Y) && t_MouseCoords[1] <= (float)(t_C.m_ViewButton.m_Y + 50))
                {
                    return t_C;
                }
            }
        }
        return null;
    }
    public final c_UI_ChallengeButton m_UI_ChallengeButton_new()
    {
        return this;
    }
}
