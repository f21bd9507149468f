/*
 * Shared static state and helpers for the game live here: the drawing canvas and fonts, the
 * player's stable (g_Stable), match lists, tutorial flags and a popup response string, next to
 * utilities that other code calls. Dates are treated as int arrays ordered year, month, day, hour,
 * minute, second. They are read from bb_app.g_GetDate2, turned to and from comma-separated
 * strings, and used for countdowns, day counts and expiry stamps. Reward codes such as "CUR25",
 * "$100" or "BOOST3" are granted into g_Stable by g_Func_GiveReward and shown by g_Func_DrawReward
 * and g_Func_GetRewardText. bbInit resets the statics of this and the engine modules and leaves
 * g_canvas, the fonts and the images null, so they must be assigned before any draw helper runs.
 */
package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

class bb_ {
    static c_List2 g_ChangeList;
    static c_Obj_Match g_OtherMatch;
    static String g_PopUpResponse;

    /**
     * Builds the game object through its m_Game_new initialiser and keeps no reference to it; the
     * int result is a fixed 0, as bbInit's is.
     */
    public static int bbMain() {
        (new c_Game()).m_Game_new();
        return 0;
    }
    /**
     * Shared drawing surface for every draw helper in this class; bbInit sets it to null, so it
     * must be assigned before any of them is called.
     */
    static c_Canvas g_canvas;
    static c_BitmapFont g_font;
    /**
     * White bitmap font used for reward captions and resource counts.
     */
    static c_BitmapFont g_font_white;
    static String g_tester;
    static boolean g_GameReset;

    /**
     * Formats a duration array as text, walking indices 0 through r_pos inclusive, so 5 covers
     * every field. The compact form (r_formatJS true) lists every non-zero field with a one-letter
     * unit. The long form returns at the first non-zero field with a spelled-out unit.
     */
    public static String g_Func_TimeLeftText(int[] r_date, int r_pos, boolean r_formatJS) {
        String t_ret = "";
        String t_time = "";
        for (int t_i = 0; t_i <= r_pos; t_i = t_i + 1) {
            // Index 1 (months) and index 4 (minutes) both yield "M" in the compact form, so only
            // their order in the text tells them apart.
            if (r_formatJS) {
                if (t_i == 0) {
                    t_time = "Y";
                } else if (t_i == 1) {
                    t_time = "M";
                } else if (t_i == 2) {
                    t_time = "D";
                } else if (t_i == 3) {
                    t_time = "H";
                } else if (t_i == 4) {
                    t_time = "M";
                } else if (t_i == 5) {
                    t_time = "S";
                }
            } else {
                if (t_i == 0) {
                    t_time = "Years";
                } else if (t_i == 1) {
                    t_time = "Months";
                } else if (t_i == 2) {
                    t_time = "Days";
                } else if (t_i == 3) {
                    t_time = "Hours";
                } else if (t_i == 4) {
                    t_time = "Minutes";
                } else if (t_i == 5) {
                    t_time = "Seconds";
                }
            }


            // Zero fields are skipped with no label. {0,0,2,5,0,30} with r_pos 5 gives "2D 5H 30S
            // " in compact form and "2 Days " in long form, each with a trailing space.
            if (r_date[t_i] > 0) {
                // The long format only shows the largest non-zero unit
                if (!r_formatJS) {
                    return t_ret + String.valueOf(r_date[t_i]) + " " + t_time + " ";
                } else {
                    t_ret = t_ret + String.valueOf(r_date[t_i]) + t_time + " ";
                }
            } else if (r_date[t_i] < 0) {
                return "";
            }
        }
        return t_ret;
    }

    /**
     * Joins indices 0 through r_len inclusive with commas and no trailing comma. {2018,5,19,0,0,1}
     * with r_len 2 gives "2018,5,19", and with r_len 5 gives "2018,5,19,0,0,1", which
     * g_Func_DateToArray reads back.
     */
    public static String g_Func_DateToString(int[] r_date, int r_len) {
        String t_return = "";
        for (int t_i = 0; t_i <= r_len; t_i = t_i + 1) {
            t_return = t_return + String.valueOf(r_date[t_i]);
            if (t_i < r_len) {
                t_return = t_return + ",";
            }
        }
        return t_return;
    }

    /**
     * Parses a comma-separated date into a six-slot array, trimming spaces around each field.
     * Absent fields stay 0, so "2018, 5, 19" gives {2018,5,19,0,0,0}. The input must hold at most
     * six fields, since each one is written to the next slot.
     */
    public static int[] g_Func_DateToArray(String r_date) {
        String[] t_tempArray = bb_std_lang.split(r_date, ",");
        int[] t_ret = new int[6];
        for (int t_i = 0; t_i <= bb_std_lang.length(t_tempArray) - 1; t_i = t_i + 1) {
            t_ret[t_i] = LangUtil.parseInt((t_tempArray[t_i]).trim());
        }
        return t_ret;
    }

