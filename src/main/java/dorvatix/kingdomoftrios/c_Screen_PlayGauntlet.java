/*
 * Runs an elimination gauntlet played on a tile-matching board, where each wrestler in the ring
 * owns a tile and clearing that tile knocks them out. p_Refresh builds the single match record,
 * shuffles and trims the entrants, puts two in the ring, builds a board and hands out tiles.
 * p_Update is a per-frame state machine over m_PlayState, with m_SubState ordering the clear, drop
 * and refill steps and the reshuffle steps. After each valid move a new entrant comes in, until
 * one wrestler is left and GAMEOVER records the result in the first entry of g_MatchList. p_Draw
 * renders from the same lists each frame.
 */
package dorvatix.kingdomoftrios;

class c_Screen_PlayGauntlet extends c_GameScreen{
	c_Image2 m_Background= null;
	
	c_Image2 m_ActionBarImage= null;
	
	/**
	 * Entrants still waiting to come in, in shuffled entry order; wrestlers leave the front as
	 * they enter.
	 */
	c_List3 m_ParticipantList= (new c_List3()).m_List_new();
	/**
	 * Fixed once trimming ends; the entry numbers shown on screen are this total minus the number
	 * still waiting.
	 */
	int m_TotalNumberOfWrestlers= 0;
	c_List3 m_StableList= (new c_List3()).m_List_new();
	c_List20 m_StableButtonList= (new c_List20()).m_List_new();
	
