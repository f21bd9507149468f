/*
 * Builds and draws a contender panel for one wrestler or a pair, with a numbered list of the
 * opponents beaten for each point and a Bribe or Forfeit button. m_Create uses the single
 * wrestler's m_GCPointHistory and m_GrandChampPoints. m_Create2 uses the first wrestler's
 * m_CDPPointHistory and m_CDPPoints and draws both portraits. p_SetBeatInfo runs during creation
 * and fills the name and date arrays that p_Draw later indexes. m_UpdateAll reports which panel's
 * button was clicked.
 */
package dorvatix.kingdomoftrios;

class c_UI_ContenderButton
{
    int m_Y;
    c_UI_LabelButton m_BribeButton;
    c_Obj_Wrestler m_Wrestler;
    /**
     * Three name slots and three date slots, pre-filled with the raw placeholders "X" and "XD".
     * Slots the history does not reach keep these unconverted values.
     */
    String[] m_BeatName;
    String[] m_BeatDate;
    c_Obj_Wrestler m_Wrestler2;
    c_UI_ContenderButton()
    {
        m_Y = 0;
        m_BribeButton = null;
        m_Wrestler = null;
        m_BeatName = new String[]{"X","X","X"};
        m_BeatDate = new String[]{"XD","XD","XD"};
        m_Wrestler2 = null;
    }
    /**
     * Parses a comma-separated history of alternating name and date entries into m_BeatName and
     * m_BeatDate. A t_Num of 1 reads the GC history, and anything else reads the CDP history.
     * t_Part flips after every entry, while t_PC advances only after a date, so each name/date
     * pair shares one slot. For example, "X,S2E3" stores "UNKNOWN OPPONENT" and "Season 2: Event
     * 3" in slot 0.
     */
    public final void p_SetBeatInfo(int t_Num)
    {
        String[] t_D =new String[0];
        int t_Part = 1;
        int t_PC = 0;
        if(t_Num == 1)
        {
            t_D = bb_std_lang.split(m_Wrestler.m_GCPointHistory,",");
        }
        else
        {
            t_D = bb_std_lang.split(m_Wrestler.m_CDPPointHistory,",");
        }
        for(int t_S = 0;t_S <= bb_std_lang.length(t_D) - 1;t_S = t_S + 1)
        {
            //Entries alternate: first the opponent's name, then the date
            if(t_Part == 1)
            {
                //Complete unknown, just put a X
                if(t_D[t_S].compareTo("X") == 0)
                {
                    t_D[t_S] = "UNKNOWN OPPONENT";
                }
                this.m_BeatName[t_PC] = t_D[t_S];
                t_Part = 0;
            }
            else
            {
                //complete unknown, just put a XD
                if(t_D[t_S].compareTo("XD") == 0)
                {
                    t_D[t_S] = "UNKNOWN DATE";
                }
                this.m_BeatDate[t_PC] = t_D[t_S];
                //now replace the S and E with full text
                if(this.m_BeatDate[t_PC].compareTo("UNKNOWN DATE") != 0)
                {
                    this.m_BeatDate[t_PC] = bb_std_lang.replace(this.m_BeatDate[t_PC],"S","Season ");
                    this.m_BeatDate[t_PC] = bb_std_lang.replace(this.m_BeatDate[t_PC],"E",": Event ");
                }
                t_PC += 1;
                t_Part = 1;
            }
        }
    }
    /**
     * Single-wrestler panel: it leaves m_Wrestler2 null, which is what sends p_Draw into the
     * one-portrait branch.
     */
    public static c_UI_ContenderButton m_Create(c_Obj_Wrestler t_W,int t_Y,boolean t_Ff)
    {
        c_UI_ContenderButton t_NewButton = (new c_UI_ContenderButton()).m_UI_ContenderButton_new();
        t_NewButton.m_Wrestler = t_W;
        t_NewButton.m_Y = t_Y;
        //get the info for beaten opponents
        t_NewButton.p_SetBeatInfo(1);
        // The flag only changes the button label. Both variants use style 9 at the same position,
        // 100 pixels below the panel top.
        if(t_Ff)
        {
            t_NewButton.m_BribeButton = c_UI_LabelButton.m_Create(500,t_NewButton.m_Y + 100,125,"Forfeit",9);
        }
        else
        {
            t_NewButton.m_BribeButton = c_UI_LabelButton.m_Create(500,t_NewButton.m_Y + 100,125,"Bribe",9);
        }
        return t_NewButton;
    }
    public static c_UI_ContenderButton m_Create2(c_Obj_Wrestler t_W1,c_Obj_Wrestler t_W2,int t_Y,boolean t_Ff)
    {
        c_UI_ContenderButton t_NewButton2 = (new c_UI_ContenderButton()).m_UI_ContenderButton_new();
        t_NewButton2.m_Wrestler = t_W1;
        t_NewButton2.m_Wrestler2 = t_W2;
        t_NewButton2.m_Y = t_Y;
        t_NewButton2.p_SetBeatInfo(2);
        if(t_Ff)
        {
            t_NewButton2.m_BribeButton = c_UI_LabelButton.m_Create(500,t_NewButton2.m_Y + 100,125,"Forfeit",9);
        }
        else
        {
            t_NewButton2.m_BribeButton = c_UI_LabelButton.m_Create(500,t_NewButton2.m_Y + 100,125,"Bribe",9);
        }
        return t_NewButton2;
    }
    public final void p_Draw()
    {
        bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
        bb_.g_canvas.p_SetAlpha(0.6f);
        // A 60% opaque black backing 170 pixels tall, with white 10-pixel bars along its top and
        // bottom edges.
        bb_.g_canvas.p_DrawRect(10.0f,(float)(m_Y),640.0f,170.0f,null,0.0f,0.0f,1.0f,1.0f);
        bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
        bb_.g_canvas.p_SetAlpha(1.0f);
        bb_.g_canvas.p_DrawRect(10.0f,(float)(m_Y),640.0f,10.0f,null,0.0f,0.0f,1.0f,1.0f);
        bb_.g_canvas.p_DrawRect(10.0f,(float)(m_Y + 170),640.0f,10.0f,null,0.0f,0.0f,1.0f,1.0f);
        //Check for the additional wrestler
        if(m_Wrestler2 == null)
        {
            //Draw a single portrait
            bb_.g_Func_DrawIconBox(25,m_Y + 25,120,120,11);
            bb_.g_canvas.p_DrawImage(m_Wrestler.m_Icon,25.0f,(float)(m_Y + 25));
            if(m_Wrestler.m_GrandChampPoints == 1)
            {
                bb_.g_font_white.p_DrawText3(String.valueOf(m_Wrestler.m_GrandChampPoints) + " Point",610.0f,m_Y + 25,3);
            }
            else
            {
                bb_.g_font_white.p_DrawText3(String.valueOf(m_Wrestler.m_GrandChampPoints) + " Points",610.0f,m_Y + 25,3);
            }
            // Draws one row per point, spaced 55 pixels apart. For example, point 2 puts its
            // circle at m_Y + 90 and reads beat slot 1.
            for(int t_TC = 1;t_TC<=m_Wrestler.m_GrandChampPoints;t_TC = t_TC + 1)
            {
                bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
                bb_.g_canvas.p_DrawCircle(175.0f,(float)(m_Y + 35 + 55 * (t_TC - 1)),15.0f,null);
                bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
                bb_.g_font.p_DrawText3(String.valueOf(t_TC),175.0f,(float)(m_Y + 22 + 55 * (t_TC - 1)),2);
                bb_.g_font_white.p_DrawText3(m_BeatName[t_TC - 1],200.0f,(float)(m_Y + 15 + 55 * (t_TC - 1)),1);
                bb_.g_font_white.p_DrawText3("   " + m_BeatDate[t_TC - 1],200.0f,(float)(m_Y + 35 + 55 * (t_TC - 1)),1);
            }
            bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
        }
        else
        {
            //Draw 2 overlapping portraits
            bb_.g_Func_DrawIconBox(15,m_Y + 15,90,90,11);
            // Pair mode scales both icons into overlapping 90-pixel boxes, with the second offset
            // 55 right and 60 down. The point count and rows come from the first wrestler's CDP
            // points.
            bb_.g_canvas.p_DrawRect2(15.0f,(float)(m_Y + 15),90.0f,90.0f,m_Wrestler.m_Icon,0,0,m_Wrestler.m_Icon.p_Width(),m_Wrestler.m_Icon.p_Height());
            bb_.g_Func_DrawIconBox(70,m_Y + 75,90,90,11);
            bb_.g_canvas.p_DrawRect2(70.0f,(float)(m_Y + 75),90.0f,90.0f,m_Wrestler2.m_Icon,0,0,m_Wrestler2.m_Icon.p_Width(),m_Wrestler2.m_Icon.p_Height());
            if(m_Wrestler.m_CDPPoints == 1)
            {
                bb_.g_font_white.p_DrawText3(String.valueOf(m_Wrestler.m_CDPPoints) + " Point",610.0f,m_Y + 25,3);
            }
            else
            {
                bb_.g_font_white.p_DrawText3(String.valueOf(m_Wrestler.m_CDPPoints) + " Points",610.0f,m_Y + 25,3);
            }
            for(int t_TC2 = 1;t_TC2<=m_Wrestler.m_CDPPoints;t_TC2 = t_TC2 + 1)
            {
                bb_.g_canvas.p_SetColor(1.0f,1.0f,0.0f);
                bb_.g_canvas.p_DrawCircle(175.0f,(float)(m_Y + 35 + 55 * (t_TC2 - 1)),15.0f,null);
                bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
                bb_.g_font.p_DrawText3(String.valueOf(t_TC2),175.0f,(float)(m_Y + 22 + 55 * (t_TC2 - 1)),2);
                bb_.g_font_white.p_DrawText3(m_BeatName[t_TC2 - 1],200.0f,(float)(m_Y + 15 + 55 * (t_TC2 - 1)),1);
                bb_.g_font_white.p_DrawText3("   " + m_BeatDate[t_TC2 - 1],200.0f,(float)(m_Y + 35 + 55 * (t_TC2 - 1)),1);
            }
            bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
        }
        m_BribeButton.p_Draw();
        bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
    }
    public static void m_DrawAll(c_List24 t_ConButtons)
    {
        c_Enumerator24 it=t_ConButtons.p_ObjectEnumerator();
        while(it.p_HasNext())
        {
            c_UI_ContenderButton t_TCon=it.p_NextObject();
            t_TCon.p_Draw();
        }
    }
    /**
     * Returns the first panel whose button contains this frame's click, tested against a fixed
     * 40-pixel height. Returns null if there is no click or no hit.
     */
    public static c_UI_ContenderButton m_UpdateAll(c_List24 t_ConButtons)
    {
        c_Enumerator24 it=t_ConButtons.p_ObjectEnumerator();
        while(it.p_HasNext())
        {
            c_UI_ContenderButton t_C=it.p_NextObject();
            //Check input for the bribe button
            if(bb_input.g_MouseHit(0) != 0)
            {
                //Get our mouse touch region for the canvas
                float[] t_MouseCoords=new float[2];
                // Mapping through the canvas transform keeps the test in the same coordinates the
                // panels were drawn in.
                bb_.g_canvas.p_TransformCoords(new float[]{(float)bb_input.g_MouseX(),(float)bb_input.g_MouseY()},t_MouseCoords,0);

                if(t_MouseCoords[0] >= (float)(t_C.m_BribeButton.m_X) && t_MouseCoords[0] <= (float)(t_C.m_BribeButton.m_X + t_C.m_BribeButton.m_Width) && t_MouseCoords[1] >= (float)(t_C.m_BribeButton.m_Y) && t_MouseCoords[1] <= (float)(t_C.m_BribeButton.m_Y + 40))
                {
                    return t_C;
                }
            }
        }
        return null;
    }
    public final c_UI_ContenderButton m_UI_ContenderButton_new()
    {
        return this;
    }
}
