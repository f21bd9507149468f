/*
 * Models the tiles of an 8 by 8 match-three board, with static routines that create, animate,
 * draw, match, drop and refill them, all working on one shared list of tile objects. Each tile
 * holds a grid cell (row and column 1 to 8), a screen position, a value (0 means empty, 8 is
 * treated as a wildcard) and a string state that m_UpdateAll advances every frame. Every animation
 * state ends in IDLE. m_SetToClear marks matched tiles CLEAR, the CLEAR animation zeroes their
 * value, m_Drop shifts survivors down over those value-0 tiles, and m_RefillCleared reuses the
 * same tile objects for the cells left vacant. Many scans find a run's next tile in a single pass
 * over the list, so they depend on the list being in row-major order, which m_Create and
 * m_SortList produce.
 */
package dorvatix.kingdomoftrios;

class c_Obj_Tile {
	/**
	 * Grid cell, 1 to 8 each way; m_Drop and m_RefillCleared set the row to 0 on emptied tiles so
	 * they no longer occupy any cell.
	 */
	int m_Row = 0;
	int m_Col = 0;
	/**
	 * Screen centre; a settled tile sits at x = 50 + 77*(col-1) and y = 390 + 77*row, so row 1 is
	 * at y 467 and row 8 at y 1006.
	 */
	float m_X = 0;
	float m_Y = 0;
	/**
	 * Holds a downward offset until the tile enters DROPPING; m_UpdateAll then turns it into an
	 * absolute y by adding the current m_Y.
	 */
	float m_DestinationY = 0;
	/**
	 * 0 marks an emptied tile, 8 a wildcard that matches any value; other values index
	 * c_Game.m_TileImage and the owner table built by m_SetOwner.
	 */
	int m_Value = 0;
	/**
	 * Milliseconds after m_DropStartTime before a DROPPING tile starts moving; the idle reset sets
	 * it to 0, so later drops start at once.
	 */
	int m_DropDelay = 0;
	float m_DropStartTime = 0;
	float m_Scale = 0;
	String m_State = "";
	/**
	 * Letter code read by p_Draw and m_SetToClear; the empty string means no attribute.
	 */
	String m_Attribute = "";
	int m_AttributeAmount = 0;
	/**
	 * Compared against the wrestlerOwnerID passed to m_SetToClear, and used as owner-1 to index
	 * the attribute image arrays.
	 */
	int m_AttributeOwner = 0;
	c_Obj_Wrestler m_Owner = null;
	/**
	 * Nonzero only while pulsing in HINT; p_Draw applies m_Alpha only when it is nonzero.
	 */
	int m_AlphaDirection = 0;
	float m_Alpha = 0;
	/**
	 * Frame counter and displayed image index that let p_Draw cycle a wildcard through images 1 to
	 * 7.
	 */
	int m_WildcardChangeCounter = 0;
	int m_WildcardDrawValue = 1;
	/**
	 * Previous state, compared with m_State to run one-time setup when a state is entered.
	 */
	String m_LastState = "";
	int m_ScaleDirection = 0;
	
	c_Obj_Tile m_SwitchPartner = null;
	float m_DestinationX = 0;
	float m_OriginX = 0;
	float m_OriginY = 0;
	int m_DirectionX = 0;
	int m_DirectionY = 0;
	/**
	 * When set, a SWITCH tile that reaches its destination turns back to its origin instead of
	 * going idle.
	 */
	boolean m_Recall = false;
	/**
	 * Longest vertical and horizontal run this tile was found in by m_SetToClear; the idle reset
	 * clears both.
	 */
	int m_VMatch = 0;
	int m_HMatch = 0;
	
	int m_CountDownEffect = 0;
	/**
	 * m_SetToClear adds this amount to trap damage done or taken when a matched tile carries the
	 * CT attribute.
	 */
	int m_CountDownEffectAmount = 0;
	
	/**
	 * Set by m_SetToClear on a run's anchor tile; any tile with it set becomes the damage source
	 * of the runs it lies in.
	 */
	boolean m_MidSpot = false;
	
	/**
	 * Builds 64 tiles in row-major order, all starting in DROPPING above the board, then gives the
	 * attributes saved in the preserver to distinct random tiles.
	 */
	public static c_List30 m_Create(c_Obj_TileAttributePreserver preserver){
		c_List30 result = new c_List30().m_List_new();
		for (int row = 1; row <= 8; row++){
			for (int col = 1; col <= 8; col++){
				c_Obj_Tile k = (new c_Obj_Tile()).m_Obj_Tile_new();
				k.m_Row = row;
				k.m_Col = col;
				// Column 3 gives x = 50 + 2*77 = 204.
				k.m_X = 50 + ((col-1) * 77);
				// 390 is where row 0 would sit; the DROPPING entry step turns the 77*row offset
				// into an absolute target, e.g. row 3 lands at 390 + 231 = 621.
				k.m_Y = 390;
				k.m_DestinationY = (77 * row);
				k.m_Value = (int)bb_random.g_Rnd2(1, 8);
				// Lower rows fall first: row 8, column 1 waits 50 ms, while row 1, column 8 waits
				// 7*150 + 400 = 1450 ms.
				k.m_DropDelay = ((8 - row) * 150) + (col * 50);
				k.m_DropStartTime = bb_app.g_Millisecs();
				k.m_Scale = 1;
				k.m_State = "DROPPING";
				result.p_AddLast30(k);
			}
		}
		
		// Working copy from which each tile is removed once it gets an attribute, so no tile
		// receives two.
		c_List30 randomizeHelper = (new c_List30().m_List_new());
		c_Enumerator29 tileEnumerator = result.p_ObjectEnumerator();
		do {
			if (tileEnumerator.p_HasNext()) {
				c_Obj_Tile k = tileEnumerator.p_NextObject();
				randomizeHelper.p_AddLast30(k);
			}
			else{
				break;
			}
		} while (true);
		
		// The preserver's three lists are consumed together from the front, so they must stay
		// equal in length.
		while(preserver.m_AttributeList.p_Count() > 0){
			// If the drawn index matches no position, nothing is assigned or removed and the outer
			// loop simply draws again.
			int rnd = (int)bb_random.g_Rnd2(0, randomizeHelper.p_Count());
			int index = 0;
			c_Enumerator29 rndEnumerator = randomizeHelper.p_ObjectEnumerator();
			do {
				if (rndEnumerator.p_HasNext()) {
					c_Obj_Tile k = rndEnumerator.p_NextObject();
					if (index == rnd){
						k.m_Attribute = preserver.m_AttributeList.p_First();
						k.m_AttributeAmount = preserver.m_AttributeAmountList.p_First();
						k.m_AttributeOwner = preserver.m_AttributeOwnerList.p_First();
						randomizeHelper.p_Remove9(k);
						preserver.m_AttributeList.p_RemoveFirst();
						preserver.m_AttributeAmountList.p_RemoveFirst();
						preserver.m_AttributeOwnerList.p_RemoveFirst();
						break;
					}
				}
				else{
					break;
				}
				index++;
			} while (true);
		}
		
		
		return result;
	}
	