	c_UI_LabelButton m_MenuButton= null;
	/**
	 * Wrestlers currently competing; a wrestler leaves this list when their owned tile is cleared
	 * or when a random winner is drawn.
	 */
	c_List3 m_InRingList= (new c_List3()).m_List_new();
	c_List30 m_TileList= null;
	String m_PlayState= "";
	c_UI_EventMessage m_EventMessage= null;
	c_List16 m_MenuButtonList= (new c_List16()).m_List_new();
	/**
	 * Zero means the inactivity clock has not been started; otherwise it holds the millisecond
	 * time of the last reset.
	 */
	float m_InactiveStartTime= 0.0f;
	c_Obj_Tile m_HintTile= null;
	c_Obj_Tile m_SelectedTile= null;
	/**
	 * Set only when a swap passes m_IsValid; it gates entrant admission in ENDTURN and is cleared
	 * when the next turn begins.
	 */
	boolean m_MoveMade= false;
	/**
	 * Sub-step within PROCESS ("", DROP, REFILL) or SHUFFLE ("", CLEAR); it must be "" when either
	 * of those states is entered.
	 */
	String m_SubState= "";
	public final c_Screen_PlayGauntlet m_Screen_PlayGauntlet_new(){
		super.m_GameScreen_new();
		return this;
	}
	// Gives every wrestler in the ring who owns no tile a random unowned tile.
	public final void p_UpdateOwners(){
		var _e4=m_InRingList.p_ObjectEnumerator();
		while(_e4.p_HasNext()){
			var _wrestler=_e4.p_NextObject();
			var _found=0;
			var _e6=m_TileList.p_ObjectEnumerator();
			while(_e6.p_HasNext()){
				var _tile=_e6.p_NextObject();
				if(_tile.m_Owner==_wrestler){
					_found=1;
					break;
				}
			}
			// A wrestler who already owns a tile is skipped, so calling this again after an entry
			// only affects newcomers.
			if(_found==0){
				var _availableList=(new c_List30()).m_List_new();
				var _e7=m_TileList.p_ObjectEnumerator();
				while(_e7.p_HasNext()){
					var _nextTile=_e7.p_NextObject();
					if(_nextTile.m_Owner==null){
						_availableList.p_AddLast30(_nextTile);
					}
				}
				// Picks a 1-based position among the free tiles, e.g. 3 free tiles give a value
				// from 1 up to just under 4, truncated to 1..3; with no free tiles the loop below
				// runs zero times and the wrestler stays without a tile.
				var _chosen=(int)bb_random.g_Rnd2(1.0f,(float)(_availableList.p_Count()+1));
				var _index=1;
				var _e8=_availableList.p_ObjectEnumerator();
				while(_e8.p_HasNext()){
					var _nextTile2=_e8.p_NextObject();
					if(_index==_chosen){
						_nextTile2.m_Owner=_wrestler;
						break;
					}
					_index+=1;
				}
			}
		}
	}
	@Override
	public final void p_Refresh(){
		bb_app.g_SetUpdateRate(60);
		m_Background=c_Image2.m_Load("img_gauntlet.jpg",0.0f,0.0f,3,null);
		m_ActionBarImage=c_Image2.m_Load("img_actionbar.png",0.5f,0.5f,3,null);
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,1051,false));
		// The list is cleared first, so the match created next is the only entry and p_First
		// always refers to it.
		bb_.g_MatchList.p_Clear();
		var _m=c_Obj_Match.m_Create(8,"Infinite Gauntlet",false);
		bb_.g_MatchList.p_AddLast11(_m);
		bb_.g_MatchList.p_First().m_PlayerInvolved=true;
		bb_.g_MatchList.p_First().m_InProgress=true;
		bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
		c_Game.m_SaveData();
		m_ParticipantList=c_Obj_Wrestler.m_Create(c_Obj_Wrestler.m_CreateNameListFromBlueprint(0),false);
		// Shuffle the entrants into a random order
		var _participantNum=m_ParticipantList.p_Count();
		var _tempList=(new c_List3()).m_List_new();
		// Each pass moves one randomly chosen wrestler from the old list to the temporary list, so
		// the loop ends after exactly as many passes as there were entrants.
		while(_tempList.p_Count()<_participantNum){
			var _chosen=(int)bb_random.g_Rnd2(1.0f,(float)(m_ParticipantList.p_Count()+1));
			var _index=1;
			var _e3=m_ParticipantList.p_ObjectEnumerator();
			while(_e3.p_HasNext()){
				var _nextWres=_e3.p_NextObject();
				if(_chosen==_index){
					_tempList.p_AddLast3(_nextWres);
					m_ParticipantList.p_Remove4(_nextWres);
					break;
				}
				_index+=1;
			}
		}
		m_ParticipantList=_tempList;
		// Cuts the field to 32 by removing the earliest remaining archetype-2 entrant, one per
		// pass.
		while(m_ParticipantList.p_Count()>32){
			var _e4=m_ParticipantList.p_ObjectEnumerator();
			while(_e4.p_HasNext()){
				var _nextWres2=_e4.p_NextObject();
				if(_nextWres2.m_Archetype==2){
					m_ParticipantList.p_Remove4(_nextWres2);
					break;
				}
			}
		}
		m_TotalNumberOfWrestlers=m_ParticipantList.p_Count();
		var _pX=62;
		var _pY=150;
		var _count=1;
		var _e5=m_ParticipantList.p_ObjectEnumerator();
		while(_e5.p_HasNext()){
			var _nextWrestler2=_e5.p_NextObject();
			// Only wrestlers whose names appear in the player's stable get a status button, laid
			// out 123 px wide with a 12 px gap; after the fourth button _count reaches 5 and
			// layout moves to the next row.
			if(bb_.g_Stable.m_WrestlerList.p_Contains3(_nextWrestler2.m_Name)){
				m_StableList.p_AddLast3(_nextWrestler2);
				m_StableButtonList.p_AddLast20(c_UI_StableButton.m_Create(_nextWrestler2,_pX,_pY,123,123,false,"Waiting"));
				_pX+=123+12;
				_count+=1;
				if(_count==5){
					_pX=60;
					_pY+=123+12;
				}
			}
		}
		m_MenuButton=c_UI_LabelButton.m_Create(640-95,1051,75,"Menu",1);
		m_LabelButtonList.p_AddLast16(m_MenuButton);
		var _e7=m_ParticipantList.p_ObjectEnumerator();
		while(_e7.p_HasNext()){
			var _wres=_e7.p_NextObject();
			_wres.m_Icon=c_Image2.m_Load(_wres.m_IconImageFile,0.5f,0.5f,3,null);
		}
		// The first two entrants start in the ring
		var _e8=m_ParticipantList.p_ObjectEnumerator();
		while(_e8.p_HasNext()){
			var _wres2=_e8.p_NextObject();
			m_InRingList.p_AddLast3(_wres2);
			m_ParticipantList.p_Remove4(_wres2);
			if(m_InRingList.p_Count()==2){
				break;
			}
		}
		m_TileList=c_Obj_Tile.m_Create((new c_Obj_TileAttributePreserver()).m_Obj_TileAttributePreserver_new());
		// The call is repeated until it reports zero, so the board starts with no ready-made
		// matches before owners are assigned.
		while(c_Obj_Tile.m_PreGameMatchCheck(m_TileList)!=0){
		}
		p_UpdateOwners();
		c_UI_PopUp.m_Help();
		m_PlayState="PREGAME";
	}
	@Override
	public final void p_Draw(){
		bb_.g_canvas.p_DrawImage(m_Background,0.0f,(float)(0+55));
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.85f);
		bb_.g_canvas.p_DrawRect((float)(155-5),(float)(0+57),(float)(485-145),75.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.8f);
		bb_.g_canvas.p_DrawRect(0.0f,(float)(1100-49),640.0f,45.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		c_Obj_Tile.m_DrawAll(m_TileList);
		// For example, with 30 total and 28 waiting this shows "Next To Enter: 3 of 30".
		if(m_ParticipantList.p_Count()>0){
			bb_.g_font_white.p_DrawText3("Next To Enter: "+String.valueOf(m_TotalNumberOfWrestlers-m_ParticipantList.p_Count()+1)+" of "+String.valueOf(m_TotalNumberOfWrestlers),320.0f,(float)(0+57),2);
		}else{
			bb_.g_font_white.p_DrawText3("No Remaining Entrants",320.0f,(float)(0+57),2);
		}
		bb_.g_font_white.p_DrawText3("In The Ring: "+String.valueOf(m_InRingList.p_Count()),320.0f,(float)(0+95),2);
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.8f);
		bb_.g_canvas.p_DrawRect(0.0f,(float)(180-50),640.0f,290.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(0.5f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_DrawRect2(0.0f,(float)(180-50),640.0f,290.0f,m_ActionBarImage,0,0,640,138);
		bb_.g_canvas.p_SetAlpha(1.0f);
		var _iconX=60;
		var _iconY=180-30;
		var _iconW=123+2;
		var _iconH=123+2;
		var _iconPad=10;
		var _iconCount=1;
		// Draws eight empty icon frames, four per row, behind the stable buttons drawn next.
		for(var _i=1;_i<=8;_i=_i+1){
			bb_.g_Func_DrawIconBox(_iconX,_iconY,_iconW,_iconH,11);
			_iconX+=_iconW+_iconPad;
			_iconCount+=1;
			if(_iconCount==4+1){
				_iconCount=1;
				_iconX=60;
				_iconY+=_iconH+_iconPad;
			}
		}
		c_UI_StableButton.m_DrawAll(m_StableButtonList);
		if(m_EventMessage!=null){
			m_EventMessage.p_Draw();
		}
		// The menu overlay is drawn last so it sits on top of the board and buttons.
		if(m_PlayState.compareTo("MENU")==0){
			bb_.g_Func_SpeechBubble(170,200,300,350,2);
			bb_.g_font.p_DrawText3("Menu",320.0f,225.0f,2);
			c_UI_LabelButton.m_DrawAll(m_MenuButtonList);
			bb_.g_canvas.p_DrawImage3(c_Game.m_Bakabella,640.0f-50.0f,900.0f-350.0f,0.0f,-0.75f,0.75f);
		}
	}
	/**
	 * Returns the hinted tile to idle at full opacity and forgets it; this does nothing if no hint
	 * is showing.
	 */
	public final void p_ResetHintTile(){
		if(m_HintTile!=null){
			m_HintTile.m_State="IDLE";
			m_HintTile.m_Alpha=1.0f;
			m_HintTile=null;
		}
	}
	/**
	 * Each stable button's label becomes "Waiting", "In Ring" or "Eliminated" from list
	 * membership; buttons are matched to wrestlers by name.
	 */
	public final void p_UpdateStable(){
		var _e4=m_StableList.p_ObjectEnumerator();
		while(_e4.p_HasNext()){
			var _wres=_e4.p_NextObject();
			var _newState="Eliminated";
			if(m_ParticipantList.p_Contains2(_wres)){
				_newState="Waiting";
			}else{
				if(m_InRingList.p_Contains2(_wres)){
					_newState="In Ring";
				}
			}
			var _e5=m_StableButtonList.p_ObjectEnumerator();
			while(_e5.p_HasNext()){
				var _myButton=_e5.p_NextObject();
				if(_wres.m_Name.compareTo(_myButton.m_Wrestler.m_Name)==0){
					_myButton.m_Text=_newState;
					break;
				}
			}
		}
	}
	@Override
	public final void p_Update(){
		c_Obj_Tile _swappedTile=null;
		bb_input.g_KeyHit(32);
		if(m_EventMessage!=null){
			m_EventMessage.p_Update();
			if(m_EventMessage.m_Kill){
				m_EventMessage=null;
			}
		}
		// Tiles animate every frame in every state; the return value is the tile the player picked
		// this frame, or null.
		_swappedTile=c_Obj_Tile.m_UpdateAll(m_TileList);
		var _state=m_PlayState;
		if(_state.compareTo("PREGAME")==0){
			// The first message is only queued once every tile has settled.
			if(c_Obj_Tile.m_AllIdle(m_TileList)==true){
				m_PlayState="PREMOVE";
				m_EventMessage=c_UI_EventMessage.m_Create(m_InRingList.p_First().m_Name+" and "+m_InRingList.p_Last().m_Name+" Will Begin");
			}
		}else{
			if(_state.compareTo("PREMOVE")==0){
				// PREMOVE lasts one frame: it re-sorts the tiles and then hands control to the
				// player.
				m_TileList=c_Obj_Tile.m_SortList(m_TileList);
				m_PlayState="PLAYERTURN";
			}else{
				if(_state.compareTo("PLAYERTURN")==0){
					var _selectedButton=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
					if(_selectedButton!=null){
						if(_selectedButton==m_MenuButton){
							m_PlayState="MENU";
						}
					}
					// Show a move hint after five seconds without input
					if(m_InactiveStartTime==0.0f){
						m_InactiveStartTime=bb_app.g_Millisecs();
					}else{
						// After 5000 ms without a pick, any current selection is dropped so the
						// hint tile cannot clash with a selected tile.
						if(bb_app.g_Millisecs()-m_InactiveStartTime>=5000.0f){
							if(m_HintTile==null){
								if(m_SelectedTile!=null){
									m_SelectedTile.m_State="IDLE";
									m_SelectedTile.m_Scale=1.0f;
									m_SelectedTile=null;
								}
								m_HintTile=c_Obj_Tile.m_MoveHint(m_TileList);
								m_HintTile.m_State="HINT";
							}
						}
					}
					// A swipe overrides the tapped tile: the swipe check returns the starting tile
					// and its swap partner together.
					if(c_Game.m_DidSwipe!=0){
						var _tiles=c_Obj_Tile.m_SwipeSwapCheck(m_TileList,c_Game.m_DidSwipe);
						m_SelectedTile=_tiles[0];
						_swappedTile=_tiles[1];
					}
					if(_swappedTile!=null){
						m_InactiveStartTime=bb_app.g_Millisecs();
						p_ResetHintTile();
						// The first pick only selects a tile; a second legal pick starts the swap
						// animation for both tiles.
						if(m_SelectedTile==null){
							m_SelectedTile=_swappedTile;
							m_SelectedTile.m_State="SELECTED";
							m_InactiveStartTime=bb_app.g_Millisecs();
						}else{
							if(c_Obj_Tile.m_IsLegal(m_SelectedTile,_swappedTile)){
								m_SelectedTile.m_State="SWITCH";
								_swappedTile.m_State="SWITCH";
								m_SelectedTile.m_SwitchPartner=_swappedTile;
								_swappedTile.m_SwitchPartner=m_SelectedTile;
								// An invalid swap still animates, but the recall flags send both
								// tiles back, and m_MoveMade stays false so no entrant is
								// admitted.
								if(c_Obj_Tile.m_IsValid(m_SelectedTile,_swappedTile,m_TileList)==true){
									m_MoveMade=true;
								}else{
									m_SelectedTile.m_Recall=true;
									_swappedTile.m_Recall=true;
								}
								m_SelectedTile=null;
								m_PlayState="PROCESS";
							}else{
								m_SelectedTile.m_State="IDLE";
								m_SelectedTile=_swappedTile;
								m_SelectedTile.m_State="SELECTED";
							}
						}
					}
				}else{
					if(_state.compareTo("PROCESS")==0){
						// Each sub-step waits for all tile animations to finish, so clearing,
						// dropping and refilling happen one after another.
						if(c_Obj_Tile.m_AllIdle(m_TileList)==true){
							var _subState=m_SubState;
							if(_subState.compareTo("")==0){
								m_TileList=c_Obj_Tile.m_SortList(m_TileList);
								var _results=c_Obj_Tile.m_SetToClear(m_TileList,1);
								var _ejectedString="";
								var _ejectedCount=0;
								// Owners of cleared tiles are eliminated, as long as more than one remains
								var _e3=m_TileList.p_ObjectEnumerator();
								while(_e3.p_HasNext()){
									var _tile=_e3.p_NextObject();
									if(_tile.m_State.compareTo("CLEAR")==0){
										if(_tile.m_Owner!=null){
											// Tiles are scanned in list order, and once only one
											// wrestler remains, later cleared tiles keep their
											// owner, so the ring can never be emptied here.
											if(m_InRingList.p_Count()>1){
												m_InRingList.p_Remove4(_tile.m_Owner);
												if(_tile.m_Owner.m_Archetype==1){
													_ejectedString=_ejectedString+(_tile.m_Owner.m_Name+" & ");
												}else{
													_ejectedString=_ejectedString+(_tile.m_Owner.m_ShortName+" & ");
												}
												_ejectedCount+=1;
												_tile.m_Owner=null;
											}
										}
									}
								}
								if(_ejectedString.compareTo("")!=0){
									// Drops the trailing " & " (3 characters), e.g. "Ace & Bolt &
									// " becomes "Ace & Bolt".
									_ejectedString=bb_std_lang.slice(_ejectedString,0,_ejectedString.length()-3);
								}
								if(_ejectedCount==1){
									m_EventMessage=c_UI_EventMessage.m_Create(_ejectedString+" was eliminated");
								}else{
									if(_ejectedCount>1){
										m_EventMessage=c_UI_EventMessage.m_Create(_ejectedString+" were eliminated");
									}
								}
								// After a drop, the sub-state returns to "" so the board is
								// checked again for cascades; refilling also loops back until
								// nothing more is refilled.
								if(_results.m_Cleared==true){
									m_SubState="DROP";
								}else{
									m_SubState="REFILL";
								}
							}else{
								if(_subState.compareTo("DROP")==0){
									c_Obj_Tile.m_Drop(m_TileList);
									m_SubState="";
								}else{
									if(_subState.compareTo("REFILL")==0){
										var _s=c_Obj_Tile.m_RefillCleared(m_TileList);
										m_SubState="";
										// The turn only ends once the refill reports false and no
										// event message is still showing.
										if(_s==false){
											if(m_EventMessage==null){
												m_PlayState="ENDTURN";
											}
										}
									}
								}
							}
						}
					}else{
						if(_state.compareTo("ENDTURN")==0){
							// A null hint means no move is possible, so the board is reshuffled
							// before play continues.
							var _testMatrix=c_Obj_Tile.m_MoveHint(m_TileList);
							if(_testMatrix==null){
								m_PlayState="SHUFFLE";
							}else{
								if(m_MoveMade==true){
									if(m_ParticipantList.p_Count()>0){
										m_InRingList.p_AddLast3(m_ParticipantList.p_First());
										m_ParticipantList.p_Remove4(m_ParticipantList.p_First());
										// The entry number counts entrants admitted so far, e.g.
										// 30 total with 27 still waiting gives "#3".
										m_EventMessage=c_UI_EventMessage.m_Create(m_InRingList.p_Last().m_Name+" has entered at #"+String.valueOf(m_TotalNumberOfWrestlers-m_ParticipantList.p_Count()));
										p_UpdateOwners();
									}
									var _oneStableRemaining=false;
									var _e5=m_StableList.p_ObjectEnumerator();
									while(_e5.p_HasNext()){
										var _wres=_e5.p_NextObject();
										if(m_ParticipantList.p_Contains2(_wres)==true || m_InRingList.p_Contains2(_wres)==true){
											_oneStableRemaining=true;
											break;
										}
									}
									// With the whole stable out, a random remaining wrestler is picked as winner
									if(_oneStableRemaining==false){
										m_EventMessage=c_UI_EventMessage.m_Create("All Members of your stable have been eliminated");
										var _e7=m_ParticipantList.p_ObjectEnumerator();
										while(_e7.p_HasNext()){
											var _wres2=_e7.p_NextObject();
											m_InRingList.p_AddLast3(_wres2);
										}
										m_ParticipantList.p_Clear();
										// Draws random wrestlers out of the ring until one is
										// left, who becomes the winner.
										while(m_InRingList.p_Count()>1){
											var _chosen=(int)bb_random.g_Rnd2(1.0f,(float)(m_InRingList.p_Count()+1));
											var _index=1;
											var _e8=m_InRingList.p_ObjectEnumerator();
											while(_e8.p_HasNext()){
												var _nextWres2=_e8.p_NextObject();
												if(_chosen==_index){
													m_InRingList.p_Remove4(_nextWres2);
													break;
												}
												_index+=1;
											}
										}
									}
									p_UpdateStable();
								}
								// The game ends when one wrestler or none is in the ring and
								// nobody is waiting; otherwise the flags are reset for the next
								// turn.
								if(m_InRingList.p_Count()<=1 && m_ParticipantList.p_Count()==0){
									if(m_EventMessage==null){
										// GAMEOVER waits for the current message to close, so the
										// win message is only set when none is showing.
										m_EventMessage=c_UI_EventMessage.m_Create(m_InRingList.p_First().m_Name+" has won");
									}
									m_PlayState="GAMEOVER";
								}else{
									m_SubState="";
									m_PlayState="PREMOVE";
									m_MoveMade=false;
								}
							}
						}else{
							if(_state.compareTo("MENU")==0){
								// The menu buttons are built once, on the first frame in MENU, and
								// kept for later visits.
								if(m_MenuButtonList.p_Count()==0){
									var _pX=220;
									var _pY=300;
									var _pW=200;
									m_MenuButtonList.p_AddLast16(c_UI_LabelButton.m_Create(_pX,_pY,_pW,"Return to Match",2));
									m_MenuButtonList.p_AddLast16(c_UI_LabelButton.m_Create(_pX,_pY+100,_pW,"Quit Match",4));
								}
								var _selectedButton2=c_UI_LabelButton.m_UpdateAll(m_MenuButtonList);
								if(_selectedButton2!=null){
									// Quitting: stable members lose if any outsider remains, then a random winner is picked
									if(_selectedButton2==m_MenuButtonList.p_Last()){
										var _e12=m_ParticipantList.p_ObjectEnumerator();
										while(_e12.p_HasNext()){
											var _wres3=_e12.p_NextObject();
											m_InRingList.p_AddLast3(_wres3);
										}
										m_ParticipantList.p_Clear();
										// Checks whether anyone outside the player's stable is
										// still left; only then are the stable members removed, so
										// quitting cannot hand the player a win against outsiders.
										var _hasAWrestler=false;
										var _e13=m_InRingList.p_ObjectEnumerator();
										while(_e13.p_HasNext()){
											var _wres4=_e13.p_NextObject();
											if(bb_.g_Stable.m_WrestlerList.p_Contains3(_wres4.m_Name)==false){
												_hasAWrestler=true;
												break;
											}
										}
										if(_hasAWrestler==true){
											var _e15=m_InRingList.p_ObjectEnumerator();
											while(_e15.p_HasNext()){
												var _stableWrestler=_e15.p_NextObject();
												if(bb_.g_Stable.m_WrestlerList.p_Contains3(_stableWrestler.m_Name)==true){
													m_InRingList.p_Remove4(_stableWrestler);
												}
											}
										}
										while(m_InRingList.p_Count()>1){
											var _chosen2=(int)bb_random.g_Rnd2(1.0f,(float)(m_InRingList.p_Count()+1));
											var _index2=1;
											var _e16=m_InRingList.p_ObjectEnumerator();
											while(_e16.p_HasNext()){
												var _nextWres3=_e16.p_NextObject();
												if(_chosen2==_index2){
													m_InRingList.p_Remove4(_nextWres3);
													break;
												}
												_index2+=1;
											}
										}
										m_PlayState="GAMEOVER";
										// Marks the match as quit before the winner is recorded in
										// GAMEOVER.
										bb_.g_MatchList.p_First().m_PlayerQuit=true;
										return;
									}
									// Any other menu button returns to play.
									m_PlayState="PLAYERTURN";
								}
							}else{
								if(_state.compareTo("SHUFFLE")==0){
									if(c_Obj_Tile.m_AllIdle(m_TileList)==true){
										var _shuffleState=m_SubState;
										if(_shuffleState.compareTo("")==0){
											// A shuffle runs first; once tiles are idle, the CLEAR
											// step builds a fresh board without ready-made matches
											// and reassigns owners before ENDTURN checks again for
											// an available move.
											c_Obj_Tile.m_Shuffle(m_TileList,(new c_Obj_TileAttributePreserver()).m_Obj_TileAttributePreserver_new());
											m_SubState="CLEAR";
										}else{
											if(_shuffleState.compareTo("CLEAR")==0){
												m_TileList=c_Obj_Tile.m_Create((new c_Obj_TileAttributePreserver()).m_Obj_TileAttributePreserver_new());
												while(c_Obj_Tile.m_PreGameMatchCheck(m_TileList)!=0){
												}
												p_UpdateOwners();
												m_PlayState="ENDTURN";
												m_SubState="";
											}
										}
									}
								}else{
									if(_state.compareTo("GAMEOVER")==0){
										if(m_EventMessage==null){
											// The survivor's name goes into m_Team1 either way;
											// only m_Winner tells a stable winner (1) from an
											// outside winner (2).
											if(bb_.g_Stable.m_WrestlerList.p_Contains3(m_InRingList.p_First().m_Name)==true){
												bb_.g_MatchList.p_First().m_Winner=1;
												bb_.g_MatchList.p_First().m_Team1.p_AddLast4(m_InRingList.p_First().m_Name);
											}else{
												bb_.g_MatchList.p_First().m_Winner=2;
												bb_.g_MatchList.p_First().m_Team1.p_AddLast4(m_InRingList.p_First().m_Name);
											}
											c_Game.m_GameState="PostGauntlet";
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
