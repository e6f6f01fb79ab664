package com.quadetro.report.output.constants;

/** 
 * Provides aris color constants
 * 
 */
public interface IColorConstants {
 /** 
  * transparent color     
  */
  public static final int C_TRANSPARENT = -2;
  /** basic colors **/
  /** black */
  public static final int C_BLACK     = 0;//0x00000000; //
  /** blue */
  public static final int C_BLUE      = 255;//0x000000FF;
  /** green */
  public static final int C_GREEN     = 65280;//0x0000FF00;
  /** red */
  public static final int C_RED       = 16711680;//0x00FF0000;
  /** cyan */
  public static final int C_CYAN      = 65535;//0x0000FFFF;
  /** magenta */
  public static final int C_MAGENTA   = 16711935;//0x00FF00FF;
  /** yellow */
  public static final int C_YELLOW    = 16776960;//0x00FFFF00;
  /** white */
  public static final int C_WHITE     = 16777215;//0x00FFFFFF;
  /** dark blue */
  public static final int C_DARKBLUE  = 127;//0x0000007F;
  /** dark green */
  public static final int C_DARKGREEN = 32640;//0x00007F80;
  /** dark red */
  public static final int C_DARKRED   = -8388608;//0xFF800000;
  /** dark bluegreen */
  public static final int C_BLUEGREEN = -16744320;//0xFF008080;
  /** purple */
  public static final int C_PURPLE    = -8388480;//0xFF800080;
  /** olive */
  public static final int C_OLIVE     = -8355840;//0xFF808000;
  /** gray */
  public static final int C_GRAY      = 8421504;//0x00808080;
  /** dark cyan */
  public static final int C_AQUA      = 8388564;//0x007fffd4;
  /* ARIS color code */
  /** blue gray */
  public static final int C_BLUE_GREY        = 11584734;//0x00b0c4de;
  /** bright green */
  public static final int C_BRIGHT_GREEN     = 8388352;//0x007fff00;
  /** brown */
  public static final int C_BROWN            = 8399402;//0x00802a2a;
  /** coral */
  public static final int C_CORAL            = 16744272;//0x00ff7f50;
  /** cornflower blue */
  public static final int C_CORNFLOWER_BLUE  = 6591981;//0x006495ed;
  /** dark blue */
  public static final int C_DARK_BLUE        = 1644912;//0x00191970;
  /** dark green */
  public static final int C_DARK_GREEN       = 0x006400;// 25600;//0x00006400;
  /** dark red */
  public static final int C_DARK_RED         = 14881328;//0x00e31230;
  /** dark yellow */
  public static final int C_DARK_YELLOW      = 16754724;//0x00ffa824;
  /** gold */
  public static final int C_GOLD             = 16766720;//0x00ffd700;
  /** grey 25% */
  public static final int C_GREY_25_PERCENT  = 4210752;//0x00404040;
  /** grey 40% */
  public static final int C_GREY_40_PERCENT  = 6710886;//0x00666666;
  /** grey 50% */
  public static final int C_GREY_50_PERCENT  = 8421504;//0x00808080;
  /** grey 80% */
  public static final int C_GREY_80_PERCENT  = 13421772;//0x00cccccc;
  /** indigo */
  public static final int C_INDIGO           = 536148;//0x00082e54;
  /** lavender */
  public static final int C_LAVENDER         = 15132410;//0x00e6e6fa;
  /** lemon chiffon */
  public static final int C_LEMON_CHIFFON    = 16775885;//0x00fffacd;
  /** light blue */
  public static final int C_LIGHT_BLUE       = 11393254;//0x00add8e6;
  /** light green */
  public static final int C_LIGHT_GREEN      = 8388352;//0x007fff00;
  /** light orange */
  public static final int C_LIGHT_ORANGE     = 16750866;//0x00ff9912;
  /** light turquoise */
  public static final int C_LIGHT_TURQUOISE  = 0x40E0D0;//4251856;//0x0040e0d0;
  /** light yellow */
  public static final int C_LIGHT_YELLOW     = 16777184;//0x00ffffe0;
  /** lime */
  public static final int C_LIME             = 3329330;//0x0032cd32;
  /** maroon */
  public static final int C_MAROON           = 11546720;//0x00b03060;
  /** olive green */
  public static final int C_OLIVE_GREEN      = 3890731;//0x003b5e2b;
  /** orange */
  public static final int C_ORANGE           = 16744448;//0x00ff8000;
  /** orchid */
  public static final int C_ORCHID           = 14315734;//0x00da70d6;
  /** pale blue */
  public static final int C_PALE_BLUE        = 374988;//0x0005b8cc;  
  /** pink */
  public static final int C_PINK             = 16716947;//0x00ff1493;
  /** plum */
  public static final int C_PLUM             = 14524637;//0x00dda0dd;
  /** rose */
  public static final int C_ROSE             = 14890552;//0x00e33638;  
  /** royal blue */
  public static final int C_ROYAL_BLUE       = 4286945;//0x004169e1;  
  /** sea green */
  public static final int C_SEA_GREEN        = 3050327;//0x002e8b57;
  /** sky blue */
  public static final int C_SKY_BLUE         = 8900331;//0x0087ceeb;
  /** tan */
  public static final int C_TAN              = 13808780;//0x00d2b48c;
  /** turquoise */
  public static final int C_TURQUOISE        = 0x40E0D0;//4251856;//0x0040e0d0;
  /** violet */
  public static final int C_VIOLET           = 9055202;//0x008a2be2;
}
