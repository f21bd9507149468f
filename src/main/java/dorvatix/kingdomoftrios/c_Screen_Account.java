/*
 * Builds a sign-in form and a create-profile form, each made of c_UI_InputBox fields that are
 * filled through an on-screen c_UI_KeyPad. p_Update first applies any key press to the focused
 * input, then moves focus to a tapped box, then handles the two submit buttons. m_ActiveInput
 * links these steps, and in p_Draw it also decides whether the keypad and a field-specific hint
 * are shown. A successful submit copies the fields into bb_.g_Stable, queues a STABLE change,
 * saves and switches the game state to PVP.
 */
package dorvatix.kingdomoftrios;

class c_Screen_Account extends c_GameScreen{
	c_UI_LabelButton m_SignInOKButton = null;
	c_UI_LabelButton m_CreateOKButton = null;
	c_UI_InputBox m_SignInNameInput = null;
	c_List21 m_InputBoxList = (new c_List21()).m_List_new();//FieldInit
	c_UI_InputBox m_SignInPassInput = null;
	c_UI_InputBox m_CreateEmailInput = null;
	c_UI_InputBox m_CreateNameInput = null;
	c_UI_InputBox m_CreatePassInput = null;
	c_UI_KeyPad m_KeyPad = null;
	/**
	 * This is the input that receives keypad text. It is null until a box is tapped, and no shown
	 * code sets it back to null.
	 */
	c_UI_InputBox m_ActiveInput = null;
	public final c_Screen_Account m_Screen_Account_new(){
		super.m_GameScreen_new();
		return this;
	}
	//***** Screen_Account *****
	public final void p_Refresh(){
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,0,640,280,true));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,270,640,50,true));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,310,640,320,true));
		this.m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,620,640,500,true));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Sign In",15,15,1));
		this.m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Create Profile",15,325,1));
		this.m_SignInOKButton=c_UI_LabelButton.m_Create(450,205,150,"Sign In",9);
		this.m_LabelButtonList.p_AddLast16(this.m_SignInOKButton);
		this.m_CreateOKButton=c_UI_LabelButton.m_Create(450,555,150,"Create",9);
		this.m_LabelButtonList.p_AddLast16(this.m_CreateOKButton);
		// Each box goes into m_InputBoxList so that c_UI_InputBox.m_DrawAll and m_UpdateAll handle
		// all five together, while the named fields let p_Update read each value separately.
		this.m_SignInNameInput=c_UI_InputBox.m_Create(275,90,300);
		this.m_InputBoxList.p_AddLast21(this.m_SignInNameInput);
		this.m_SignInPassInput=c_UI_InputBox.m_Create(275,140,300);
		this.m_InputBoxList.p_AddLast21(this.m_SignInPassInput);
		this.m_CreateEmailInput=c_UI_InputBox.m_Create(275,400,300);
		this.m_InputBoxList.p_AddLast21(this.m_CreateEmailInput);
		this.m_CreateNameInput=c_UI_InputBox.m_Create(275,450,300);
		this.m_InputBoxList.p_AddLast21(this.m_CreateNameInput);
		this.m_CreatePassInput=c_UI_InputBox.m_Create(275,500,300);
		this.m_InputBoxList.p_AddLast21(this.m_CreatePassInput);
		this.m_KeyPad=c_UI_KeyPad.m_Create(670);
	}
	public final void p_Draw(){
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		// The black strip behind the "Or" divider matches the 50-pixel panel at Y 270.
		bb_.g_canvas.p_DrawRect(0.0f,270.0f,640.0f,50.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_font_white.p_DrawText3("Username or email",250.0f,100.0f,3);
		bb_.g_font_white.p_DrawText3("Password",250.0f,150.0f,3);
		bb_.g_font_white.p_DrawText3("Or",320.0f,280.0f,2);
		bb_.g_font_white.p_DrawText3("Email Address",250.0f,410.0f,3);
		bb_.g_font_white.p_DrawText3("Username",250.0f,460.0f,3);
		bb_.g_font_white.p_DrawText3("Password",250.0f,510.0f,3);
		// The keypad and the hint at Y 640 appear only once a box has focus; until then a single
		// prompt fills the lower area.
		if(this.m_ActiveInput!=null){
			this.m_KeyPad.p_Draw();
			c_UI_InputBox t_Active=this.m_ActiveInput;
			if(t_Active==this.m_SignInNameInput){
				bb_.g_font_white.p_DrawText3("Enter user name or email address",320.0f,640.0f,2);
			}else{
				if(t_Active==this.m_SignInPassInput){
					bb_.g_font_white.p_DrawText3("Enter your password",320.0f,640.0f,2);
				}else{
					if(t_Active==this.m_CreateEmailInput){
						bb_.g_font_white.p_DrawText3("Enter a valid email address",320.0f,640.0f,2);
					}else{
						if(t_Active==this.m_CreateNameInput){
							bb_.g_font_white.p_DrawText3("Name must be at least 6 characters",320.0f,640.0f,2);
						}else{
							if(t_Active==this.m_CreatePassInput){
								bb_.g_font_white.p_DrawText3("Password must be at least 6 charcater",320.0f,640.0f,2);
							}
						}
					}
				}
			}
		}else{
			bb_.g_font_white.p_DrawText3("Sign in or create a new profile to play VS Mode.",320.0f,800.0f,2);
		}
		c_UI_InputBox.m_DrawAll(this.m_InputBoxList);
	}
	public final void p_Update(){
		c_UI_KeyButton t_KeyButton=c_UI_KeyButton.m_Update(this.m_KeyPad.m_KeyList);
		// Key presses are ignored until an input has focus.
		if(this.m_ActiveInput!=null && t_KeyButton!=null){
			if(t_KeyButton.m_Value.compareTo("Backspace")==0){
				// Backspace keeps characters 0 to length-1, which removes the last one; for
				// example, "abc" becomes "ab".
				this.m_ActiveInput.m_Value=bb_std_lang.slice(this.m_ActiveInput.m_Value,0,this.m_ActiveInput.m_Value.length()-1);
			}else{
				if(t_KeyButton.m_Value.compareTo("Clear")==0){
					this.m_ActiveInput.m_Value="";
				}else{
					// Any other key's m_Value is appended as text, so a key's value is the
					// characters it types.
					this.m_ActiveInput.m_Value=this.m_ActiveInput.m_Value+t_KeyButton.m_Value;
				}
			}
		}
		c_UI_InputBox t_InputBox=c_UI_InputBox.m_UpdateAll(this.m_InputBoxList);
		if(t_InputBox!=null){
			// Exactly one box ends up with focus: the tapped box is marked and becomes
			// m_ActiveInput, and every other box loses focus.
			c_Enumerator22 t_Enumerator=this.m_InputBoxList.p_ObjectEnumerator();
			while(t_Enumerator.p_HasNext()){
				c_UI_InputBox t_ib=t_Enumerator.p_NextObject();
				if(t_ib!=t_InputBox){
					t_ib.m_HasFocus=false;
				}else{
					t_ib.m_HasFocus=true;
					this.m_ActiveInput=t_ib;
				}
			}
		}
		c_UI_LabelButton t_LabelButton=c_UI_LabelButton.m_UpdateAll(this.m_LabelButtonList);
		if(t_LabelButton!=null){
			if(t_LabelButton==this.m_SignInOKButton){
				// Sign-in needs both fields non-empty. A STABLE change is queued before m_SaveData
				// so that the stored credentials are included in the save.
				if(this.m_SignInNameInput.m_Value.compareTo("")!=0 && this.m_SignInPassInput.m_Value.compareTo("")!=0){
					bb_.g_Stable.m_Username=this.m_SignInNameInput.m_Value;
					bb_.g_Stable.m_Password=this.m_SignInPassInput.m_Value;
					bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
					c_Game.m_SaveData();
					c_Game.m_GameState="PVP";
				}else{
					c_Game.m_PopUp=c_UI_PopUp.m_Create("Error","Invalid Log In Credentials",1);
				}
			}else{
				if(t_LabelButton==this.m_CreateOKButton){
					// Creating a profile needs all three fields non-empty and also stores the
					// email; if any field is empty, a popup asks for all 3.
					if(this.m_CreateNameInput.m_Value.compareTo("")!=0 && this.m_CreatePassInput.m_Value.compareTo("")!=0 && this.m_CreateEmailInput.m_Value.compareTo("")!=0){
						bb_.g_Stable.m_Username=this.m_CreateNameInput.m_Value;
						bb_.g_Stable.m_Password=this.m_CreatePassInput.m_Value;
						bb_.g_Stable.m_Email=this.m_CreateEmailInput.m_Value;
						bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
						c_Game.m_SaveData();
						c_Game.m_GameState="PVP";
					}else{
						c_Game.m_PopUp=c_UI_PopUp.m_Create("Error","Please complete all 3 fields",1);
					}
				}
			}
		}
	}
}
