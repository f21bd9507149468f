/*
 * Holds one shop entry: its text, amount, number owned, price, sale flag, help text and SKU, all
 * set at once by m_Create.
 */
package dorvatix.kingdomoftrios;

class c_Obj_ShopItem
{
	//Fields
	String m_Desc;
	int m_Amount;
	int m_NumberOwned;
	int m_Price;
	boolean m_OnSale;
	String m_HelpText;
	String m_SKU;

	//New
	c_Obj_ShopItem()
	{
		m_Desc="";
		m_Amount=0;
		m_NumberOwned=0;
		m_Price=0;
		m_OnSale=false;
		m_HelpText="";
		m_SKU="";
	}

	//Funcs
	public static c_Obj_ShopItem m_Create(String t_desc,int t_amount,int t_numberOwned,int t_price,boolean t_onSale,String t_helpText,String t_sku){
		c_Obj_ShopItem t_newItem=(new c_Obj_ShopItem()).m_Obj_ShopItem_new();
		t_newItem.m_Desc=t_desc;
		t_newItem.m_Amount=t_amount;
		t_newItem.m_NumberOwned=t_numberOwned;
		t_newItem.m_Price=t_price;
		t_newItem.m_OnSale=t_onSale;
		t_newItem.m_HelpText=t_helpText;
		t_newItem.m_SKU=t_sku;
		return t_newItem;
	}
	public final c_Obj_ShopItem m_Obj_ShopItem_new(){
		return this;
	}
}
