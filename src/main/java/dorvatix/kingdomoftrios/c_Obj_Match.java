/*
 * Builds, books and scores a card of wrestling matches kept in the shared g_MatchList. Each
 * c_Obj_Match holds one bout: its kind (1 singles, 2 tag, 3 trios, 8 from m_BuildCibernetico), two
 * teams of wrestler names, a winner and status flags. m_BuildCard, m_BuildTournament or
 * m_BuildCibernetico fills the list first, mostly placing AI wrestlers in Team2 and leaving Team1
 * open for the player's stable. m_BookOpponents then fills open Team1 slots and decides which
 * matches carry points. p_SetLevels sizes each opponent's level, m_SetCPUWinnersForPriorMatches
 * settles AI matches ahead of the next player match, and m_AwardPoints turns the winners into
 * queued g_ChangeList entries and saves.
 */
package dorvatix.kingdomoftrios;

/**
 * One match on the card. Teams hold wrestler names as strings, not wrestler objects. Every method
 * that needs levels, points or partners therefore reloads c_Obj_Wrestler objects through
 * c_Obj_Wrestler.m_Create and matches them by name.
 */
class c_Obj_Match {
    /**
     * Match kind, also read as the number of names each team needs: 1 singles, 2 tag, 3 trios.
     * m_BuildCibernetico uses 8, and tournaments pass their own tournament type.
     */
    int m_Type;
    String m_Description;
    /**
     * First side, which the player's stable fills. A title holder from the stable also sits here
     * when the player owns the belt.
     */
    c_List4 m_Team1;
    /**
     * Second side, where the builders place AI opponents and AI champions.
     */
    c_List4 m_Team2;
    /**
     * Tier from 0 to 5 that selects the m_CPULevel formula. p_SetLevels computes it on a regular
     * card, and m_BuildTournament presets 2 to 5 by round.
     */
    int m_Difficulty;
    /**
     * True when a stable wrestler is on Team1. m_BuildCard sets it for player-held title defences,
     * and m_BookOpponents sets it after scanning Team1. m_SetCPUWinnersForPriorMatches stops at
     * the first such match that has no winner yet.
     */
    boolean m_PlayerInvolved;
    /**
     * 0 until decided. m_AwardPoints credits Team1 when the value is 1 and credits Team2 for any
     * other value.
     */
    int m_Winner;
    /**
     * Set by m_BookOpponents. m_AwardPoints changes points or titles only when it is true, and
     * otherwise just labels the match Winner.
     */
    boolean m_PointsInPlay;
    /**
     * Marks a bout for the Grand Championship (type 1) or the CDP (type 2). m_BookOpponents clears
     * it when the seated challengers lack three points.
     */
    boolean m_TitleMatch;
    /**
     * True while the player may still choose Team1. The builders set it false where both sides are
     * already fixed.
     */
    boolean m_Editable;
    boolean m_InProgress;
    boolean m_Training;
    String m_Text = "";
    int[] m_Boosts = new int[4];
    /**
     * Names m_BuildCard reserves for an editable title match. m_BookOpponents seats them in Team1
     * only if the player left Team1 short, and otherwise discards them.
     */
    c_List4 m_OnDeckTeam;
    /**
     * Integer mean of the Team1 wrestlers' levels, computed by p_SetLevels.
     */
    int m_PlayerLevel;
    /**
     * Opponent level derived from m_PlayerLevel and m_Difficulty. p_SetLevels never leaves it
     * below 1.
     */
    int m_CPULevel;
    c_List28 m_CloneUsed;
    int m_RoundsCleared = 0;
    boolean m_PlayerQuit = false;
    int m_StoryPoints = 0;

