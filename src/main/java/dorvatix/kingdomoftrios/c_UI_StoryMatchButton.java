/*
 * Builds and draws one story match panel per entry and turns clicks on its two label buttons into
 * an action. m_Create places a description label, a Rewards button and a Fight or Locked button
 * relative to the panel's y offset, and puts both buttons into m_ButtonList. p_Draw paints the
 * backing box, the score and a frame around them. m_Update hands each panel's list to
 * c_UI_LabelButton.m_UpdateAll and returns the first panel whose button was hit, with m_Action
 * set.
 */
package dorvatix.kingdomoftrios;

class c_UI_StoryMatchButton {
    int m_Y = 0;
    c_Obj_Story m_Story = null;
    int m_MatchButtonType = 0;
    boolean m_Unlocked = false;
    c_UI_PanelLabel m_Label = null;
    c_UI_LabelButton m_RewardButton = null;
    c_List16 m_ButtonList = new c_List16().m_List_new();
    c_UI_LabelButton m_FightButton = null;
    String m_Action = "";
    /**
     * story and story.m_Match must not be null, because the label reads the match description
     * right away.
     */
    public static c_UI_StoryMatchButton m_Create(c_Obj_Story story, int y, int matchButtonType, boolean unlocked) {
        c_UI_StoryMatchButton storyMatchButton = new c_UI_StoryMatchButton().m_UI_StoryMatchButton_new();
        storyMatchButton.m_Y = y;
        storyMatchButton.m_Story = story;
        storyMatchButton.m_MatchButtonType = matchButtonType;
        storyMatchButton.m_Unlocked = unlocked;
        storyMatchButton.m_Label = c_UI_PanelLabel.m_Create(story.m_Match.m_Description, 15, y + 15, 1);
        storyMatchButton.m_RewardButton = c_UI_LabelButton.m_Create(480, y + 215, 140, "Rewards", 9);
        storyMatchButton.m_ButtonList.p_AddLast16(storyMatchButton.m_RewardButton);
        // Only the caption and style of the second button depend on unlocked; its position and
        // width stay the same.
        if (unlocked) {
            storyMatchButton.m_FightButton = c_UI_LabelButton.m_Create(265, y + 210, 150, "Fight!", 2);
        } else {
            storyMatchButton.m_FightButton = c_UI_LabelButton.m_Create(265, y + 210, 150, "Locked", 4);
        }
        // Rewards is added first, so it comes before the fight button in m_ButtonList.
        storyMatchButton.m_ButtonList.p_AddLast16(storyMatchButton.m_FightButton);
        return storyMatchButton;
    }

    public final void p_Draw() {
        // Type 1 panels add the unlock notice when locked, plus a VS marker; any other type gets
        // only the box and the score.
        if (m_MatchButtonType == 1) {
            bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
            bb_.g_canvas.p_SetAlpha(0.75f);
            bb_.g_canvas.p_DrawRect(10, m_Y + 185, 620, 90, null, 0, 0, 1.0f, 1.0f);            
            bb_.g_canvas.p_SetAlpha(1.0f);
            if (!m_Unlocked) {
                bb_.g_canvas.p_SetColor(1.0f, 1.0f, 0.0f);
                bb_.g_font_white.p_DrawText3("Unlocks at " + bb_.g_Func_Commify(m_Story.m_Unlock) + " points", 15, m_Y + 183, 1);
            } 
            bb_.g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
            bb_.g_font_white.p_DrawText3("Score: " + m_Story.m_Score, 620, m_Y + 183, 3);
            bb_.g_font_white.p_DrawText3("VS", 320, m_Y + 85, 2);
        } else {
            bb_.g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
            bb_.g_canvas.p_SetAlpha(0.75f);
            bb_.g_canvas.p_DrawRect(10, m_Y + 185, 620, 90, null, 0, 0, 1.0f, 1.0f);
            bb_.g_canvas.p_SetAlpha(1.0f);
            bb_.g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
            bb_.g_font_white.p_DrawText3("Score: " + m_Story.m_Score, 620, m_Y + 183, 3);
        }

        // The buttons and the label are drawn before the frame bars, so the bars sit on top
        // wherever they overlap.
        c_UI_LabelButton.m_DrawAll(m_ButtonList);
        m_Label.p_Draw();
        // The frame is a 10-high bar across the full 640 width and two 10-wide side bars 300 tall,
        // leaving the bottom open.
        bb_.g_canvas.p_DrawRect(0, m_Y, 640, 10, null, 0, 0, 1.0f, 1.0f);
        bb_.g_canvas.p_DrawRect(0.0f, m_Y, 10.0f, 300.0f, null, 0, 0, 1.0f, 1.0f);
        bb_.g_canvas.p_DrawRect(630.0f, m_Y, 10.0f, 300.0f, null, 0, 0, 1.0f, 1.0f);
    }

    public static void m_DrawAll(c_List38 storyMatchButtonList) {
        c_Enumerator38 e = storyMatchButtonList.p_ObjectEnumerator();
        while(e.p_HasNext()) {
            c_UI_StoryMatchButton storyMatchButton = e.p_NextObject();
            storyMatchButton.p_Draw();
        }
    }

    public static c_UI_StoryMatchButton m_Update(c_List38 storyMatchButtonList) {
        c_Enumerator38 e = storyMatchButtonList.p_ObjectEnumerator();
        while(e.p_HasNext()) {
            c_UI_StoryMatchButton storyMatchButton = e.p_NextObject();
            c_UI_LabelButton labelButton = c_UI_LabelButton.m_UpdateAll(storyMatchButton.m_ButtonList);
            // Rewards is checked before Fight, and m_Action stays set on the panel until a later
            // hit overwrites it.
            if (labelButton == storyMatchButton.m_RewardButton) {
                storyMatchButton.m_Action = "REWARD";
                return storyMatchButton;
            } 
            // A locked panel still has this button in m_ButtonList, so a hit on it also returns
            // FIGHT; m_Unlocked tells the two cases apart.
            if (labelButton == storyMatchButton.m_FightButton) {
                storyMatchButton.m_Action = "FIGHT";
                return storyMatchButton;
            }
        }

        // Null means no panel's buttons were hit.
        return null;
    }

    public final c_UI_StoryMatchButton m_UI_StoryMatchButton_new() {
        return this;
    }
}