	/**
	 * Finds every horizontal or vertical run of three or more equal values and rerolls the values
	 * of all tiles in them; returns 1 if any run was found, else 0.
	 */
	public static int m_PreGameMatchCheck(c_List30 all){
		c_List30 result = new c_List30().m_List_new();
		c_Enumerator29 tileEnumerator = all.p_ObjectEnumerator();
		int match = 0;
		do {
			if (tileEnumerator.p_HasNext()) {
				c_Obj_Tile k = tileEnumerator.p_NextObject();
				c_List30 matchlist = new c_List30().m_List_new();
				matchlist.p_AddLast30(k);
				c_Enumerator29 tileEnumerator2 = all.p_ObjectEnumerator();
				// In row-major order the tile at column +1, +2 and so on shows up in turn, so this
				// single pass grows the run rightward until a different value breaks it.
				do {
					if (tileEnumerator2.p_HasNext()) {
						c_Obj_Tile k2 = tileEnumerator2.p_NextObject();
						if (k != k2){
							if (k.m_Row == k2.m_Row && k.m_Col == (k2.m_Col - matchlist.p_Count())){
								if (k.m_Value == k2.m_Value){
									matchlist.p_AddLast30(k2);
								}
								else{
									break;
								}
							}
						}
					}
					else{
						break;
					}
				} while (true);
				
				
				// A tile lying in overlapping runs is added to the result more than once;
				// rerolling it twice does no harm.
				if (matchlist.p_Count() >= 3){
					c_Enumerator29 matchlistEnumerator = matchlist.p_ObjectEnumerator();
					do {
						if (matchlistEnumerator.p_HasNext()) {
							c_Obj_Tile x = matchlistEnumerator.p_NextObject();
							result.p_AddLast30(x);
						}
						else{
							break;
						}
					} while (true);
					match = 1;
				}
			}
			else{
				break;
			}
		} while (true);
		
		c_Enumerator29 tileEnumerator2 = all.p_ObjectEnumerator();
		do {
			if (tileEnumerator2.p_HasNext()) {
				c_Obj_Tile k = tileEnumerator2.p_NextObject();
				c_List30 matchlist = new c_List30().m_List_new();
				matchlist.p_AddLast30(k);
				c_Enumerator29 innerEnumerator = all.p_ObjectEnumerator();
				// Same scan downward: the tile at row +1, +2 and so on also appears in order in a
				// row-major list.
				do {
					if (innerEnumerator.p_HasNext()) {
						c_Obj_Tile k2 = innerEnumerator.p_NextObject();
						if (k != k2){
							if (k.m_Col == k2.m_Col && k.m_Row == (k2.m_Row - matchlist.p_Count())){
								if (k.m_Value == k2.m_Value){
									matchlist.p_AddLast30(k2);
								}
								else{
									break;
								}
							}
						}
					}
					else{
						break;
					}
				} while (true);
				
				
				if (matchlist.p_Count() >= 3){
					c_Enumerator29 matchlistEnumerator = matchlist.p_ObjectEnumerator();
					do {
						if (matchlistEnumerator.p_HasNext()) {
							c_Obj_Tile x = matchlistEnumerator.p_NextObject();
							result.p_AddLast30(x);
						}
						else{
							break;
						}
					} while (true);
					match = 1;
				}
			}
			else{
				break;
			}
		} while (true);
		
		// New values can form fresh runs, and this call does not recheck them; only its return
		// value reports that runs were found.
		c_Enumerator29 matchEnumerator = result.p_ObjectEnumerator();
		do {
			if (matchEnumerator.p_HasNext()) {
				c_Obj_Tile m = matchEnumerator.p_NextObject();
				m.m_Value = (int)bb_random.g_Rnd2(1, 8);
			}
			else{
				break;
			}
		} while (true);
		
		// Stays 0 only when neither pass found a run of three.
		return match;
	}
	