    /**
     * Every list field gets its own new empty list, so matches never share team objects unless a
     * builder assigns one directly, as m_BuildTournament does for the eighth opening round.
     */
    c_Obj_Match(){
        m_Type = 0;
        m_Description = "";
        m_Team1 = new c_List4().m_List_new();
        m_Team2 = new c_List4().m_List_new();
        m_Difficulty = 0;
        m_PlayerInvolved = false;
        m_Winner = 0;
        m_PointsInPlay = false;
        m_TitleMatch = false;
        m_Editable = false;
        m_InProgress = false;
        m_Training = false;
        m_OnDeckTeam = new c_List4().m_List_new();
        m_PlayerLevel = 0;
        m_CPULevel = 0;
        m_CloneUsed = new c_List28().m_List_new();
    }
    /**
     * Returns the receiver unchanged. Every creation site here calls it after the constructor, so
     * all defaults come from the constructor.
     */
    public final c_Obj_Match m_Obj_Match_new( ) {
        return this;
    }
    /**
     * Shorthand used by the builders: it sets kind, label and training flag, and leaves the teams
     * empty and every other flag at its constructor default.
     */
    public static c_Obj_Match m_Create( int p_Type,String p_Description,boolean p_Training ){
        c_Obj_Match t_m = null;
        t_m = new c_Obj_Match().m_Obj_Match_new();
        t_m.m_Type = p_Type;
        t_m.m_Description = p_Description;
        t_m.m_Training = p_Training;
        return t_m;
    }
    /**
     * Scans g_MatchList in card order and yields the first match with no winner whose two teams
     * both hold at least one name. A match with an empty side is passed over rather than returned.
     * Null comes back when no match qualifies, for example once every match has a winner.
     */
    public static c_Obj_Match m_GetCurrentMatch(){
        c_Enumerator10 t_m = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m.p_HasNext()){
            c_Obj_Match t_mtch = t_m.p_NextObject();
            if(t_mtch.m_Winner == 0 && t_mtch.m_Team1.p_Count() > 0 && t_mtch.m_Team2.p_Count() > 0){
                return t_mtch;
            }
        }
        return null;
    }
    /**
     * Fills g_MatchList in a fixed priority: a Grand Championship match, a CDP tag title match,
     * tag and singles matches for wrestlers at two points and then one, generic tag and singles
     * matches until the card has five, and filler matches until it has eight. AI opponents go in
     * Team2, and Team1 is left open whenever the stable is to choose, so m_BookOpponents must run
     * afterwards. Every candidate search filters with p_IsBooked, so the order of the steps
     * decides who gets the earlier slots.
     */
    public static void m_BuildCard(){
        bb_app.g_Millisecs();
        // Wrestler objects for every name in blueprint 1. This one list supplies the champions,
        // contenders and tag partners for every step before the filler matches, and all lookups by
        // name go through it.
        c_List3 t_champCheckList = c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
        c_List3 t_sec = new c_List3().m_List_new();
        // Whether the current Grand Champ belongs to the player's stable decides the shape of the
        // title match. A player champion gets an AI challenger already placed, while an AI
        // champion waits in Team2 for a challenger.
        if(bb_.g_Stable.m_WrestlerList.p_Contains3(c_Obj_Wrestler.m_GetGrandChamp(t_champCheckList).m_Name) == true){
            c_Enumerator4 t_=t_champCheckList.p_ObjectEnumerator();
            while(t_.p_HasNext()){
                c_Obj_Wrestler t_w=t_.p_NextObject();
                // Eligible challengers for a player-held title have three Grand Champ points, are
                // not champion, and are outside the stable, so the player never defends against
                // one of their own wrestlers.
                if(t_w.m_GrandChampPoints == 3 && t_w.m_GrandChamp == false && bb_.g_Stable.m_WrestlerList.p_Contains3(t_w.m_Name) == false){
                    t_sec.p_AddLast3(t_w);
                }
            }
            // With no eligible challenger, the player's champion gets no title match on this card.
            if(t_sec.p_Count() == 0){
            }else{
                // Champion in Team1 and a random eligible challenger in Team2: the match is
                // complete, locked and flagged as involving the player.
                c_Obj_Match t_match = m_Create(1,"For The Grand Championship",false);
                t_match.m_Team1.p_AddLast4(c_Obj_Wrestler.m_GetGrandChamp(t_champCheckList).m_Name);
                t_match.m_Team2.p_AddLast4(c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_sec).m_Name);
                t_match.m_Editable = false;
                t_match.m_TitleMatch = true;
                t_match.m_PlayerInvolved = true;
                bb_.g_MatchList.p_AddLast11(t_match);
            }
        }else{
            // With an AI champion, every three-point non-champion qualifies, stable members
            // included. The number of contenders then selects one of the branches below.
            c_Enumerator4 t_3=t_champCheckList.p_ObjectEnumerator();
            while(t_3.p_HasNext()){
                c_Obj_Wrestler t_w2=t_3.p_NextObject();
                if(t_w2.m_GrandChampPoints == 3 && t_w2.m_GrandChamp == false){
                    t_sec.p_AddLast3(t_w2);
                }
            }
            if(t_sec.p_Count() == 0){
            }else{
                if(t_sec.p_Count() == 1){
                    // A lone contender from the stable leaves Team1 empty and editable, so the
                    // player supplies the challenger. A lone AI contender is placed in Team1 and
                    // the match is locked, making it an AI-only title match.
                    if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_sec.p_First().m_Name) == true){
                        c_Obj_Match t_match2 = m_Create(1,"For The Grand Championship",false);
                        t_match2.m_Team2.p_AddLast4(c_Obj_Wrestler.m_GetGrandChamp(t_champCheckList).m_Name);
                        t_match2.m_TitleMatch = true;
                        t_match2.m_Editable = true;
                        bb_.g_MatchList.p_AddLast11(t_match2);
                    }else{
                        c_Obj_Match t_match3 = m_Create(1,"For The Grand Championship",false);
                        t_match3.m_Team2.p_AddLast4(c_Obj_Wrestler.m_GetGrandChamp(t_champCheckList).m_Name);
                        t_match3.m_Team1.p_AddLast4(t_sec.p_First().m_Name);
                        t_match3.m_TitleMatch = true;
                        t_match3.m_Editable = false;
                        bb_.g_MatchList.p_AddLast11(t_match3);
                    }
                }else{
                    // With several contenders, t_onlyAI stays true only if none belongs to the
                    // stable. One stable contender is enough to open the match to the player.
                    if(t_sec.p_Count() > 1){
                        boolean t_onlyAI = true;
                        c_Enumerator4 t_4=t_sec.p_ObjectEnumerator();
                        while(t_4.p_HasNext()){
                            c_Obj_Wrestler t_w3=t_4.p_NextObject();
                            if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_w3.m_Name) == true){
                                t_onlyAI = false;
                                break;
                            }
                        }
                        if(t_onlyAI == false){
                            c_Obj_Match t_match4 = m_Create(1,"For The Grand Championship",false);
                            t_match4.m_Team2.p_AddLast4(c_Obj_Wrestler.m_GetGrandChamp(t_champCheckList).m_Name);
                            t_match4.m_Editable = true;
                            t_match4.m_TitleMatch = true;
                            // Stable contenders are stripped from t_sec so that the on-deck pick
                            // is always an AI wrestler. For contenders A from the stable and B and
                            // C from the AI, B or C goes on deck. m_BookOpponents seats that name
                            // in Team1 only if the player has not filled it.
                            c_Enumerator4 t_5=t_sec.p_ObjectEnumerator();
                            while(t_5.p_HasNext()){
                                c_Obj_Wrestler t_w4=t_5.p_NextObject();
                                if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_w4.m_Name) == true){
                                    t_sec.p_Remove4(t_w4);
                                }
                            }
                            if(t_sec.p_Count() > 0){
                                t_match4.m_OnDeckTeam.p_AddLast4(c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_sec).m_Name);
                            }
                            bb_.g_MatchList.p_AddLast11(t_match4);
                        }else{
                            // Only AI contenders remain, so a random one challenges the AI
                            // champion in a locked match.
                            c_Obj_Match t_match5 = m_Create(1,"For The Grand Championship",false);
                            t_match5.m_Team2.p_AddLast4(c_Obj_Wrestler.m_GetGrandChamp(t_champCheckList).m_Name);
                            t_match5.m_Team1.p_AddLast4(c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_sec).m_Name);
                            t_match5.m_Editable = false;
                            t_match5.m_TitleMatch = true;
                            bb_.g_MatchList.p_AddLast11(t_match5);
                        }
                    }
                }
            }
        }
        // t_sec is reused from here on as the scratch candidate list for each later step.
        t_sec.p_Clear();
        // Collects the first two unbooked CDP holders met in blueprint order, and the break stops
        // the scan once a pair is found. A CDP match is built only when exactly two were found.
        c_List4 t_cdpTeamList = new c_List4().m_List_new();
        c_Enumerator4 t_6=t_champCheckList.p_ObjectEnumerator();
        while(t_6.p_HasNext()){
            c_Obj_Wrestler t_w5=t_6.p_NextObject();
            if(t_w5.m_CDP == false){
            }else{
                if(t_w5.p_IsBooked() == false){
                    t_cdpTeamList.p_AddLast4(t_w5.m_Name);
                }
                if(t_cdpTeamList.p_Count() == 2){
                    break;
                }
            }
        }
        if(t_cdpTeamList.p_Count() == 2){
            // The pair counts as the player's when its first member is in the stable; the second
            // member is not checked.
            if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_cdpTeamList.p_First()) == true){
                c_Enumerator4 t_7=t_champCheckList.p_ObjectEnumerator();
                while(t_7.p_HasNext()){
                    c_Obj_Wrestler t_w6=t_7.p_NextObject();
                    // Challengers for a player-held CDP have three CDP points, are unbooked along
                    // with their listed tag partner, and are outside the stable. A team whose
                    // members both qualify contributes two entries, which is why the test below
                    // needs at least two.
                    if(t_w6.m_CDPPoints == 3 && t_w6.p_IsBooked() == false && c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,t_w6.m_TagPartner).p_IsBooked() == false){
                        if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_w6.m_Name) == false){
                            t_sec.p_AddLast3(t_w6);
                        }
                    }
                }
                if(t_sec.p_Count() >= 2){
                    c_Obj_Match t_match6 = m_Create(2,"For The CDP",false);
                    t_match6.m_Team1.p_AddLast4(t_cdpTeamList.p_First());
                    t_match6.m_Team1.p_AddLast4(t_cdpTeamList.p_Last());
                    t_match6.m_Team2.p_AddLast4(c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_sec).m_Name);
                    // The second challenger is the first one's m_TagPartner, read from
                    // t_champCheckList, so the challengers form an existing pairing rather than
                    // two random picks.
                    t_match6.m_Team2.p_AddLast4(c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,t_match6.m_Team2.p_First()).m_TagPartner);
                    t_match6.m_Editable = false;
                    t_match6.m_TitleMatch = true;
                    t_match6.m_PlayerInvolved = true;
                    bb_.g_MatchList.p_AddLast11(t_match6);
                }
            }else{
                // With AI champions, three-point teams qualify whether or not they belong to the
                // stable, and the entry count chooses the branch.
                c_Enumerator4 t_8=t_champCheckList.p_ObjectEnumerator();
                while(t_8.p_HasNext()){
                    c_Obj_Wrestler t_w7=t_8.p_NextObject();
                    if(t_w7.m_CDPPoints == 3 && t_w7.p_IsBooked() == false && c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,t_w7.m_TagPartner).p_IsBooked() == false){
                        t_sec.p_AddLast3(t_w7);
                    }
                }
                if(t_sec.p_Count() == 0){
                }else{
                    // Exactly two entries are treated as one team. If its first member is in the
                    // stable, Team1 stays open for the player. Otherwise a random member and that
                    // member's partner challenge in a locked AI match.
                    if(t_sec.p_Count() == 2){
                        if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_sec.p_First().m_Name) == true){
                            c_Obj_Match t_match7 = m_Create(2,"For The CDP",false);
                            t_match7.m_Team2.p_AddLast4(t_cdpTeamList.p_First());
                            t_match7.m_Team2.p_AddLast4(t_cdpTeamList.p_Last());
                            t_match7.m_Editable = true;
                            t_match7.m_TitleMatch = true;
                            bb_.g_MatchList.p_AddLast11(t_match7);
                        }else{
                            c_Obj_Match t_match8 = m_Create(2,"For The CDP",false);
                            t_match8.m_Team2.p_AddLast4(t_cdpTeamList.p_First());
                            t_match8.m_Team2.p_AddLast4(t_cdpTeamList.p_Last());
                            t_match8.m_Team1.p_AddLast4(c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_sec).m_Name);
                            t_match8.m_Team1.p_AddLast4(c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,t_match8.m_Team1.p_First()).m_TagPartner);
                            t_match8.m_Editable = false;
                            t_match8.m_TitleMatch = true;
                            bb_.g_MatchList.p_AddLast11(t_match8);
                        }
                    }else{
                        // Any count other than zero or two lands here. As with the Grand
                        // Championship, one stable entry opens the match to the player; otherwise
                        // a random AI team challenges.
                        boolean t_onlyAI2 = true;
                        c_Enumerator4 t_9=t_sec.p_ObjectEnumerator();
                        while(t_9.p_HasNext()){
                            c_Obj_Wrestler t_w8=t_9.p_NextObject();
                            if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_w8.m_Name) == true){
                                t_onlyAI2 = false;
                                break;
                            }
                        }
                        if(t_onlyAI2 == false){
                            c_Obj_Match t_match9 = m_Create(2,"For the CDP",false);
                            t_match9.m_Team2.p_AddLast4(t_cdpTeamList.p_First());
                            t_match9.m_Team2.p_AddLast4(t_cdpTeamList.p_Last());
                            t_match9.m_Editable = true;
                            t_match9.m_TitleMatch = true;
                            // Removing stable names leaves only AI wrestlers eligible for the
                            // on-deck pair.
                            c_Enumerator4 t_10=t_sec.p_ObjectEnumerator();
                            while(t_10.p_HasNext()){
                                c_Obj_Wrestler t_w9=t_10.p_NextObject();
                                if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_w9.m_Name) == true){
                                    t_sec.p_Remove4(t_w9);
                                }
                            }
                            if(t_sec.p_Count() > 0){
                                t_match9.m_OnDeckTeam.p_AddLast4(c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_sec).m_Name);
                                // The on-deck partner is looked up in the filtered t_sec rather
                                // than t_champCheckList, so it is found only if that partner also
                                // qualified as an AI contender.
                                t_match9.m_OnDeckTeam.p_AddLast4(c_Obj_Wrestler.m_GetWrestlerByName(t_sec,t_match9.m_OnDeckTeam.p_Last()).m_TagPartner);
                            }
                            bb_.g_MatchList.p_AddLast11(t_match9);
                        }else{
                            c_Obj_Match t_match10 = m_Create(2,"For The CDP",false);
                            t_match10.m_Team2.p_AddLast4(t_cdpTeamList.p_First());
                            t_match10.m_Team2.p_AddLast4(t_cdpTeamList.p_Last());
                            t_match10.m_Team1.p_AddLast4(c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_sec).m_Name);
                            t_match10.m_Team1.p_AddLast4(c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,t_match10.m_Team1.p_First()).m_TagPartner);
                            t_match10.m_TitleMatch = true;
                            t_match10.m_Editable = false;
                            bb_.g_MatchList.p_AddLast11(t_match10);
                        }
                    }
                }
            }
        }
        // t_i runs 2 and then 1, so wrestlers with two points are booked before those with one. At
        // each level, tag teams (by CDP points) and singles wrestlers (by Grand Champ points) are
        // booked side by side.
        int t_i = 2;
        while(t_i >= 1){
            // repeat while a tag match was booked or more singles candidates remain
            while(true){
                // Reset on each pass. It turns false only when this pass booked a tag match, which
                // forces another pass.
                boolean t_wasEmpty = true;
                t_sec.p_Clear();
                c_Enumerator4 t_11=t_champCheckList.p_ObjectEnumerator();
                while(t_11.p_HasNext()){
                    c_Obj_Wrestler t_w10=t_11.p_NextObject();
                    // Tag candidates have exactly t_i CDP points, an unbooked partner, and come
                    // only from outside the stable.
                    if(t_w10.m_CDPPoints == t_i && t_w10.p_IsBooked() == false && c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,t_w10.m_TagPartner).p_IsBooked() == false && bb_.g_Stable.m_WrestlerList.p_Contains3(t_w10.m_Name) == false){
                        t_sec.p_AddLast3(t_w10);
                    }
                }
                if(t_sec.p_Count() >= 2){
                    t_wasEmpty = false;
                    // Only Team2 is filled, with the random candidate and that candidate's
                    // partner; Team1 stays open and editable.
                    c_Obj_Match t_match11 = m_Create(2,"Tag Team Match",false);
                    c_Obj_Wrestler t_w11 = c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_sec);
                    t_match11.m_Team2.p_AddLast4(t_w11.m_Name);
                    t_match11.m_Team2.p_AddLast4(c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,t_match11.m_Team2.p_First()).m_TagPartner);
                    t_match11.m_Editable = true;
                    bb_.g_MatchList.p_AddLast11(t_match11);
                }
                t_sec.p_Clear();
                c_Enumerator4 t_12=t_champCheckList.p_ObjectEnumerator();
                while(t_12.p_HasNext()){
                    c_Obj_Wrestler t_w12=t_12.p_NextObject();
                    // Singles candidates have exactly t_i Grand Champ points, are unbooked, and
                    // are not in the stable.
                    if(t_w12.m_GrandChampPoints == t_i && t_w12.p_IsBooked() == false && bb_.g_Stable.m_WrestlerList.p_Contains3(t_w12.m_Name) == false){
                        t_sec.p_AddLast3(t_w12);
                    }
                }
                if(t_sec.p_Count() > 0){
                    c_Obj_Match t_match12 = m_Create(1,"Singles Match",false);
                    c_Obj_Wrestler t_w13 = c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_sec);
                    t_match12.m_Team2.p_AddLast4(t_w13.m_Name);
                    t_match12.m_Editable = true;
                    bb_.g_MatchList.p_AddLast11(t_match12);
                    // With more candidates left, the next pass starts at once and skips the exit
                    // test. With exactly one, the pass ends there unless a tag match was booked.
                    if(t_sec.p_Count() > 1){
                        continue;
                    }
                }
                if(t_wasEmpty == true){
                    break;
                }
            }
            t_i += -1;
        }
        // A card below five matches is topped up. This stage ignores points: it pairs wrestlers
        // who have no set partner (m_TagPartner equal to X) with their default partner, then takes
        // any unbooked non-stable wrestler for singles.
        if(bb_.g_MatchList.p_Count() < 5){
            while(true){
                boolean t_wasEmpty2 = true;
                t_sec.p_Clear();
                c_Enumerator4 t_13=t_champCheckList.p_ObjectEnumerator();
                while(t_13.p_HasNext()){
                    c_Obj_Wrestler t_w14=t_13.p_NextObject();
                    if(t_w14.p_IsBooked() == true){
                    }else{
                        // A default team qualifies only when neither member has a set partner, the
                        // default partner is unbooked, and neither name is in the stable.
                        if(t_w14.m_TagPartner.compareTo("X") == 0 && c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,t_w14.m_DefaultTagPartner).p_IsBooked() == false && c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,t_w14.m_DefaultTagPartner).m_TagPartner.compareTo("X") == 0){
                            if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_w14.m_Name) == false && bb_.g_Stable.m_WrestlerList.p_Contains3(t_w14.m_DefaultTagPartner) == false){
                                t_sec.p_AddLast3(t_w14);
                            }
                        }
                    }
                }
                if(t_sec.p_Count() > 0){
                    t_wasEmpty2 = false;
                    c_Obj_Match t_match13 = m_Create(2,"Tag Team Match",false);
                    c_Obj_Wrestler t_w15 = c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_sec);
                    t_match13.m_Team2.p_AddLast4(t_w15.m_Name);
                    t_match13.m_Team2.p_AddLast4(c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,t_match13.m_Team2.p_First()).m_DefaultTagPartner);
                    t_match13.m_Editable = true;
                    bb_.g_MatchList.p_AddLast11(t_match13);
                    // Each booking checks the five-match limit at once, so the card can stop at
                    // exactly five between the tag step and the singles step.
                    if(bb_.g_MatchList.p_Count() >= 5){
                        break;
                    }
                }
                t_sec.p_Clear();
                c_Enumerator4 t_14=t_champCheckList.p_ObjectEnumerator();
                while(t_14.p_HasNext()){
                    c_Obj_Wrestler t_w16=t_14.p_NextObject();
                    if(t_w16.p_IsBooked() == false && bb_.g_Stable.m_WrestlerList.p_Contains3(t_w16.m_Name) == false){
                        t_sec.p_AddLast3(t_w16);
                    }
                }
                if(t_sec.p_Count() > 0){
                    c_Obj_Match t_match14 = m_Create(1,"Singles Match",false);
                    c_Obj_Wrestler t_w17 = c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_sec);
                    t_match14.m_Team2.p_AddLast4(t_w17.m_Name);
                    t_match14.m_Editable = true;
                    bb_.g_MatchList.p_AddLast11(t_match14);
                    if(bb_.g_MatchList.p_Count() >= 5){
                        break;
                    }else{
                        // Singles keep coming while more than one candidate remains. The exit test
                        // below ends the loop only when this pass booked no tag match.
                        if(t_sec.p_Count() > 1){
                            continue;
                        }
                    }
                }
                if(t_wasEmpty2 == true){
                    break;
                }
            }
        }
        // Filler pool built from the second blueprint with the false flag. Each pick is removed
        // from the pool, so no filler wrestler appears twice on the card.
        c_List3 t_normalTrioEnemies = c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(2),false);
        // t_j starts at the current card size, and the loop adds one match per step while it is
        // seven or less, so the card grows to eight. For a card of five, t_k takes 1, 2 and 3,
        // adding a singles, a tag and a trios match.
        int t_j = bb_.g_MatchList.p_Count();
        int t_k = 1;
        while(t_j <= 7){
            // Built without m_Create, so the branch below sets both the type and the description.
            c_Obj_Match t_match15 = new c_Obj_Match().m_Obj_Match_new();
            t_match15.m_PointsInPlay = false;
            // t_k cycles the match kind: 1, 4 and 7 give singles; 2, 5 and 8 give tag; the rest
            // give trios. An empty card therefore gets singles, tag, trios, singles, tag, trios,
            // singles, tag.
            if(t_k == 1 || t_k == 4 || t_k == 7){
                int t_m = 1;
                while(t_m <= 1){
                    c_Obj_Wrestler t_w18 = c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_normalTrioEnemies);
                    t_match15.m_Team2.p_AddLast4(t_w18.m_Name);
                    t_normalTrioEnemies.p_Remove4(t_w18);
                    t_m = t_m + 1;
                }
                t_match15.m_Type = 1;
                t_match15.m_Description = "Singles Match";
            }else{
                if(t_k == 2 || t_k == 5 || t_k == 8){
                    int t_n = 1;
                    while(t_n <= 2){
                        c_Obj_Wrestler t_w19 = c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_normalTrioEnemies);
                        t_match15.m_Team2.p_AddLast4(t_w19.m_Name);
                        t_normalTrioEnemies.p_Remove4(t_w19);
                        t_n = t_n + 1;
                    }
                    t_match15.m_Type = 2;
                    t_match15.m_Description = "Tag Team Match";
                }else{
                    int t_o = 1;
                    while(t_o <= 3){
                        c_Obj_Wrestler t_w20 = c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_normalTrioEnemies);
                        t_match15.m_Team2.p_AddLast4(t_w20.m_Name);
                        t_normalTrioEnemies.p_Remove4(t_w20);
                        t_o = t_o + 1;
                    }
                    t_match15.m_Type = 3;
                    t_match15.m_Description = "Trios Match";
                }
            }
            // Team1 of every filler match is left open for the player or for m_BookOpponents.
            t_match15.m_Editable = true;
            bb_.g_MatchList.p_AddLast11(t_match15);
            t_k = t_k + 1;
            t_j = t_j + 1;
        }
        // The points loops above have no card limit, so extra matches are dropped from the end
        // until eight remain, keeping the matches built first.
        while(bb_.g_MatchList.p_Count() > 8){
            bb_.g_MatchList.p_Remove8(bb_.g_MatchList.p_Last());
        }
    }
    /**
     * True only when every match has exactly m_Type names on both sides. One short or overfull
     * team makes it false, and an empty card counts as fully booked.
     */
    public static boolean m_IsCardFullyBooked(){
        c_Enumerator10 t_m = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m.p_HasNext()){
            c_Obj_Match t_mtch = t_m.p_NextObject();
            if(t_mtch.m_Team1.p_Count() != t_mtch.m_Type || t_mtch.m_Team2.p_Count() != t_mtch.m_Type){
                return false;
            }
        }
        return true;
    }
    /**
     * True when no match is left at winner 0; an empty card counts as complete.
     */
    public static boolean m_IsCardComplete(){
        c_Enumerator10 t_m = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m.p_HasNext()){
            if(t_m.p_NextObject().m_Winner == 0){
                return false;
            }
        }
        return true;
    }
    /**
     * True as soon as one match both involves the player and has no winner yet.
     */
    public static boolean m_UnresolvedPlayerMatches(){
        c_Enumerator10 t_m = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m.p_HasNext()){
            c_Obj_Match t_mt = t_m.p_NextObject();
            if(t_mt.m_PlayerInvolved == true && t_mt.m_Winner == 0){
                return true;
            }
        }
        return false;
    }
    /**
     * True when any name in p_Team appears in c_Game.m_GenericNameList, so a team with one generic
     * member counts as generic. An empty team is never generic.
     */
    public static boolean m_IsGeneric( c_List4 p_Team ){
        c_Enumerator3 t_x = c_Game.m_GenericNameList.p_ObjectEnumerator();
        while(t_x.p_HasNext()){
            String t_xX = t_x.p_NextObject();
            if(p_Team.p_Contains3(t_xX) == true){
                return true;
            }
        }
        return false;
    }
    /**
     * Walks the card in order and decides every unresolved AI match that comes before the first
     * unresolved player match. The player therefore meets their next match with earlier results
     * settled. Already decided player and AI matches are skipped, and matches after that player
     * match keep winner 0.
     */
    public static void m_SetCPUWinnersForPriorMatches(){
        c_Enumerator10 t_m = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m.p_HasNext()){
            c_Obj_Match t_mtch = t_m.p_NextObject();
            if(t_mtch.m_PlayerInvolved == true){
                if(t_mtch.m_Winner == 0){
                    break;
                }else{
                    continue;
                }
            }
            if(t_mtch.m_Winner != 0){
                continue;
            }
            // The checks run in sequence, and later ones overwrite earlier ones. A non-generic
            // side beats a generic one: Team1 generic gives winner 2, and Team2 generic gives
            // winner 1. Two generic sides or two non-generic sides get a random winner.
            if(m_IsGeneric(t_mtch.m_Team1) == true){
                t_mtch.m_Winner = 2;
            }
            if(m_IsGeneric(t_mtch.m_Team2) == true){
                t_mtch.m_Winner = 1;
            }
            if(m_IsGeneric(t_mtch.m_Team1) == true && m_IsGeneric(t_mtch.m_Team2) == true){
                // The int cast truncates the float from g_Rnd2 before it is stored as the winner.
                t_mtch.m_Winner = (int)(bb_random.g_Rnd2(1.0f,3.0f));
            }
            if(m_IsGeneric(t_mtch.m_Team1) == false && m_IsGeneric(t_mtch.m_Team2) == false){
                t_mtch.m_Winner = (int)(bb_random.g_Rnd2(1.0f,3.0f));
            }
        }
    }
    /**
     * Completes Team1 of every match from several pools in priority order, then decides point
     * eligibility and the player flag. Each pool is rebuilt against p_IsBooked, so names seated by
     * an earlier pass are filtered from later ones. Any slot still empty at the end receives one
     * fixed name.
     */
    public static void m_BookOpponents(){
        c_Enumerator10 t_m = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m.p_HasNext()){
            c_Obj_Match t_mt = t_m.p_NextObject();
            // On-deck names from m_BuildCard go into Team1 only if the player left it short. A
            // Team1 that already holds m_Type names discards them.
            if(t_mt.m_OnDeckTeam.p_Count() == 0){
                continue;
            }
            if(t_mt.m_Team1.p_Count() == t_mt.m_Type){
                t_mt.m_OnDeckTeam.p_Clear();
                continue;
            }
            c_Enumerator3 t_td = t_mt.m_OnDeckTeam.p_ObjectEnumerator();
            while(t_td.p_HasNext()){
                String t_tdy = t_td.p_NextObject();
                t_mt.m_Team1.p_AddLast4(t_tdy);
            }
            t_mt.m_OnDeckTeam.p_Clear();
        }
        // Reloads wrestlers from blueprint 1 for the tag and singles pools below.
        c_List3 t_allTagFirstNames = c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
        c_Enumerator10 t_m2 = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m2.p_HasNext()){
            c_Obj_Match t_mtch = t_m2.p_NextObject();
            // First pass for short tag matches uses established teams: wrestlers with a set
            // partner, where neither member is booked or in the stable. Each short match receives
            // one random team.
            if(t_mtch.m_Type == 2 && t_mtch.m_Team1.p_Count() < t_mtch.m_Type){
                c_List3 t_freeTagTeams = new c_List3().m_List_new();
                c_Enumerator4 t_4=t_allTagFirstNames.p_ObjectEnumerator();
                while(t_4.p_HasNext()){
                    c_Obj_Wrestler t_w=t_4.p_NextObject();
                    if(t_w.p_IsBooked() == true){
                    }else{
                        if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_w.m_Name) == true){
                        }else{
                            if(t_w.m_TagPartner.compareTo("X") != 0 && c_Obj_Wrestler.m_GetWrestlerByName(t_allTagFirstNames,t_w.m_TagPartner).p_IsBooked() == false && bb_.g_Stable.m_WrestlerList.p_Contains3(t_w.m_TagPartner) == false){
                                t_freeTagTeams.p_AddLast3(t_w);
                            }
                        }
                    }
                }
                if(t_freeTagTeams.p_Count() > 0){
                    c_Obj_Wrestler t_w2 = c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_freeTagTeams);
                    t_mtch.m_Team1.p_AddLast4(t_w2.m_Name);
                    c_Obj_Wrestler t_w22 = c_Obj_Wrestler.m_GetWrestlerByName(t_allTagFirstNames,t_w2.m_TagPartner);
                    t_mtch.m_Team1.p_AddLast4(t_w22.m_Name);
                    // A title match is downgraded to a non-title match when either challenger
                    // lacks three CDP points, for example a pair at 3 and 2 points.
                    if(t_mtch.m_TitleMatch == true && (t_w2.m_CDPPoints < 3 || t_w22.m_CDPPoints < 3)){
                        t_mtch.m_TitleMatch = false;
                        t_mtch.m_Description = "Non-Title Match";
                    }
                }
            }
        }
        c_Enumerator10 t_m22 = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m22.p_HasNext()){
            c_Obj_Match t_mtch2 = t_m22.p_NextObject();
            // Second pass for tag matches still short: wrestlers with no set partner are teamed
            // with their default partner, unless that default partner holds the CDP.
            if(t_mtch2.m_Type == 2 && t_mtch2.m_Team1.p_Count() < t_mtch2.m_Type){
                c_List3 t_freeDefTagTeams = new c_List3().m_List_new();
                c_Enumerator4 t_42=t_allTagFirstNames.p_ObjectEnumerator();
                while(t_42.p_HasNext()){
                    c_Obj_Wrestler t_w3=t_42.p_NextObject();
                    if(t_w3.p_IsBooked() == true){
                    }else{
                        if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_w3.m_Name) == true){
                        }else{
                            if(t_w3.m_TagPartner.compareTo("X") == 0 && c_Obj_Wrestler.m_GetWrestlerByName(t_allTagFirstNames,t_w3.m_DefaultTagPartner).p_IsBooked() == false && bb_.g_Stable.m_WrestlerList.p_Contains3(t_w3.m_DefaultTagPartner) == false){
                                c_Obj_Wrestler t_w32 = c_Obj_Wrestler.m_GetWrestlerByName(t_allTagFirstNames,t_w3.m_DefaultTagPartner);
                                if(t_w32.m_CDP == true){
                                }else{
                                    t_freeDefTagTeams.p_AddLast3(t_w3);
                                }
                            }
                        }
                    }
                }
                if(t_freeDefTagTeams.p_Count() > 0){
                    c_Obj_Wrestler t_w4 = c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_freeDefTagTeams);
                    t_mtch2.m_Team1.p_AddLast4(t_w4.m_Name);
                    c_Obj_Wrestler t_w23 = c_Obj_Wrestler.m_GetWrestlerByName(t_allTagFirstNames,t_w4.m_DefaultTagPartner);
                    t_mtch2.m_Team1.p_AddLast4(t_w23.m_Name);
                    if(t_mtch2.m_TitleMatch == true && (t_w4.m_CDPPoints < 3 || t_w23.m_CDPPoints < 3)){
                        t_mtch2.m_TitleMatch = false;
                        t_mtch2.m_Description = "Non-Title Match";
                    }
                }
            }
        }
        c_Enumerator10 t_m23 = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m23.p_HasNext()){
            c_Obj_Match t_mtch3 = t_m23.p_NextObject();
            // Singles matches still open take any unbooked non-stable wrestler. A title match
            // becomes non-title when the pick has fewer than three Grand Champ points.
            if(t_mtch3.m_Type == 1 && t_mtch3.m_Team1.p_Count() < t_mtch3.m_Type){
                c_List3 t_singlesList = new c_List3().m_List_new();
                c_Enumerator4 t_43=t_allTagFirstNames.p_ObjectEnumerator();
                while(t_43.p_HasNext()){
                    c_Obj_Wrestler t_w5=t_43.p_NextObject();
                    if(t_w5.p_IsBooked() == true){
                    }else{
                        if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_w5.m_Name) == true){
                        }else{
                            t_singlesList.p_AddLast3(t_w5);
                        }
                    }
                }
                if(t_singlesList.p_Count() > 0){
                    c_Obj_Wrestler t_w6 = c_Obj_Wrestler.m_GetRandomWrestlerFromList(t_singlesList);
                    t_mtch3.m_Team1.p_AddLast4(t_w6.m_Name);
                    if(t_mtch3.m_TitleMatch == true && t_w6.m_GrandChampPoints < 3){
                        t_mtch3.m_TitleMatch = false;
                        t_mtch3.m_Description = "Non-Title Match";
                    }
                }
            }
        }
        // Prunes the pool down to wrestlers who are neither booked nor in the stable, so the next
        // step can take names straight from its head.
        c_Enumerator4 t_5=t_allTagFirstNames.p_ObjectEnumerator();
        while(t_5.p_HasNext()){
            c_Obj_Wrestler t_w7=t_5.p_NextObject();
            if(t_w7.p_IsBooked() == true){
                t_allTagFirstNames.p_Remove4(t_w7);
            }else{
                if(bb_.g_Stable.m_WrestlerList.p_Contains3(t_w7.m_Name) == true){
                    t_allTagFirstNames.p_Remove4(t_w7);
                }
            }
        }
        // Each match still short gets at most one name per step. A tag match short by two takes
        // one name here and the next from the blueprint 2 pool or the fixed name.
        c_Enumerator10 t_m24 = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m24.p_HasNext()){
            c_Obj_Match t_mtch4 = t_m24.p_NextObject();
            if(t_mtch4.m_Team1.p_Count() >= t_mtch4.m_Type){
                continue;
            }
            if(t_allTagFirstNames.p_Count() > 0){
                t_mtch4.m_Team1.p_AddLast4(t_allTagFirstNames.p_First().m_Name);
                t_allTagFirstNames.p_RemoveFirst();
            }
        }
        // Second blueprint pool, pruned only of booked wrestlers. It supplies one more name per
        // short match, in card order.
        c_List3 t_allEndFirstNames = c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(2),true);
        c_Enumerator4 t_6=t_allEndFirstNames.p_ObjectEnumerator();
        while(t_6.p_HasNext()){
            c_Obj_Wrestler t_w8=t_6.p_NextObject();
            if(t_w8.p_IsBooked() == true){
                t_allEndFirstNames.p_Remove4(t_w8);
            }
        }
        c_Enumerator10 t_m25 = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m25.p_HasNext()){
            c_Obj_Match t_mtch5 = t_m25.p_NextObject();
            if(t_mtch5.m_Team1.p_Count() >= t_mtch5.m_Type){
                continue;
            }
            if(t_allEndFirstNames.p_Count() > 0){
                t_mtch5.m_Team1.p_AddLast4(t_allEndFirstNames.p_First().m_Name);
                t_allEndFirstNames.p_RemoveFirst();
            }
        }
        // Any team still short is padded with one fixed name, repeated, so after this loop every
        // Team1 holds at least m_Type names.
        c_Enumerator10 t_m26 = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m26.p_HasNext()){
            c_Obj_Match t_mtch6 = t_m26.p_NextObject();
            while(t_mtch6.m_Team1.p_Count() < t_mtch6.m_Type){
                t_mtch6.m_Team1.p_AddLast4("HIPTOSS HANK");
            }
        }
        c_Enumerator10 t_m27 = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m27.p_HasNext()){
            c_Obj_Match t_mtch7 = t_m27.p_NextObject();
            // Trios matches never carry points. For other types, an AI-only match carries points
            // when at least one side is non-generic, while a player match needs both sides
            // non-generic. m_PlayerInvolved is read before the stable scan below can set it for
            // this match, so a player who filled Team1 of an editable match is judged by the
            // AI-only rule.
            if(t_mtch7.m_Type == 3){
            }else{
                if(t_mtch7.m_PlayerInvolved == false){
                    if(m_IsGeneric(t_mtch7.m_Team1) == false || m_IsGeneric(t_mtch7.m_Team2) == false){
                        t_mtch7.m_PointsInPlay = true;
                    }
                }else{
                    if(m_IsGeneric(t_mtch7.m_Team1) == false && m_IsGeneric(t_mtch7.m_Team2) == false){
                        t_mtch7.m_PointsInPlay = true;
                    }
                }
            }
            // Any stable name in Team1 marks the match as the player's.
            c_Enumerator3 t_q=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
            while(t_q.p_HasNext()){
                String t_z=t_q.p_NextObject();
                if(t_mtch7.m_Team1.p_Contains3(t_z) == true){
                    t_mtch7.m_PlayerInvolved = true;
                    break;
                }
            }
        }
    }
    /**
     * Sets m_PlayerLevel from Team1, derives m_Difficulty from both sides' points on a regular
     * card, then maps the difficulty to m_CPULevel. On a card of one match or of more than eight,
     * such as a fifteen-match tournament, m_Difficulty keeps whatever the builder stored.
     */
    public final void p_SetLevels(){
        // Unique names from both teams, skipping X, so each wrestler is loaded once.
        c_List4 t_allUniqueTitleTeamWrestlerNames = new c_List4().m_List_new();
        c_Enumerator3 t_=m_Team1.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            String t_w=t_.p_NextObject();
            if(t_allUniqueTitleTeamWrestlerNames.p_Contains3(t_w) == false){
                if(t_w.compareTo("X") != 0){
                    t_allUniqueTitleTeamWrestlerNames.p_AddLast4(t_w);
                }
            }
        }
        c_Enumerator3 t_2=m_Team2.p_ObjectEnumerator();
        while(t_2.p_HasNext()){
            String t_w2=t_2.p_NextObject();
            if(t_allUniqueTitleTeamWrestlerNames.p_Contains3(t_w2) == false){
                if(t_w2.compareTo("X") != 0){
                    t_allUniqueTitleTeamWrestlerNames.p_AddLast4(t_w2);
                }
            }
        }
        c_List3 t_champCheckList = c_Obj_Wrestler.m_Create(t_allUniqueTitleTeamWrestlerNames,true);
        this.m_PlayerLevel = 0;
        int t_subCounter = 0;
        // Sums the levels of the Team1 names found in the loaded list and divides by how many were
        // found, truncating: levels 10 and 13 give 23 / 2 = 11.
        c_Enumerator3 t_3=m_Team1.p_ObjectEnumerator();
        while(t_3.p_HasNext()){
            String t_w3=t_3.p_NextObject();
            c_Enumerator4 t_4=t_champCheckList.p_ObjectEnumerator();
            while(t_4.p_HasNext()){
                c_Obj_Wrestler t_w4=t_4.p_NextObject();
                if(t_w3.compareTo(t_w4.m_Name) == 0){
                    t_subCounter += 1;
                    this.m_PlayerLevel += t_w4.m_Level;
                    break;
                }
            }
        }
        this.m_PlayerLevel /= t_subCounter;
        if(bb_.g_MatchList.p_Count() <= 8 && bb_.g_MatchList.p_Count() != 1){
            if(this.m_Type == 1){
                int t_champGrandChampStrength = 0;
                int t_contenderGrandChampStrength = 0;
                // For singles, each side's strength is the Grand Champ point count of its last
                // name found, which for a one-name team is simply that wrestler's count.
                c_Enumerator3 t_5=m_Team1.p_ObjectEnumerator();
                while(t_5.p_HasNext()){
                    String t_w5=t_5.p_NextObject();
                    c_Enumerator4 t_6=t_champCheckList.p_ObjectEnumerator();
                    while(t_6.p_HasNext()){
                        c_Obj_Wrestler t_w6=t_6.p_NextObject();
                        if(t_w6.m_Name.compareTo(t_w5) == 0){
                            t_champGrandChampStrength = t_w6.m_GrandChampPoints;
                            break;
                        }
                    }
                }
                c_Enumerator3 t_7=m_Team2.p_ObjectEnumerator();
                while(t_7.p_HasNext()){
                    String t_w7=t_7.p_NextObject();
                    c_Enumerator4 t_8=t_champCheckList.p_ObjectEnumerator();
                    while(t_8.p_HasNext()){
                        c_Obj_Wrestler t_w8=t_8.p_NextObject();
                        if(t_w8.m_Name.compareTo(t_w7) == 0){
                            t_contenderGrandChampStrength = t_w8.m_GrandChampPoints;
                            break;
                        }
                    }
                }
                // Difficulty is one more than the stronger side's points. Title matches are fixed
                // at 4 when Team1 is stronger and at 5 when Team2 is. Example: Team1 at 1 point
                // and Team2 at 2 points in a non-title match gives 3, or 4 when Team1's first
                // wrestler is Grand Champ.
                if(t_champGrandChampStrength > t_contenderGrandChampStrength){
                    this.m_Difficulty = t_champGrandChampStrength + 1;
                    if(this.m_TitleMatch == true){
                        this.m_Difficulty = 4;
                    }
                }else{
                    if(t_champGrandChampStrength < t_contenderGrandChampStrength){
                        this.m_Difficulty = t_contenderGrandChampStrength + 1;
                        if(this.m_TitleMatch == true){
                            this.m_Difficulty = 5;
                        }else{
                            if(c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,m_Team1.p_First()).m_GrandChamp == true){
                                this.m_Difficulty += 1;
                            }
                        }
                    }else{
                        // Equal points give one more than that count; for example, 0 and 0 give 1.
                        this.m_Difficulty = t_champGrandChampStrength + 1;
                        if(this.m_Difficulty == 0){
                            this.m_Difficulty = 1;
                        }
                    }
                }
                // A non-title match with the Grand Champ first in Team1 is set to 4, overriding
                // the values above.
                if(this.m_TitleMatch == false){
                    if(c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,m_Team1.p_First()).m_GrandChamp == true){
                        this.m_Difficulty = 4;
                    }
                }
            }else{
                // Tag matches repeat the same scheme with CDP points, and the last name found on
                // each side sets that side's strength.
                if(this.m_Type == 2){
                    int t_champTag1Strength = 0;
                    int t_contenderTag1Strength = 0;
                    c_Enumerator3 t_9=m_Team1.p_ObjectEnumerator();
                    while(t_9.p_HasNext()){
                        String t_w9=t_9.p_NextObject();
                        c_Enumerator4 t_10=t_champCheckList.p_ObjectEnumerator();
                        while(t_10.p_HasNext()){
                            c_Obj_Wrestler t_w10=t_10.p_NextObject();
                            if(t_w10.m_Name.compareTo(t_w9) == 0){
                                t_champTag1Strength = t_w10.m_CDPPoints;
                                break;
                            }
                        }
                    }
                    c_Enumerator3 t_11=m_Team2.p_ObjectEnumerator();
                    while(t_11.p_HasNext()){
                        String t_w11=t_11.p_NextObject();
                        c_Enumerator4 t_12=t_champCheckList.p_ObjectEnumerator();
                        while(t_12.p_HasNext()){
                            c_Obj_Wrestler t_w12=t_12.p_NextObject();
                            if(t_w12.m_Name.compareTo(t_w11) == 0){
                                t_contenderTag1Strength = t_w12.m_CDPPoints;
                                break;
                            }
                        }
                    }
                    if(t_champTag1Strength > t_contenderTag1Strength){
                        this.m_Difficulty = t_champTag1Strength + 1;
                        if(this.m_TitleMatch == true){
                            this.m_Difficulty = 4;
                        }
                    }else{
                        if(t_champTag1Strength < t_contenderTag1Strength){
                            this.m_Difficulty = t_contenderTag1Strength + 1;
                            if(this.m_TitleMatch == true){
                                this.m_Difficulty = 5;
                            }
                        }else{
                            this.m_Difficulty = t_champTag1Strength + 1;
                            if(this.m_Difficulty == 0){
                                this.m_Difficulty = 1;
                            }
                        }
                    }
                    // A CDP holder first in Team1 sets a non-title tag match to 4.
                    if(this.m_TitleMatch == false){
                        if(c_Obj_Wrestler.m_GetWrestlerByName(t_champCheckList,m_Team1.p_First()).m_CDP == true){
                            this.m_Difficulty = 4;
                        }
                    }
                }else{
                    // Trios matches are fixed at 3.
                    if(this.m_Type == 3){
                        this.m_Difficulty = 3;
                    }
                }
            }
        }
        // Scale table: difficulties 0 and 2 match the player level, 1 gives 75 percent, 3 adds 10
        // percent, 4 adds 20 percent, and 5 adds 25 percent plus 5 percent per current defence of
        // the matching belt. Example: level 20 at difficulty 5 in singles with two Grand Champ
        // defences gives 20 + 5 + 2 = 27.
        if(this.m_Difficulty == 0){
            m_CPULevel = m_PlayerLevel;
        }else{
            if(this.m_Difficulty == 1){
                m_CPULevel = (int)(m_PlayerLevel * 0.75f);
            }else{
                if(this.m_Difficulty == 2){
                    m_CPULevel = m_PlayerLevel;
                }else{
                    if(this.m_Difficulty == 3){
                        m_CPULevel = (int)(m_PlayerLevel + m_PlayerLevel * 0.1f);
                    }else{
                        if(this.m_Difficulty == 4){
                            m_CPULevel = (int)(m_PlayerLevel + m_PlayerLevel * 0.2f);
                        }else{
                            if(this.m_Difficulty == 5){
                                if(this.m_Type == 1){
                                    m_CPULevel = (int)(m_PlayerLevel + m_PlayerLevel * 0.25f + m_PlayerLevel * (0.05f * bb_.g_Stable.m_GCDefenses));
                                }else{
                                    if(this.m_Type == 2){
                                        m_CPULevel = (int)(m_PlayerLevel + m_PlayerLevel * 0.25f + m_PlayerLevel * (0.05f * bb_.g_Stable.m_CDPDefenses));
                                    }else{
                                        // Types other than 1 and 2 at difficulty 5 add a flat 5
                                        // percent on top of the 25, with no defence count
                                        // involved.
                                        m_CPULevel = (int)(m_PlayerLevel + m_PlayerLevel * 0.25f + m_PlayerLevel * 0.05f);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Floor of 1, reached when small levels truncate: level 1 at difficulty 1 gives (int)0.75
        // = 0, which is raised to 1.
        if(m_CPULevel < 1){
            m_CPULevel = 1;
        }
    }
    /**
     * Returns the match just before the first one without a winner, or null when the very first
     * match is unresolved. When every match has a winner, the list's last match is returned.
     */
    public static c_Obj_Match m_GetLastCompletedMatch(){
        c_Obj_Match t_match = null;
        c_Enumerator10 t_m = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m.p_HasNext()){
            c_Obj_Match t_mtch = t_m.p_NextObject();
            if(t_mtch.m_Winner == 0){
                return t_match;
            }
            t_match = t_mtch;
        }
        return bb_.g_MatchList.p_Last();
    }
    /**
     * True in months 3, 6, 9 and 12 of the stable's calendar, so one month in three.
     */
    public static boolean m_IsSpecialEventMonth(){
        if(bb_.g_Stable.m_Month == 3 || bb_.g_Stable.m_Month == 6 || bb_.g_Stable.m_Month == 9 || bb_.g_Stable.m_Month == 12){
            return true;
        }
        return false;
    }
    /**
     * Turns every match's result into queued g_ChangeList entries and labels each match's
     * description with the outcome. It then saves, repairs tag pairings whose partners disagree,
     * equalises partners' CDP points, and saves again if that queued anything. t_champs is built
     * for each match before its entries are queued, so lookups in the first loop read data loaded
     * before this call's changes are saved.
     */
    public static void m_AwardPoints(){
        c_Enumerator10 t_m = bb_.g_MatchList.p_ObjectEnumerator();
        while(t_m.p_HasNext()){
            c_Obj_Match t_mtch = t_m.p_NextObject();
            // set when a player win earns no point
            boolean t_noPoint = false;
            // Winners and losers as name lists; t_allAffectedWrestlers feeds one reload of both
            // sides.
            c_List4 t_winnchamps = new c_List4().m_List_new();
            c_List4 t_losingchamps = new c_List4().m_List_new();
            c_List4 t_allAffectedWrestlers = new c_List4().m_List_new();
            // Winner 1 means Team1 won, and every other value credits Team2.
            if(t_mtch.m_Winner == 1){
                c_Enumerator3 t_2=t_mtch.m_Team1.p_ObjectEnumerator();
                while(t_2.p_HasNext()){
                    String t_w=t_2.p_NextObject();
                    t_winnchamps.p_AddLast4(t_w);
                    t_allAffectedWrestlers.p_AddLast4(t_w);
                }
                c_Enumerator3 t_3=t_mtch.m_Team2.p_ObjectEnumerator();
                while(t_3.p_HasNext()){
                    String t_w2=t_3.p_NextObject();
                    t_losingchamps.p_AddLast4(t_w2);
                    t_allAffectedWrestlers.p_AddLast4(t_w2);
                }
            }else{
                c_Enumerator3 t_4=t_mtch.m_Team2.p_ObjectEnumerator();
                while(t_4.p_HasNext()){
                    String t_w3=t_4.p_NextObject();
                    t_winnchamps.p_AddLast4(t_w3);
                    t_allAffectedWrestlers.p_AddLast4(t_w3);
                }
                c_Enumerator3 t_5=t_mtch.m_Team1.p_ObjectEnumerator();
                while(t_5.p_HasNext()){
                    String t_w4=t_5.p_NextObject();
                    t_losingchamps.p_AddLast4(t_w4);
                    t_allAffectedWrestlers.p_AddLast4(t_w4);
                }
            }
            c_List3 t_champs = c_Obj_Wrestler.m_Create(t_allAffectedWrestlers,true);
            // Matches without points only get the Winner label at the end.
            if(t_mtch.m_PointsInPlay == true){
                if(t_mtch.m_Type == 1){
                    // Title singles: the winner gains the Grand Championship and the loser loses
                    // it. Both have their points and point history reset, and the defence counter
                    // either restarts or grows.
                    if(t_mtch.m_TitleMatch == true){
                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","GRANDCHAMP","1"));
                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","GCPOINT=","0"));
                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","GRANDCHAMP",""));
                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","GCPOINT=","0"));
                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","RESETGCPOINTHISTORY",""));
                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","RESETGCPOINTHISTORY",""));
                        // A winner who was not champion in the loaded data is a new champion.
                        // m_UpdateHistoryFile receives that name and the defence count reached so
                        // far, and the counter then restarts at 0.
                        if(c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_winnchamps.p_First()).m_GrandChamp == false){
                            t_mtch.m_Description = "New Champ";
                            c_Game.m_UpdateHistoryFile(1,t_winnchamps.p_First(),bb_.g_Stable.m_GCDefenses);
                            bb_.g_Stable.m_GCDefenses = 0;
                        }else{
                            t_mtch.m_Description = "GC Defended";
                            bb_.g_Stable.m_GCDefenses += 1;
                            // A defence counts toward the title defence challenge only when the
                            // player won from Team1.
                            if(t_mtch.m_PlayerInvolved == true && t_mtch.m_Winner == 1){
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","TITLEDEFENSE","","PROGRESS","1"));
                            }
                        }
                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
                        // A player win raises the season and career Grand Champ counters, whether
                        // it was a new reign or a defence. A new reign also queues the
                        // per-wrestler master challenge.
                        if(t_mtch.m_PlayerInvolved == true && t_mtch.m_Winner == 1){
                            if(c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_winnchamps.p_First()).m_GrandChamp == false){
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE",t_winnchamps.p_First() + "MASTERGRANDCHAMP","","PROGRESS","1"));
                                bb_.g_Stable.m_SeasonGCWinOrDefense += 1;
                                bb_.g_Stable.m_CareerGCWinOrDefense += 1;
                            }else{
                                bb_.g_Stable.m_SeasonGCWinOrDefense += 1;
                                bb_.g_Stable.m_CareerGCWinOrDefense += 1;
                            }
                        }
                    }else{
                        // Non-title singles with points: in AI matches the winner always gains a
                        // point and records the beaten wrestler's short name.
                        c_Obj_Wrestler t_champ = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_winnchamps.p_First());
                        if(t_mtch.m_PlayerInvolved == false){
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","GCPOINT+","1"));
                            c_Obj_Wrestler t_champBeat = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_First());
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","GCPOINTHISTORY",t_champBeat.m_ShortName));
                        }else{
                            if(t_mtch.m_Winner == 1){
                                // A player win earns a point only at level 15 or above against an
                                // archetype 1 opponent; otherwise t_noPoint marks the win as
                                // pointless. A player loss gives the AI winner the point as usual.
                                if(t_champ.m_Level >= 15 && c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_First()).m_Archetype == 1){
                                    c_Obj_Wrestler t_champBeat2 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_First());
                                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","GCPOINT+","1"));
                                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","GCPOINTHISTORY",t_champBeat2.m_ShortName));
                                }else{
                                    t_noPoint = true;
                                }
                            }else{
                                c_Obj_Wrestler t_champBeat3 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_First());
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","GCPOINT+","1"));
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","GCPOINTHISTORY",t_champBeat3.m_ShortName));
                            }
                        }
                        // The label uses the winner's points from before this match: 0 gives 1st
                        // GC Point, 1 gives 2nd, 2 gives 3rd, and more gives +1. A champion gets
                        // Non-Title, and a pointless player win gets Winner.
                        if(t_champ.m_GrandChamp == true){
                            t_mtch.m_Description = "Non-Title";
                        }else{
                            if(t_champ.m_GrandChampPoints == 0){
                                t_mtch.m_Description = "1st GC Point";
                            }else{
                                if(t_champ.m_GrandChampPoints == 1){
                                    t_mtch.m_Description = "2nd GC Point";
                                }else{
                                    if(t_champ.m_GrandChampPoints == 2){
                                        t_mtch.m_Description = "3rd GC Point";
                                    }else{
                                        t_mtch.m_Description = "+1 GC Point";
                                    }
                                }
                            }
                            if(t_noPoint == true){
                                t_mtch.m_Description = "Winner";
                            }
                        }
                        int t_grandchampPointsTotal = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_winnchamps.p_First()).m_GrandChampPoints;
                        // A non-generic loser drops to zero points and loses their point history.
                        if(m_IsGeneric(t_losingchamps) == false){
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","GCPOINT=","0"));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","RESETGCPOINTHISTORY",""));
                        }
                    }
                }else{
                    if(t_mtch.m_Type == 2){
                        // Title tag match: the belts move to the winners, and all four wrestlers
                        // have their points and history reset. The winners are paired with each
                        // other, and the losers' partners are cleared to X.
                        if(t_mtch.m_TitleMatch == true){
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","CDP","1"));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","CDP","1"));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","CDPPOINT=","0"));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","CDPPOINT=","0"));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","CDP",""));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_Last(),"","CDP",""));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","CDPPOINT=","0"));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_Last(),"","CDPPOINT=","0"));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","RESETCDPPOINTHISTORY",""));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","RESETCDPPOINTHISTORY",""));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","RESETCDPPOINTHISTORY",""));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_Last(),"","RESETCDPPOINTHISTORY",""));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","SETTAGPARTNER",t_winnchamps.p_Last()));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","SETTAGPARTNER",t_winnchamps.p_First()));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","SETTAGPARTNER","X"));
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_Last(),"","SETTAGPARTNER","X"));
                            // New champions are detected from the first winner's CDP flag in the
                            // loaded data.
                            if(c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_winnchamps.p_First()).m_CDP == false){
                                t_mtch.m_Description = "New Champs";
                                c_Game.m_UpdateHistoryFile(2,t_winnchamps.p_First() + "," + t_winnchamps.p_Last(),bb_.g_Stable.m_CDPDefenses);
                                bb_.g_Stable.m_CDPDefenses = 0;
                            }else{
                                t_mtch.m_Description = "CDP Defended";
                                bb_.g_Stable.m_CDPDefenses += 1;
                                if(t_mtch.m_PlayerInvolved == true && t_mtch.m_Winner == 1){
                                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE","TITLEDEFENSE","","PROGRESS","1"));
                                }
                            }
                            bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
                            // The loop queues master challenge entries for both winners once for
                            // every winner in t_champs still without the CDP. Season and career
                            // CDP counters rise on any player win.
                            if(t_mtch.m_PlayerInvolved == true && t_mtch.m_Winner == 1){
                                c_Enumerator4 t_6=t_champs.p_ObjectEnumerator();
                                while(t_6.p_HasNext()){
                                    c_Obj_Wrestler t_w5=t_6.p_NextObject();
                                    if(t_winnchamps.p_Contains3(t_w5.m_Name) == true && t_w5.m_CDP == false){
                                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE",t_winnchamps.p_First() + "MASTERCDP","","PROGRESS","1"));
                                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("CHALLENGE",t_winnchamps.p_Last() + "MASTERCDP","","PROGRESS","1"));
                                    }
                                }
                                bb_.g_Stable.m_SeasonCDPWinOrDefense += 1;
                                bb_.g_Stable.m_CareerCDPWinOrDefense += 1;
                            }
                        }else{
                            // Non-title tag with points follows the singles scheme with CDP points
                            // for both winners. The history entry is the two beaten short names
                            // joined with an ampersand.
                            if(t_mtch.m_PlayerInvolved == false){
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","CDPPOINT+","1"));
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","CDPPOINT+","1"));
                                c_Obj_Wrestler t_cdpbeat1 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_First());
                                c_Obj_Wrestler t_cdpbeat2 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_Last());
                                String t_cdpPairNames = t_cdpbeat1.m_ShortName + " & " + t_cdpbeat2.m_ShortName;
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","CDPPOINTHISTORY",t_cdpPairNames));
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","CDPPOINTHISTORY",t_cdpPairNames));
                            }else{
                                if(t_mtch.m_Winner == 1){
                                    c_Obj_Wrestler t_winch1 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_winnchamps.p_First());
                                    c_Obj_Wrestler t_winch2 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_winnchamps.p_Last());
                                    // A player pair earns points only when both members are level
                                    // 15 or more and the first loser has archetype 1. Otherwise
                                    // both winners are set to zero points, not merely denied the
                                    // point.
                                    if(t_winch1.m_Level >= 15 && t_winch2.m_Level >= 15 && t_winch1.m_Level >= 15 && c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_First()).m_Archetype == 1){
                                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","CDPPOINT+","1"));
                                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","CDPPOINT+","1"));
                                        c_Obj_Wrestler t_win1 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_First());
                                        c_Obj_Wrestler t_win2 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_Last());
                                        String t_pairNames = t_win1.m_ShortName + " & " + t_win2.m_ShortName;
                                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","CDPPOINTHISTORY",t_pairNames));
                                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","CDPPOINTHISTORY",t_pairNames));
                                    }else{
                                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","CDPPOINT=","0"));
                                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","CDPPOINT=","0"));
                                        t_noPoint = true;
                                    }
                                }else{
                                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","CDPPOINT+","1"));
                                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","CDPPOINT+","1"));
                                    c_Obj_Wrestler t_cdpbeat12 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_First());
                                    c_Obj_Wrestler t_cdpbeat22 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_Last());
                                    String t_cdpPairNames2 = t_cdpbeat12.m_ShortName + " & " + t_cdpbeat22.m_ShortName;
                                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","CDPPOINTHISTORY",t_cdpPairNames2));
                                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","CDPPOINTHISTORY",t_cdpPairNames2));
                                }
                            }
                            // Non-generic losers drop to zero points and lose their history.
                            if(m_IsGeneric(t_losingchamps) == false){
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","CDPPOINT=","0"));
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_Last(),"","CDPPOINT=","0"));
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","RESETCDPPOINTHISTORY",""));
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_Last(),"","RESETCDPPOINTHISTORY",""));
                            }
                            // Non-generic winners become each other's partners. Any different
                            // existing partner of either winner is cut loose first, with partner X
                            // and zero points. When a winner had no partner, that target is X
                            // itself, and those entries are removed after the loop.
                            if(m_IsGeneric(t_winnchamps) == false){
                                c_Obj_Wrestler t_winCheck1 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_winnchamps.p_First());
                                c_Obj_Wrestler t_winCheck2 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_winnchamps.p_Last());
                                if(t_winCheck1.m_TagPartner.compareTo(t_winCheck2.m_Name) != 0){
                                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winCheck1.m_TagPartner,"","SETTAGPARTNER","X"));
                                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winCheck1.m_TagPartner,"","CDPPOINT=","0"));
                                }
                                if(t_winCheck2.m_TagPartner.compareTo(t_winCheck1.m_Name) != 0){
                                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winCheck2.m_TagPartner,"","SETTAGPARTNER","X"));
                                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winCheck2.m_TagPartner,"","CDPPOINT=","0"));
                                }
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_First(),"","SETTAGPARTNER",t_winnchamps.p_Last()));
                                bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_winnchamps.p_Last(),"","SETTAGPARTNER",t_winnchamps.p_First()));
                            }
                            // Labels follow the singles rule, using the first winner's CDP flag
                            // and points.
                            c_Obj_Wrestler t_champ2 = c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_winnchamps.p_First());
                            if(t_champ2.m_CDP == true){
                                t_mtch.m_Description = "Non-Title";
                            }else{
                                if(t_champ2.m_CDPPoints == 0){
                                    t_mtch.m_Description = "1st CDP Point";
                                }else{
                                    if(t_champ2.m_CDPPoints == 1){
                                        t_mtch.m_Description = "2nd CDP Point";
                                    }else{
                                        if(t_champ2.m_CDPPoints == 2){
                                            t_mtch.m_Description = "3rd CDP Point";
                                        }else{
                                            t_mtch.m_Description = "+1 CDP Point";
                                        }
                                    }
                                }
                                if(t_noPoint == true){
                                    t_mtch.m_Description = "Winner";
                                }
                            }
                            // A losing pair that is neither CDP holders nor generic has its
                            // partnership cleared. The null check skips this when the first loser
                            // is missing from t_champs.
                            if(c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_First()) != null){
                                if(c_Obj_Wrestler.m_GetWrestlerByName(t_champs,t_losingchamps.p_First()).m_CDP == false){
                                    if(m_IsGeneric(t_losingchamps) == false){
                                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_First(),"","SETTAGPARTNER","X"));
                                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_losingchamps.p_Last(),"","SETTAGPARTNER","X"));
                                    }
                                }
                            }
                        }
                    }
                }
            }else{
                t_mtch.m_Description = "Winner";
            }
        }
        // Drops wrestler entries aimed at the name X, which the partner clean-up above queues when
        // a winner had no partner.
        c_Enumerator t_=bb_.g_ChangeList.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_Obj_DataChange t_x=t_.p_NextObject();
            if(t_x.m_Category.compareTo("WRESTLER") == 0 && t_x.m_Target.compareTo("X") == 0){
                bb_.g_ChangeList.p_Remove2(t_x);
            }
        }
        // Saves the match results before the partner checks, which reload wrestlers from blueprint
        // 1.
        c_Game.m_SaveData();
        c_List3 t_currentCDPTeams = c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
        c_Enumerator4 t_7=t_currentCDPTeams.p_ObjectEnumerator();
        while(t_7.p_HasNext()){
            c_Obj_Wrestler t_w6=t_7.p_NextObject();
            // Only wrestlers with points are checked. A set partner who does not name this
            // wrestler back means a broken team, so the wrestler is reset to zero points and no
            // partner; the local m_CDPPoints is zeroed too, so the equalising loop skips them. A
            // wrestler with points but no partner is reset to zero points.
            if(t_w6.m_CDPPoints <= 0){
            }else{
                if(t_w6.m_TagPartner.compareTo("X") != 0){
                    c_Obj_Wrestler t_partnerCheck = c_Obj_Wrestler.m_GetWrestlerByName(t_currentCDPTeams,t_w6.m_TagPartner);
                    if(t_partnerCheck.m_TagPartner.compareTo(t_w6.m_Name) != 0){
                        t_w6.m_CDPPoints = 0;
                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_w6.m_Name,"","SETTAGPARTNER","X"));
                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_w6.m_Name,"","CDPPOINT=","0"));
                    }
                }else{
                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_w6.m_Name,"","CDPPOINT=","0"));
                }
            }
        }
        // Partners with different point counts are both brought up to the higher value: A at 2 and
        // B at 1 queues B set to 2. Each pair is visited from both sides, but only the lower
        // member gets an entry.
        c_Enumerator4 t_8=t_currentCDPTeams.p_ObjectEnumerator();
        while(t_8.p_HasNext()){
            c_Obj_Wrestler t_w7=t_8.p_NextObject();
            if(t_w7.m_CDPPoints > 0 && t_w7.m_TagPartner.compareTo("X") != 0){
                c_Obj_Wrestler t_team1 = t_w7;
                c_Obj_Wrestler t_team2 = c_Obj_Wrestler.m_GetWrestlerByName(t_currentCDPTeams,t_w7.m_TagPartner);
                if(t_team2.m_CDPPoints > t_team1.m_CDPPoints){
                    bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_team1.m_Name,"","CDPPOINT=",String.valueOf(t_team2.m_CDPPoints)));
                }else{
                    if(t_team1.m_CDPPoints > t_team2.m_CDPPoints){
                        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("WRESTLER",t_team2.m_Name,"","CDPPOINT=",String.valueOf(t_team1.m_CDPPoints)));
                    }
                }
            }
        }
        // A second save runs only when g_ChangeList holds entries at this point.
        if(bb_.g_ChangeList.p_Count() > 0){
            c_Game.m_SaveData();
        }
    }
    /**
     * Builds a single type 8 match with the whole stable in Team1, in random order, against eight
     * AI wrestlers from blueprint 1. The match is marked as a player match with winner 1.
     */
    public static void m_BuildCibernetico(){
        c_Obj_Match t_match = m_Create(8,"Cibernetico",false);
        bb_.g_MatchList.p_AddLast11(t_match);
        c_List4 t_playerWrestlers = new c_List4().m_List_new();
        c_Enumerator3 t_=bb_.g_Stable.m_WrestlerList.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            String t_w=t_.p_NextObject();
            t_playerWrestlers.p_AddLast4(t_w);
        }
        // Each pass rolls a position among the remaining names, adds that name to Team1 and
        // removes it from t_playerWrestlers, so every stable member appears once. With three names
        // left, a roll of 2 takes the second.
        while(t_match.m_Team1.p_Count() < bb_.g_Stable.m_WrestlerList.p_Count()){
            int t_i = 1;
            int t_roll = (int)(bb_random.g_Rnd2(1.0f,t_playerWrestlers.p_Count() + 1));
            c_Enumerator3 t_2=t_playerWrestlers.p_ObjectEnumerator();
            while(t_2.p_HasNext()){
                String t_w2=t_2.p_NextObject();
                if(t_i == t_roll){
                    t_match.m_Team1.p_AddLast4(t_w2);
                    t_playerWrestlers.p_Remove5(t_w2);
                    break;
                }
                t_i += 1;
            }
        }
        // The AI pool excludes stable members, so Team2 holds only opponents.
        c_List3 t_npcWrestlers = c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
        c_Enumerator4 t_3=t_npcWrestlers.p_ObjectEnumerator();
        while(t_3.p_HasNext()){
            c_Obj_Wrestler t_w3=t_3.p_NextObject();
            if(t_match.m_Team1.p_Contains3(t_w3.m_Name) == true){
                t_npcWrestlers.p_Remove4(t_w3);
            }
        }
        // Draws eight distinct opponents by the same roll-and-remove method.
        while(t_match.m_Team2.p_Count() < 8){
            int t_n = (int)(bb_random.g_Rnd2(1.0f,t_npcWrestlers.p_Count() + 1));
            int t_m = 1;
            c_Enumerator4 t_4=t_npcWrestlers.p_ObjectEnumerator();
            while(t_4.p_HasNext()){
                c_Obj_Wrestler t_w4=t_4.p_NextObject();
                if(t_m == t_n){
                    t_match.m_Team2.p_AddLast4(t_w4.m_Name);
                    t_npcWrestlers.p_Remove4(t_w4);
                    break;
                }
                t_m += 1;
            }
        }
        // The result is preset on the list's last match, which is the one just added.
        bb_.g_MatchList.p_Last().m_PlayerInvolved = true;
        bb_.g_MatchList.p_Last().m_Winner = 1;
    }
    /**
     * For type 2 (tag) or type 3 (trios), builds a fifteen-match knockout bracket: eight opening
     * rounds, four quarter finals, two semifinals and a final. Opening rounds are filled here, and
     * the later rounds start with empty teams. Type 1 only sets the event stage and saves.
     */
    public static void m_BuildTournament( int p_tType ){
        bb_.g_Stable.m_EventStage = 1;
        c_List3 t_allNames = c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(1),true);
        c_List4 t_arranged_r1_dual = new c_List4().m_List_new();
        if(p_tType == 1){
        }else{
            if(p_tType == 2){
                // Type 2 prepares the team for the eighth opening round. It tries a real tag team,
                // then a default pairing, then a random one, each only if the previous attempt
                // returned an empty list.
                t_arranged_r1_dual = c_Obj_Wrestler.m_GetRealTagTeam(t_allNames);
                if(t_arranged_r1_dual.p_Count() == 0){
                    t_arranged_r1_dual = c_Obj_Wrestler.m_GetDefaultTagTeam(t_allNames);
                    if(t_arranged_r1_dual.p_Count() == 0){
                        t_arranged_r1_dual = c_Obj_Wrestler.m_GetRandomTagTeam(t_allNames);
                    }
                }
            }else{
                if(p_tType == 3){
                    // Type 3 first takes every non-stable wrestler flagged KOT as that team, then
                    // falls back to a real trio and then to a random trio.
                    c_Enumerator4 t_5=t_allNames.p_ObjectEnumerator();
                    while(t_5.p_HasNext()){
                        c_Obj_Wrestler t_w=t_5.p_NextObject();
                        if(t_w.m_KOT == true && bb_.g_Stable.m_WrestlerList.p_Contains3(t_w.m_Name) == false){
                            t_arranged_r1_dual.p_AddLast4(t_w.m_Name);
                        }
                    }
                    if(t_arranged_r1_dual.p_Count() == 0){
                        t_arranged_r1_dual = c_Obj_Wrestler.m_GetRealTrio(t_allNames);
                        if(t_arranged_r1_dual.p_Count() == 0){
                            t_arranged_r1_dual = c_Obj_Wrestler.m_GetRandomTrio(t_allNames);
                        }
                    }
                }
            }
        }
        if(p_tType == 2 || p_tType == 3){
            // The prefix goes in front of each round label, and the opening-round passes below
            // find their matches through it.
            String t_prefix = "";
            if(p_tType == 2){
                t_prefix = "TWGP ";
            }else{
                if(p_tType == 3){
                    t_prefix = "KOT ";
                }
            }
            int t_i = 1;
            while(t_i <= 15){
                c_Obj_Match t_mtch = m_Create(p_tType,"MATCH",false);
                bb_.g_MatchList.p_AddLast11(t_mtch);
                // Round labels come from the card position after adding, so the bracket lines up
                // only when g_MatchList starts empty. Positions 1 to 8 are opening rounds at
                // difficulty 2, 9 to 12 quarter finals at 3, 13 and 14 semifinals at 4, and 15 the
                // final at 5.
                int t_mc = bb_.g_MatchList.p_Count();
                if(t_mc == 1){
                    t_mtch.m_Description = t_prefix + "Opening Round";
                    t_mtch.m_Difficulty = 2;
                    // The first match holds the player's tournament team unless that team contains
                    // X. In that case Team1 gets one fixed name repeated m_Type times, and the
                    // match is not flagged as the player's.
                    if(bb_.g_Stable.m_TournamentTeam.p_Contains3("X") == false){
                        c_Enumerator3 t_6=bb_.g_Stable.m_TournamentTeam.p_ObjectEnumerator();
                        while(t_6.p_HasNext()){
                            String t_member=t_6.p_NextObject();
                            t_mtch.m_Team1.p_AddLast4(t_member);
                        }
                        t_mtch.m_PlayerInvolved = true;
                    }else{
                        int t_meh = 1;
                        while(t_meh <= t_mtch.m_Type){
                            t_mtch.m_Team1.p_AddLast4("HIPTOSS HANK");
                            t_meh = t_meh + 1;
                        }
                    }
                }else{
                    if(t_mc == 2 || t_mc == 3 || t_mc == 4 || t_mc == 5 || t_mc == 6 || t_mc == 7){
                        t_mtch.m_Description = t_prefix + "Opening Round";
                        t_mtch.m_Difficulty = 2;
                    }else{
                        if(t_mc == 8){
                            t_mtch.m_Description = t_prefix + "Opening Round";
                            t_mtch.m_Difficulty = 2;
                            // Match 8 takes the prepared list object itself as its Team1.
                            t_mtch.m_Team1 = t_arranged_r1_dual;
                        }else{
                            if(t_mc == 9 || t_mc == 10 || t_mc == 11 || t_mc == 12){
                                t_mtch.m_Difficulty = 3;
                                t_mtch.m_Description = t_prefix + "Quarter Final";
                            }else{
                                if(t_mc == 13 || t_mc == 14){
                                    t_mtch.m_Difficulty = 4;
                                    t_mtch.m_Description = t_prefix + "Semifinal";
                                }else{
                                    if(t_mc == 15){
                                        t_mtch.m_Difficulty = 5;
                                        t_mtch.m_Description = t_prefix + "Finals";
                                    }
                                }
                            }
                        }
                    }
                }
                t_i = t_i + 1;
            }
            // Opening rounds with a short side get a new team from the same fallback chain. Each
            // fallback replaces the list, so a short side is swapped out rather than topped up.
            c_Enumerator10 t_m = bb_.g_MatchList.p_ObjectEnumerator();
            while(t_m.p_HasNext()){
                c_Obj_Match t_mtch2 = t_m.p_NextObject();
                if(t_mtch2.m_Description.compareTo(t_prefix + "Opening Round") == 0){
                    if(t_mtch2.m_Team1.p_Count() < t_mtch2.m_Type){
                        if(t_mtch2.m_Type == 1){
                            t_mtch2.m_Team1 = c_Obj_Wrestler.m_GetRandomSingle(t_allNames);
                        }else{
                            if(t_mtch2.m_Type == 2){
                                t_mtch2.m_Team1 = c_Obj_Wrestler.m_GetRealTagTeam(t_allNames);
                                if(t_mtch2.m_Team1.p_Count() == 0){
                                    t_mtch2.m_Team1 = c_Obj_Wrestler.m_GetDefaultTagTeam(t_allNames);
                                    if(t_mtch2.m_Team1.p_Count() == 0){
                                        t_mtch2.m_Team1 = c_Obj_Wrestler.m_GetRandomTagTeam(t_allNames);
                                    }
                                }
                            }else{
                                if(t_mtch2.m_Type == 3){
                                    t_mtch2.m_Team1 = c_Obj_Wrestler.m_GetRealTrio(t_allNames);
                                    if(t_mtch2.m_Team1.p_Count() == 0){
                                        t_mtch2.m_Team1 = c_Obj_Wrestler.m_GetRandomTrio(t_allNames);
                                    }
                                }
                            }
                        }
                    }
                    if(t_mtch2.m_Team2.p_Count() < t_mtch2.m_Type){
                        if(t_mtch2.m_Type == 1){
                            t_mtch2.m_Team2 = c_Obj_Wrestler.m_GetRandomSingle(t_allNames);
                            continue;
                        }else{
                            if(t_mtch2.m_Type == 2){
                                t_mtch2.m_Team2 = c_Obj_Wrestler.m_GetRealTagTeam(t_allNames);
                                if(t_mtch2.m_Team2.p_Count() == 0){
                                    t_mtch2.m_Team2 = c_Obj_Wrestler.m_GetDefaultTagTeam(t_allNames);
                                    if(t_mtch2.m_Team2.p_Count() == 0){
                                        t_mtch2.m_Team2 = c_Obj_Wrestler.m_GetRandomTagTeam(t_allNames);
                                    }
                                }
                                continue;
                            }else{
                                if(t_mtch2.m_Type == 3){
                                    t_mtch2.m_Team2 = c_Obj_Wrestler.m_GetRealTrio(t_allNames);
                                    if(t_mtch2.m_Team2.p_Count() == 0){
                                        t_mtch2.m_Team2 = c_Obj_Wrestler.m_GetRandomTrio(t_allNames);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any opening-round side still short after the fallbacks is padded with one fixed name
            // until it holds m_Type names.
            c_Enumerator10 t_m2 = bb_.g_MatchList.p_ObjectEnumerator();
            while(t_m2.p_HasNext()){
                c_Obj_Match t_mtch22 = t_m2.p_NextObject();
                if(t_mtch22.m_Description.compareTo(t_prefix + "Opening Round") == 0){
                    while(t_mtch22.m_Team1.p_Count() < t_mtch22.m_Type){
                        t_mtch22.m_Team1.p_AddLast4("HIPTOSS HANK");
                    }
                    while(t_mtch22.m_Team2.p_Count() < t_mtch22.m_Type){
                        t_mtch22.m_Team2.p_AddLast4("HIPTOSS HANK");
                    }
                }
            }
        }
        // Every tournament type ends with a stable entry queued and a save, including type 1,
        // which builds no matches.
        bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
        c_Game.m_SaveData();
    }
}
