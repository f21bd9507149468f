package dorvatix.kingdomoftrios;

/**
 * A display mode. The Android host lists none, so bbInit's g__displayModes stays empty.
 */
class c_DisplayMode{
}
