/*
 * Floating damage or heal numbers that move from a start point toward a destination and are
 * removed from their list on arrival. m_Create derives a speed for each axis so both axes cover
 * their distance over the same total Delta. m_Update advances every message in a list by
 * c_Game.m_Delta and removes those that reached a destination coordinate, and m_DrawAll renders
 * whatever the same list still holds.
 */
package dorvatix.kingdomoftrios;

class c_UI_DamageMessage {
    int m_Amount = 0;
    int m_X = 0;
    int m_Y = 0;
    float m_SpeedX = 0;
    int m_DirectionX = 0;
    float m_SpeedY = 0;
    int m_DestinationY = 0;
    int m_DestinationX = 0;
    
    public final void p_Draw() {
        // Only positive amounts take the plain white form; zero falls through to the green branch
        // and is shown as "+0".
        if(m_Amount > 0) {
            bb_.g_font_white.p_DrawText3(String.valueOf(m_Amount), m_X, m_Y, 2);
            return;
        }
        // Negative amounts are heals and are shown in green
        bb_.g_canvas.p_SetColor(0, 1, 0);
        bb_.g_font_white.p_DrawText3("+" + String.valueOf(-m_Amount), m_X, m_Y, 2);
        // Restores white so later text and shapes are not tinted green.
        bb_.g_canvas.p_SetColor(1, 1, 1);
    }
    
    public static void m_DrawAll(c_List32 damageMessageList) {
        c_Enumerator30 damageMessageEnum = damageMessageList.p_ObjectEnumerator();
        c_UI_DamageMessage damageMessage;
        
        while(damageMessageEnum.p_HasNext()) {
            damageMessage = damageMessageEnum.p_NextObject();
            damageMessage.p_Draw();
        }
    }
    
    public static void m_Update(c_List32 damageMessageList) {
        c_Enumerator30 damageMessageEnum = damageMessageList.p_ObjectEnumerator();
        c_UI_DamageMessage damageMessage;

        while(damageMessageEnum.p_HasNext()) {
            damageMessage = damageMessageEnum.p_NextObject();
            // The float step is truncated back into the int field by the compound assignment.
            damageMessage.m_X += (damageMessage.m_SpeedX * c_Game.m_Delta) * damageMessage.m_DirectionX;
            damageMessage.m_Y -= (damageMessage.m_SpeedY * c_Game.m_Delta);
            // Reaching the destination on either axis is enough to remove the message.
            if(damageMessage.m_Y <= damageMessage.m_DestinationY) {
                damageMessageList.p_Remove10(damageMessage);
            }
            // Rightward messages arrive when X reaches or passes the destination. Leftward ones
            // are checked only when they have horizontal speed, because a start X equal to the
            // destination gets speed 0 with direction -1 and would otherwise be removed on its
            // first update.
            if(damageMessage.m_DirectionX == 1) {
                if(damageMessage.m_X >= damageMessage.m_DestinationX) {
                    damageMessageList.p_Remove10(damageMessage);
                }
            } else if(damageMessage.m_SpeedX > 0) {
                if(damageMessage.m_X <= damageMessage.m_DestinationX) {
                    damageMessageList.p_Remove10(damageMessage);
                }
            }
        }
    }
    
    public static c_UI_DamageMessage m_Create(int amount, int x, int y, int destinationX, int destinationY) {
        c_UI_DamageMessage self = new c_UI_DamageMessage().m_UI_DamageMessage_new();
        self.m_Amount = amount;
        self.m_X = x;
        self.m_Y = y;
        self.m_DestinationX = destinationX;
        self.m_DestinationY = destinationY;
        // Example: x=100 and destinationX=34 give speed 1.0 and direction -1.
        if(x >= destinationX) {
            self.m_SpeedX = (x - destinationX) / 66.0f;
            self.m_DirectionX = -1;
        } else {
            self.m_SpeedX = (destinationX - x) / 66.0f;
            self.m_DirectionX = 1;
        }
        // Both distances are divided by 66, so each axis arrives after a total Delta of 66; for
        // example y=400 and destinationY=334 rise by 1 per unit of Delta.
        self.m_SpeedY = (y - destinationY) / 66.0f;
        return self;
    }
    
    public final c_UI_DamageMessage m_UI_DamageMessage_new() {
        return this;
    }
}
