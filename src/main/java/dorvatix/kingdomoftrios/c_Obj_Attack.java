/*
 * Models one wrestler attack: its name, gem cost, color type, level and an ordered list of
 * actions. It turns those actions into per-level integer parameters and into text shown to the
 * player. Attacks come from m_Create, or from m_SetManagerAttack, which borrows type, level and
 * the very same action list object from a named wrestler's attack and records that wrestler in
 * shared stable state. p_UpdateParameters writes each action's m_ActionParameter slots for the
 * current level, and p_GetAttackText reads those slots, scaling percentages by the attacker's max
 * HP, so the text reflects whichever level was last applied. Static helpers find an attack by
 * exact name or pick one at random, and p_IsPassive spots PASSIVE_ actions.
 */
package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

class c_Obj_Attack {

    /**
     * Compared with exact, case-sensitive compareTo by m_GetAttackByName and m_SetManagerAttack,
     * so names that differ only in case or spacing never match.
     */
    String m_Name = "";
    /**
     * m_SetManagerAttack always sets this to 10, whatever the source attack costs.
     */
    int m_Cost = 0;
    /**
     * Gem color number of the attack. Besides being copied by m_SetManagerAttack, p_GetAttackText
     * uses it as the one color left out in the STEAL_COLLECTED_ALL description.
     */
    int m_TypeUsed = 0;
    /**
     * Ordered c_Obj_Action entries; p_GetAttackText emits one fragment per entry in this order.
     * m_SetManagerAttack may replace this with a reference to another attack's list, after which
     * both attacks share and update the same action objects.
     */
    c_List7 m_ActionList = new c_List7().m_List_new();
    /**
     * Used as a 1-based index into every action's per-level value lists: level 3 selects the third
     * comma field. p_UpdateParameters reads level 0 as level 1.
     */
    int m_Level = 0;

    // m_Obj_Attack_new()--------------------------------------------------------------
    public final c_Obj_Attack m_Obj_Attack_new() {
        // Does no setup of its own: the fields already hold their declared defaults (empty name,
        // zero cost, type and level, a fresh empty action list), so callers chain it straight
        // after new.
        return this;
    }

    // m_Create()++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public static c_Obj_Attack m_Create(String attackName, int pointCost, int type) {
        // Level stays 0 and the action list starts empty here; no action parameters are filled by
        // this factory.
        c_Obj_Attack attack = new c_Obj_Attack().m_Obj_Attack_new();

        attack.m_Name = attackName;
        attack.m_Cost = pointCost;
        attack.m_TypeUsed = type;

