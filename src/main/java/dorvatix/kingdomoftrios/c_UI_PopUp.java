/*
 * Shows a modal message box with a title, word-wrapped body text and up to three buttons, and
 * reports which button the player clicked. m_Create picks the button set from a type code and
 * fills the text box. p_Draw paints the box over a dimmed screen. p_Update is polled for a left
 * click; when the click lands on a button it returns the action and clears c_Game.m_PopUp, which
 * closes the box. m_Help builds a one-button help box whose text depends on c_Game.m_GameState.
 */
package dorvatix.kingdomoftrios;

class c_UI_PopUp {
	c_UI_LabelButton m_OkButton = null;
	c_UI_LabelButton m_SkipButton = null;
	c_UI_LabelButton m_CancelButton = null;
	/**
	 * Set only for type 4, where a click on OK also calls bb_app.g_EndApp after choosing CONFIRM.
	 */
	boolean m_AppCloser = false;
	String m_Title = "";
	c_WordWrappedText m_TextBox = (new c_WordWrappedText()).m_WordWrappedText_new();
	/**
	 * Holds the last action decided by p_Update: OK, CONFIRM, CANCEL or SKIP.
	 */
	String m_PopUpAction = "";
	
	public final c_UI_PopUp m_UI_PopUp_new() {
		return this;
	}
	/**
	 * Colour and alpha go back to white and opaque after the overlay, so the bubble and text are
	 * not drawn half-transparent.
	 */
	public final void p_Draw() {
		bb_.g_canvas.p_SetColor(0.0f,0.0f,0.0f);
		bb_.g_canvas.p_SetAlpha(0.5f);		
		bb_.g_canvas.p_DrawRect(10.0f,55.0f,620.0f,1031.0f,null,0.0f,0.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_canvas.p_SetAlpha(1.0f);
		// Both vertical arguments depend on the wrapped text height. With a height of 100 the call
		// gets 600 and 225, and they sum to 825 for any height. The title is then drawn at 605 and
		// the text at 635, so longer text moves everything upward while the buttons stay at 760.
		bb_.g_Func_SpeechBubble(25,700-m_TextBox.p_WrappedTextHeight(),375,125+m_TextBox.p_WrappedTextHeight(),2);
		bb_.g_canvas.p_SetColor(1.0f,1.0f,1.0f);
		bb_.g_font.p_DrawText3(m_Title,212.0f,705-m_TextBox.p_WrappedTextHeight(),2);
		m_TextBox.p_Draw2(30.0f,735-m_TextBox.p_WrappedTextHeight(),1);
		if(m_OkButton!=null) {
			m_OkButton.p_Draw();
		}
		bb_.g_canvas.p_DrawImage3(c_Game.m_Bakabella,550.0f,715.0f,0.0f,-0.75f,0.75f);
		if(m_CancelButton!=null) {
			m_CancelButton.p_Draw();
		}
		if(m_SkipButton!=null) {
			m_SkipButton.p_Draw();
		}
	}
	/**
	 * Returns an empty string until a left click lands on a button, and a miss leaves the box
	 * open. Buttons are tested in the order OK, Cancel, Skip. Each hit box uses the button's X and
	 * width but a fixed height of 50.
	 */
	public final String p_Update() {
		if(!(bb_input.g_MouseHit(0)!=0)) {
			return "";
		}
		float[] m_m = new float[2];
		// The mouse position is mapped through the canvas transform before it is compared with the
		// button coordinates.
		bb_.g_canvas.p_TransformCoords(new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()},m_m,0);
		if(m_OkButton!=null && m_m[0]>=(double)m_OkButton.m_X && 
			m_m[0]<=(double)(m_OkButton.m_X+m_OkButton.m_Width) && 
			m_m[1]>=(double)m_OkButton.m_Y && 
			m_m[1]<=(double)(m_OkButton.m_Y+50)) {
			// The same OK button returns OK when it is alone or paired with Skip, but CONFIRM when
			// a Cancel button exists (any type other than 1, 3 and 5). Only type 4 boxes end the
			// app here.
			if(m_CancelButton==null) {
				m_PopUpAction="OK";
			}else{
				m_PopUpAction="CONFIRM";
				if(m_AppCloser) {
					bb_app.g_EndApp();
				}
			}
			bb_input.g_ResetInput();
			// Clearing c_Game.m_PopUp closes the box once the action is decided.
			c_Game.m_PopUp=null;
			return m_PopUpAction;
		}
		if(m_CancelButton!=null && m_m[0]>=(double)m_CancelButton.m_X && 
			m_m[0]<=(double)(m_CancelButton.m_X+m_CancelButton.m_Width) && 
			m_m[1]>=(double)m_CancelButton.m_Y && 
			m_m[1]<=(double)(m_CancelButton.m_Y+50)) {
			m_PopUpAction="CANCEL";
			bb_input.g_ResetInput();
			c_Game.m_PopUp=null;
			return m_PopUpAction;
		}
		if(m_SkipButton!=null && m_m[0]>=(double)m_SkipButton.m_X && 
			m_m[0]<=(double)(m_SkipButton.m_X+m_SkipButton.m_Width) && 
			m_m[1]>=(double)m_SkipButton.m_Y && 
			m_m[1]<=(double)(m_SkipButton.m_Y+50)) {
			// Skip ends the tutorial. It sends the game to the Home screen with no previous state,
			// queues a STABLE data change, saves, and turns tutorial mode off before closing.
			m_PopUpAction="SKIP";
			c_Game.m_LastGameState="";
			c_Game.m_GameState="Home";
			c_Game.m_Navigator.p_SetHomeActive();
			bb_.g_ChangeList.p_AddLast2(c_Obj_DataChange.m_Create("STABLE","","","",""));
			c_Game.m_SaveData();
			bb_.g_TutorialMode=false;
			bb_input.g_ResetInput();
			c_Game.m_PopUp=null;
			return m_PopUpAction;
		}
		return "";
	}
	/**
	 * Type 1 gives OK alone, 3 gives OK plus END TUTORIAL, 5 gives END TUTORIAL alone, and any
	 * other value gives OK and Cancel, with 4 also setting m_AppCloser. Every button is created at
	 * y 760.
	 */
	public static c_UI_PopUp m_Create(String p_Title,String p_Text,int p_Type) {
		c_UI_PopUp m_p = new c_UI_PopUp().m_UI_PopUp_new();
		if(p_Type==1){
			m_p.m_OkButton=c_UI_LabelButton.m_Create(270,760,100,"OK",9);
		}else if(p_Type==3){
			m_p.m_OkButton=c_UI_LabelButton.m_Create(270,760,100,"OK",9);
			m_p.m_SkipButton=c_UI_LabelButton.m_Create(35,760,200,"END TUTORIAL",9);
		}else if(p_Type==5){
			m_p.m_SkipButton=c_UI_LabelButton.m_Create(100,760,200,"END TUTORIAL",9);
		}else{
			m_p.m_OkButton=c_UI_LabelButton.m_Create(80,760,100,"OK",9);
			m_p.m_CancelButton=c_UI_LabelButton.m_Create(250,760,100,"Cancel",9);
			if(p_Type==4){
				m_p.m_AppCloser=true;
			}
		}
		m_p.m_Title=p_Title;
		// The body text is wrapped to a width of 360 and drawn with the shared bb_.g_font.
		m_p.m_TextBox.p_Width2(360);		
		m_p.m_TextBox.p_Text2(p_Text);
		m_p.m_TextBox.p_Font2(bb_.g_font);
		bb_input.g_ResetInput();
		return m_p;
	}
	/**
	 * Builds the help box for the current c_Game.m_GameState by an exact, case-sensitive match
	 * against a fixed set of screen names. The title defaults to Help For <state> Screen, and some
	 * screens replace it. A screen without an entry gets the NOHELP marker, and then no box is
	 * created. Help boxes use type 1, so they close with a single OK.
	 */
	public static void m_Help() {
		String m_boxTitle=("Help For ")+(c_Game.m_GameState)+(" Screen");
		String m_boxText="";
		String m_stateStr=c_Game.m_GameState;
		if((m_stateStr.compareTo("Challenge"))==0){
			m_boxTitle=("Help For ")+(c_Game.m_GameState)+(" Screen");
			m_boxText="Challenges track progress for most in game actions. You earn rewards by reaching goals for each challenge. \n \n Select a category then a specific challenge to view available goals and claim earned rewards. \n \n Most challenges reset after the final tier is completed allowing you to earn the rewards again.";
		}else if((m_stateStr.compareTo("Contenders"))==0){
			m_boxTitle=("Help For ")+(c_Game.m_GameState)+(" Screen");
			m_boxText=("Here you can see the wrestlers and teams who have points toward title contention. \n \n If you have a B")+("RIBE")+(" available you can force a team to give up their title points. ")+("Useful if you want to recruit a wrestler, but can't because they have points. \n \n ")+("You can also force members of your own team to forfeit points at no cost if for any reason you need to.");
		}else if((m_stateStr.compareTo("Play"))==0){
			m_boxTitle=("How To Play");
			m_boxText=("Create rows of 3 or more of the same gem by swapping positions of gems that are directly next to each other. \n \n Matching gems damages your opponents and also fills your ")+("attack bars")+(" so you can execute signature moves which do even more damage and can have other effects. \n \n ")+("Reduce your opponent's hit points to 0")+(" to knock them out and win. \n \n ")+("Collect 10 black gems and you can use your manager attack by clicking the black gem at the bottom of your screen.");
		}else if((m_stateStr.compareTo("PlayCibernetico"))==0){
			m_boxTitle=("Cibernetico Rules");
			m_boxText=("Execute a signature ")+("ATTACK")+(" to eliminate the opponent in the ring. \n \n Getting a 4X or 5X match will result in a tag to the next person in the batting order. \n \n If the ")+("entire opposing team is eliminated")+(", the remaining teammates will face eachother until only 1 remains.");
		}else if((m_stateStr.compareTo("Event"))==0){
			m_boxTitle=("Help For ")+(c_Game.m_GameState)+(" Screen");
			m_boxText=("This screen shows the matches scheduled to take place for this EVENT. \n \n Click on a match with an empty competitor slot to sign up one of your STABLE members. \n \n Click ")+("RECALL STABLE")+(" to remove booked STABLE memebers from the card. \n \n Click ")+("Ready")+(" once you have joined at least 1 match.");
		}else if((m_stateStr.compareTo("Home"))==0){
			m_boxTitle=("Help For ")+(c_Game.m_GameState)+(" Screen");
			m_boxText=("A new ")+("DAILY BONUS")+(" is available each day and is earned by completing a match in any mode \n \n The ")+("STORE")+(" is a place to spend the cash you have earned on other resources. \n \n ")+("Track challenge progress")+(" and claim rewards for completed tasks by clicking the ")+("CHALLENGES")+(" panel.");
		}else if((m_stateStr.compareTo("Match"))==0){
			m_boxTitle=("Help For ")+(c_Game.m_GameState)+(" Screen");
			m_boxText=("Select a member(s) of your ")+("STABLE")+(" from the available wrestlers below to compete in this match. \n \n You must fill the ")+("entire team")+(" to qualify for the match. \n \n Click ")+("OK")+(" once you have assigned wrestlers to the match.");
		}else if((m_stateStr.compareTo("Objectives"))==0){
			m_boxTitle=("Help For ")+(c_Game.m_GameState)+(" Screen");
			// The cycle length is read from c_Game.m_MaxSeasons when the text is built; for
			// example, 4 gives "(after every 4 seasons)".
			m_boxText=("Your ")+("objectives")+(" are randomly chosen at the start of a new ")+("season cycle")+(" (after every ")+(String.valueOf(c_Game.m_MaxSeasons))+(" seasons). ")+("Complete objectives")+(" to earn rewards at the end of the cycle. \n \n ")+("You can replace an objective if you have an ")+("Objective Reroll resource")+(" if there is one you don't feel like going after.");
		}else if((m_stateStr.compareTo("PlayGauntlet"))==0){
			m_boxTitle=("Rules For ")+("Infinite Gauntlet");
			m_boxText=("2 wrestlers start off in the ring \n \n A Wrestler enters the match after each turn. \n \n Matching a tile featuring a wrestler will eliminate that wrestler. \n \n ")+("The last wrestler remaining is the winner.");
		}else if((m_stateStr.compareTo("PostGauntlet"))==0){
			// Only the text is set here, so the default title Help For PostGauntlet Screen is
			// kept.
			m_boxText="Winner Gets A Golden Opp";
		}else if((m_stateStr.compareTo("Prematch"))==0){
			m_boxText=("The ")+("PREMATCH")+(" screen is your last chance to ")+("HEAL a wounded wrestler before a match. \n \n")+(" ")+("Click the ")+("SELECT")+(" buttons to use ")+("BOOSTS")+(" which enchance your wrestler's abilities for the next match. \n \n ")+("Click the ")+("MANAGER ABILITY")+(" to select a different bonus attack for the next match.");
		}else if((m_stateStr.compareTo("Recruit"))==0){
			m_boxText=("Click on an available ")+("RECRUIT")+(" pack to unlock a wrestler ")+("ATTACK")+(". \n \n unlocked ATTACKS can then be added to your ")+("ROSTER")+(" by clicking the ")+("RECRUIT TO ROSTER")+(" panel \n \n Additional ")+("RECRUIT")+(" packs can be earned in matches or purchased from the ")+("STORE")+(".");
		}else if((m_stateStr.compareTo("Roster"))==0){
			m_boxText=("The ")+("ROSTER")+(" screen is a place to ")+("manage your wrestlers")+(" \n \n Unlock new ")+("characters")+(" under the ")+("Recruit Panel")+(" \n \n Your ")+("ROSTER")+(" is every wrestler you have recruited. \n \n Your ")+("TEAM")+(" is up to 8 characters chosen from your ")+("ROSTER")+(" to be used in ")+("SEASON Mode")+(". \n \n Tap on the icon of an already selected wrestler for more info on them.");
		}else if((m_stateStr.compareTo("Season"))==0){
			// Inserts the current stable month, converted by g_Func_ConvertMonth and wrapped in
			// single quotes.
			m_boxText=("The ")+("SEASON")+(" screen shows you current ")+("champions and top contenders for each title")+(". \n \n Click ")+('\''+bb_.g_Func_ConvertMonth(bb_.g_Stable.m_Month)+('\''))+(" to view the ")+("event schedule")+(". \n \n Click ")+("STATS")+(" to view ")+("SEASON mode stats and reward progress")+(". \n \n Clicking Go To Next Event will do exactly that.");
		}else if((m_stateStr.compareTo("Sign"))==0){
			m_boxText=("Here new ")+("wrestlers")+(" can be added to your ")+("ROSTER")+(" by clicking ")+("RECRUIT")+(". \n \n Recruited wrestlers can be ")+("powered up")+(" by clicking ")+("TRAIN")+(". \n \n Unwanted ")+("RECRUITS")+(" can be sold for cash by clicking ")+("SELL")+(". \n \n Additional ")+("ROSTER slots")+(" can be purchased using ")+("CURRENCY")+(".");
		}else if((m_stateStr.compareTo("Store"))==0){
			m_boxText=("Spend the ")+("CASH")+(" you have earned on ")+("other resources")+(" you might be short on. \n \n ")+("COINS")+(" - Used to buy new roster slots from the ROSTER screen. \n \n ")+("Health Pack")+(" - Heal a damaged wrestler instantly instead of having to wait. \n \n ")+("Recruit Pack")+(" - Get new wrestlers or power up attacks for wrestlers already in your roster.");
		}else if((m_stateStr.compareTo("Story"))==0){
			m_boxTitle=("Help for ")+("Best Of");
			m_boxText=("BEST OF mode highlights a ")+("different wrestler")+(" each day and lets you play through ")+("3 of their matches")+(". \n \n Complete unlocked matches to ")+("earn points")+(" toward ")+("unlocking subsequent matches")+(". \n \n There is a ")+("reward list")+(" for each match and one for overall progress for the day's wrestler.");
		}else if((m_stateStr.compareTo("PVP"))==0){
			m_boxTitle=("Help for ")+("VS");
			m_boxText=("VS Mode is where you can use any wrestler from your roster to compete is singles, tag team or trios matches to earn rewards. \n \n Each consecutive win in a division builds your winning streak which earns you more points, but increases the difficulty of enemies. \n \n You must have enough wrestlers in your roster to fill a team in order to compete in any given division.");
		}else{
			m_boxText=("NOHELP");
		}
		// NOHELP is only a marker and is never shown; when it is chosen, any existing popup is
		// left untouched.
		if((m_boxText.compareTo("NOHELP"))!=0){
			c_Game.m_PopUp=m_Create(m_boxTitle,m_boxText,1);
		}
	}
}