    /**
     * Gregorian leap rule returning 1 or 0 rather than a boolean, so g_Func_GetDayOfWeek can
     * subtract it directly. 2024 gives 1, 1900 gives 0 (divisible by 100 but not 400), and 2000
     * gives 1 (divisible by 400).
     */
    public static int g_Func_IsLeapYear(int r_value) {
        if (r_value % 4 == 0 && (r_value % 100 != 0 || r_value % 400 == 0)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns the time from now until r_date as a six-field duration, or all zeros once r_date is
     * not in the future. It subtracts the current date field by field, then normalises from
     * seconds upward by borrowing one unit from the nearest larger positive field. February's
     * length is taken from r_date's year.
     */
    public static int[] g_Func_TimeLeft(int[] r_date) {
        // Index 0 is filler so that months 1 to 12 index the table directly.
        int[] t_dateInfo = new int[]{0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if (g_Func_IsLeapYear(r_date[0]) == 1) {
            t_dateInfo = new int[]{0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        }
        int t_i = 5;
        // Conversion factor from each field to the next smaller one: year to 12 months, day to 24
        // hours, hour to 60 minutes, minute to 60 seconds. The month-to-day slot is 0 because
        // month lengths vary, and it is handled separately below.
        int[] t_cal = new int[]{12, 0, 24, 60, 60};
        int[] t_ret = new int[6];
        int[] t_current = bb_app.g_GetDate2();
        // Raw differences may be negative in any field, for example when the target falls later in
        // the year but earlier in the month than now.
        for (int t_i2 = 0; t_i2 <= 5; t_i2 = t_i2 + 1) {
            t_ret[t_i2] = r_date[t_i2] - t_current[t_i2];
        }
        // Borrow from the next larger unit until no field is negative
        for (t_i = 5; t_i >= 0; t_i = t_i + -1) {
            while (t_ret[t_i] < 0) {
                boolean t_borrowed = false;
                // The search starts at the negative field itself, which cannot match, and moves
                // toward larger units. One borrow may not clear a deficit, so the enclosing while
                // loop repeats until the field is no longer negative.
                for (int t_i3 = t_i; t_i3 >= 0; t_i3 = t_i3 + -1) {
                    if (t_ret[t_i3] > 0) {
                        t_ret[t_i3] = t_ret[t_i3] - 1;
                        t_ret[t_i3 + 1] = t_ret[t_i3 + 1] + t_cal[t_i3];
                        // A borrowed month adds the day count of the current month, taken from
                        // t_current. Example: target {2020,3,1,0,0,0} at {2020,2,28,23,0,0} gives
                        // raw {0,1,-27,-23,0,0}. The hour deficit first borrows the month, so days
                        // become -27+29 = 2, then it borrows a day, so hours become -23+24 = 1,
                        // ending at {0,0,1,1,0,0}.
                        if (t_cal[t_i3] == 0) {
                            t_ret[t_i3 + 1] = t_ret[t_i3 + 1] + t_dateInfo[t_current[1]];
                        }
                        t_borrowed = true;
                        break;
                    }
                }
                // No larger positive field was left to borrow from, which means r_date is not
                // after now, so the countdown is clamped to zeros instead of returning negative
                // fields.
                if (!t_borrowed) {
                    return new int[]{0, 0, 0, 0, 0, 0};
                }
            }
        }
        return t_ret;
    }

    /**
     * Sets the shared canvas colour from a palette id. Ids 1 to 7 match the names White, Green,
     * Yellow, Red, Blue, Purple and Black from g_Func_ColorNumberToText, ids 8 to 13 are further
     * shades, and any other id falls back to black. The colour stays in effect for later draws
     * until something changes it.
     */
    public static void g_Func_SetColor(int r_id) {
        if (r_id == 1) {
            g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
        } else if (r_id == 2) {
            g_canvas.p_SetColor(0.0f, 1.0f, 0.0f);
        } else if (r_id == 3) {
            g_canvas.p_SetColor(1.0f, 1.0f, 0.0f);
        } else if (r_id == 4) {
            g_canvas.p_SetColor(1.0f, 0.0f, 0.0f);
        } else if (r_id == 5) {
            g_canvas.p_SetColor(0.0f, 0.0f, 1.0f);
        } else if (r_id == 6) {
            g_canvas.p_SetColor(1.0f, 0.0f, 1.0f);
        } else if (r_id == 7) {
            g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
        } else if (r_id == 8) {
            g_canvas.p_SetColor(1.0f, 0.35f, 0.0f);
        } else if (r_id == 9) {
            g_canvas.p_SetColor(0.0f, 0.75f, 1.0f);
        } else if (r_id == 10) {
            g_canvas.p_SetColor(0.0f, 0.75f, 0.0f);
        } else if (r_id == 11) {
            g_canvas.p_SetColor(0.2f, 0.2f, 0.2f);
        } else if (r_id == 12) {
            g_canvas.p_SetColor(0.4f, 0.4f, 0.4f);
        } else if (r_id == 13) {
            g_canvas.p_SetColor(0.2f, 0.2f, 1.0f);
        } else {
            g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
        }
    }
    /**
     * Sprite sheet of 256-pixel cells, each selected by its source x offset in g_Func_DrawReward
     * and g_Func_DrawResources.
     */
    static c_Image2 g_RewardImage;

    /**
     * Draws the icon for a boost id inside the given box from the tile images and returns its
     * short label. Ids 1–3 and 6–8 pair two adjacent tiles (1–2, 3–4, 5–6), ids 4 and 9 show tile
     * 7 at full size, and ids 5 and 10 fan out tiles 1 to 7. Ids 1–5 carry damage labels and 6–10
     * carry start-count labels, matching g_Func_GetRewardText. Any other id draws nothing and
     * returns "BOOST".
     */
    public static String g_Func_DrawBoost(int r_boostid, int r_x, int r_y, int r_w, int r_h) {
        int t_icon_x = r_x;
        int t_icon_y = r_y;
        // The second icon of a pair sits a third of the width right and a quarter of the height
        // down. The first is nudged 10 pixels left and 10 down, so the two overlap, and both are
        // drawn at 75% size from the 78x78 tile source.
        int t_icon_x2 = r_x + r_w / 3;
        int t_icon_y2 = r_y + r_h / 4;
        String t_label = "BOOST";
        if (r_boostid == 1) {
            g_canvas.p_DrawRect2((float) (t_icon_x - 10), (float) (t_icon_y + 10), (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[1], 0, 0, 78, 78);
            g_canvas.p_DrawRect2((float) t_icon_x2, (float) t_icon_y2, (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[2], 0, 0, 78, 78);
            t_label = "+50% DMG";
        } else if (r_boostid == 2) {
            g_canvas.p_DrawRect2((float) (t_icon_x - 10), (float) (t_icon_y + 10), (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[3], 0, 0, 78, 78);
            g_canvas.p_DrawRect2((float) t_icon_x2, (float) t_icon_y2, (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[4], 0, 0, 78, 78);
            t_label = "+50% DMG";
        } else if (r_boostid == 3) {
            g_canvas.p_DrawRect2((float) (t_icon_x - 10), (float) (t_icon_y + 10), (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[5], 0, 0, 78, 78);
            g_canvas.p_DrawRect2((float) t_icon_x2, (float) t_icon_y2, (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[6], 0, 0, 78, 78);
            t_label = "+50% DMG";
        } else if (r_boostid == 4) {
            g_canvas.p_DrawRect2((float) t_icon_x, (float) t_icon_y, (float) r_w, (float) r_h, c_Game.m_TileImage[7], 0, 0, 78, 78);
            t_label = "+100% DMG";
        } else if (r_boostid == 5) {
            for (int t_hold = 1; t_hold <= 7; t_hold = t_hold + 1) {
                // Each of the seven tiles steps a sixth of the width right and a twelfth of the
                // height down. With w = h = 120 they run from (x-20, y+10) to (x+100, y+70), each
                // drawn at 35% size.
                int t_newX = t_icon_x + -(r_w / 3) + r_w / 6 * t_hold;
                int t_newY = t_icon_y + r_h / 12 * t_hold;
                g_canvas.p_DrawRect2((float) t_newX, (float) t_newY, (float) r_w * 0.35f, (float) r_h * 0.35f, c_Game.m_TileImage[t_hold], 0, 0, 78, 78);
            }
            t_label = "+25% DMG";
        } else if (r_boostid == 6) {
            g_canvas.p_DrawRect2((float) (t_icon_x - 10), (float) (t_icon_y + 10), (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[1], 0, 0, 78, 78);
            g_canvas.p_DrawRect2((float) t_icon_x2, (float) t_icon_y2, (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[2], 0, 0, 78, 78);
            t_label = "+3 START";
        } else if (r_boostid == 7) {
            g_canvas.p_DrawRect2((float) (t_icon_x - 10), (float) (t_icon_y + 10), (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[3], 0, 0, 78, 78);
            g_canvas.p_DrawRect2((float) t_icon_x2, (float) t_icon_y2, (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[4], 0, 0, 78, 78);
            t_label = "+3 START";
        } else if (r_boostid == 8) {
            g_canvas.p_DrawRect2((float) (t_icon_x - 10), (float) (t_icon_y + 10), (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[5], 0, 0, 78, 78);
            g_canvas.p_DrawRect2((float) t_icon_x2, (float) t_icon_y2, (float) r_w * 0.75f, (float) r_h * 0.75f, c_Game.m_TileImage[6], 0, 0, 78, 78);
            t_label = "+3 START";
        } else if (r_boostid == 9) {
            g_canvas.p_DrawRect2((float) t_icon_x, (float) t_icon_y, (float) r_w, (float) r_h, c_Game.m_TileImage[7], 0, 0, 78, 78);
            t_label = "+5 START";
        } else if (r_boostid == 10) {
            for (int t_hold2 = 1; t_hold2 <= 7; t_hold2 = t_hold2 + 1) {
                int t_newX2 = t_icon_x + -(r_w / 3) + r_w / 6 * t_hold2;
                int t_newY2 = t_icon_y + r_h / 12 * t_hold2;
                g_canvas.p_DrawRect2((float) t_newX2, (float) t_newY2, (float) r_w * 0.35f, (float) r_h * 0.35f, c_Game.m_TileImage[t_hold2], 0, 0, 78, 78);
            }
            t_label = "+2 START";
        }
        return t_label;
    }

    /**
     * Draws the picture for a reward code and, if asked, a caption band under it. Exact codes are
     * tested first, then any code beginning with BOOST goes to g_Func_DrawBoost with the rest of
     * the text parsed as its id. A code matching nothing is drawn from the 1024 cell with the code
     * itself as caption. The source x offset picks the cell: 0 for recruit, 256 for tonic, 512 for
     * coins, 768 for cash.
     */
    public static void g_Func_DrawReward(String r_reward, int r_x, int r_y, int r_w, int r_h, boolean r_showlabel) {
        String t_label = r_reward;
        if (r_reward.compareTo("REC") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 0, 0, 256, 256);
            t_label = "Recruit";
        } else if (r_reward.compareTo("REC2") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 0, 0, 256, 256);
            t_label = "Recruit +";
        } else if (r_reward.compareTo("REC3") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 0, 0, 256, 256);
            t_label = "Recruit ++";
        } else if (r_reward.compareTo("$10") == 0 || r_reward.compareTo("$25") == 0 || r_reward.compareTo("$50") == 0 || r_reward.compareTo("$75") == 0 || r_reward.compareTo("$100") == 0 || r_reward.compareTo("$200") == 0 || r_reward.compareTo("$250") == 0 || r_reward.compareTo("$500") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 768, 0, 256, 256);
            // The caption is the amount without its leading dollar sign, so "$250" shows "250".
            t_label = bb_std_lang.slice(r_reward, 1);
        } else if (r_reward.compareTo("HP") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 256, 0, 256, 256);
            t_label = "1 TONIC";
        } else if (r_reward.compareTo("HPX3") == 0) {
            // Three tonics at two-thirds size, each a third of the width further right and a sixth
            // of the height lower than the last, form a diagonal stack.
            g_canvas.p_DrawRect2((float) (r_x - r_w / 3), (float) r_y, (float) r_w / 1.5f, (float) r_h / 1.5f, g_RewardImage, 256, 0, 256, 256);
            g_canvas.p_DrawRect2((float) r_x, (float) (r_y + r_h / 6), (float) r_w / 1.5f, (float) r_h / 1.5f, g_RewardImage, 256, 0, 256, 256);
            g_canvas.p_DrawRect2((float) (r_x + r_w / 3), (float) (r_y + r_h / 3), (float) r_w / 1.5f, (float) r_h / 1.5f, g_RewardImage, 256, 0, 256, 256);
            t_label = "3 TONICS";
        } else if (r_reward.compareTo("HPX5") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 256, 0, 256, 256);
            t_label = "5 TONICS";
        } else if (r_reward.compareTo("CUR10") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 512, 0, 256, 256);
            t_label = "10 COINS";
        } else if (r_reward.compareTo("CUR25") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 512, 0, 256, 256);
            t_label = "25 COINS";
        } else if (r_reward.compareTo("CUR50") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 512, 0, 256, 256);
            t_label = "50 COINS";
        } else if (r_reward.compareTo("CUR100") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 512, 0, 256, 256);
            t_label = "100 COINS";
        } else if (r_reward.compareTo("CUR200") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 512, 0, 256, 256);
            t_label = "200 COINS";
        } else if (r_reward.compareTo("REROLL") == 0) {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 1270, 0, 256, 256);
            t_label = "Reroll";
        } else if (r_reward.compareTo("BRIBE") == 0) {
            // Three half-size cash icons are each offset 30 pixels right and down from the
            // previous one.
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) (r_w / 2), (float) (r_h / 2), g_RewardImage, 768, 0, 256, 256);
            g_canvas.p_DrawRect2((float) (r_x + 30), (float) (r_y + 30), (float) (r_w / 2), (float) (r_h / 2), g_RewardImage, 768, 0, 256, 256);
            g_canvas.p_DrawRect2((float) (r_x + 60), (float) (r_y + 60), (float) (r_w / 2), (float) (r_h / 2), g_RewardImage, 768, 0, 256, 256);
            t_label = "Bribe";
        } else if (r_reward.compareTo("UNL") == 0) {
            // Draws no picture and leaves an empty caption.
            t_label = "";
        } else if (bb_std_lang.slice(r_reward, 0, 5).compareTo("BOOST") == 0) {
            // For "BOOST10" the slice after the five-letter prefix is "10", so boost id 10 is
            // drawn. This test comes after all the exact codes, so none of them reaches it.
            t_label = g_Func_DrawBoost(
                LangUtil.parseInt((bb_std_lang.slice(r_reward, 5)).trim()),
                r_x, r_y, r_w, r_h);
        } else {
            g_canvas.p_DrawRect2((float) r_x, (float) r_y, (float) r_w, (float) r_h, g_RewardImage, 1024, 0, 256, 256);
            t_label = r_reward;
        }
        if (r_showlabel) {
            g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
            g_canvas.p_SetAlpha(0.75f);
            // Caption band: black at 75% alpha, 22 pixels tall along the icon's bottom edge, and
            // widened by a sixth of the width on each side. Colour and alpha are restored to white
            // and opaque before the label is drawn at the icon's horizontal middle.
            g_canvas.p_DrawRect((float) (r_x - r_w / 6), (float) ((r_y + r_h) - 22), (float) (r_w + r_w / 3), 22.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
            g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
            g_canvas.p_SetAlpha(1.0f);
            g_font_white.p_DrawText3(t_label, r_x + r_w / 2, (r_y + r_h) - 25, 2);
        }
    }

    /**
     * Draws a rectangular bubble with corner images and a tail below it. The body is filled with
     * whatever colour the canvas holds on entry, so callers set it first. r_align 1 puts the tail
     * bottom-left and any other value bottom-right. Black border strips are added only for r_align
     * 1 or 2, and the canvas colour ends as white.
     */
    public static void g_Func_SpeechBubble(int r_x, int r_y, int r_w, int r_h, int r_align) {
        g_canvas.p_DrawRect((float) r_x, (float) r_y, (float) r_w, (float) r_h, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
        g_canvas.p_DrawImage(c_Game.m_TopLeft, (float) (r_x - 5), (float) (r_y - 5));
        g_canvas.p_DrawImage(c_Game.m_TopRight, (float) ((r_x - 10) + r_w), (float) (r_y - 5));
        if (r_align == 1) {
            g_canvas.p_DrawImage(c_Game.m_ArrowBottomLeft, (float) (r_x - 5), (float) (r_y + r_h));
            g_canvas.p_DrawImage(c_Game.m_BottomRight, (float) ((r_x - 10) + r_w), (float) ((r_y + r_h) - 10));
        } else {
            g_canvas.p_DrawImage(c_Game.m_ArrowBottomRight, (float) ((r_x + r_w) - 20), (float) (r_y + r_h));
            g_canvas.p_DrawImage(c_Game.m_BottomLeft, (float) (r_x - 5), (float) ((r_y + r_h) - 10));
        }
        g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
        if (r_align == 1) {
            // On the tail side the vertical strip runs to r_h-5, while the opposite side stops at
            // r_h-13 to meet its corner image. The bottom strip starts 20 pixels in for a left
            // tail and 9 for a right tail, ending 19 short of the right edge in the second case,
            // where the tail sits.
            g_canvas.p_DrawRect((float) (r_x + 9), (float) (r_y - 5), (float) r_w - 19.0f, 5.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
            g_canvas.p_DrawRect((float) (r_x - 5), (float) (r_y + 5), 5.0f, (float) r_h - 5.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
            g_canvas.p_DrawRect((float) (r_x + r_w), (float) (r_y + 7), 5.0f, (float) r_h - 13.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
            g_canvas.p_DrawRect((float) (r_x + 20), (float) (r_y + r_h), (float) r_w - 28.0f, 5.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
        } else if (r_align == 2) {
            g_canvas.p_DrawRect((float) (r_x + 9), (float) (r_y - 5), (float) r_w - 19.0f, 5.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
            g_canvas.p_DrawRect((float) (r_x - 5), (float) (r_y + 5), 5.0f, (float) r_h - 13.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
            g_canvas.p_DrawRect((float) (r_x + r_w), (float) (r_y + 7), 5.0f, (float) r_h - 5.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
            g_canvas.p_DrawRect((float) (r_x + 9), (float) (r_y + r_h), (float) r_w - 28.0f, 5.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
        }
        g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
    }

    /**
     * Draws a box with a 2-pixel black frame around a fill in palette colour r_color (see
     * g_Func_SetColor). The inner rectangle is inset 2 on each side, so it is 4 smaller in each
     * dimension. The canvas colour is left white.
     */
    public static void g_Func_DrawIconBox(int r_x, int r_y, int r_w, int r_h, int r_color) {
        g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
        g_canvas.p_DrawRect((float) r_x, (float) r_y, (float) r_w, (float) r_h, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
        g_Func_SetColor(r_color);
        g_canvas.p_DrawRect((float) (r_x + 2), (float) (r_y + 2), (float) r_w - 4.0f, (float) r_h - 4.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
        g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
    }

    /**
     * Reference date for g_Func_DaysPassed, set by bbInit to a fixed year, month, day, hour,
     * minute and second.
     */
    static int[] g_OriginDate;

    /**
     * Counts days from g_OriginDate to r_date using fixed month lengths with a 28-day February;
     * only year, month and day are read. For a later month in the origin year it adds the days
     * left in the origin month, each whole month between, and then r_date's day. Otherwise within
     * the origin year it is the plain day difference.
     */
    public static int g_Func_DaysPassed(int[] r_date) {
        int[] t_dateInfo = new int[]{0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int t_days = 0;
        if (r_date[0] == g_OriginDate[0]) {
            if (r_date[1] > g_OriginDate[1]) {
                // With origin {2018,5,19} and r_date {2018,7,4}: 31-19 = 12 days left in May, one
                // whole month between (June, 30 days), plus 4, giving 46.
                t_days = t_dateInfo[g_OriginDate[1]] - g_OriginDate[2];
                int t_months = r_date[1] - g_OriginDate[1] - 1;
                for (int t_i = 1; t_i <= t_months; t_i = t_i + 1) {
                    int t_month = g_OriginDate[1] + t_i;
                    if (t_month == 0) {
                        t_month = 1;
                    }
                    t_days += t_dateInfo[t_month];
                }
                t_days += r_date[2];
            } else {
                t_days = r_date[2] - g_OriginDate[2];
            }
        } else {
            // For a later year the count again starts with the days left in the origin month, then
            // adds every whole month up to the one before r_date's month.
            t_days = t_dateInfo[g_OriginDate[1]] - g_OriginDate[2];
            int t_years = r_date[0] - g_OriginDate[0];
            // Whole months between are the rest of the origin year, twelve for each full year in
            // between, and the months of r_date's year before its month. For r_date {2019,1,10}
            // from {2018,5,19} this is 12-5+0+0 = 7.
            int t_months2 = 12 - g_OriginDate[1] + (t_years - 1) * 12 + (r_date[1] - 1);
            for (int t_i2 = 1; t_i2 <= t_months2; t_i2 = t_i2 + 1) {
                // The month number wraps past December. In that example the loop adds June through
                // December, 214 days, so the total is 12+214+10 = 236.
                int t_month2 = g_OriginDate[1] + (t_i2 % 12);
                if (t_month2 > 12) {
                    t_month2 = t_month2 - 12;
                }
                t_days += t_dateInfo[t_month2];
            }
            t_days += r_date[2];
        }
        return t_days;
    }
    static boolean g_TutorialMode;
    static c_List11 g_MatchList;
    /**
     * The player's stable, holding cash, currency, tonics, recruit tokens, boost inventory,
     * unlocks and roster slots. bbInit replaces it with a fresh object, g_Func_DrawResources and
     * g_Func_CalculateSlotCost read it, and g_Func_GiveReward changes it.
     */
    static c_Obj_Stable g_Stable;

    /**
     * Returns the help text for a reward code. Codes with no branch, such as REC2, HPX5, CUR200 or
     * any POWER or UNLOCK code, yield the empty string. Several codes share one text; every dollar
     * amount gets the same line.
     */
    public static String g_Func_GetRewardText(String r_reward) {
        String t_t = "";
        if (r_reward.compareTo("$10") == 0 || r_reward.compareTo("$25") == 0 || r_reward.compareTo("$50") == 0 || r_reward.compareTo("$75") == 0 || r_reward.compareTo("$100") == 0 || r_reward.compareTo("$200") == 0 || r_reward.compareTo("$250") == 0 || r_reward.compareTo("$500") == 0) {
            t_t = "It's money that can be used to buy other stuff that isn't money.";
        } else if (r_reward.compareTo("HP") == 0 || r_reward.compareTo("HPX3") == 0) {
            t_t = "This tonic completley restores a wrestler\'s health. It tastes horrible and it\'s unclear what exactly it is made of.";
        } else if (r_reward.compareTo("CUR10") == 0 || r_reward.compareTo("CUR25") == 0 || r_reward.compareTo("CUR50") == 0 || r_reward.compareTo("CUR100") == 0) {
            t_t = "Currency can be used To buy Recruit Packs, Cash, and Tonics in the Store. It is also the onyl way To purchase additional Slots For your Roster, so don\'t blow it!";
        } else if (r_reward.compareTo("BOOST1") == 0) {
            t_t = "Matches of White Octagon and Green Square gems do 50% more damage.";
        } else if (r_reward.compareTo("BOOST2") == 0) {
            t_t = "Matches of Yellow Circle and Red Teardrop gems do 50% more damage.";
        } else if (r_reward.compareTo("BOOST3") == 0) {
            t_t = "Matches of Blue Rhombus and Purple Star gems do 50% more damage.";
        } else if (r_reward.compareTo("BOOST4") == 0) {
            t_t = "Matches of Black Diamond gems do 100% more damage.";
        } else if (r_reward.compareTo("BOOST5") == 0) {
            t_t = "Matches of all Gem types do 25% more damage";
        } else if (r_reward.compareTo("BOOST6") == 0) {
            t_t = "Start a match with 3 White Octagon and 3 Green Square gems already collected.";
        } else if (r_reward.compareTo("BOOST7") == 0) {
            t_t = "Start a match with 3 Yellow Circle and 3 Red Teardrop gems already collected.";
        } else if (r_reward.compareTo("BOOST8") == 0) {
            t_t = "Start a match with 3 Blue Rhombus and 3 Purple Star gems already collected.";
        } else if (r_reward.compareTo("BOOST9") == 0) {
            t_t = "Start a match with 5 Black Diamond gems already collected.";
        } else if (r_reward.compareTo("BOOST10") == 0) {
            t_t = "Start a match with 2 of each gem already collected.";
        } else if (r_reward.compareTo("REC") == 0) {
            t_t = "Recruit Tokens are cashed in under the Roster Screen to power up wrestler\'s attacks and unlock new ones.";
        } else if (r_reward.compareTo("REROLL") == 0) {
            t_t = "Allows you to change one of your SEASON mode objectives in case you get one you don\'t like.";
        } else if (r_reward.compareTo("BRIBE") == 0) {
            t_t = "Used in SEASON mode, a BRIBE allows you to force a contender with Grand Championship points or a Tag Team with CDP points to forfeit them. Useful if you are trying to recruit a wrestler, but can\'t because they have points.";
        }
        return t_t;
    }
    static int g_TutorialStep;

    /**
     * Current date as year, month and day only, e.g. "2018,5,19"; g_Func_IsCurrentDateAfter parses
     * this three-field form.
     */
    public static String g_Func_GetCurrentDateString() {
        int[] t_date = bb_app.g_GetDate2();
        return String.valueOf(t_date[0]) + "," + String.valueOf(t_date[1]) + "," + String.valueOf(t_date[2]);
    }

    /**
     * Adds r_days to r_date and returns the result as a six-field string. r_date is changed in
     * place, so the caller's array holds the new date afterwards. At most one month rollover is
     * done, using the fixed month table with a 28-day February, and the year advances after
     * December.
     */
    public static String g_Func_AddTimeToDate(int[] r_date, int r_days, int r_full) {
        int[] t_dateInfo = new int[]{0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        r_date[2] = r_date[2] + r_days;
        // Example: {2018,12,29,...} plus 5 gives day 34, which exceeds 31, so it becomes day 3 of
        // month 13, which turns into {2019,1,3}.
        if (r_date[2] > t_dateInfo[r_date[1]]) {
            r_date[2] = r_date[2] - t_dateInfo[r_date[1]];
            r_date[1] = r_date[1] + 1;
        }
        if (r_date[1] > 12) {
            r_date[1] = 1;
            r_date[0] = r_date[0] + 1;
        }
        // r_full 1 stamps the end of the day, 23:59:59; any other value keeps r_date's own hour,
        // minute and second.
        if (r_full == 1) {
            return String.valueOf(r_date[0]) + "," + String.valueOf(r_date[1]) + "," + String.valueOf(r_date[2]) + ",23,59,59";
        } else {
            return String.valueOf(r_date[0]) + "," + String.valueOf(r_date[1]) + "," + String.valueOf(r_date[2]) + "," + String.valueOf(r_date[3]) + "," + String.valueOf(r_date[4]) + "," + String.valueOf(r_date[5]);
        }
    }

    /**
     * Applies one reward code to g_Stable. Codes starting with POWER or UNLOCK carry
     * dash-separated values and are tested by prefix first. The rest must match exactly, and a
     * code that matches nothing leaves the stable unchanged.
     */
    public static void g_Func_GiveReward(String r_reward) {
        if (bb_std_lang.slice(r_reward, 0, 5).compareTo("POWER") == 0) {
            // POWER codes have the form POWER-a-b. The two values, plus an expiry five days from
            // now that keeps the current time of day because r_full is 2, build an attack boost
            // appended to the stable's list.
            String t_exDate = g_Func_AddTimeToDate(bb_app.g_GetDate2(), 5, 2);
            String[] t_values = bb_std_lang.split(r_reward, "-");
            c_Obj_AttackBoost t_boost = c_Obj_AttackBoost.m_Create(t_values[1], t_values[2], t_exDate);
            bb_.g_Stable.m_AttackBoostList.p_AddLast10(t_boost);
        } else if (bb_std_lang.slice(r_reward, 0, 6).compareTo("UNLOCK") == 0) {
            String[] t_values2 = bb_std_lang.split(r_reward, "-");
            // An unlock already held is not added twice; the duplicate is paid out as 10 currency
            // instead.
            if (!bb_.g_Stable.m_UnlockedList.p_Contains3(t_values2[1])) {
                bb_.g_Stable.m_UnlockedList.p_AddLast4(t_values2[1]);
            } else {
                bb_.g_Stable.m_Currency = bb_.g_Stable.m_Currency + 10;
            }
        } else if (r_reward.compareTo("HP") == 0) {
            bb_.g_Stable.m_HealthPack = bb_.g_Stable.m_HealthPack + 1;
        } else if (r_reward.compareTo("HPX3") == 0) {
            bb_.g_Stable.m_HealthPack = bb_.g_Stable.m_HealthPack + 3;
        } else if (r_reward.compareTo("REC") == 0) {
            // Recruit tokens are kept per tier: REC in slot 0, REC2 in slot 1 and REC3 in slot 2,
            // the three slots g_Func_DrawResources sums.
            bb_.g_Stable.m_Token[0] = bb_.g_Stable.m_Token[0] + 1;
        } else if (r_reward.compareTo("REC2") == 0) {
            bb_.g_Stable.m_Token[1] = bb_.g_Stable.m_Token[1] + 1;
        } else if (r_reward.compareTo("REC3") == 0) {
            bb_.g_Stable.m_Token[2] = bb_.g_Stable.m_Token[2] + 1;
        } else if (r_reward.compareTo("CUR10") == 0) {
            bb_.g_Stable.m_Currency = bb_.g_Stable.m_Currency + 10;
        } else if (r_reward.compareTo("CUR25") == 0) {
            bb_.g_Stable.m_Currency = bb_.g_Stable.m_Currency + 25;
        } else if (r_reward.compareTo("CUR50") == 0) {
            bb_.g_Stable.m_Currency = bb_.g_Stable.m_Currency + 50;
        } else if (r_reward.compareTo("CUR100") == 0) {
            bb_.g_Stable.m_Currency = bb_.g_Stable.m_Currency + 100;
        } else if (r_reward.compareTo("$10") == 0) {
            bb_.g_Stable.m_Cash = bb_.g_Stable.m_Cash + 10;
        } else if (r_reward.compareTo("$25") == 0) {
            bb_.g_Stable.m_Cash = bb_.g_Stable.m_Cash + 25;
        } else if (r_reward.compareTo("$50") == 0) {
            bb_.g_Stable.m_Cash = bb_.g_Stable.m_Cash + 50;
        } else if (r_reward.compareTo("$75") == 0) {
            bb_.g_Stable.m_Cash = bb_.g_Stable.m_Cash + 75;
        } else if (r_reward.compareTo("$100") == 0) {
            bb_.g_Stable.m_Cash = bb_.g_Stable.m_Cash + 100;
        } else if (r_reward.compareTo("$200") == 0) {
            bb_.g_Stable.m_Cash = bb_.g_Stable.m_Cash + 200;
        } else if (r_reward.compareTo("$250") == 0) {
            bb_.g_Stable.m_Cash = bb_.g_Stable.m_Cash + 250;
        } else if (r_reward.compareTo("$500") == 0) {
            bb_.g_Stable.m_Cash = bb_.g_Stable.m_Cash + 500;
        } else if (r_reward.compareTo("BOOST1") == 0) {
            // Each boost kind is stored under its own id in m_BoostInventory and capped at 10. A
            // grant while 10 are held is dropped with nothing given in its place.
            if (bb_.g_Stable.m_BoostInventory[1] < 10) {
                bb_.g_Stable.m_BoostInventory[1] = bb_.g_Stable.m_BoostInventory[1] + 1;
            }
        } else if (r_reward.compareTo("BOOST2") == 0) {
            if (bb_.g_Stable.m_BoostInventory[2] < 10) {
                bb_.g_Stable.m_BoostInventory[2] = bb_.g_Stable.m_BoostInventory[2] + 1;
            }
        } else if (r_reward.compareTo("BOOST3") == 0) {
            if (bb_.g_Stable.m_BoostInventory[3] < 10) {
                bb_.g_Stable.m_BoostInventory[3] = bb_.g_Stable.m_BoostInventory[3] + 1;
            }
        } else if (r_reward.compareTo("BOOST4") == 0) {
            if (bb_.g_Stable.m_BoostInventory[4] < 10) {
                bb_.g_Stable.m_BoostInventory[4] = bb_.g_Stable.m_BoostInventory[4] + 1;
            }
        } else if (r_reward.compareTo("BOOST5") == 0) {
            if (bb_.g_Stable.m_BoostInventory[5] < 10) {
                bb_.g_Stable.m_BoostInventory[5] = bb_.g_Stable.m_BoostInventory[5] + 1;
            }
        } else if (r_reward.compareTo("BOOST6") == 0) {
            if (bb_.g_Stable.m_BoostInventory[6] < 10) {
                bb_.g_Stable.m_BoostInventory[6] = bb_.g_Stable.m_BoostInventory[6] + 1;
            }
        } else if (r_reward.compareTo("BOOST7") == 0) {
            if (bb_.g_Stable.m_BoostInventory[7] < 10) {
                bb_.g_Stable.m_BoostInventory[7] = bb_.g_Stable.m_BoostInventory[7] + 1;
            }
        } else if (r_reward.compareTo("BOOST8") == 0) {
            if (bb_.g_Stable.m_BoostInventory[8] < 10) {
                bb_.g_Stable.m_BoostInventory[8] = bb_.g_Stable.m_BoostInventory[8] + 1;
            }
        } else if (r_reward.compareTo("BOOST9") == 0) {
            if (bb_.g_Stable.m_BoostInventory[9] < 10) {
                bb_.g_Stable.m_BoostInventory[9] = bb_.g_Stable.m_BoostInventory[9] + 1;
            }
        } else if (r_reward.compareTo("BOOST10") == 0) {
            if (bb_.g_Stable.m_BoostInventory[10] < 10) {
                bb_.g_Stable.m_BoostInventory[10] = bb_.g_Stable.m_BoostInventory[10] + 1;
            }
        } else if (r_reward.compareTo("REROLL") == 0) {
            bb_.g_Stable.m_ReRoll = bb_.g_Stable.m_ReRoll + 1;
        } else if (r_reward.compareTo("BRIBE") == 0) {
            bb_.g_Stable.m_Bribe = bb_.g_Stable.m_Bribe + 1;
        }
    }

    /**
     * Formats a number with thousands commas. Its characters are copied into slots 1 onward, then
     * read back from the right with a comma placed before each fourth digit. The nine-slot array,
     * with slot 0 unused, holds at most eight characters.
     */
    public static String g_Func_Commify(int r_number) {
        String[] t_digits = bb_std_lang.stringArray(9);
        for (int t_i = 1; t_i <= String.valueOf(r_number).length(); t_i = t_i + 1) {
            t_digits[t_i] = bb_std_lang.slice(String.valueOf(r_number), t_i - 1, t_i);
        }
        String t_string = "";
        int t_count = 0;
        // Walk the digits from the right, inserting a comma every three
        for (int t_i2 = String.valueOf(r_number).length(); t_i2 >= 1; t_i2 = t_i2 + -1) {
            // For 1234567 the count reaches 3 just before the digits 4 and 1, giving "1,234,567".
            // t_count is reset to 0 and then incremented, so it restarts at 1 with the digit just
            // placed.
            if (t_count == 3) {
                t_string = t_digits[t_i2] + "," + t_string;
                t_count = 0;
            } else {
                t_string = t_digits[t_i2] + t_string;
            }
            t_count += 1;
        }
        return t_string;
    }

    /**
     * Draws a resource panel chosen by r_screen. The empty string draws the live totals from
     * g_Stable, and "health" draws only the tonic count. "fs", "hs" and "ms" draw fixed amounts in
     * the same layout at heights 45, 335 and 625. Any other value draws nothing.
     */
    public static void g_Func_DrawResources(String r_screen) {
        if (r_screen.compareTo("") == 0) {
            g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
            g_canvas.p_DrawRect(225.0f, 45.0f, 415.0f, 75.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
            g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
            g_canvas.p_DrawRect2(245.0f, 65.0f, 40.0f, 40.0f, g_RewardImage, 768, 0, 256, 256);
            // Large values are capped for display: cash of 45000 shows "45,000", while anything
            // above 99,999, such as 123456, shows "100K+".
            if (bb_.g_Stable.m_Cash <= 99999) {
                g_font_white.p_DrawText3(g_Func_Commify(bb_.g_Stable.m_Cash), 285, 70, 1);
            } else {
                g_font_white.p_DrawText3("100K+", 285, 70, 1);
            }
            g_canvas.p_DrawRect2(370.0f, 65.0f, 40.0f, 40.0f, g_RewardImage, 512, 0, 256, 256);
            // Currency above 9,999 shows "10K+" instead of the commified number.
            if (bb_.g_Stable.m_Currency <= 9999) {
                g_font_white.p_DrawText3(g_Func_Commify(bb_.g_Stable.m_Currency), 410, 70, 1);
            } else {
                g_font_white.p_DrawText3("10K+", 410, 70, 1);
            }
            g_canvas.p_DrawRect2(472.0f, 65.0f, 40.0f, 40.0f, g_RewardImage, 256, 45, 256, 256);
            // The tonic check uses a strict less-than, so exactly 99 already shows "99+"; the
            // token total below follows the same rule.
            if (bb_.g_Stable.m_HealthPack < 99) {
                g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_HealthPack), 510, 70, 1);
            } else {
                g_font_white.p_DrawText3("99+", 510, 70, 1);
            }
            int t_tokenCount = 0;
            // The token figure is the sum of the three recruit tiers.
            for (int t_i = 0; t_i <= 2; t_i = t_i + 1) {
                t_tokenCount += bb_.g_Stable.m_Token[t_i];
            }
            g_canvas.p_DrawRect2(552.0f, 65.0f, 40.0f, 40.0f, g_RewardImage, 0, 0, 256, 256);
            if (t_tokenCount < 99) {
                g_font_white.p_DrawText3(String.valueOf(t_tokenCount), 590, 70, 1);
            } else {
                g_font_white.p_DrawText3("99+", 590, 70, 1);
            }
        } else if (r_screen.compareTo("health") == 0) {
            g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
            g_canvas.p_DrawRect(530.0f, 45.0f, 110.0f, 75.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
            g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
            g_canvas.p_DrawRect2(542.0f, 65.0f, 30.0f, 30.0f, g_RewardImage, 256, 0, 256, 256);
            // This panel prints the raw tonic count with no cap.
            g_font_white.p_DrawText3(String.valueOf(bb_.g_Stable.m_HealthPack), 580, 70, 1);
        } else if (r_screen.compareTo("fs") == 0 || r_screen.compareTo("hs") == 0 || r_screen.compareTo("ms") == 0) {
            int t_holdY = 0;
            int t_credits = 0;
            int t_health = 0;
            int t_currency = 0;
            int t_tokens = 0;
            // Preset amounts for each variant; only the vertical position and the printed numbers
            // differ between them.
            if (r_screen.compareTo("fs") == 0) {
                t_holdY = 45;
                t_credits = 0;
                t_health = 5;
                t_currency = 0;
                t_tokens = 0;
            } else if (r_screen.compareTo("hs") == 0) {
                t_holdY = 335;
                t_credits = 2000;
                t_health = 10;
                t_currency = 300;
                t_tokens = 10;
            } else if (r_screen.compareTo("ms") == 0) {
                t_holdY = 625;
                t_credits = 5000;
                t_health = 20;
                t_currency = 500;
                t_tokens = 20;
            }
            g_canvas.p_SetColor(0.0f, 0.0f, 0.0f);
            g_canvas.p_DrawRect(225.0f, t_holdY, 415.0f, 75.0f, (c_Image2) null, 0.0f, 0.0f, 1.0f, 1.0f);
            g_canvas.p_SetColor(1.0f, 1.0f, 1.0f);
            g_canvas.p_DrawRect2(245.0f, t_holdY + 20, 40.0f, 40.0f, g_RewardImage, 768, 0, 256, 256);
            g_font_white.p_DrawText3(g_Func_Commify(t_credits), 285, t_holdY + 25, 1);
            g_canvas.p_DrawRect2(370.0f, t_holdY + 20, 40.0f, 40.0f, g_RewardImage, 512, 0, 256, 256);
            g_font_white.p_DrawText3(String.valueOf(t_currency), 410, t_holdY + 25, 1);
            g_canvas.p_DrawRect2(472.0f, t_holdY + 20, 40.0f, 40.0f, g_RewardImage, 256, 45, 256, 256);
            g_font_white.p_DrawText3(String.valueOf(t_health), 510, t_holdY + 25, 1);
            g_canvas.p_DrawRect2(552.0f, t_holdY + 20, 40.0f, 40.0f, g_RewardImage, 0, 0, 256, 256);
            g_font_white.p_DrawText3(String.valueOf(t_tokens), 590, t_holdY + 25, 1);
        }
    }

    /**
     * Returns a random gameplay tip prefixed "Tip: ". The random value between 0 and 32 is
     * truncated to an int. Values 0 to 30 pick a specific tip, and any other result falls through
     * to the final branch.
     */
    public static String g_Func_GetTip() {
        int t_r = (int) bb_random.g_Rnd2(0.0f, 32.0f);
        String t_tip = "Tip: ";
        if (t_r == 0) {
            t_tip += " A Wrestler must be level 15 or higher to earn title contention points in Season mode.";
        } else if (t_r == 1) {
            t_tip += " Tap on the selected wrestler's portrait on the ROSTER screen to get more info.";
        } else if (t_r == 2) {
            t_tip += " Most challenges reset once their final tier is completed allowing you to earn the rewards again and again.";
        } else if (t_r == 3) {
            t_tip += " Locked characters can be unlocked by completing challenges. Check out the CHallenges screen to see the rewards for each tier completed.";
        } else if (t_r == 4) {
            t_tip += " Offense tiles add damage to each match your team makes.";
        } else if (t_r == 5) {
            t_tip += " Touch any screen with 2 fingers to get help for the screen you are in.";
        } else if (t_r == 6) {
            t_tip += " Closing the game during a match will result in an automatic loss.";
        } else if (t_r == 7) {
            t_tip += " Complete a match in any mode to unlock the daily bonus. The bonus resets ever day at midnight EST.";
        } else if (t_r == 8) {
            t_tip += " Use boosts to give your team an edge in a match. Boosts are consumed when you activate them.";
        } else if (t_r == 9) {
            t_tip += " Each level of an attack trained adds 7 levels to a wrestler's level cap.";
        } else if (t_r == 10) {
            t_tip += " An injured wreslter heals over time, but can be instantly healed using a Health Tonic.";
        } else if (t_r == 11) {
            t_tip += " Recruit Tokens are used to unlock new attacks and power up attacks a wrestler already knows.";
        } else if (t_r == 12) {
            t_tip += " Tiles with Attributes that your team owns appear in Blue. Enemy owned tiles appear in Orange.";
        } else if (t_r == 13) {
            t_tip += " Collect 10 Black Diamond Gems to use your mangager ability during a match.";
        } else if (t_r == 14) {
            t_tip += " Enemies in Best Of mode become more difficult with each win.";
        } else if (t_r == 15) {
            t_tip += " The featured wrestler in Best of mode earns double XP for Best of matches.";
        } else if (t_r == 16) {
            t_tip += " A different wrestler earns Double XP each day in VS mode.";
        } else if (t_r == 17) {
            t_tip += " Defense tiles reduce the amount of damage taken.";
        } else if (t_r == 18) {
            t_tip += " Attack tiles do additional damage after each move.";
        } else if (t_r == 19) {
            t_tip += " Heal tiles restore hit points to the active wrestler in a match.";
        } else if (t_r == 20) {
            t_tip += " Only 1 wrestler can win a Cibernetico, so if the entire opposing team is eliminated, your team members will need to battle each other.";
        } else if (t_r == 21) {
            t_tip += " Each Attack can be upgraded to level 5. Attacks become more powerful as you level them up.";
        } else if (t_r == 22) {
            t_tip += " Tiles with attributes owned by your team will have a blue icon on them. Enemy owned tiles will have an orange icon.";
        } else if (t_r == 23) {
            t_tip += " Wrestlers who are current champions or have title contention points can not be recruited to your Stable for Season Mode.";
        } else if (t_r == 24) {
            t_tip += " Earning a character unlock means they will now appear when using recruit tokens, it does not mean they are instantly added to your roster.";
        } else if (t_r == 25) {
            t_tip += " Select a manager attack from any unlocked attack in your roster. This extra attack can be used by collecting 10 black diamond gems.";
        } else if (t_r == 26) {
            t_tip += " Eliminate wrestlers from the Inifinte Gauntlet by matching gems with a wrestler on them. Be careful not to eliminate your own stable members.";
        } else if (t_r == 27) {
            t_tip += " Only 1 wrestler can win Cibernetico so if the enemy team is eliminated, your stable members must face eachother until only 1 remains.";
        } else if (t_r == 28) {
            t_tip += " Eliminate enemies from the Cibernetico by executing a signature attack. Only one wrestler is active at a time. Tag out to the next wrestler in the batting order by completing a 4X or 5X match.";
        } else if (t_r == 29) {
            t_tip += " Follow @ExampleGameDev on Twitter for updates and help.";
        } else if (t_r == 30) {
            t_tip += " Follow @ExampleGameDev on Twitter to vote for the wrestlers you want to see add to the game..";
        } else {
            t_tip += " Come see EXAMPLE PRO live. More information available at examplepromo.example";
        }
        return t_tip;
    }

    /**
     * Converts the hour, minute and second fields (indices 3 to 5) of a duration into seconds,
     * ignoring the year, month and day fields. Non-positive hours or minutes add nothing, but the
     * seconds field is added as it is. Example: {0,0,0,2,5,30} gives 7200+300+30 = 7530.
     */
    public static int g_Func_SecondsUntilDate(int[] r_date) {
        int t_seconds = 0;
        int t_hold = 0;
        for (int t_i = 3; t_i <= 4; t_i = t_i + 1) {
            if (r_date[t_i] > 0) {
                if (t_i == 3) {
                    t_hold = 3600;
                } else if (t_i == 4) {
                    t_hold = 60;
                }
                t_seconds = t_seconds + r_date[t_i] * t_hold;
            }
        }
        t_seconds += r_date[5];
        return t_seconds;
    }

    /**
     * Allocates r_firstIndex separate rows of r_secondIndex zeros each; (3,4) gives three rows of
     * four ints.
     */
    public static int[][] g_Func_TwoDArray(int r_firstIndex, int r_secondIndex) {
        int[][] t_temp = new int[r_firstIndex][];
        for (int t_i = 0; t_i < r_firstIndex; t_i = t_i + 1) {
            t_temp[t_i] = new int[r_secondIndex];
        }
        return t_temp;
    }

    /**
     * Returns true only when today is strictly later than the given year,month,day, so equal dates
     * give false. Example: today {2019,1,10} against "2018,12,31" is true at the year, and against
     * "2019,1,10" it is false. The string must hold at most three fields, and missing ones stay 0.
     */
    public static boolean g_Func_IsCurrentDateAfter(String r_date) {
        int[] t_current = bb_app.g_GetDate2();
        String[] t_tempArray = bb_std_lang.split(r_date, ",");
        int[] t_date = new int[3];
        for (int t_i = 0; t_i <= bb_std_lang.length(t_tempArray) - 1; t_i = t_i + 1) {
            t_date[t_i] = LangUtil.parseInt((t_tempArray[t_i]).trim());
        }
        // Compare year, then month, then day
        for (int t_i2 = 0; t_i2 <= 2; t_i2 = t_i2 + 1) {
            if (t_current[t_i2] > t_date[t_i2]) {
                return true;
            }
            if (t_current[t_i2] < t_date[t_i2]) {
                return false;
            }
        }
        return false;
    }

    /**
     * Collects the name field from each POWER-name-value code in the array, in array order. Other
     * codes are skipped and repeated names are kept, so {"POWER-A-2","CUR10","POWER-A-3"} gives A
     * twice.
     */
    public static c_List4 g_Func_GetNameListFromRewardArray(String[] r_array) {
        c_List4 t_t = new c_List4().m_List_new();
        for (int t_i = 0; t_i <= bb_std_lang.length(r_array) - 1; t_i = t_i + 1) {
            if (bb_std_lang.slice(r_array[t_i], 0, 5).compareTo("POWER") == 0) {
                String[] t_values = bb_std_lang.split(r_array[t_i], "-");
                t_t.p_AddLast4(t_values[1]);
            }
        }
        return t_t;
    }

    /**
     * Day of the week counted from year 2000: year code (yy + yy/4) mod 7, plus a month key, an
     * offset of 6 and the day, minus one for January and February of a leap year, all mod 7. For
     * 2018-05-19, (18+4)%7 = 1 and the key is 1, so (1+1+6+19)%7 = 6. 2000-01-01 gives
     * (0+0+6+1-1)%7 = 6 as well; both are Saturdays, so 0 is Sunday. Years before 2000 make the
     * first term negative.
     */
    public static int g_Func_GetDayOfWeek(int[] r_date) {
        int t_code = (r_date[0] - 2000 + (r_date[0] - 2000) / 4) % 7;
        // Month keys indexed 1 to 12; index 0 is unused filler.
        int t_code2 = new int[]{0, 0, 3, 3, 6, 1, 4, 6, 2, 5, 0, 3, 5}[r_date[1]];
        int t_code3 = g_Func_IsLeapYear(r_date[0]);
        // The leap-year correction only applies to January and February
        if (r_date[1] > 2) {
            t_code3 = 0;
        }
        int t_day = (t_code + t_code2 + 6 + r_date[2] - t_code3) % 7;
        return t_day;
    }

    /**
     * Price for the next roster slot: 75 at 3 slots, rising 50 per extra slot and capped at 1000.
     * 5 slots cost 175, 21 cost 975, and 22 or more cost 1000.
     */
    public static int g_Func_CalculateSlotCost() {
        int t_price = 75 + 50 * (bb_.g_Stable.m_RosterSlots - 3);
        if (t_price > 1000) {
            t_price = 1000;
        }
        return t_price;
    }

    /**
     * Puts the statics of this class and of the app, graphics, audio, input, random and game
     * modules back to their starting values. Lists are created empty, arrays are sized, and
     * device, image and font references are set to null. c_Game.m_GameState starts at "Splash".
     */
    public static int bbInit() {
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        bb_app.g__game = BBGame.Game();
        bb_graphics.g_device = null;
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_app.g__devWidth = 0;
        bb_app.g__devHeight = 0;
        bb_app.g__displayModes = new c_DisplayMode[0];
        bb_app.g__desktopMode = null;
        bb_graphics.g_renderDevice = null;
        g_font = null;
        c_Game.m_PopUp = null;
        g_ChangeList = (new c_List2()).m_List_new();
        c_Game.m_fileHandler = null;
        // A fresh stable with no rewards yet; g_Func_GiveReward and the resource panel work on
        // this object.
        g_Stable = (new c_Obj_Stable()).m_Obj_Stable_new();
        g_MatchList = (new c_List11()).m_List_new();
        c_Game.m_ShowResetPopUp = false;
        c_Game.m_ResetPopUpMessage = "";
        c_Game.m_GameState = "Splash";
        c_Game.m_GameStateModifier = "";
        g_OtherMatch = null;
        bb_graphics2.g_inited = false;
        bb_graphics2.g_vbosSeq = 0;
        bb_graphics2.g_rs_vbo = 0;
        bb_graphics2.g_rs_ibo = 0;
        bb_graphics2.g_tmpi = new int[16];
        bb_graphics2.g_defaultFbo = 0;
        bb_graphics2.g_mainShader = "";
        bb_glutil.g_tmpi = new int[16];
        bb_graphics2.g_fastShader = null;
        bb_graphics2.g_bumpShader = null;
        bb_graphics2.g_matteShader = null;
        bb_graphics2.g_shadowShader = null;
        bb_graphics2.g_lightMapShader = null;
        bb_graphics2.g_defaultShader = null;
        c_Image2.m__flagsMask = 259;
        c_Texture.m__white = null;
        c_Texture.m__colors = (new c_IntMap4()).m_IntMap_new();
        bb_graphics2.g_defaultFont = null;
        bb_graphics2.g_flipYMatrix = bb_math3d.g_Mat4New();
        c_Canvas.m__active = null;
        bb_graphics2.g_rs_program = null;
        bb_graphics2.g_rs_numLights = 0;
        bb_graphics2.g_rs_material = null;
        bb_graphics2.g_rs_modelViewProjMatrix = bb_math3d.g_Mat4New();
        bb_graphics2.g_rs_modelViewMatrix = bb_math3d.g_Mat4New();
        bb_graphics2.g_rs_clipPosScale = new float[]{1.0f, 1.0f, 1.0f, 1.0f};
        bb_graphics2.g_rs_globalColor = new float[]{1.0f, 1.0f, 1.0f, 1.0f};
        bb_graphics2.g_rs_fogColor = new float[]{0.0f, 0.0f, 0.0f, 0.0f};
        bb_graphics2.g_rs_ambientLight = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
        bb_graphics2.g_rs_lightColors = new float[16];
        bb_graphics2.g_rs_lightVectors = new float[16];
        bb_graphics2.g_rs_shadowTexture = null;
        bb_graphics2.g_rs_blend = -1;
        c_Stack3.m_NIL = null;
        bb_graphics2.g_freeOps = (new c_Stack3()).m_Stack_new();
        bb_graphics2.g_nullOp = (new c_DrawOp()).m_DrawOp_new();
        c_Stack4.m_NIL = null;
        c_Stack5.m_NIL = 0.0f;
        bb_graphics2.g_rs_projMatrix = bb_math3d.g_Mat4New();
        g_canvas = null;
        bb_app.g__updateRate = 0;
        c_BitmapFont.m_FontLoaders = (new c_List13()).m_List_new();
        g_font_white = null;
        c_Game.m_Navigator = null;
        g_GameReset = false;
        g_tester = "FIRE ANT";
        // Fixed origin for g_Func_DaysPassed.
        g_OriginDate = new int[]{2018, 5, 19, 0, 0, 1};
        g_TutorialMode = false;
        c_Game.m_GenericNameList = (new c_List4()).m_List_new();
        c_Game.m_Bakabella = null;
        c_Game.m_TapIcon = null;
        // Ten image slots, of which g_Func_DrawBoost reads tiles 1 to 7.
        c_Game.m_TileImage = new c_Image2[10];
        g_RewardImage = null;
        c_Game.m_Image_Attribute_Defense = new c_Image2[2];
        c_Game.m_Image_Attribute_Offense = new c_Image2[2];
        c_Game.m_Image_Attribute_Attack = new c_Image2[2];
        c_Game.m_Image_Attribute_Heal = new c_Image2[2];
        c_Game.m_Image_Attribute_Count = new c_Image2[2];
        c_Game.m_Image_Attribute_Trap = new c_Image2[2];
        c_Game.m_TopLeft = null;
        c_Game.m_TopRight = null;
        c_Game.m_BottomLeft = null;
        c_Game.m_BottomRight = null;
        c_Game.m_ArrowBottomLeft = null;
        c_Game.m_ArrowBottomRight = null;
        c_Game.m_TapX = 0.0f;
        c_Game.m_CurrentTapY = 0.0f;
        c_Game.m_Delta = 0.0f;
        c_Canvas.m__tformInvProj = new float[16];
        c_Canvas.m__tformT = new float[]{0.0f, 0.0f, -1.0f, 1.0f};
        c_Canvas.m__tformP = new float[4];
        c_Game.m_LastGameState = "";
        g_PopUpResponse = "";
        c_Game.m_Touching = 0;
        c_Game.m_TouchingXStart = 0.0f;
        c_Game.m_TouchingYStart = 0.0f;
        c_Game.m_TouchingXEnd = 0.0f;
        c_Game.m_TouchingYEnd = 0.0f;
        c_Game.m_DidSwipe = 0;
        c_Game.m_TapDirection = 0;
        c_Game.m_TapY = 0.0f;
        c_Game.m_MaxSeasons = 5;
        c_Texture.m__black = null;
        c_Texture.m__flat = null;
        // With a fixed seed, random draws, g_Func_GetTip's among them, follow the same sequence
        // from here until the seed is changed.
        bb_random.g_Seed = 1234;
        c_Game.m_BoostModifier = "";
        g_TutorialStep = 0;
        return 0;
    }

    /**
     * Name for a gem colour id. Ids 1 to 7 follow the same order as g_Func_SetColor's first seven
     * colours, 8 is named "Critical", and any other id gives the empty string.
     */
    public static String g_Func_ColorNumberToText(int r_color) {
        String t_ret = "";
        if (r_color == 1) {
            t_ret = "White";
        } else if (r_color == 2) {
            t_ret = "Green";
        } else if (r_color == 3) {
            t_ret = "Yellow";
        } else if (r_color == 4) {
            t_ret = "Red";
        } else if (r_color == 5) {
            t_ret = "Blue";
        } else if (r_color == 6) {
            t_ret = "Purple";
        } else if (r_color == 7) {
            t_ret = "Black";
        } else if (r_color == 8) {
            t_ret = "Critical";
        }
        return t_ret;
    }

    /**
     * Month name for a 1-based month number; 0 or anything above 12 gives the empty string.
     */
    public static String g_Func_ConvertMonth(int r_index) {
        String t_ret = "";
        if (r_index == 1) {
            t_ret = "January";
        } else if (r_index == 2) {
            t_ret = "February";
        } else if (r_index == 3) {
            t_ret = "March";
        } else if (r_index == 4) {
            t_ret = "April";
        } else if (r_index == 5) {
            t_ret = "May";
        } else if (r_index == 6) {
            t_ret = "June";
        } else if (r_index == 7) {
            t_ret = "July";
        } else if (r_index == 8) {
            t_ret = "August";
        } else if (r_index == 9) {
            t_ret = "September";
        } else if (r_index == 10) {
            t_ret = "October";
        } else if (r_index == 11) {
            t_ret = "November";
        } else if (r_index == 12) {
            t_ret = "December";
        }
        return t_ret;
    }

    /**
     * Roman numeral for 1 through 10 only; any other value gives the empty string.
     */
    public static String g_Func_RomanNumeral(int r_number) {
        String t_ret = "";
        if (r_number == 1) {
            t_ret = "I";
        } else if (r_number == 2) {
            t_ret = "II";
        } else if (r_number == 3) {
            t_ret = "III";
        } else if (r_number == 4) {
            t_ret = "IV";
        } else if (r_number == 5) {
            t_ret = "V";
        } else if (r_number == 6) {
            t_ret = "VI";
        } else if (r_number == 7) {
            t_ret = "VII";
        } else if (r_number == 8) {
            t_ret = "VIII";
        } else if (r_number == 9) {
            t_ret = "IX";
        } else if (r_number == 10) {
            t_ret = "X";
        }
        return t_ret;
    }
}