        return attack;
    }

    // p_UpdateParameters()+++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public final void p_UpdateParameters() {
        // Level 0 temporarily reads the level 1 values
        boolean tempChange = false;
        // Without this, k below would be -1 for level 0 and tempParms[-1] would throw; the flag
        // lets the level be put back to 0 once the values are read.
        if (this.m_Level == 0) {
            this.m_Level = 1;
            tempChange = true;
        }

        // Each action carries m_TempValues, one string per parameter slot, each a comma-separated
        // list holding one entry per level; slot j of m_ActionParameter receives the entry for the
        // current level.
        c_Enumerator6 actionEnum = this.m_ActionList.p_ObjectEnumerator();
        c_Obj_Action thisAction = null;
        int j = 0;
        int k = 0;

        while (actionEnum.p_HasNext()) {
            thisAction = actionEnum.p_NextObject();
            // Runs over every m_TempValues string, so m_ActionParameter must have at least as many
            // slots as there are strings.
            for (j = 0; j <= bb_std_lang.length(thisAction.m_TempValues) - 1; j++) {
                String[] tempParms = bb_std_lang.split(thisAction.m_TempValues[j], ",");
                // Example: the string "10,15,20" at level 2 gives k = 1, so the slot becomes 15;
                // at level 0 it becomes 10. Every string needs at least m_Level fields, or the
                // index throws ArrayIndexOutOfBoundsException.
                k = this.m_Level - 1;
                // The field is trimmed before parsing, so "10, 15, 20" yields the same numbers as
                // "10,15,20".
                thisAction.m_ActionParameter[j] = LangUtil.parseInt(tempParms[k].trim());
            }
        }
        // Puts the level back to 0 so the caller sees the same m_Level it had before the call.
        if (tempChange) {
            this.m_Level = 0;
        }
    }

    // m_GetAttackByName()+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public static c_Obj_Attack m_GetAttackByName(c_List6 attackList, String attackName) {
        // Linear scan in list order; the first attack whose name equals attackName wins, so any
        // later duplicate names cannot be reached through this lookup.
        c_Enumerator5 attackEnum = attackList.p_ObjectEnumerator();

        while (attackEnum.p_HasNext()) {
            c_Obj_Attack currentAttack = attackEnum.p_NextObject();
            if (currentAttack.m_Name.compareTo(attackName) == 0) {
                return currentAttack;
            }
        }

        // Returned when no name matches, which includes an empty list, so callers need to check
        // for null.
        return null;
    }

    // m_SetManagerAttack()+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public static c_Obj_Attack m_SetManagerAttack(String attackName) {
        // The argument packs two values as "wrestlerName,attackName": field 0 picks the wrestler
        // and field 1 the attack, so it needs at least two comma-separated fields.
        String[] managerAttack = bb_std_lang.split(attackName, ",");
        c_Obj_Attack tempAttack = new c_Obj_Attack().m_Obj_Attack_new();
        c_Obj_Wrestler tempWrestler;
        // The wrestler factory takes a list of names, so a one-element list is built and the first
        // wrestler of its result is used.
        c_List4 tempNameList = new c_List4().m_List_new();
        tempNameList.p_AddLast4(managerAttack[0]);
        tempWrestler = c_Obj_Wrestler.m_Create(tempNameList, true).p_First();
        tempAttack.m_Name = managerAttack[1];
        c_Enumerator5 attackEnum = tempWrestler.m_AttackList.p_ObjectEnumerator();
        while (attackEnum.p_HasNext()) {
            c_Obj_Attack obj = attackEnum.p_NextObject();
            // First exact name match only; the break stops the scan so a later attack with the
            // same name is ignored.
            if (obj.m_Name.compareTo(tempAttack.m_Name) == 0) {
                tempAttack.m_TypeUsed = obj.m_TypeUsed;
                tempAttack.m_Level = obj.m_Level;
                // Reference copy, not a clone: a later p_UpdateParameters on either attack changes
                // the same action objects. If no attack matched, type and level stay 0 and the
                // list stays empty, which makes p_GetAttackText return an empty string.
                tempAttack.m_ActionList = obj.m_ActionList;
                break;
            }
        }
        // Side effect on every call, even when no attack name matched: the wrestler's name is
        // stored in the shared stable object.
        bb_.g_Stable.m_ManagerAbilityOwner = tempWrestler.m_Name;
        // Cost is fixed at 10 black gems for every attack built here, as the help texts say. The
        // source attack's m_Cost is never copied.
        tempAttack.m_Cost = 10;
        return tempAttack;
    }

    // p_GetAttackText()+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public final String p_GetAttackText(c_Obj_Wrestler attacker) {
        // Accumulates one fragment per action. Percent parameters become HP with (int)(maxHP * p /
        // 100f), truncated toward zero: max HP 240 and p 15 give 36, and p 7 gives 16 from 16.8.
        String tempString = "";
        c_Obj_Action obj = null;
        c_Enumerator6 ActionEnum = null;
        String tempString1 = "";

        ActionEnum = this.m_ActionList.p_ObjectEnumerator();

        while (ActionEnum.p_HasNext()) {
            obj = ActionEnum.p_NextObject();
            tempString1 = obj.m_Action;
            // ADD_COUNTDOWN_TILE reads [0] tile count, [1] turns, [2] effect kind 1 to 5 and [3];
            // for kind 3 the value [3] is raw stun turns, for the others a percent of max HP. Any
            // other kind adds no text.
            if (tempString1.compareTo("ADD_COUNTDOWN_TILE") == 0) {
                if (obj.m_ActionParameter[2] == 1) {
                    tempString = tempString + "Creates " + String.valueOf(obj.m_ActionParameter[0]) + " " + String.valueOf(obj.m_ActionParameter[1]) + "-Turn Countdown Tiles that damage the target for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " HP"
                            + " when they reach 0.";
                } else if (obj.m_ActionParameter[2] == 2) {
                    tempString = tempString + "Creates " + String.valueOf(obj.m_ActionParameter[0]) + " " + String.valueOf(obj.m_ActionParameter[1]) + "-Turn Countdown Tiles that Heal Active Teammate for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " HP"
                            + " when they reach 0.";
                } else if (obj.m_ActionParameter[2] == 3) {
                    tempString = tempString + "Creates " + String.valueOf(obj.m_ActionParameter[0]) + " " + String.valueOf(obj.m_ActionParameter[1]) + "-Turn Countdown Tiles that stun the enemy for " + String.valueOf(obj.m_ActionParameter[3]) + " Turns when they reach 0.";
                } else if (obj.m_ActionParameter[2] == 4) {
                    tempString = tempString + "Creates " + String.valueOf(obj.m_ActionParameter[0]) + " " + String.valueOf(obj.m_ActionParameter[1]) + "-Turn Countdown Tiles that disapear when they reach 0, but cause " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " Damage if cleared.";
                } else if (obj.m_ActionParameter[2] == 5) {
                    tempString = tempString + "Creates " + String.valueOf(obj.m_ActionParameter[0]) + " " + String.valueOf(obj.m_ActionParameter[1]) + "-Turn Countdown Tiles that damage the target for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " HP"
                            + " when they reach 0 then respawn.";
                }
            } else if (tempString1.compareTo("ADD_CORNER_COUNTDOWN") == 0) {
                // ADD_CORNER_COUNTDOWN reads [0] as turns; the explosion sentence, sized by
                // percent [2], is added only when [1] equals 5.
                tempString = tempString + "Adds a " + String.valueOf(obj.m_ActionParameter[0]) + " turn countdown tile in each corner ";
                if (obj.m_ActionParameter[1] == 5) {
                    tempString = tempString + " that explode for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " damage multiplied by the number cleared.";
                }
            } else if (tempString1.compareTo("ADD_RANDOM_SPECIAL") == 0) {
                // ADD_RANDOM_SPECIAL uses [0] as the count and [1] and [2] as the low and high
                // percents, each scaled by max HP separately.
                tempString = tempString + "Add up to " + String.valueOf(obj.m_ActionParameter[0]) + " tiles with a random attribute and a strength between " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[1] / 100.0F))) + " and " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F)))
                        + " each";
            } else if (tempString1.compareTo("ADD_SPECIAL_TILE") == 0) {
                // ADD_SPECIAL_TILE: [0] picks the tile kind, 1 to 4 being friendly Attack,
                // Offense, Defense and Heal and 5 to 8 the same kinds as Enemy; [1] is the count,
                // [2] the percent and [3] the color number. Values outside 1 to 8 add nothing.
                int specType = obj.m_ActionParameter[0];
                if (specType == 1) {
                    tempString = tempString + "Add " + String.valueOf(obj.m_ActionParameter[1]) + " Friendly " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[3]) + " Attack tiles that do " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " damage per turn.";
                } else if (specType == 2) {
                    tempString = tempString + "Add " + String.valueOf(obj.m_ActionParameter[1]) + " Friendly " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[3]) + " " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " HP Offense tiles.";
                } else if (specType == 3) {
                    tempString = tempString + "Add " + String.valueOf(obj.m_ActionParameter[1]) + " Friendly " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[3]) + " " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " HP Defense tiles.";
                } else if (specType == 4) {
                    tempString = tempString + "Add " + String.valueOf(obj.m_ActionParameter[1]) + " Friendly " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[3]) + " Heal tiles that restore " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " HP per turn.";
                } else if (specType == 5) {
                    tempString = tempString + "Add " + String.valueOf(obj.m_ActionParameter[1]) + " Enemy " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[3]) + " Attack tiles that do " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " damage per turn.";
                } else if (specType == 6) {
                    tempString = tempString + "Add " + String.valueOf(obj.m_ActionParameter[1]) + " Enemy " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[3]) + " " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " HP Offense tiles.";
                } else if (specType == 7) {
                    tempString = tempString + "Add " + String.valueOf(obj.m_ActionParameter[1]) + " Enemy " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[3]) + " " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " HP Defense tiles";
                } else if (specType == 8) {
                    tempString = tempString + "Add " + String.valueOf(obj.m_ActionParameter[1]) + " Enemy " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[3]) + " Heal tiles that restore " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " HP per turn.";
                }
            } else if (tempString1.compareTo("ADD_SPECIAL_LINE") == 0) {
                // ADD_SPECIAL_LINE sizes the tiles with percent [1]; [0] equal to 1 inserts the
                // words "random special".
                tempString = tempString + "Add " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[1] / 100.0F))) + " point ";
                if (obj.m_ActionParameter[0] == 1) {
                    tempString = tempString + "random special ";
                }
                tempString = tempString + "tiles in a diagonal line across the board";
            } else if (tempString1.compareTo("ADD_TRAP_TILE") == 0) {
                // ADD_TRAP_TILE reads [0] as the count, [1] as the mode and [2] as the percent of
                // max HP for the damage clauses.
                tempString = tempString + "Adds " + String.valueOf(obj.m_ActionParameter[0]) + " Trap tiles. When matched by enemy ";
                if (obj.m_ActionParameter[1] == 1) {
                    tempString = tempString + "Does " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " HP in damage. ";
                }
                if (obj.m_ActionParameter[1] == 1) {
                    // The halving happens after the int cast, with integer division, so a scaled
                    // value of 37 shows as 18.
                    tempString = tempString + " Does " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F)) / 2) + " HP damage and respawns when matched by the owner.";
                }
            } else if (tempString1.compareTo("CHANCE_TO_COPY") == 0) {
                // CHANCE_TO_COPY: [1] equal to 1 prefixes "Each Countdown", [0] is the raw chance
                // percent, and [2] equal to 1 adds fallback damage sized by percent [3].
                if (obj.m_ActionParameter[1] == 1) {
                    tempString = tempString + "Each Countdown ";
                }
                tempString = tempString + "tile has a " + String.valueOf(obj.m_ActionParameter[0]) + "% chance To be copied.";
                if (obj.m_ActionParameter[2] == 1) {
                    tempString = tempString + " Deal " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " damage if no tiles are copied.";
                }
            } else if (tempString1.compareTo("CHANCE_TO_KO") == 0) {
                // CHANCE_TO_KO: [0] is the chance; [1] picks the fallback 1 to 3, and [2] is its
                // raw amount of gems, HP or turns, not scaled by max HP.
                tempString = tempString + "has a " + String.valueOf(obj.m_ActionParameter[0]) + "% chance To KO the target. ";
                int effectChoice = obj.m_ActionParameter[1];
                if (effectChoice == 1) {
                    tempString = tempString + "If target is not KO'ed their team loses " + String.valueOf(obj.m_ActionParameter[2]) + " of each collected gem.";
                } else if (effectChoice == 2) {
                    tempString = tempString + "If target is not KO'ed attacker takes " + String.valueOf(obj.m_ActionParameter[2]) + " damage.";
                } else if (effectChoice == 3) {
                    tempString = tempString + "If target is not KO'ed then they are stunned for " + String.valueOf(obj.m_ActionParameter[2]) + " turns.";
                }
            } else if (tempString1.compareTo("CHANGE_TO_TYPE") == 0) {
                // CHANGE_TO_TYPE: [0] is the tile count and [1] the target color number.
                tempString = tempString + "Changes " + String.valueOf(obj.m_ActionParameter[0]) + " tiles into " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + " tiles.";
            } else if (tempString1.compareTo("CHANGE_VALUES") == 0) {
                // Color numbers up to 7 are named; a larger value drops the color word, so the
                // sentence reads "all tiles".
                tempString = tempString + "Change the values of all " + (obj.m_ActionParameter[0] <= 7 ? bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " " : "") + "tiles randomly.";
                tempString = tempString + " Any tiles changed to " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]);
                // [2] chooses explosion damage (1) or an ATTACK attribute (2), both sized by
                // percent [3]; other values leave the sentence ending after the color name.
                int effectChoice = obj.m_ActionParameter[2];
                if (effectChoice == 1) {
                    tempString = tempString + " explode causing " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " damage each.";
                } else if (effectChoice == 2) {
                    tempString = tempString + " gain a " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " point ATTACK attribute.";
                }
            } else if (tempString1.compareTo("CHANGE_VALUES_GOAL") == 0) {
                // CHANGE_VALUES_GOAL: [0] is the color, [2] the raw threshold count, [3] picks
                // more-than (1) or fewer-than (2), and [4] equal to 1 adds the explosion sized by
                // percent [5]; [1] is not read here.
                tempString = tempString + "Change the values of all " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " tiles randomly.";
                int effectChoice = obj.m_ActionParameter[3];
                if (effectChoice == 1) {
                    tempString = tempString + " If more than " + String.valueOf(obj.m_ActionParameter[2]) + " " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]);
                } else if (effectChoice == 2) {
                    tempString = tempString + " If fewer than " + String.valueOf(obj.m_ActionParameter[2]) + " " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]);
                }
                tempString = tempString + " remain then";
                if (obj.m_ActionParameter[4] == 1) {
                    tempString = tempString + " they explode for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[5] / 100.0F))) + " HP of damage each.";
                }
            } else if (tempString1.compareTo("CLEAR_RANDOM_ROW_OR_COL") == 0) {
                // CLEAR_RANDOM_ROW_OR_COL: [0] picks rows (1) or columns (2) and [1] the count; a
                // non-zero [4] adds the bonus clause, with [3] a raw threshold, [2] a color and
                // [5] a percent.
                tempString = tempString + "Clear " + String.valueOf(obj.m_ActionParameter[1]) + " ";
                int effectChoice = obj.m_ActionParameter[0];
                if (effectChoice == 1) {
                    tempString = tempString + "rows.";
                } else if (effectChoice == 2) {
                    tempString = tempString + "columns.";
                }
                if (obj.m_ActionParameter[4] != 0) {
                    tempString = tempString + " If " + String.valueOf(obj.m_ActionParameter[3]) + " or more " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[2]) + " tiles are cleared ";
                    int effectChoice2 = obj.m_ActionParameter[4];
                    if (effectChoice2 == 1) {
                        tempString = tempString + "inflict " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[5] / 100.0F))) + " more HP of damage to the target.";
                    } else if (effectChoice2 == 2) {
                        tempString = tempString + "add a " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[5] / 100.0F))) + " HP Attack tile for each.";
                    }
                }
            } else if (tempString1.compareTo("CLEAR_ROW_OR_COL_SPECIAL") == 0) {
                // CLEAR_ROW_OR_COL_SPECIAL makes two independent choices: [2] for friendly tiles
                // (strengthen by percent [3], or copy) and [4] for enemy tiles (steal, or
                // destroy).
                tempString = tempString + "Clear " + String.valueOf(obj.m_ActionParameter[1]) + " random";
                int effectChoice = obj.m_ActionParameter[0];
                if (effectChoice == 1) {
                    tempString = tempString + " row(s). In those rows ";
                } else if (effectChoice == 2) {
                    tempString = tempString + " column(s). In those columns ";
                }
                int effectChoice2 = obj.m_ActionParameter[2];
                if (effectChoice2 == 1) {
                    tempString = tempString + "Strengthen friendly tiles by " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " and ";
                } else if (effectChoice2 == 2) {
                    tempString = tempString + "Copy friendly tiles and ";
                }
                effectChoice2 = obj.m_ActionParameter[4];
                if (effectChoice2 == 1) {
                    tempString = tempString + "Steal any enemy tiles.";
                } else if (effectChoice2 == 2) {
                    tempString = tempString + "Destroy any enemy tiles.";
                }
            } else if (tempString1.compareTo("CONVERT_GEMS_TO_SPECIAL") == 0) {
                // CONVERT_GEMS_TO_SPECIAL: [2] is the maximum count, [1] the color, [0] the
                // special kind 1 to 3 and [3] the percent of max HP.
                tempString = tempString + "Up to " + String.valueOf(obj.m_ActionParameter[2]) + " " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + " tiles become ";
                int effectChoice = obj.m_ActionParameter[0];
                if (effectChoice == 1) {
                    tempString = tempString + "Attack tiles that cause";
                } else if (effectChoice == 2) {
                    tempString = tempString + "Offense tiles that increase damage by";
                } else if (effectChoice == 3) {
                    tempString = tempString + "Defense tiles reduce damage by ";
                }
                tempString = tempString + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " points.";
            } else if (tempString1.compareTo("CONVERT_NON_SPECIAL_TO_SPECIAL") == 0) {
                String suffix = "";
                // [0] equal to 0 adds the word "random"; [1] is the raw attribute strength and [2]
                // the per-tile chance percent.
                if (obj.m_ActionParameter[0] == 0) {
                    suffix = " random";
                }
                tempString = tempString + String.valueOf(obj.m_ActionParameter[2]) + "% chance to convert each non-special tile to a strength " + String.valueOf(obj.m_ActionParameter[1]) + suffix + " attribute tile.";
            } else if (tempString1.compareTo("CONVERT_SPECIAL_TO_DAMAGE") == 0) {
                // CONVERT_SPECIAL_TO_DAMAGE: [0] picks the tile kind 1 to 4 and [1] the maximum
                // count; no max HP scaling here.
                tempString = tempString + "Converts the values of up to " + String.valueOf(obj.m_ActionParameter[1]);
                int effectChoice = obj.m_ActionParameter[0];
                if (effectChoice == 1) {
                    tempString = tempString + " Attack ";
                } else if (effectChoice == 2) {
                    tempString = tempString + " Offense ";
                } else if (effectChoice == 3) {
                    tempString = tempString + " Defense ";
                } else if (effectChoice == 4) {
                    tempString = tempString + " Heal ";
                }
                tempString = tempString + " tiles into damage to the enemy.";
            } else if (tempString1.compareTo("CRISS_CROSS_EXPLODE_COL") == 0) {
                // CRISS_CROSS_EXPLODE_COL reads only [0], a percent of max HP per exploded tile.
                tempString = tempString + "Explode 1 tile in each column. The entire row of whichever tile type is exploded most is also exploded for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[0] / 100.0F))) + " damage per tile.";
            } else if (tempString1.compareTo("DAMAGE_ALL_REFLECT_DISTIBUTE") == 0) {
                // [0] is a percent of max HP per enemy; [1] is a raw percent of the total damage
                // shared back to the team.
                tempString = tempString + "Does " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[0] / 100.0F))) + " Damage to each enemy team member. " + String.valueOf(obj.m_ActionParameter[1]) + "% of the total damage done is distributed among your team.";
            } else if (tempString1.compareTo("DAMAGE_KO_CHECK") == 0) {
                // DAMAGE_KO_CHECK: [1] equal to 0 selects the not-KO wording and any other value
                // the KO wording; [2] equal to 1 adds the reflect clause.
                tempString = tempString + "Does " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[0] / 100.0F))) + " Damage. If Target ";
                if (obj.m_ActionParameter[1] == 0) {
                    tempString = tempString + "is not KO'ed then ";
                } else {
                    tempString = tempString + "is KO'ed then ";
                }
                if (obj.m_ActionParameter[2] == 1) {
                    tempString = tempString + "Reflect damage done back to a member of your team.";
                }
            } else if (tempString1.compareTo("DAMAGE_SELF") == 0) {
                // DAMAGE_SELF and DAMAGE_STUNNED_AND_REMOVE both read one percent in [0].
                tempString = tempString + "Causes " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[0] / 100.0F))) + " HP of Damage to self.";
            } else if (tempString1.compareTo("DAMAGE_STUNNED_AND_REMOVE") == 0) {
                tempString = tempString + "If Target is currently stunned, remove the effect and deal an additional " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[0] / 100.0F))) + " Damage.";
            } else if (tempString1.compareTo("DECREASE_SKILL_POINTS") == 0) {
                // DECREASE_SKILL_POINTS reads [1] as the skill count and [2] as the raw percent;
                // [0] is not used in this text.
                tempString = tempString + "Decreases " + String.valueOf(obj.m_ActionParameter[1]) + " random skills for the target by " + String.valueOf(obj.m_ActionParameter[2]) + "%.";
            } else if (tempString1.compareTo("DECREASE_SKILL_POINTS_ALL_TEAM") == 0) {
                tempString = tempString + "Decreases all skills for all enemy team members by " + String.valueOf(obj.m_ActionParameter[0]) + "%.";
            } else if (tempString1.compareTo("DECREASE_HIGHEST_SKILL_STEAL") == 0) {
                tempString = tempString + "Adds the target's highest skill to your skill for that color. Reduces target's highest skill to 1.";
            } else if (tempString1.compareTo("DESTROY_AND_HEAL") == 0) {
                // DESTROY_AND_HEAL: [4] equal to 0 deals damage per destroyed tile and heals per
                // tile left, and any other value swaps those roles; [2] is always the damage
                // percent and [3] the heal percent.
                if (obj.m_ActionParameter[4] == 0) {
                    tempString = tempString + "Destroy up to " + String.valueOf(obj.m_ActionParameter[0]) + " " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + " tiles for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " damage each.";
                    tempString = tempString + " Heal self for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " HP for each " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + " tile not destroyed.";
                } else {
                    tempString = tempString + "Destroy up to " + String.valueOf(obj.m_ActionParameter[0]) + " " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + " tiles and Heal self for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " HP for each cleared.";
                    tempString = tempString + " Deal " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " damage for each " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + " tile not destroyed.";
                }
            } else if (tempString1.compareTo("DESTROY_AND_HEAL_CHECK_EVEN") == 0) {
                // Both amounts come from [3]; [4] equal to 1 adds the team clause with [0] / 2 in
                // integer division, so 5 shows as 2.
                tempString = tempString + "Destroy up to " + String.valueOf(obj.m_ActionParameter[0]) + " " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + " tiles. Deal " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " damage or heal self for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " HP.";
                if (obj.m_ActionParameter[4] == 1) {
                    tempString = tempString + " If " + String.valueOf(obj.m_ActionParameter[0] / 2) + " " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + " tiles are destoryed apply effect to whole team.";
                }
            } else if (tempString1.compareTo("DOUBLE_DOWN_SPECIAL") == 0) {
                // DOUBLE_DOWN_SPECIAL: [0] picks Attack, Offense or Defense, and any other value
                // leaves the type word empty; [1] equal to 1 adds the fallback with count [2] and
                // percent [3].
                tempString = tempString + "all friendly ";
                String specType = "";
                int effectChoice2 = obj.m_ActionParameter[0];
                if (effectChoice2 == 1) {
                    specType = "Attack";
                } else if (effectChoice2 == 2) {
                    specType = "Offense";
                } else if (effectChoice2 == 3) {
                    specType = "Defense";
                }
                tempString = tempString + specType + " tiles are cut in 1/2, but amount is doubled.";
                if (obj.m_ActionParameter[1] == 1) {
                    tempString = tempString + " If none are found add " + String.valueOf(obj.m_ActionParameter[2]) + " " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " HP " + specType + " tiles.";
                }
            } else if (tempString1.compareTo("EXPLODE_ADJACENT") == 0) {
                // EXPLODE_ADJACENT names color [0] twice; [1] picks damage, heal or gem gain, and
                // [2] is the percent for the first two.
                tempString = tempString + "Explode any " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " tile next to another " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " tile.";
                int effectChoice = obj.m_ActionParameter[1];
                if (effectChoice == 1) {
                    tempString = tempString + " Do " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " damage for each exploded.";
                } else if (effectChoice == 2) {
                    tempString = tempString + " Heal self for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " HP for each exploded.";
                } else if (effectChoice == 3) {
                    tempString = tempString + " The number exploded is added to your gems.";
                }
            } else if (tempString1.compareTo("EXPLODE_AND_COLLECT") == 0) {
                // EXPLODE_AND_COLLECT reads color [0] and percent [1].
                tempString = tempString + "Destroy all " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " tiles causing " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[1] / 100.0F))) + " Damage each. Destoryed gems are also collected.";
            } else if (tempString1.compareTo("EXPLODE_BY_COLOR") == 0) {
                // EXPLODE_BY_COLOR: [0] is the per-color limit, [1] to [3] are the three colors
                // and [4] the percent.
                tempString = tempString + "Explode up to " + String.valueOf(obj.m_ActionParameter[0]) + " of each " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + ", " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[2]) + " and " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[3]) + " tiles causing " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[4] / 100.0F))) + " damage each.";
            } else if (tempString1.compareTo("EXPLODE_LEFT_OR_RIGHT") == 0) {
                // EXPLODE_LEFT_OR_RIGHT: color [0]; [1] equal to 1 adds damage sized by percent
                // [2].
                tempString = tempString + "Explode any non-" + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " tile on the left or right of any " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " tile.";
                if (obj.m_ActionParameter[1] == 1) {
                    tempString = tempString + " Do " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " damage for each exploded.";
                }
            } else if (tempString1.compareTo("EXPLODE_PER_COLLECTED") == 0) {
                // EXPLODE_PER_COLLECTED: [0] is the tile color and [1] the gem color; [2] picks
                // the outcome, and [3] is a percent for outcomes 1 and 2 but a raw count threshold
                // for outcome 3.
                tempString = tempString + "Explode a " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " tile for each " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + " gem collected";
                int effectChoice = obj.m_ActionParameter[2];
                if (effectChoice == 1) {
                    tempString = tempString + " dealing " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " damage per tile exploded.";
                } else if (effectChoice == 2) {
                    tempString = tempString + ". Heals self for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " HP per tile exploded.";
                } else if (effectChoice == 3) {
                    tempString = tempString + " If " + String.valueOf(obj.m_ActionParameter[3]) + " or more explode stun target for 2 turns.";
                }
            } else if (tempString1.compareTo("EXPLODE_RANDOM_TILES") == 0) {
                // EXPLODE_RANDOM_TILES: [0] is the count; a non-zero [3] adds the condition on [2]
                // tiles of color [1], but only [3] equal to 1 names a result, stun for [4] turns.
                tempString = tempString + "Destroys " + String.valueOf(obj.m_ActionParameter[0]) + " tiles. ";
                if (obj.m_ActionParameter[3] != 0) {
                    tempString = tempString + "If " + String.valueOf(obj.m_ActionParameter[2]) + " or more " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + " tiles are cleared then ";
                    if (obj.m_ActionParameter[3] == 1) {
                        tempString = tempString + "stun the enemy team for " + String.valueOf(obj.m_ActionParameter[4]) + " turns each.";
                    }
                }
            } else if (tempString1.compareTo("EXPLODE_SPECIAL_TILE") == 0) {
                // EXPLODE_SPECIAL_TILE: [0] picks the kind 1 to 5 and [1] the per-tile percent;
                // [2] picks the fallback, where [3] is scaled by max HP for fallback 1 and raw for
                // fallbacks 2 and 3.
                tempString = tempString + "Clear enemy ";
                int effectChoice = obj.m_ActionParameter[0];
                if (effectChoice == 1) {
                    tempString = tempString + "Attack";
                } else if (effectChoice == 2) {
                    tempString = tempString + "Offense";
                } else if (effectChoice == 3) {
                    tempString = tempString + "Defense";
                } else if (effectChoice == 4) {
                    tempString = tempString + "Heal";
                } else if (effectChoice == 5) {
                    tempString = tempString + "Special";
                }
                tempString = tempString + " tiles for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[1] / 100.0F))) + " HP of damage each. ";
                effectChoice = obj.m_ActionParameter[2];
                if (effectChoice == 1) {
                    tempString = tempString + "If none are cleared, inflict " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " damage to the target.";
                } else if (effectChoice == 2) {
                    tempString = tempString + "If none are cleared, stun the enemy for " + String.valueOf(obj.m_ActionParameter[3]) + " turns.";
                } else if (effectChoice == 3) {
                    tempString = tempString + "If none are cleared, steal " + String.valueOf(obj.m_ActionParameter[3]) + " of each collected gem.";
                }
            } else if (tempString1.compareTo("HEAL") == 0) {
                // HEAL, HEAL_FROM_KO and HEAL_TEAM_REFLECT_DAMAGE each read a single percent of
                // max HP in [0].
                tempString = tempString + "Heals Active team member for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[0] / 100.0F))) + " hit points.";
            } else if (tempString1.compareTo("HEAL_FROM_KO") == 0) {
                tempString = tempString + "If the attack knocks out the target, heals self for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[0] / 100.0F))) + " hit points.";
            } else if (tempString1.compareTo("HEAL_TEAM_REFLECT_DAMAGE") == 0) {
                tempString = tempString + "Heals All Team Members for " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[0] / 100.0F))) + " HP. Deal Total HP recovered to enemy team.";
            } else if (tempString1.compareTo("HP_CHECK") == 0) {
                // HP_CHECK: [0] picks whose HP, [1] is the raw threshold percent, [2] more or
                // less, [3] the outcome, [4] a percent for outcomes 1 and 2 but a color number for
                // outcome 3, and [5] equal to 1 adds a fallback with count [6] and percent [7].
                int effectChoice = obj.m_ActionParameter[0];
                if (effectChoice == 1) {
                    tempString = tempString + "If Attacker's";
                } else if (effectChoice == 2) {
                    tempString = tempString + "If Enemy's";
                }
                tempString = tempString + " HP is " + String.valueOf(obj.m_ActionParameter[1]) + "% or ";
                effectChoice = obj.m_ActionParameter[2];
                if (effectChoice == 1) {
                    tempString = tempString + "more";
                } else if (effectChoice == 2) {
                    tempString = tempString + "less";
                }
                effectChoice = obj.m_ActionParameter[3];
                if (effectChoice == 1) {
                    tempString = tempString + " then do an extra " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[4] / 100.0F))) + " damage.";
                } else if (effectChoice == 2) {
                    tempString = tempString + " add a Defense tiles that reduces damage taken by " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[4] / 100.0F))) + " HP.";
                } else if (effectChoice == 3) {
                    tempString = tempString + " Steal all " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[4]) + " enemy gems collected.";
                }
                if (obj.m_ActionParameter[5] == 1) {
                    tempString = tempString + " If not Add " + String.valueOf(obj.m_ActionParameter[6]) + " random " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[7] / 100.0F))) + " HP tiles";
                }
            } else if (tempString1.compareTo("INCREASE_SKILL_POINTS") == 0) {
                // INCREASE_SKILL_POINTS: color [0] and raw points [1].
                tempString = tempString + "Increases " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " Skill by " + String.valueOf(obj.m_ActionParameter[1]) + " Points.";
            } else if (tempString1.compareTo("INCREASE_SKILL_COLLECTED") == 0) {
                // [0] equal to 0 names a random skill, otherwise color [0]; the amount sentence is
                // added only when [1] is 0.
                if (obj.m_ActionParameter[0] == 0) {
                    tempString = tempString + "Increases a random skill by ";
                } else {
                    tempString = tempString + "Increases " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " Skill by ";
                }
                if (obj.m_ActionParameter[1] == 0) {
                    tempString = tempString + "the sum of all gems currently collected.";
                }
            } else if (tempString1.compareTo("INCREASE_SKILL_TEAM") == 0) {
                // INCREASE_SKILL_TEAM adds the random-skill prefix only when [0] is 0; [1] is a
                // raw percent.
                if (obj.m_ActionParameter[0] == 0) {
                    tempString = tempString + "Increases a random skill by ";
                }
                tempString = tempString + String.valueOf(obj.m_ActionParameter[1]) + "% for every member of your team.";
            } else if (tempString1.compareTo("KO_CHECK_ADD_TILE") == 0) {
                // KO_CHECK_ADD_TILE: [0] equal to 0 selects the not-KO wording; [2] is the count,
                // [3] the percent, and [1] equal to 1 names the tiles as Attack Tiles.
                if (obj.m_ActionParameter[0] == 0) {
                    tempString = tempString + "If Target is not KO'ed then add ";
                } else {
                    tempString = tempString + "If Target is KO'ed then add ";
                }
                tempString = tempString + String.valueOf(obj.m_ActionParameter[2]) + " " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " HP ";
                if (obj.m_ActionParameter[1] == 1) {
                    tempString = tempString + " Attack Tiles.";
                }
            } else if (tempString1.compareTo("LAST_TEAM_MEMBER") == 0) {
                // LAST_TEAM_MEMBER: [0] equal to 1 adds a revive at raw percent [1]; " If not " is
                // always added, followed by the gem cut of [3] only when [2] equals 1.
                tempString = tempString + "If attacker is last on the team ";
                if (obj.m_ActionParameter[0] == 1) {
                    tempString = tempString + "Revive a partner at " + String.valueOf(obj.m_ActionParameter[1]) + "% health.";
                }
                tempString = tempString + " If not ";
                if (obj.m_ActionParameter[2] == 1) {
                    tempString = tempString + "Reduce enemy gems by " + String.valueOf(obj.m_ActionParameter[3]) + " each.";
                }
            } else if (tempString1.compareTo("NEW_DAMAGE") == 0) {
                // NEW_DAMAGE, NEW_DAMAGE_ALL and NEW_DAMAGE_BOOST_DAMAGE size the damage from
                // percent [0]; the boost variant's [1] is a raw percent.
                tempString = tempString + "Do " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[0] / 100.0F))) + " Damage to the target.";
            } else if (tempString1.compareTo("NEW_DAMAGE_ALL") == 0) {
                tempString = tempString + "Do " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[0] / 100.0F))) + " Damage to each opponent.";
            } else if (tempString1.compareTo("NEW_DAMAGE_BOOST_DAMAGE") == 0) {
                tempString = tempString + "Do " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[0] / 100.0F))) + " Damage to the target.";
                tempString = tempString + " Each use of this attack boosts the damage done by " + String.valueOf(obj.m_ActionParameter[1]) + "%.";
            } else if (tempString1.compareTo("PASSIVE_START_COLLECTED") == 0) {
                // The "PASSIVE- " text goes with the PASSIVE_ prefix that p_IsPassive checks. [0]
                // is the color, [1] the threshold, [2] picks damage (percent [3]) or drain (raw
                // count [3]), and [4] equal to 1 adds a cut of color [5] by [6].
                tempString = tempString + "PASSIVE- ";
                tempString = tempString + "If holding " + String.valueOf(obj.m_ActionParameter[1]) + " or more " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " gems at start of your turn";
                int effectChoice = obj.m_ActionParameter[2];
                if (effectChoice == 1) {
                    tempString = tempString + " do " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[3] / 100.0F))) + " HP damage to target.";
                } else if (effectChoice == 2) {
                    tempString = tempString + " drain " + String.valueOf(obj.m_ActionParameter[3]) + " random collected gem(s) from the opposing team.";
                }
                if (obj.m_ActionParameter[4] == 1) {
                    tempString = tempString + " Reduces collected " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[5]) + " gems by " + String.valueOf(obj.m_ActionParameter[6]) + ".";
                }
            } else if (tempString1.compareTo("REDUCE_ATTACK_LEVEL") == 0) {
                // Both REDUCE_ATTACK_LEVEL variants show [0] as a raw number of levels.
                tempString = tempString + "Reduces level for a random attack of the target's by " + String.valueOf(obj.m_ActionParameter[0]) + " level(s).";
            } else if (tempString1.compareTo("REDUCE_ATTACK_LEVEL_MOST_COMMON") == 0) {
                tempString = tempString + "Reduces the level for the most common attack color for all enemy team members by " + String.valueOf(obj.m_ActionParameter[0]) + " level(s).";
            } else if (tempString1.compareTo("REDUCE_COLLECTED") == 0) {
                // REDUCE_COLLECTED: [0] equal to 0 means every gem color, otherwise color [0]; [1]
                // is the amount.
                if (obj.m_ActionParameter[0] == 0) {
                    tempString = tempString + "Reduces the number of each gem collected by ";
                } else {
                    tempString = tempString + "Reduces the number of " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]);
                }
                tempString = tempString + String.valueOf(obj.m_ActionParameter[1]) + ". ";
            } else if (tempString1.compareTo("REDUCE_COUNTDOWN") == 0) {
                // REDUCE_COUNTDOWN: [0] picks fallback 1 (damage) or 2 (new tiles), [1] is the
                // percent, and fallback 2 also reads [3] as count and [2] as turns.
                tempString = tempString + "Reduce Friendly Countdown tiles to 1.";
                if (obj.m_ActionParameter[0] == 1) {
                    tempString = tempString + " Inflict " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[1] / 100.0F))) + " HP Damage if none are reduced.";
                } else if (obj.m_ActionParameter[0] == 2) {
                    tempString = tempString + " Add " + String.valueOf(obj.m_ActionParameter[3]) + " " + String.valueOf(obj.m_ActionParameter[2]) + "-turn countdown tiles that deal " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[1] / 100.0F))) + " damage if none are reduced.";
                }
            } else if (tempString1.compareTo("SELECT_ROW_OR_COL_TO_CLEAR") == 0) {
                // SELECT_ROW_OR_COL_TO_CLEAR: [1] picks row or column, and [3] equal to 1 adds a
                // heal tile per cleared tile of color [2], sized by percent [4]; [0] is not read.
                tempString = tempString + " Select a ";
                int effectChoice = obj.m_ActionParameter[1];
                if (effectChoice == 1) {
                    tempString = tempString + "row";
                } else if (effectChoice == 2) {
                    tempString = tempString + "column";
                }
                tempString = tempString + " to clear. ";
                if (obj.m_ActionParameter[3] == 1) {
                    tempString = tempString + "Add an " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[4] / 100.0F))) + " HP heal tile for each " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[2]) + " tile cleared.";
                }
            } else if (tempString1.compareTo("SELECT_TO_COLLECT") == 0) {
                // SELECT_TO_COLLECT and SELECT_TO_CHANGE read the count in [0]; the change variant
                // also reads target color [1].
                tempString = tempString + "Select " + String.valueOf(obj.m_ActionParameter[0]) + " tiles to clear. Selected Gems are also collected.";
            } else if (tempString1.compareTo("SELECT_TO_CHANGE") == 0) {
                tempString = tempString + "Select " + String.valueOf(obj.m_ActionParameter[0]) + " tiles to change them to " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[1]) + " tiles.";
            } else if (tempString1.compareTo("SPEND_COLLECTED_FOR_DAMAGE") == 0) {
                // SPEND_COLLECTED_FOR_DAMAGE: [1] is the percent per gem and [0] the gem color.
                tempString = tempString + "Do an additional " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[1] / 100.0F))) + " damage per " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " gem collected. These gems are spent in the attack.";
            } else if (tempString1.compareTo("STEAL_ATTACK") == 0) {
                tempString = "Steal the Attack that is this slot of the targeted opponent.";
            } else if (tempString1.compareTo("STEAL_IF_MORE_ENEMY_OFFENSE_DEFENSE") == 0) {
                // [0] is a raw tile count for each of offense and defense.
                tempString = tempString + "If Enemy has more offense or defense tiles than you, steal up to " + String.valueOf(obj.m_ActionParameter[0]) + " of each.";
            } else if (tempString1.compareTo("STEAL_SPECIAL_TILE") == 0) {
                // STEAL_SPECIAL_TILE: [0] picks the kind 1 to 4, and any other value leaves the
                // name empty; [1] is the count.
                String specName = "";
                int effectChoice = obj.m_ActionParameter[0];
                if (effectChoice == 1) {
                    specName = "Attack";
                } else if (effectChoice == 2) {
                    specName = "Offense";
                } else if (effectChoice == 3) {
                    specName = "Defense";
                } else if (effectChoice == 4) {
                    specName = "Heal";
                }
                tempString = tempString + "Steals up to " + String.valueOf(obj.m_ActionParameter[1]) + " enemy " + specName + " Tiles.";
            } else if (tempString1.compareTo("STEAL_COLLECTED_ALL") == 0) {
                // The excluded color comes from this attack's m_TypeUsed, not from an action
                // parameter; [0] is the per-color amount.
                tempString = tempString + "Steals " + String.valueOf(obj.m_ActionParameter[0]) + " of each of the enemy's gems except for " + bb_.g_Func_ColorNumberToText(this.m_TypeUsed) + ".";
            } else if (tempString1.compareTo("STEAL_COLLECTED_SINGLE") == 0) {
                // STEAL_COLLECTED_SINGLE: [1] is the count and [0] the color.
                tempString = tempString + "Steal " + String.valueOf(obj.m_ActionParameter[1]) + " " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " gems from the opponent.";
            } else if (tempString1.compareTo("STEAL_ALL_COLLECTED_GREATER_STUN") == 0) {
                // [0] is the color, [1] the stolen-count threshold and [2] the stun turns, all
                // raw.
                tempString = tempString + "Steals all of the enemy's " + bb_.g_Func_ColorNumberToText(obj.m_ActionParameter[0]) + " gems. If " + String.valueOf(obj.m_ActionParameter[1]) + " or more are stolen, Stun the target for " + String.valueOf(obj.m_ActionParameter[2]) + " turns.";
            } else if (tempString1.compareTo("STEAL_RANDOM_COLLECTED_LESS_DAMAGE") == 0) {
                // [0] is a raw threshold and [1] a percent of max HP.
                tempString = tempString + "Steals all of a random type of gem. If less than " + String.valueOf(obj.m_ActionParameter[0]) + " are stolen, do an additional " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[1] / 100.0F))) + " damage.";
            } else if (tempString1.compareTo("STRENGTHEN_CHANCE_TO_REPRO") == 0) {
                // STRENGTHEN_CHANCE_TO_REPRO: only kind 5 in [0] gets the word "Trap"; [1] is the
                // boost percent, [2] the raw copy chance, and [3] equal to 1 adds a fallback tile
                // sized by percent [4].
                tempString = tempString + "Boosts a ";
                if (obj.m_ActionParameter[0] == 5) {
                    tempString = tempString + "Trap";
                }
                tempString = tempString + " tile by " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[1] / 100.0F))) + ". Has a " + String.valueOf(obj.m_ActionParameter[2]) + "% chance to copy itself.";
                tempString = tempString + " If none exist ";
                if (obj.m_ActionParameter[3] == 1) {
                    tempString = tempString + "Add a " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[4] / 100.0F))) + " HP Trap tile.";
                }
            } else if (tempString1.compareTo("STRENGTHEN_SPECIAL_TILE") == 0) {
                String specType = "";
                int effectChoice = obj.m_ActionParameter[0];
                if (effectChoice == 1) {
                    specType = "Attack";
                } else if (effectChoice == 2) {
                    specType = "Offense";
                } else if (effectChoice == 3) {
                    specType = "Defense";
                } else if (effectChoice == 4) {
                    specType = "Heal";
                }
                // The value 99 in [1] selects the most-common-type wording, where [2] is a raw
                // percent; otherwise [1] is the count and [2] a percent of max HP.
                if (obj.m_ActionParameter[1] == 99) {
                    tempString = tempString + "Increases the strength of all friendly tiles of the most common type by " + String.valueOf(obj.m_ActionParameter[2]) + "% each.";
                } else {
                    tempString = tempString + "Strengthens up to " + String.valueOf(obj.m_ActionParameter[1]) + " friendly " + specType + " tiles by " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " points each.";
                }
            } else if (tempString1.compareTo("STRENGTHEN_BY_OWNED") == 0) {
                // STRENGTHEN_BY_OWNED: [0] picks Attack, Offense or Defense and [1] the percent
                // per owned tile.
                tempString = tempString + "Strengthen all friendly ";
                int effectChoice = obj.m_ActionParameter[0];
                if (effectChoice == 1) {
                    tempString = tempString + " Attack";
                } else if (effectChoice == 2) {
                    tempString = tempString + " Offense";
                } else if (effectChoice == 3) {
                    tempString = tempString + " Defense";
                }
                tempString = tempString + " tiles by " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[1] / 100.0F))) + " per number of tiles of that type owned.";
            } else if (tempString1.compareTo("STUN") == 0) {
                // STUN and STUN_ALL show [0] as raw turns.
                tempString = tempString + "Stuns the target for " + String.valueOf(obj.m_ActionParameter[0]) + " turns.";
            } else if (tempString1.compareTo("STUN_ALL") == 0) {
                tempString = tempString + "Stuns everyone in the match beside the attacker for " + String.valueOf(obj.m_ActionParameter[0]) + " turns.";
            } else if (tempString1.compareTo("SWAP_FOR_BETTER_GEMS") == 0) {
                tempString = tempString + "Swaps collected gems with enemy team but only where they have a higher number collected.";
            } else if (tempString1.compareTo("SWAP_SPECIAL_OWNERSHIP") == 0) {
                tempString = tempString + "All enemy owned Special tiles become Friendly. Your team's special tiles become the enemy's.";
            } else if (tempString1.compareTo("TRIGGER_TRAP_TILE") == 0) {
                // TRIGGER_TRAP_TILE: [0] is a raw percent of the trap's value, and [1] equal to 1
                // adds fallback damage sized by percent [2].
                tempString = tempString + "Triggers a friendly Trap tile and add one at " + String.valueOf(obj.m_ActionParameter[0]) + "% of it's value. ";
                if (obj.m_ActionParameter[1] == 1) {
                    tempString = tempString + "If there are none, do " + String.valueOf((int) (attacker.p_GetMaxHP() * (obj.m_ActionParameter[2] / 100.0F))) + " HP in damage to the target.";
                }
            } else if (tempString1.compareTo("USE_ENEMY_ATTACK") == 0) {
                tempString = tempString + "Steal a random attack from the enemy team using your attack level and character level.";
            }
            // Identity check against the list's last action: every fragment except the last gets a
            // trailing space as separator. An unknown action name adds no text but still gets the
            // space.
            if (obj != this.m_ActionList.p_Last()) {
                tempString = tempString + " ";
            }
        }

        // An attack with no actions yields the empty string.
        return tempString;
    }

    // p_IsPassive()+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public final boolean p_IsPassive() {
        String prefix = "";
        c_Enumerator6 ActionEnum = null;

        ActionEnum = this.m_ActionList.p_ObjectEnumerator();

        while (ActionEnum.p_HasNext()) {
            c_Obj_Action obj = ActionEnum.p_NextObject();
            // "PASSIVE_" is eight characters long, so the slice compares exactly that prefix;
            // PASSIVE_START_COLLECTED, for one, matches.
            prefix = bb_std_lang.slice(obj.m_Action, 0, 8);
            if (prefix.compareTo("PASSIVE_") == 0) {
                // Returns on the first passive action; the remaining actions are not examined.
                return true;
            }
        }
        // Also the result for an empty action list.
        return false;
    }

    // m_GetRandomAttackFromList()+++++++++++++++++++++++++++++++++++++++++++++++++++++++
    public static c_Obj_Attack m_GetRandomAttackFromList(c_List6 inList) {
        int listLength = 0;
        int index = 0;
        int rand = 0;
        c_Obj_Attack currentAttack = null;

        // Positions are counted from 1 so they can be compared directly with the drawn number.
        listLength = inList.p_Count();
        index = 1;
        // g_Rnd2 is called with bounds 1 and count + 1, and the result is truncated to int; with
        // four attacks, a draw of 3.7 becomes 3 and picks the third attack.
        rand = (int) bb_random.g_Rnd2(1.0f, listLength + 1);
        c_Enumerator5 enumerator = inList.p_ObjectEnumerator();

        while (enumerator.p_HasNext()) {
            currentAttack = enumerator.p_NextObject();
            if (index == rand) {
                return currentAttack;
            }
            index = index + 1;
        }
        // Reached only when no position equalled the drawn number; the first attack is then
        // returned.
        return inList.p_First();
    }
}
