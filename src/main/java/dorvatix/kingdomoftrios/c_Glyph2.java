package dorvatix.kingdomoftrios;

/**
 * The glyph type c_Node22 holds. Nothing stores one yet.
 */
class c_Glyph2{
}
