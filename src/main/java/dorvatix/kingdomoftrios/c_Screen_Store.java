/*
 * Runs the store screen, which has a Buy mode and a Sell mode. The first Refresh builds a fixed
 * catalog, marks the day's sale items and lays the buttons out in a three-column grid.
 * RefreshInventory builds the Sell grid from the counts held in bb_.g_Stable. Update switches
 * modes through the two label buttons and turns item clicks into cash and inventory changes on
 * bb_.g_Stable. Scroll moves whichever grid is active, and Draw renders that grid together with
 * the top panel and the two portraits.
 */
package dorvatix.kingdomoftrios;

import com.cerberus.LangUtil;

class c_Screen_Store extends c_GameScreen{
	/**
	 * Runs the base GameScreen setup and returns this so the call can be chained after new.
	 */
	public final c_Screen_Store m_Screen_Store_new(){
		super.m_GameScreen_new();
		return this;
	}
	/**
	 * Both portraits stay null until the first Refresh, and that null state is also the signal
	 * that the catalog has not been built yet.
	 */
	c_Image2 m_fbicrummels=null;
	c_Image2 m_fbidefarge=null;
	/**
	 * This is set only once, in the first Refresh. Values 1 to 7 pick a sale list, and any other
	 * value leaves nothing on sale. RefreshInventory reads it too, so that method relies on
	 * Refresh having run first.
	 */
	int m_DayOfWeek=0;
	c_List42 m_ShopItemButtonList=null;
	/**
	 * Rebuilds the labels, panels and mode buttons on every call. The catalog grid is built only
	 * on the first call and then reused.
	 */
	public final void p_Refresh(){
		m_PanelButtonList.p_Clear();
		m_PanelLabelList.p_Clear();
		m_LabelButtonList.p_Clear();
		m_Action="";//clear
		// This block runs only before the portraits are loaded. As a result, the catalog and its
		// sale flags are fixed for the rest of the screen's life, and the day is the one at first
		// display.
		if(m_fbicrummels==null && m_fbidefarge==null){
			//crop the portraits to their top 145 pixels
			c_Image2 t_image=c_Image2.m_Load("fbi_crummels.png",0.5f,0.5f,3,null);
			// Makes a sub-image that keeps the full width but only rows 0 to 144, with its handle
			// at the top-left corner.
			m_fbicrummels=(new c_Image2()).m_Image_new2(t_image,0,0,t_image.p_Width(),145,0.0f,0.0f);
			c_Image2 t_image2=c_Image2.m_Load("fbi_defarge.png",0.5f,0.5f,3,null);
			m_fbidefarge=(new c_Image2()).m_Image_new2(t_image2,0,0,t_image2.p_Width(),145,0.0f,0.0f);
			//Day of the week's sales
			m_DayOfWeek=bb_.g_Func_GetDayOfWeek(bb_app.g_GetDate2());
			c_List41 t_list=(new c_List41()).m_List_new();//what's for sale
			// The last argument is the SKU. Update switches on it and the sale lists match against
			// it, so any new item needs a matching branch in Update.
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("50 Coins",50,0,1500,false,"Add 25 Coins to your inventory","CUR50"));
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("100 Coins",100,0,2800,false,"Add 50 Coins to your inventory","CUR100"));
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("200 Coins",200,0,5500,false,"Add 100 Coins to your inventory","CUR200"));
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Recruit Token",1,0,500,false,"Add 1 Recriot Token to your inventory","REC"));			
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Tonic",1,0,200,false,"Add 1 HP Tonic to your inventory","HP"));			
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Boost 1",1,0,100,false,"Add 1 Boost to your inventory","BOOST1"));			
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Boost 2",1,0,100,false,"Add 1 Boost to your inventory","BOOST2"));			
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Boost 3",1,0,100,false,"Add 1 Boost to your inventory","BOOST3"));			
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Boost 4",1,0,100,false,"Add 1 Boost to your inventory","BOOST4"));			
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Boost 5",1,0,100,false,"Add 1 Boost to your inventory","BOOST5"));			
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Boost 6",1,0,100,false,"Add 1 Boost to your inventory","BOOST6"));			
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Boost 7",1,0,100,false,"Add 1 Boost to your inventory","BOOST7"));			
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Boost 8",1,0,100,false,"Add 1 Boost to your inventory","BOOST8"));			
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Boost 9",1,0,100,false,"Add 1 Boost to your inventory","BOOST9"));			
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Boost 10",1,0,100,false,"Add 1 Boost to your inventory","BOOST10"));
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Bribe",1,0,2500,false,"Add a Bribe to your inventory","BRIBE"));
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Reroll",1,0,2500,false,"Add a Reroll to your inventory","REROLL"));
			
			//sales
			c_StringList t_saleslist=(new c_StringList()).m_StringList_new2();
			// An empty array is the default, so a day value outside 1 to 7 puts no item on sale.
			String[] t_stringarrray=new String[]{};
			if(m_DayOfWeek==1){
				t_stringarrray=new String[]{"REC"};
			}else if(m_DayOfWeek==2){
				t_stringarrray=new String[]{"HP"};
			}else if(m_DayOfWeek==3){
				t_stringarrray=new String[]{"CUR50","CUR100","CUR200"};			
			}else if(m_DayOfWeek==4){
				t_stringarrray=new String[]{"BOOST1","BOOST2","BOOST3","BOOST4","BOOST5","BOOST6","BOOST7","BOOST8","BOOST9","BOOST10"};
			}else if(m_DayOfWeek==5){
				t_stringarrray=new String[]{"REC"};			
			}else if(m_DayOfWeek==6){
				t_stringarrray=new String[]{"CUR50","CUR100","CUR200"};
			}else if(m_DayOfWeek==7){
				t_stringarrray=new String[]{"HP"};
			}
			// Copies the array into a StringList so that Contains3 can test each SKU for
			// membership.
			for(int t_i=0;t_i<=bb_std_lang.length(t_stringarrray)-1;t_i=t_i+1){
				t_saleslist.p_AddLast4(t_stringarrray[t_i]);
			}
			c_Enumerator41 t_= t_list.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Obj_ShopItem t_shopitem=t_.p_NextObject();
				if(t_saleslist.p_Contains3(t_shopitem.m_SKU)==true){
					t_shopitem.m_OnSale=true;
				}						
			}
			// Grid layout. For example, items 0, 1 and 2 land at x 30, 205 and 380 with y 500, and
			// item 3 wraps to x 30, y 700. The 17 items fill six rows, and the last row, at y
			// 1500, holds only Bribe and Reroll.
			int t_x=30;
			int t_y=500;
			m_ShopItemButtonList=(new c_List42()).m_List_new();
			int t_counter=0;
			t_=t_list.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Obj_ShopItem t_shopitem=t_.p_NextObject();
				m_ShopItemButtonList.p_AddLast42(c_UI_ShopItemButton.m_Create(t_shopitem,t_x,t_y,150,150));
				t_x=t_x+175;//spacing
				t_counter=t_counter+1;
				if(t_counter==3){
					t_y=t_y+200;
					t_x=30;
					t_counter=0;
				}
			}
		}
		// An empty mode only happens on the first Refresh, and it defaults to Buy.
		if(m_Mode.compareTo("")==0){
			m_Mode="Buy";
		}
		m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Store - "+m_Mode,20,60,1));
		if(m_Mode.compareTo("Buy")==0){
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("For Sale",20,400,1));
		}else{
			m_PanelLabelList.p_AddLast15(c_UI_PanelLabel.m_Create("Your Inventory",20,400,1));
		}
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,45,640,350,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(0,385,640,800,false));
		m_PanelButtonList.p_AddLast17(c_UI_PanelButton.m_Create(225,45,415,75,false));
		int t_x=80;
		// Update matches clicks by reference against these two fields. They are recreated on each
		// Refresh, so the fields must be reassigned every time, as they are here.
		m_BuyButton=c_UI_LabelButton.m_Create(t_x,325,150,"Buy Items",9);
		m_LabelButtonList.p_AddLast16(m_BuyButton);
		m_SellButton=c_UI_LabelButton.m_Create(400,325,150,"Sell Items",2);
		m_LabelButtonList.p_AddLast16(m_SellButton);
		m_Scrollable=true;
	}
	//--------
	c_UI_LabelButton m_BuyButton=null;
	c_UI_LabelButton m_SellButton=null;
	//---
	String m_Mode="";
	//scroll
	public final void p_Scroll(){
		//Scroll
		c_List42 t_list=m_ShopItemButtonList;
		if(m_Mode.compareTo("Buy")==0){
			t_list=m_ShopItemButtonList;
		}else{
			t_list=m_InventoryItemButtonList;
		}
		c_Enumerator42 t_ = t_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_UI_ShopItemButton t_shopitembutton= t_.p_NextObject();
			t_shopitembutton.m_Y=t_shopitembutton.m_Y-m_ScrollOffSet;
		}
		//first
		if(t_list.p_Count()>0 && t_list.p_First().m_Y>500){
			int t_ypos=500;
			int t_counter=0;
			c_Enumerator42 t_2 = t_list.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_UI_ShopItemButton t_shopitem2=t_2.p_NextObject();
				t_shopitem2.m_Y=t_ypos;
				t_counter=t_counter+1;
				if(t_counter==3){
					t_ypos=t_ypos+200;
					t_counter=0;
				}
			}
		}
		//last
		if(t_list.p_Count()>9 && t_list.p_Last().m_Y<800){
			int t_ypos=800;
			int t_counter=0;
			// Works out how many empty slots the last row has. For 17 items, 17 % 3 = 2, so there
			// is 1 placeholder.
			int t_mod=t_list.p_Count() % 3;
			int t_placeholders=0;
			if(t_mod==0){
				t_placeholders=0;
			}else if(t_mod==1){
				t_placeholders=2;
			}else if(t_mod==2){
				t_placeholders=1;
			}
			//walking backwards, start counting so the partial last row lines up
			t_counter=t_placeholders;
			c_BackwardsEnumerator6 t_3=t_list.p_Backwards().p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_UI_ShopItemButton t_shopitem3=t_3.p_NextObject();
				t_shopitem3.m_Y=t_ypos;
				t_counter=t_counter+1;
				if(t_counter==3){
					t_ypos=t_ypos-200;
					t_counter=0;
				}
			}
		}
		m_ScrollOffSet=0;
	}
	//--------
	public final void p_Draw(){
		// Draws a half-transparent black backing behind the item grid before the buttons.
		bb_.g_canvas.p_SetAlpha(0.5f);
		bb_.g_canvas.p_SetColor(0,0,0);
		bb_.g_canvas.p_DrawRect(10,390,620,800,null,0,0,1,1);
		bb_.g_canvas.p_SetAlpha(1);
		bb_.g_canvas.p_SetColor(1,1,1);
		if(m_Mode.compareTo("Buy")==0){
			c_UI_ShopItemButton.m_DrawAll(m_ShopItemButtonList,false);
		}else{
			//inventory
			c_UI_ShopItemButton.m_DrawAll(m_InventoryItemButtonList,false);
		}
		//Panels
		bb_.g_canvas.p_DrawRect2(10,45,620,350,m_BGImage,0,0,620,350);
		bb_.g_Func_DrawResources("");
		// The left portrait is dimmed in Sell mode and the right one in Buy mode, which shows who
		// is active in the current mode.
		if(m_Mode.compareTo("Sell")==0){
			bb_.g_canvas.p_SetAlpha(0.4f);
		}
		bb_.g_canvas.p_DrawImage3(m_fbidefarge,-40,125,0,1.8f,1.8f);
		bb_.g_canvas.p_SetAlpha(1);
		if(m_Mode.compareTo("Buy")==0){
			bb_.g_canvas.p_SetAlpha(0.4f);
		}
		// A negative X scale mirrors this portrait, so it is anchored at x 650 and extends
		// leftward into the screen.
		bb_.g_canvas.p_DrawImage3(m_fbicrummels,650,125,0,-1.8f,1.8f);
		bb_.g_canvas.p_SetAlpha(1);
		
	}
	//----
	c_List42 m_InventoryItemButtonList=null;
	/**
	 * Rebuilds the Sell grid on every call from live counts. Only stock above zero gets a button,
	 * and each button carries the owned count and a sell price: 280, 100 or 48. Boost slots 1 to
	 * 10 are read, so m_BoostInventory needs at least 11 entries.
	 */
	public final void p_RefreshInventory(){
		c_List41 t_list=(new c_List41()).m_List_new();//what's for my inventory
		if(bb_.g_Stable.m_Token[0]>0){
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Recruit Token",1,bb_.g_Stable.m_Token[0],280,false,"Remove 1 Recriot Token to your inventory","REC"));
		}
		if(bb_.g_Stable.m_HealthPack>0){
			t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Tonic",1,bb_.g_Stable.m_HealthPack,100,false,"Remove 1 HP Tonic to your inventory","HP"));			

		}
		for(int t_i=1;t_i<=10;t_i=t_i+1){
			if(bb_.g_Stable.m_BoostInventory[t_i]>0){
				t_list.p_AddLast41(c_Obj_ShopItem.m_Create("Boost "+String.valueOf(t_i),1,bb_.g_Stable.m_BoostInventory[t_i],48,false,"Add 1 Boost To your inventory","BOOST"+String.valueOf(t_i)));			
			}
		}
		//sales
		c_StringList t_saleslist=(new c_StringList()).m_StringList_new2();
		String[] t_stringarrray=new String[]{};
		// The sell-side sale schedule is separate from the buy-side one. For example, on day 4
		// tonics are the sale item here, while boosts are on sale in Buy mode.
		if(m_DayOfWeek==1){
			t_stringarrray=new String[]{"BOOST8","BOOST9","BOOST10"};
		}else if(m_DayOfWeek==2){
			t_stringarrray=new String[]{"REC"};
		}else if(m_DayOfWeek==3){
			t_stringarrray=new String[]{"BOOST1","BOOST2","BOOST3","BOOST4"};
		}else if(m_DayOfWeek==4){
			t_stringarrray=new String[]{"HP"};
		}else if(m_DayOfWeek==5){
			t_stringarrray=new String[]{"BOOST5","BOOST6","BOOST7"};			
		}else if(m_DayOfWeek==6){
			t_stringarrray=new String[]{"HP"};	
		}else if(m_DayOfWeek==7){
			t_stringarrray=new String[]{"REC"};
		}
		for(int t_i=0;t_i<=bb_std_lang.length(t_stringarrray)-1;t_i=t_i+1){
			t_saleslist.p_AddLast4(t_stringarrray[t_i]);
		}
		c_Enumerator41 t_ = t_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_ShopItem t_shopitem=t_.p_NextObject();
			if(t_saleslist.p_Contains3(t_shopitem.m_SKU)==true){
				t_shopitem.m_OnSale=true;
			}						
		}
		
		int t_x=30;
		int t_y=500;
		m_InventoryItemButtonList=(new c_List42()).m_List_new();
		int t_counter=0;
		t_=t_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Obj_ShopItem t_shopitem=t_.p_NextObject();
			m_InventoryItemButtonList.p_AddLast42(c_UI_ShopItemButton.m_Create(t_shopitem,t_x,t_y,150,150));
			t_x=t_x+175;
			t_counter=t_counter+1;
			if(t_counter==3){
				t_y=t_y+200;
				t_x=30;
				t_counter=0;
			}
		}
	}
	//----
	public final void p_Update(){
		// m_UpdateAll returns the label button clicked this frame, or null. Choosing Sell rebuilds
		// the inventory before Refresh, so the grid it shows is current.
		c_UI_LabelButton t_b=c_UI_LabelButton.m_UpdateAll(m_LabelButtonList);
		if(t_b!=null){
			if(t_b==m_BuyButton){
				m_Mode="Buy";
			}else if(t_b==m_SellButton){
				m_Mode="Sell";
				p_RefreshInventory();
			}
			p_Refresh();
		}
		if(m_Mode.compareTo("Buy")==0){
			//Buy Items
			c_UI_ShopItemButton t_shopitem=c_UI_ShopItemButton.m_UpdateAll(m_ShopItemButtonList);
			if(t_shopitem!=null){
				float[] t_newpoint=new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()};
				float[] t_out=new float[2];
				bb_.g_canvas.p_TransformCoords(t_newpoint,t_out,0);
				// A click only counts if its transformed Y falls in the grid area between 400 and
				// 986, so presses over the top panel are ignored.
				if(t_out[1]>400 && t_out[1]<986){
					int t_price=t_shopitem.m_Item.m_Price;
					if(t_shopitem.m_Item.m_OnSale==true){
						// The sale price is 75% of the list price, cut to an int. For example,
						// 1500 becomes 1125, and that discounted price is what the cash check
						// compares against.
						t_price=(int)(t_shopitem.m_Item.m_Price*0.75f);
					}
					if(bb_.g_Stable.m_Cash>=t_price){
						boolean t_success=true;
						String t_sku=t_shopitem.m_Item.m_SKU;
						if(t_sku.compareTo("CUR50")==0){
							bb_.g_Stable.m_Currency=bb_.g_Stable.m_Currency+t_shopitem.m_Item.m_Amount;
						}else if(t_sku.compareTo("CUR100")==0){
							bb_.g_Stable.m_Currency=bb_.g_Stable.m_Currency+t_shopitem.m_Item.m_Amount;
						}else if(t_sku.compareTo("CUR200")==0){
							bb_.g_Stable.m_Currency=bb_.g_Stable.m_Currency+t_shopitem.m_Item.m_Amount;
						}else if(t_sku.compareTo("REC")==0){
							bb_.g_Stable.m_Token[0]=bb_.g_Stable.m_Token[0]+1;
						}else if(t_sku.compareTo("HP")==0){
							bb_.g_Stable.m_HealthPack=bb_.g_Stable.m_HealthPack+1;
						}else if(t_sku.compareTo("BRIBE")==0){
							bb_.g_Stable.m_Bribe=bb_.g_Stable.m_Bribe+1;
						}else if(t_sku.compareTo("REROLL")==0){
							bb_.g_Stable.m_ReRoll=bb_.g_Stable.m_ReRoll+1;
						}else if(bb_std_lang.slice(t_shopitem.m_Item.m_SKU,0,5).compareTo("BOOST")==0){
							//boost
							//check cap level
							int t_n=LangUtil.parseInt(bb_std_lang.slice(t_shopitem.m_Item.m_SKU,5).trim());
							int t_max=10;
							// Each boost slot is capped at 10. At the cap the purchase is refused
							// and a pop-up is shown, and because t_success is false no cash is
							// taken.
							if(bb_.g_Stable.m_BoostInventory[t_n]<t_max){
								bb_.g_Func_GiveReward(t_shopitem.m_Item.m_SKU);
							}else{
								t_success=false;
								//message
								 c_Game.m_PopUp=c_UI_PopUp.m_Create("Maximum Boosts","You can only hold "+String.valueOf(t_max)+" of a each BOOST at a time. You already have "+String.valueOf(t_max)+" of this one.",1);
							}
						}else{
							// An SKU with no branch counts as a failed purchase, so the buyer is
							// not charged.
							t_success=false;
						}
						if(t_success==true){
							// The full price is taken and then 25% is refunded for sale items. For
							// example, 1500 is taken and 375 comes back, a net 1125.
							bb_.g_Stable.m_Cash=bb_.g_Stable.m_Cash-t_shopitem.m_Item.m_Price;
							if(t_shopitem.m_Item.m_OnSale==true){
								bb_.g_Stable.m_Cash=(int)(bb_.g_Stable.m_Cash+(t_shopitem.m_Item.m_Price*0.25f));
							}
						}
					}else{
						//alert insufficent
						 c_Game.m_PopUp=c_UI_PopUp.m_Create("Insufficeint Funds","You can't afford that. Go complete some matches and earn more cash or click the SELL button to sell off some of your items.",1);
					}
				}
			}
		}else if(m_Mode.compareTo("Sell")==0){
			//Sell item
			c_UI_ShopItemButton t_shopitem=c_UI_ShopItemButton.m_UpdateAll(m_InventoryItemButtonList);
			if(t_shopitem!=null){
				float[] t_newpoint=new float[]{bb_input.g_MouseX(),bb_input.g_MouseY()};
				float[] t_out=new float[2];
				bb_.g_canvas.p_TransformCoords(t_newpoint,t_out,0);
				if(t_out[1]>400 && t_out[1]<986){
					// Selling pays the listed sell price plus a 25% bonus when the item is on
					// sale. For example, a boost pays 48 + 12 = 60.
					bb_.g_Stable.m_Cash=bb_.g_Stable.m_Cash+t_shopitem.m_Item.m_Price;
					if(t_shopitem.m_Item.m_OnSale==true){
						bb_.g_Stable.m_Cash=(int)(bb_.g_Stable.m_Cash+(t_shopitem.m_Item.m_Price*0.25f));
					}
					// The button's own count and the matching bb_.g_Stable count are both
					// decremented, so the shown number stays in step with the real inventory.
					t_shopitem.m_Item.m_NumberOwned=t_shopitem.m_Item.m_NumberOwned-1;
					String t_sku=t_shopitem.m_Item.m_SKU;
					if(t_sku.compareTo("REC")==0){
						bb_.g_Stable.m_Token[0]=bb_.g_Stable.m_Token[0]-1;
					}else if(t_sku.compareTo("HP")==0){
						bb_.g_Stable.m_HealthPack=bb_.g_Stable.m_HealthPack-1;
					}else if(bb_std_lang.slice(t_shopitem.m_Item.m_SKU,0,5).compareTo("BOOST")==0){
						//boost
						int t_n=LangUtil.parseInt(bb_std_lang.slice(t_shopitem.m_Item.m_SKU,5).trim());
						bb_.g_Stable.m_BoostInventory[t_n]=bb_.g_Stable.m_BoostInventory[t_n]-1;
					}
					// When the last unit is sold, the grid is rebuilt so that item's button
					// disappears. Otherwise the button stays and shows the lower count.
					if(t_shopitem.m_Item.m_NumberOwned==0){
						//refresh inventory
						p_RefreshInventory();					
					}
				}
			}
		}
	}
}