	/**
	 * Maps each tile value to the living, non-stunned wrestler with the highest skill for that
	 * value, and stores it as the tile's owner.
	 */
	public static void m_SetOwner(c_List30 all, c_List3 wrestlerlist){
		// Index 0 is never filled, so empty tiles (value 0) always get a null owner.
		c_Obj_Wrestler[] WrestlerByLevel = new c_Obj_Wrestler[8];
		for (int index = 1; index <= 7; index++){
			int highestAttributeLevel = 0;
			c_Enumerator4 iter = wrestlerlist.p_ObjectEnumerator();
			do {
				if (iter.p_HasNext()) {
					c_Obj_Wrestler k = iter.p_NextObject();
					// Strict greater-than keeps the first wrestler on a tie, and a skill of 0 or
					// less never qualifies, which leaves that value ownerless.
					if (k.m_Skill[index] > highestAttributeLevel && k.m_HP > 0 && k.m_Status.compareTo("STUNNED") != 0){
						highestAttributeLevel = k.m_Skill[index];
						WrestlerByLevel[index] = k;
					}
				}
				else{
					break;
				}
			} while (true);
		}
		
		c_Enumerator29 iter = all.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				k.m_Owner = null;
				// Wildcards stay ownerless because the table has no entry for value 8.
				if (k.m_Value != 8){
					k.m_Owner = WrestlerByLevel[k.m_Value];
				}
			}
			else{
				break;
			}
		} while (true);
	}
	
	//Draw -----------------------------
	public final void p_Draw(){
		// Draws the tile image, then either the owner's icon or the attribute icon; empty tiles
		// draw nothing.
		if (this.m_Value == 0){
			return;
		}
		if (this.m_AlphaDirection != 0){
			bb_.g_canvas.p_SetAlpha(this.m_Alpha);
		}
		if (this.m_Value == 8){
			// Each image shows for 8 draws: the counter counts 1 to 8, and on the next draw it
			// resets and the image moves on, wrapping from 7 back to 1.
			if (this.m_WildcardChangeCounter == 8){
				this.m_WildcardChangeCounter = 0;
				this.m_WildcardDrawValue += 1;
				if (this.m_WildcardDrawValue == 8){
					this.m_WildcardDrawValue = 1;
				}
			}
			this.m_WildcardChangeCounter += 1;
			bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[this.m_WildcardDrawValue], this.m_X, this.m_Y, 0.0f, this.m_Scale, this.m_Scale);
			bb_.g_canvas.p_SetColor(1, 1, 1);
		}
		else{
			bb_.g_canvas.p_DrawImage3(c_Game.m_TileImage[this.m_Value], this.m_X, this.m_Y, 0.0f, this.m_Scale, this.m_Scale);
		}
		if (this.m_Value == 8){
			bb_.g_canvas.p_SetColor(1, 1, 1);
		}
		if (this.m_AlphaDirection != 0){
			bb_.g_canvas.p_SetAlpha(1);
		}
		// Without an attribute the owner's icon is drawn 5 px above centre at alpha 0.9, at half
		// scale in the PlayGauntlet state and 0.4 scale otherwise.
		if (this.m_Attribute.compareTo("") == 0){
			if (c_Game.m_GameState.compareTo("PlayGauntlet") == 0){
				bb_.g_canvas.p_SetAlpha(0.9f);
			}
			else{
				bb_.g_canvas.p_SetAlpha(0.9f);
			}
			if (this.m_Owner != null){
				if (c_Game.m_GameState.compareTo("PlayGauntlet") == 0){
					bb_.g_canvas.p_DrawImage3(this.m_Owner.m_Icon, this.m_X, this.m_Y -5, 0.0f, this.m_Scale * 0.5f, this.m_Scale * 0.5f);
				}
				else{
					bb_.g_canvas.p_DrawImage3(this.m_Owner.m_Icon, this.m_X, this.m_Y -5, 0.0f, this.m_Scale * 0.4f, this.m_Scale * 0.4f);
				}
			}
			bb_.g_canvas.p_SetAlpha(1);
		}
		else{
			// Attribute images are indexed by m_AttributeOwner - 1, so any tile with an attribute
			// needs an owner of at least 1; codes not listed here, such as B, draw no icon.
			String attributeString = this.m_Attribute;
			if (attributeString.compareTo("O") == 0){
				bb_.g_canvas.p_DrawImage3(c_Game.m_Image_Attribute_Offense[this.m_AttributeOwner -1], this.m_X, this.m_Y, 0.0f, this.m_Scale * 0.5f, this.m_Scale * 0.5f);
			}
			else{
				if (attributeString.compareTo("D") == 0){
					bb_.g_canvas.p_DrawImage3(c_Game.m_Image_Attribute_Defense[this.m_AttributeOwner -1], this.m_X, this.m_Y, 0.0f, this.m_Scale * 0.5f, this.m_Scale * 0.5f);
				}
				else{
					if (attributeString.compareTo("A") == 0){
						bb_.g_canvas.p_DrawImage3(c_Game.m_Image_Attribute_Attack[this.m_AttributeOwner -1], this.m_X, this.m_Y, 0.0f, this.m_Scale * 0.5f, this.m_Scale * 0.5f);
					}
					else{
						if (attributeString.compareTo("H") == 0){
							bb_.g_canvas.p_DrawImage3(c_Game.m_Image_Attribute_Heal[this.m_AttributeOwner -1], this.m_X, this.m_Y, 0.0f, this.m_Scale * 0.5f, this.m_Scale * 0.5f);
						}
						else{
							if (attributeString.compareTo("C") == 0){
								bb_.g_canvas.p_DrawImage3(c_Game.m_Image_Attribute_Count[this.m_AttributeOwner -1], this.m_X, this.m_Y, 0.0f, this.m_Scale * 0.5f, this.m_Scale * 0.5f);
								bb_.g_font.p_DrawText3(String.valueOf(this.m_AttributeAmount), this.m_X, this.m_Y -10, 2);
							}
							else{
								if (attributeString.compareTo("CT") == 0){
									bb_.g_canvas.p_DrawImage3(c_Game.m_Image_Attribute_Count[this.m_AttributeOwner -1], this.m_X, this.m_Y, 0.0f, this.m_Scale * 0.5f, this.m_Scale * 0.5f);
									bb_.g_font.p_DrawText3(String.valueOf(this.m_AttributeAmount), this.m_X, this.m_Y -10, 2);
								}
								else{
									// Owner 1's trap shows the trap image raised 10 px; any other
									// owner's trap only shows the tile owner's icon, as an
									// unattributed tile would.
									if (attributeString.compareTo("T") == 0){
										if (this.m_AttributeOwner == 1){
											bb_.g_canvas.p_DrawImage3(c_Game.m_Image_Attribute_Trap[this.m_AttributeOwner -1], this.m_X, this.m_Y -10, 0.0f, this.m_Scale * 0.5f, this.m_Scale * 0.5f);
										}
										else{
											if (this.m_Owner != null){
												bb_.g_canvas.p_DrawImage3(this.m_Owner.m_Icon, this.m_X, this.m_Y -5, 0.0f, this.m_Scale * 0.5f, this.m_Scale * 0.5f);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Draws in list order, so later tiles paint over earlier ones where they overlap.
	 */
	public static void m_DrawAll(c_List30 all){
		c_Enumerator29 iter = all.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				k.p_Draw();
			}
			else{
				break;
			}
		} while (true);
	}
	
	//Update -----------------------------
	public static c_Obj_Tile m_UpdateAll(c_List30 all){
		// Per-frame step: tests left clicks against each tile, then advances each tile's state
		// machine; returns the tile under a left click, or null.
		c_Obj_Tile selected = null;
		c_Enumerator29 iter = all.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				// Once a tile is chosen, the remaining tiles skip the click tests and only
				// animate.
				if (selected == null){
					if (bb_input.g_MouseHit(0) != 0){
						float[] mouseCoords = new float[2];
						bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()}, mouseCoords, 0);
						// A 78-px hit box on a 77-px grid overlaps its neighbour by one pixel, and
						// the earlier tile in the list wins.
						if (mouseCoords[0] >= k.m_X -39 && mouseCoords[0] <= k.m_X +39 && mouseCoords[1] >= k.m_Y -39 && mouseCoords[1] <= k.m_Y +39){
							selected = k;
						}
					}
					if (bb_input.g_MouseHit(1) != 0){
						float[] mouseCoords = new float[2];
						bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()}, mouseCoords, 0);
						if (mouseCoords[0] >= k.m_X -39 && mouseCoords[0] <= k.m_X +39 && mouseCoords[1] >= k.m_Y -39 && mouseCoords[1] <= k.m_Y +39){
							k.m_AttributeOwner = 2;
							k.m_Attribute = "D";
							k.m_AttributeAmount = 2;
						}
					}
					if (k.m_Scale >= 3.0f){
						k.m_Scale = 1;
					}
				}
				if (k.m_State.compareTo("IDLE") != 0){
					// The first frame in a new state only sets up; animation runs from the next
					// frame, because setup and movement are in separate branches.
					if (k.m_State.compareTo(k.m_LastState) != 0){
						k.m_LastState = k.m_State;
						if (k.m_State.compareTo("SELECTED") == 0){
							k.m_ScaleDirection = -1;
						}
						else{
							if (k.m_State.compareTo("DROPPING") == 0){
								// For example, a tile at y 621 given an offset of 154 by m_Drop
								// aims for 775.
								k.m_DestinationY = k.m_Y + k.m_DestinationY;
							}
							else{
								if (k.m_State.compareTo("HINT") == 0){
									k.m_Alpha = 1;
									k.m_AlphaDirection = -1;
								}
								else{
									if (k.m_State.compareTo("SWITCH") == 0){
										// Because setup and movement never run in the same frame,
										// both partners read each other's original position
										// whatever their order in the list.
										k.m_DestinationX = k.m_SwitchPartner.m_X;
										k.m_DestinationY = k.m_SwitchPartner.m_Y;
										k.m_OriginX = k.m_X;
										k.m_OriginY = k.m_Y;
										// Neighbours differ on one axis only, so the other
										// direction keeps the 0 set by the idle reset and that
										// axis does not move.
										if (k.m_DestinationX > k.m_X){
											k.m_DirectionX = 1;
										}
										if (k.m_DestinationX < k.m_X){
											k.m_DirectionX = -1;
										}
										if (k.m_DestinationY > k.m_Y){
											k.m_DirectionY = 1;
										}
										if (k.m_DestinationY < k.m_Y){
											k.m_DirectionY = -1;
										}
										k.m_Scale = 1;
									}
								}
							}
						}
					}
					else{
						if (k.m_State.compareTo("SELECTED") == 0){
							// Scale swings between 0.5 and 1 at 0.02 per frame unit, scaled by
							// c_Game.m_Delta.
							k.m_Scale += (0.02f * k.m_ScaleDirection) * c_Game.m_Delta;
							if (k.m_Scale <= 0.5f){
								k.m_ScaleDirection = 1;
							}
							if (k.m_Scale >= 1){
								k.m_ScaleDirection = -1;
							}
						}
						else{
							if (k.m_State.compareTo("HINT") == 0){
								k.m_Alpha += (0.02f * k.m_AlphaDirection) * c_Game.m_Delta;
								if (k.m_Alpha <= 0.1f){
									k.m_AlphaDirection = 1;
								}
								if (k.m_Alpha >= 0.98f){
									k.m_AlphaDirection = -1;
								}
							}
							else{
								if (k.m_State.compareTo("DROPPING") == 0){
									// Delay is measured from the creation time, so tiles with the
									// delay reset to 0 start falling at once.
									if (bb_app.g_Millisecs() - k.m_DropStartTime >= (float)(k.m_DropDelay)){
										k.m_Y += 15.0f * c_Game.m_Delta;
										if (k.m_Y >= k.m_DestinationY){
											k.m_Y = k.m_DestinationY;
											k.m_State = "IDLE";
										}
									}
								}
								else{
									if (k.m_State.compareTo("CLEAR") == 0){
										// At a delta of 1, growing from 1 to 2 takes 10 frames;
										// the tile then becomes empty (value 0) and loses its
										// attribute.
										k.m_Scale += 0.1f * c_Game.m_Delta;
										if (k.m_Scale >= 2.0f){
											k.m_State = "IDLE";
											k.m_Value = 0;
											k.m_Attribute = "";
											k.m_AttributeAmount = 0;
											k.m_AttributeOwner = 0;
										}
									}
									else{
										if (k.m_State.compareTo("SWITCH") == 0){
											// At 15 units a frame a 77-px swap needs 6 frames, and
											// the overshoot is clamped to the destination.
											k.m_X += k.m_DirectionX * 15.0f * c_Game.m_Delta;
											k.m_Y += k.m_DirectionY * 15.0f * c_Game.m_Delta;
											if (k.m_DirectionX == 1){
												if (k.m_X >= k.m_DestinationX){
													k.m_X = k.m_DestinationX;
													// Recall is cleared on the first arrival, so the
													// tile goes idle after reaching its origin again.
													if (k.m_Recall){
														k.m_Recall = false;
														k.m_DestinationX = k.m_OriginX;
														k.m_DirectionX *= -1;
													}
													else{
														k.m_State = "IDLE";
													}
												}
											}
											else{
												if (k.m_DirectionX == -1){
													if (k.m_X <= k.m_DestinationX){
														k.m_X = k.m_DestinationX;
														if (k.m_Recall){
															k.m_Recall = false;
															k.m_DestinationX = k.m_OriginX;
															k.m_DirectionX *= -1;
														}
														else{
															k.m_State = "IDLE";
														}
													}
												}
											}
											if (k.m_DirectionY == 1){
												if (k.m_Y >= k.m_DestinationY){
													k.m_Y = k.m_DestinationY;
													if (k.m_Recall){
														k.m_Recall = false;
														k.m_DestinationY = k.m_OriginY;
														k.m_DirectionY *= -1;
													}
													else{
														k.m_State = "IDLE";
													}
												}
											}
											else{
												if (k.m_DirectionY == -1){
													if (k.m_Y <= k.m_DestinationY){
														k.m_Y = k.m_DestinationY;
														if (k.m_Recall){
															k.m_Recall = false;
															k.m_DestinationY = k.m_OriginY;
															k.m_DirectionY *= -1;
														}
														else{
															k.m_State = "IDLE";
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				else{
					// m_LastState is set to "" on purpose, so this reset repeats every idle frame
					// and keeps each idle tile's scale, alpha, partner and match counts at their
					// defaults.
					if (k.m_State.compareTo(k.m_LastState) != 0){
						k.m_LastState = k.m_State;
						k.m_LastState = "";
						k.m_DirectionX = 0;
						k.m_DirectionY = 0;
						k.m_DestinationX = 0;
						k.m_DestinationY = 0;
						k.m_OriginX = 0;
						k.m_OriginY = 0;
						k.m_Scale = 1;
						k.m_SwitchPartner = null;
						k.m_Recall = false;
						k.m_VMatch = 0;
						k.m_HMatch = 0;
						k.m_DropDelay = 0;
						k.m_Alpha = 1;
						k.m_AlphaDirection = 0;
					}
				}
			}
			else{
				break;
			}
		} while (true);
		return selected;
	}
	
	/**
	 * True when every tile is IDLE, and also for an empty list.
	 */
	public static boolean m_AllIdle(c_List30 all){
		c_Enumerator29 iter = all.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				if (k.m_State.compareTo("IDLE") != 0){
					return false;
				}
			}
			else{
				break;
			}
		} while (true);
		return true;
	}
	
	/**
	 * Returns the tiles in row-major order, taking the first tile found for each of the 64 cells,
	 * followed by every empty tile.
	 */
	public static c_List30 m_SortList(c_List30 list){
		c_List30 result = new c_List30().m_List_new();
		for (int row = 1; row <= 8; row++){
			for (int col = 1; col <= 8; col++){
				c_Enumerator29 iter = list.p_ObjectEnumerator();
				do {
					if (iter.p_HasNext()) {
						c_Obj_Tile k = iter.p_NextObject();
						// Tiles whose cell lies outside 1 to 8 are left out of this part.
						if (k.m_Col == col && k.m_Row == row){
							result.p_AddLast30(k);
							break;
						}
					}
					else{
						break;
					}
				} while (true);
			}
		}
		// An empty tile still holding a real cell would be listed twice; m_Drop and
		// m_RefillCleared give empty tiles row 0 to prevent that.
		c_Enumerator29 iter = list.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				if (k.m_Value == 0){
					result.p_AddLast30(k);
				}
			}
			else{
				break;
			}
		} while (true);
		return result;
	}
	
	//Input/Control -----------------------------
	public static int m_CountSelectedTiles(c_List30 all){
		// Counts the tiles in SELECTED.
		int result = 0;
		c_Enumerator29 iter = all.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				if (k.m_State.compareTo("SELECTED") == 0){
					result += 1;
				}
			}
			else{
				break;
			}
		} while (true);
		
		return result;
	}
	
	/**
	 * Finds the tile under the touch start point and its neighbour in the swipe direction; returns
	 * them as [selected, swap], both null if none is found.
	 */
	public static c_Obj_Tile[] m_SwipeSwapCheck(c_List30 all, int direction){
		c_Obj_Tile[] result = new c_Obj_Tile[2];
		c_Obj_Tile selected = null;
		c_Obj_Tile swap = null;
		float[] mouseCoords = new float[2];
		bb_.g_canvas.p_TransformCoords(new float[]{c_Game.m_TouchingXStart, c_Game.m_TouchingYStart}, mouseCoords, 0);
		c_Enumerator29 iter = all.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				// Tiles are reset to IDLE as the scan passes them; once a pair is found the scan
				// stops, so later tiles keep their state.
				k.m_State = "IDLE";
				if (mouseCoords[0] >= k.m_X -39 && mouseCoords[0] <= k.m_X +39 && mouseCoords[1] >= k.m_Y -39 && mouseCoords[1] <= k.m_Y +39){
					c_Enumerator29 iter2 = all.p_ObjectEnumerator();
					do {
						if (iter2.p_HasNext()) {
							c_Obj_Tile k2 = iter2.p_NextObject();
							// Directions: 1 left (column -1), 2 down (row +1), 3 right (column
							// +1), 4 up (row -1); rows grow downward on screen.
							if (direction == 1){
								if (k2.m_Row == k.m_Row && k2.m_Col == (k.m_Col -1)){
									swap = k2;
									break;
								}
							}
							else{
								if (direction == 2){
									if (k2.m_Col == k.m_Col && k2.m_Row == (k.m_Row +1)){
										swap = k2;
										break;
									}
								}
								else{
									if (direction == 3){
										if (k2.m_Row == k.m_Row && k2.m_Col == (k.m_Col +1)){
											swap = k2;
											break;
										}
									}
									else{
										if (direction == 4){
											if (k2.m_Col == k.m_Col && k2.m_Row == (k.m_Row -1)){
												swap = k2;
												break;
											}
										}
									}
								}
							}
						}
						else{
							break;
						}
					} while (true);
					if (swap != null && k != null){
						selected = k;
						break;
					}
					// An edge tile with no neighbour that way leaves selected null, and the scan
					// goes on, since another tile's hit box may also contain the point.
					if (swap == null){
						selected = null;
					}
					else{
						selected = k;
					}
					
				}
			}
			else{
				break;
			}
		} while (true);
		result[0] = selected;
		result[1] = swap;
		return result;
	}
	
	/**
	 * True only for orthogonal neighbours; diagonal pairs and a tile paired with itself give
	 * false.
	 */
	public static boolean m_IsLegal(c_Obj_Tile selected, c_Obj_Tile swap){
		if (selected.m_Row == swap.m_Row){
			if (selected.m_Col == swap.m_Col + 1 || selected.m_Col == swap.m_Col - 1){
				return true;
			}
		}
	
		if (selected.m_Col == swap.m_Col){
			if (selected.m_Row == swap.m_Row + 1 || selected.m_Row == swap.m_Row - 1){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Exchanges the two tiles' cells, then looks for any run of three or more, counting wildcards
	 * as matches.
	 */
	public static boolean m_IsValid(c_Obj_Tile selected, c_Obj_Tile swap, c_List30 tiles){
		int selectedRowTemp = selected.m_Row;
		int selectedColTemp = selected.m_Col;
		// On a true result the exchanged cells are left in place; only the false path at the end
		// restores them.
		selected.m_Row = swap.m_Row;
		selected.m_Col = swap.m_Col;
		swap.m_Row = selectedRowTemp;
		swap.m_Col = selectedColTemp;
		// Sorting makes the single-pass neighbour scans below see the exchanged layout in
		// row-major order.
		c_List30 colList = m_SortList(tiles);
		c_Enumerator29 iter = colList.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				// Columns 7 and 8 cannot start a run of three to the right.
				if (k.m_Col > 6){
					continue;
				}
				boolean convertedFromWildcard = false;
				// A wildcard takes the value of the first non-wildcard to its right; e.g. a row
				// 8,3,8,3,5 lends 3 to the first tile, and the run 3,8,3 from column 2 gives a
				// count of 4.
				if (k.m_Value == 8){
					int secondCol = 1;
					c_Enumerator29 iter2 = colList.p_ObjectEnumerator();
					do {
						if (iter2.p_HasNext()) {
							c_Obj_Tile k2 = iter2.p_NextObject();
							if (k2.m_Row == k.m_Row && k2.m_Col == k.m_Col + secondCol){
								if (k2.m_Value != 8){
									k.m_Value = k2.m_Value;
									convertedFromWildcard = true;
									break;
								}
								secondCol += 1;
							}
						}
						else{
							break;
						}
					} while (true);
				}
				int matchlist = 1;
				c_Enumerator29 iter2 = colList.p_ObjectEnumerator();
				do {
					if (iter2.p_HasNext()) {
						c_Obj_Tile k2 = iter2.p_NextObject();
						if (k2.m_Row == k.m_Row && k2.m_Col == k.m_Col + matchlist){
							if (k2.m_Value == k.m_Value || k2.m_Value == 8){
								matchlist += 1;
							}
							else{
								break;
							}
						}
					}
					else{
						break;
					}
				} while (true);
				// Restores the wildcard so it is not turned into an ordinary tile by the check.
				if (convertedFromWildcard){
					k.m_Value = 8;
				}
				if (matchlist >= 3){
					return true;
				}
			}
			else{
				break;
			}
		} while (true);
		c_Enumerator29 iter3 = colList.p_ObjectEnumerator();
		do {
			if (iter3.p_HasNext()) {
				c_Obj_Tile k = iter3.p_NextObject();
				if (k.m_Row > 6){
					continue;
				}
				boolean convertedFromWildcard = false;
				if (k.m_Value == 8){
					int secondRow = 1;
					c_Enumerator29 iter2 = colList.p_ObjectEnumerator();
					do {
						if (iter2.p_HasNext()) {
							c_Obj_Tile k2 = iter2.p_NextObject();
							if (k2.m_Col == k.m_Col && k2.m_Row == k.m_Row + secondRow){
								if (k2.m_Value != 8){
									k.m_Value = k2.m_Value;
									convertedFromWildcard = true;
									break;
								}
								secondRow += 1;
							}
						}
						else{
							break;
						}
					} while (true);
				}
				int matchlist = 1;
				c_Enumerator29 iter2 = colList.p_ObjectEnumerator();
				do {
					if (iter2.p_HasNext()) {
						c_Obj_Tile k2 = iter2.p_NextObject();
						if (k2.m_Col == k.m_Col && k2.m_Row == k.m_Row + matchlist){
							if (k2.m_Value == k.m_Value || k2.m_Value == 8){
								matchlist += 1;
							}
							else{
								break;
							}
						}
					}
					else{
						break;
					}
				} while (true);
				if (convertedFromWildcard){
					k.m_Value = 8;
				}
				if (matchlist >= 3){
					return true;
				}
			}
			else{
				break;
			}
		} while (true);
		//reset row/col
		swap.m_Row = selected.m_Row;
		swap.m_Col = selected.m_Col;
		selected.m_Row = selectedRowTemp;
		selected.m_Col = selectedColTemp;
		return false;
	}
	
	/**
	 * Returns the first tile, in list order, that has a legal and valid swap, or null when no move
	 * exists.
	 */
	public static c_Obj_Tile m_MoveHint(c_List30 all){
		c_Obj_Tile selected = null;
		c_Obj_Tile swap = null;
		c_Enumerator29 iter = all.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				c_Enumerator29 iter2 = all.p_ObjectEnumerator();
				do {
					if (iter2.p_HasNext()) {
						c_Obj_Tile k2 = iter2.p_NextObject();
						if (k != k2){
							if (m_IsLegal(k, k2) && m_IsValid(k, k2, all)){
								selected = k;
								swap = k2;
								// m_IsValid left the cells exchanged on success, so they are
								// swapped back here to leave the board unchanged.
								int selectedRowTemp = selected.m_Row;
								int selectedColTemp = selected.m_Col;
								selected.m_Row = swap.m_Row;
								selected.m_Col = swap.m_Col;
								swap.m_Row = selectedRowTemp;
								swap.m_Col = selectedColTemp;
								return selected;
							}
						}
					}
					else{
						break;
					}
				} while (true);
			}
			else{
				break;
			}
		} while (true);
		return null;
	}
	
	/**
	 * Marks every run of three or more CLEAR, creates a damage entry per scoring run, then tallies
	 * collected values, traps and special matches into the returned result.
	 */
	public static c_Obj_CollectionResult m_SetToClear(c_List30 all, int wrestlerOwnerID){
		c_Obj_CollectionResult result = new c_Obj_CollectionResult().m_Obj_CollectionResult_new();
		
		//Horizontal Check
		c_List30 matchlist = new c_List30().m_List_new();
		
		c_Enumerator29 iter = all.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				// A continue in a do-while skips the clear at the end of the body, so the run list
				// is cleared here first.
				if (k.m_Col > 6 || k.m_Value == 0){
					matchlist.p_Clear();
					continue;
				}
				boolean convertedFromWildcard = false;
				if (k.m_Value == 8){
					int secondCol = 1;
					c_Enumerator29 iter2 = all.p_ObjectEnumerator();
					do {
						if (iter2.p_HasNext()) {
							c_Obj_Tile k2 = iter2.p_NextObject();
							if (k2.m_Row == k.m_Row && k2.m_Col == k.m_Col + secondCol){
								if (k2.m_Value != 8){
									k.m_Value = k2.m_Value;
									convertedFromWildcard = true;
									break;
								}
								secondCol += 1;
							}
						}
						else{
							break;
						}
					} while (true);
				}
				
				matchlist.p_AddLast30(k);
				c_Enumerator29 iter2 = all.p_ObjectEnumerator();
				do {
					if (iter2.p_HasNext()) {
						c_Obj_Tile k2 = iter2.p_NextObject();
						// The single pass needs the list in row-major order so columns +1, +2 and
						// so on appear one after another.
						if (k2.m_Row == k.m_Row && k2.m_Col == k.m_Col + matchlist.p_Count()){
							if (k2.m_Value == k.m_Value || k2.m_Value == 8){
								matchlist.p_AddLast30(k2);
							}
							else{
								break;
							}
						}
					}
					else{
						break;
					}
				} while (true);
				
				if (convertedFromWildcard){
					k.m_Value = 8;
				}
				
				if (matchlist.p_Count() >= 3){
					boolean scoreIncremented = false;
					c_Enumerator29 iter3 = matchlist.p_ObjectEnumerator();
					int matchCount = 1;
					int actualValue = 0;
					c_Obj_Tile mainTile = null;
					int boostCount = 1;
					do {
						if (iter3.p_HasNext()) {
							c_Obj_Tile k3 = iter3.p_NextObject();
							k3.m_State = "CLEAR";
							// A run of 4 at columns 1 to 4 scores from column 1; the sub-run from
							// column 2 (length 3) raises no tile's count above 4, so it adds no
							// damage.
							if (matchlist.p_Count() > k3.m_HMatch){
								k3.m_HMatch = matchlist.p_Count();
								scoreIncremented = true;
							}
							// The damage anchor is the 2nd tile of a run of 3 or 4 and the 3rd
							// tile of a run of 5 or more.
							if ((matchlist.p_Count() == 3 || matchlist.p_Count() == 4) && matchCount == 2){
								k3.m_MidSpot = true;
								mainTile = k3;
							}
							if (matchlist.p_Count() >= 5 && matchCount == 3){
								k3.m_MidSpot = true;
								mainTile = k3;
							}
							matchCount += 1;
							if (k3.m_MidSpot == true){
								mainTile = k3;
							}
							// actualValue ends as the last non-wildcard value in the run, or 0 if
							// every tile is a wildcard; boostCount is 1 plus the number of
							// wildcards, so 3,8,3 gives value 3 and boost 2.
							if (k3.m_Value != 8){
								actualValue = k3.m_Value;
							}
							else{
								boostCount += 1;
							}
						}
						else{
							break;
						}
					} while (true);
					
					// A run of four or more clears its whole row, but tiles only cleared this way
					// keep m_HMatch 0 and are left out of collection.
					if (matchlist.p_Count() >= 4){
						//Clear Row
						c_Enumerator29 iter4 = all.p_ObjectEnumerator();
						do {
							if (iter4.p_HasNext()) {
								c_Obj_Tile k4 = iter4.p_NextObject();
								if (k4.m_Row == k.m_Row){
									k4.m_State = "CLEAR";
								}
							}
							else{
								break;
							}
						} while (true);
					}
					
					//Get score
					if (scoreIncremented == true){
						c_Obj_Damage dmg = c_Obj_Damage.m_Create(mainTile, (int)mainTile.m_X, (int)mainTile.m_Y, wrestlerOwnerID, actualValue, matchlist.p_Count(), boostCount);
						result.m_DamageList.p_AddLast34(dmg);
						result.m_Horizontal += 1;
					}
					result.m_Cleared = true;
				}
			}
			else{
				break;
			}
			matchlist.p_Clear();
		} while (true);
		
		//Vertical Check
		matchlist.p_Clear();
		c_Enumerator29 iter5 = all.p_ObjectEnumerator();
		do {
			if (iter5.p_HasNext()) {
				c_Obj_Tile k = iter5.p_NextObject();
				// Rows 7 and 8 cannot start a run of three downward.
				if (k.m_Row > 6 || k.m_Value == 0){
					matchlist.p_Clear();
					continue;
				}
				boolean convertedFromWildcard = false;
				if (k.m_Value == 8){
					int secondRow = 1;
					c_Enumerator29 iter2 = all.p_ObjectEnumerator();
					do {
						if (iter2.p_HasNext()) {
							c_Obj_Tile k2 = iter2.p_NextObject();
							if (k2.m_Col == k.m_Col && k2.m_Row == k.m_Row + secondRow){
								if (k2.m_Value != 8){
									k.m_Value = k2.m_Value;
									convertedFromWildcard = true;
									break;
								}
								secondRow += 1;
							}
						}
						else{
							break;
						}
					} while (true);
				}
				
				matchlist.p_AddLast30(k);
				c_Enumerator29 iter2 = all.p_ObjectEnumerator();
				do {
					if (iter2.p_HasNext()) {
						c_Obj_Tile k2 = iter2.p_NextObject();
						// Row +1, +2 and so on also appear in order in a row-major list, so one
						// pass finds the column run.
						if (k2.m_Col == k.m_Col && k2.m_Row == k.m_Row + matchlist.p_Count()){
							if (k2.m_Value == k.m_Value || k2.m_Value == 8){
								matchlist.p_AddLast30(k2);
							}
							else{
								break;
							}
						}
					}
					else{
						break;
					}
				} while (true);
				
				if (convertedFromWildcard){
					k.m_Value = 8;
				}
				
				if (matchlist.p_Count() >= 3){
					boolean scoreIncremented = false;
					c_Enumerator29 iter3 = matchlist.p_ObjectEnumerator();
					int matchCount = 1;
					c_Obj_Tile mainTile = null;
					int actualValue = 0;
					int boostCount = 1;
					do {
						if (iter3.p_HasNext()) {
							c_Obj_Tile k3 = iter3.p_NextObject();
							k3.m_State = "CLEAR";
							if (matchlist.p_Count() > k3.m_VMatch){
								k3.m_VMatch = matchlist.p_Count();
								scoreIncremented = true;
							}
							if ((matchlist.p_Count() == 3 || matchlist.p_Count() == 4) && matchCount == 2){
								k3.m_MidSpot = true;
								mainTile = k3;
							}
							if (matchlist.p_Count() >= 5 && matchCount == 3){
								k3.m_MidSpot = true;
								mainTile = k3;
							}
							matchCount += 1;
							if (k3.m_MidSpot == true){
								mainTile = k3;
							}
							if (k3.m_Value != 8){
								actualValue = k3.m_Value;
							}
							else{
								boostCount += 1;
							}
						}
						else{
							break;
						}
					} while (true);
					
					if (matchlist.p_Count() >= 4){
						//Clear Col
						c_Enumerator29 iter4 = all.p_ObjectEnumerator();
						do {
							if (iter4.p_HasNext()) {
								c_Obj_Tile k4 = iter4.p_NextObject();
								if (k4.m_Col == k.m_Col){
									k4.m_State = "CLEAR";
								}
							}
							else{
								break;
							}
						} while (true);
					}
					
					//Get score
					if (scoreIncremented == true){
						c_Obj_Damage dmg = c_Obj_Damage.m_Create(mainTile, (int)mainTile.m_X, (int)mainTile.m_Y, wrestlerOwnerID, actualValue, matchlist.p_Count(), boostCount);
						result.m_DamageList.p_AddLast34(dmg);
						result.m_Vertical += 1;
					}
					
					result.m_Cleared = true;
				}
			}
			else{
				break;
			}
			matchlist.p_Clear();
		} while (true);
		
		//Collection, traps and special matches
		c_Enumerator29 iter6 = all.p_ObjectEnumerator();
		do {
			if (iter6.p_HasNext()) {
				c_Obj_Tile k = iter6.p_NextObject();
				// Only tiles that were part of a run are collected, each under its value before
				// any wildcard conversion below.
				if (k.m_State.compareTo("CLEAR") == 0 && (k.m_HMatch > 0 || k.m_VMatch > 0)){
					if (k.m_Attribute.compareTo("B") == 0){
						// A B tile counts its attribute amount instead of 1.
						result.m_Collected[k.m_Value] += k.m_AttributeAmount;
					}
					else{
						result.m_Collected[k.m_Value] += 1;
					}
					
					if (k.m_Attribute.compareTo("T") == 0){
						if (k.m_AttributeOwner == wrestlerOwnerID){
							// Integer division halves the player's own trap damage, rounding down:
							// 5 gives 2.
							result.m_TrapDamageDone += k.m_AttributeAmount / 2;
							//Own trap: move it to a random free tile
							c_List30 nextTiles = new c_List30().m_List_new();
							c_Enumerator29 iter7 = all.p_ObjectEnumerator();
							do {
								if (iter7.p_HasNext()) {
									c_Obj_Tile nextInLine = iter7.p_NextObject();
									// The trap moves to a random tile that has no attribute and is
									// not being cleared; with no candidates it is simply dropped.
									if (nextInLine.m_Attribute.compareTo("") == 0 && nextInLine.m_State.compareTo("CLEAR") != 0){
										nextTiles.p_AddLast30(nextInLine);
									}
								}
								else{
									break;
								}
							} while (true);
							
							boolean trapPlaced = false;
							do {
								if (nextTiles.p_Count() > 0){
									// If the drawn index matches no position, nothing is placed
									// and the loop draws again.
									int rnd = (int)bb_random.g_Rnd2(0, nextTiles.p_Count());
									c_Enumerator29 iter8 = nextTiles.p_ObjectEnumerator();
									int nextTileIndex = 0;
									do {
										if (iter8.p_HasNext()) {
											c_Obj_Tile l = iter8.p_NextObject();
											if (nextTileIndex == rnd){
												l.m_Attribute = "T";
												l.m_AttributeOwner = k.m_AttributeOwner;
												l.m_AttributeAmount = k.m_AttributeAmount;
												trapPlaced = true;
												break;
											}
											else{
												nextTileIndex += 1;
											}
										}
										else{
											break;
										}
									} while (true);
								}
								else{
									break;
								}
								if (trapPlaced){
									break;
								}
							} while (true);
						}
						else{
							// A trap set by someone else deals its full amount to the wrestler
							// making the match.
							result.m_TrapDamageTaken += k.m_AttributeAmount;
						}
					}
					else{
						if (k.m_Attribute.compareTo("CT") == 0){
							if (k.m_AttributeOwner == wrestlerOwnerID){
								result.m_TrapDamageDone += k.m_CountDownEffectAmount;
							}
							else{
								result.m_TrapDamageTaken += k.m_CountDownEffectAmount;
							}
						}
					}
				}
				// A tile that lies in both a horizontal and a vertical run survives as an IDLE
				// wildcard and grants a free turn.
				if (k.m_HMatch > 0 && k.m_VMatch > 0){
					k.m_Value = 8;
					k.m_State = "IDLE";
					result.m_AlternateMatch5 += 1;
					result.m_FreeTurn = true;
				}
				
				// The first tile met with m_HMatch 5 is the run's leftmost; in row-major order the
				// next four list entries are the rest of the run.
				if (k.m_HMatch == 5){
					c_List30 fiveList = new c_List30().m_List_new();
					fiveList.p_AddLast30(k);
					c_Enumerator29 iter9 = all.p_ObjectEnumerator();
					boolean foundFirstMatch = false;
					do {
						if (iter9.p_HasNext()) {
							c_Obj_Tile i = iter9.p_NextObject();
							if (foundFirstMatch){
								fiveList.p_AddLast30(i);
								// Zeroing the count keeps the later tiles from starting this step
								// again or being collected.
								i.m_HMatch = 0;
								// The middle tile becomes an IDLE wildcard and is not collected,
								// since it is no longer CLEAR.
								if (fiveList.p_Count() == 3){
									i.m_Value = 8;
									i.m_State = "IDLE";
									result.m_FreeTurn = true;
								}
								if (fiveList.p_Count() == 5){
									// With the other four no longer collected, the run yields 1
									// for the first tile plus 4 here, i.e. 5.
									result.m_Collected[k.m_Value] += 4;
									break;
								}
							}
							if (i == k){
								foundFirstMatch = true;
							}
						}
						else{
							break;
						}
					} while (true);
				}
				
				if (k.m_VMatch == 5){
					c_List30 fiveList = new c_List30().m_List_new();
					fiveList.p_AddLast30(k);
					c_Enumerator29 iter9 = all.p_ObjectEnumerator();
					boolean foundFirstMatch = false;
					do {
						if (iter9.p_HasNext()) {
							c_Obj_Tile i = iter9.p_NextObject();
							if (foundFirstMatch){
								// Other tiles lie between column entries in the list, so the cell
								// is checked explicitly.
								if (i.m_Col == k.m_Col && i.m_Row == k.m_Row + fiveList.p_Count()){
									fiveList.p_AddLast30(i);
									i.m_VMatch = 0;
									if (fiveList.p_Count() == 3){
										i.m_Value = 8;
										i.m_State = "IDLE";
										result.m_FreeTurn = true;
									}
									if (fiveList.p_Count() == 5){
										result.m_Collected[k.m_Value] += 4;
										break;
									}
								}
							}
							if (i == k){
								foundFirstMatch = true;
							}
						}
						else{
							break;
						}
					} while (true);
				}
				
			}
			else{
				break;
			}
		} while (true);
		
		return result;
	}
	
	/**
	 * Moves each non-empty tile down by one row per empty tile below it in its column; returns
	 * true if any tile moved.
	 */
	public static boolean m_Drop(c_List30 all){
		boolean result = false;
		//Drop
		c_Enumerator29 iter = all.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				if (k.m_Value == 0){
					continue;
				}
				c_Enumerator29 emptyCheck = all.p_ObjectEnumerator();
				do {
					if (emptyCheck.p_HasNext()) {
						c_Obj_Tile k2 = emptyCheck.p_NextObject();
						// Needs empties listed top to bottom: a tile at row 3 with empties at rows
						// 5 and 7 goes 3 to 4 to 5, with an offset of 154.
						if (k2.m_Col == k.m_Col && k2.m_Row > k.m_Row && k2.m_Value == 0){
							k.m_Row += 1;
							k.m_DestinationY += 77;
							k.m_State = "DROPPING";
							result = true;
						}
					}
					else{
						break;
					}
				} while (true);
			}
			else{
				break;
			}
		} while (true);
		
		c_Enumerator29 iter2 = all.p_ObjectEnumerator();
		do {
			if (iter2.p_HasNext()) {
				c_Obj_Tile k = iter2.p_NextObject();
				// Empty tiles give up their cells so that m_RefillCleared can see which cells are
				// vacant.
				if (k.m_Value == 0){
					k.m_Row = 0;
				}
			}
			else{
				break;
			}
		} while (true);
		return result;
	}
	
	/**
	 * Reuses each empty tile for a vacant cell, in row-major order, and drops it in from row 0;
	 * returns true if any tile was empty.
	 */
	public static boolean m_RefillCleared(c_List30 all){
		c_List30 emptyTiles = new c_List30().m_List_new();
		boolean result = false;
		c_Enumerator29 iter2 = all.p_ObjectEnumerator();
		do {
			if (iter2.p_HasNext()) {
				c_Obj_Tile k = iter2.p_NextObject();
				if (k.m_Value == 0){
					k.m_Row = 0;
					k.m_Col = 0;
					emptyTiles.p_AddLast30(k);
					result = true;
				}
			}
			else{
				break;
			}
		} while (true);
		
		// Assumes one empty tile per vacant cell; the break only runs after a full row, so a row
		// with more vacant cells than spare tiles would ask an empty list for its first tile.
		for (int finalRow = 1; finalRow <= 8; finalRow++){
			for (int finalCol = 1; finalCol <= 8; finalCol++){
				c_Enumerator29 cleared = all.p_ObjectEnumerator();
				boolean thisTileClear = false;
				do {
					if (cleared.p_HasNext()) {
						c_Obj_Tile k = cleared.p_NextObject();
						if (k.m_Row == finalRow && k.m_Col == finalCol){
							thisTileClear = true;//Tile is occupied
							break;
						}
					}
					else{
						break;
					}
				} while (true);
				
				if (thisTileClear == false){
					//Refill tile
					emptyTiles.p_First().m_Value = (int)bb_random.g_Rnd2(1, 8);
					emptyTiles.p_First().m_Row = finalRow;
					emptyTiles.p_First().m_Col = finalCol;
					emptyTiles.p_First().m_X = 50 + ((finalCol-1) * 77);
					emptyTiles.p_First().m_Y = 390;
					// Like m_Create: a 77*row offset from y 390, made absolute on DROPPING entry.
					emptyTiles.p_First().m_DestinationY = (77 * finalRow);
					emptyTiles.p_First().m_State = "DROPPING";
					emptyTiles.p_Remove9(emptyTiles.p_First());
				}
			}
			if (emptyTiles.p_Count() == 0){
				break;
			}
		}
		return result;
	}
	
	/**
	 * Saves every attribute into the preserver, for m_Create to hand out again, and sets every
	 * tile to CLEAR so the whole board empties.
	 */
	public static void m_Shuffle(c_List30 all, c_Obj_TileAttributePreserver preserver){
		c_Enumerator29 iter = all.p_ObjectEnumerator();
		do {
			if (iter.p_HasNext()) {
				c_Obj_Tile k = iter.p_NextObject();
				if (k.m_Attribute.compareTo("") != 0){
					preserver.m_AttributeList.p_AddLast4(k.m_Attribute);
					preserver.m_AttributeAmountList.p_AddLast31(k.m_AttributeAmount);
					preserver.m_AttributeOwnerList.p_AddLast31(k.m_AttributeOwner);
				}
				k.m_State = "CLEAR";
			}
			else{
				break;
			}
		} while (true);
	}
	
	//Initializer -----------------------------
	public final c_Obj_Tile m_Obj_Tile_new(){
		// Initialiser used in the new c_Obj_Tile().m_Obj_Tile_new() chain; it returns the same
		// object.
		return this;
	}
}
