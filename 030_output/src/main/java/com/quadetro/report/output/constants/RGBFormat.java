/*
 * Holds a color as red, green and blue channels plus an integer code and a name, with a fixed set
 * of predefined colors as static constants and user colors made by C_USER() or setRGB. Every
 * construction records its code and name in one static map shared by all instances, which
 * getColorName reads, so the map's contents depend on which instances have been built and in what
 * order. Predefined codes pack the channels as red*65536 + green*256 + blue; for example, C_AQUA
 * with 127, 255, 212 gives 8323072 + 65280 + 212 = 8388564.
 */
package com.quadetro.report.output.constants;

import java.util.HashMap;

public final class RGBFormat
{
  private int m_iRed;
  private int m_iGreen;
  private int m_iBlue;
  /**
   * True for the static constants and false for instances made by C_USER() or setRGB.
   */
  private boolean m_bPreDefColor;
  private int m_iColorCode;
  private String m_sName;
  /**
   * Filled by the constructor. It must be declared before the constant fields, because static
   * initializers run in textual order and the constants' constructors would otherwise find it
   * null. A later put for the same code replaces the earlier name.
   */
  private static HashMap g_mapColorNumber2ColorName = new HashMap();

  public int getBlue()
  {
    return this.m_iBlue;
  }

  public int getGreen()
  {
    return this.m_iGreen;
  }

  public int getRed()
  {
    return this.m_iRed;
  }

  public int getColorCode()
  {
    return this.m_iColorCode;
  }

  /**
   * Overwrites this instance's channels with the given values but leaves its code, name and
   * predefined flag unchanged, then returns a separate new instance with the same channels, code
   * _C_USER and name C_USER. Building that instance maps 16777215 to C_USER in the shared map.
   */
  public RGBFormat setRGB(short iRed, short iGreen, short iBlue)
  {
    this.m_iRed = iRed;
    this.m_iGreen = iGreen;
    this.m_iBlue = iBlue;
    return new RGBFormat(iRed, iGreen, iBlue, false, _C_USER, "C_USER");
  }

  /**
   * Equals _C_WHITE. Right after the class loads, getColorName(16777215) returns C_WHITE, but once
   * C_USER() or setRGB has run it returns C_USER.
   */
  public static final int _C_USER = 16777215;
  public static final int _C_TRANSPARENT = -2;
  /**
   * Stores -1 in every channel and uses code -2, outside the packed-channel scheme, so its code
   * cannot be rebuilt from its channels.
   */
  public static final RGBFormat C_TRANSPARENT = new RGBFormat(-1, -1, -1, true, _C_TRANSPARENT, "C_TRANSPARENT");
  public static final int _C_AQUA = 8388564;
  public static final RGBFormat C_AQUA = new RGBFormat(127, 255, 212, true, _C_AQUA, "C_AQUA");
  public static final int _C_BLACK = 0;
  public static final RGBFormat C_BLACK = new RGBFormat(0, 0, 0, true, _C_BLACK, "C_BLACK");
  public static final int _C_BLUE = 255;
  public static final RGBFormat C_BLUE = new RGBFormat(0, 0, 255, true, _C_BLUE, "C_BLUE");
  public static final int _C_BLUE_GREY = 11584734;
  public static final RGBFormat C_BLUE_GREY = new RGBFormat(176, 196, 222, true, _C_BLUE_GREY, "C_BLUE_GREY");
  public static final int _C_BRIGHT_GREEN = 8388352;
  public static final RGBFormat C_BRIGHT_GREEN = new RGBFormat(127, 255, 0, true, _C_BRIGHT_GREEN, "C_BRIGHT_GREEN");
  public static final int _C_BROWN = 8399402;
  public static final RGBFormat C_BROWN = new RGBFormat(128, 42, 42, true, _C_BROWN, "C_BROWN");
  public static final int _C_CORAL = 16744272;
  public static final RGBFormat C_CORAL = new RGBFormat(255, 127, 80, true, _C_CORAL, "C_CORAL");
  public static final int _C_CORNFLOWER_BLUE = 6591981;
  public static final RGBFormat C_CORNFLOWER_BLUE = new RGBFormat(100, 149, 237, true, _C_CORNFLOWER_BLUE, "C_CORNFLOWER_BLUE");
  public static final int _C_DARK_BLUE = 1644912;
  public static final RGBFormat C_DARK_BLUE = new RGBFormat(25, 25, 112, true, _C_DARK_BLUE, "C_DARK_BLUE");
  public static final int _C_DARK_GREEN = 25600;
  public static final RGBFormat C_DARK_GREEN = new RGBFormat(0, 100, 0, true, _C_DARK_GREEN, "C_DARK_GREEN");
  public static final int _C_DARK_RED = 14881328;
  public static final RGBFormat C_DARK_RED = new RGBFormat(227, 18, 48, true, _C_DARK_RED, "C_DARK_RED");
  public static final int _C_DARK_YELLOW = 16754724;
  public static final RGBFormat C_DARK_YELLOW = new RGBFormat(255, 168, 36, true, _C_DARK_YELLOW, "C_DARK_YELLOW");
  public static final int _C_GOLD = 16766720;
  public static final RGBFormat C_GOLD = new RGBFormat(255, 215, 0, true, _C_GOLD, "C_GOLD");
  public static final int _C_GREEN = 65280;
  public static final RGBFormat C_GREEN = new RGBFormat(0, 255, 0, true, _C_GREEN, "C_GREEN");
  public static final int _C_GREY_25_PERCENT = 4210752;
  public static final RGBFormat C_GREY_25_PERCENT = new RGBFormat(64, 64, 64, true, _C_GREY_25_PERCENT, "C_GREY_25_PERCENT");
  public static final int _C_GREY_40_PERCENT = 6710886;
  public static final RGBFormat C_GREY_40_PERCENT = new RGBFormat(102, 102, 102, true, _C_GREY_40_PERCENT, "C_GREY_40_PERCENT");
  public static final int _C_GREY_50_PERCENT = 8421504;
  public static final RGBFormat C_GREY_50_PERCENT = new RGBFormat(128, 128, 128, true, _C_GREY_50_PERCENT, "C_GREY_50_PERCENT");
  public static final int _C_GREY_80_PERCENT = 13421772;
  public static final RGBFormat C_GREY_80_PERCENT = new RGBFormat(204, 204, 204, true, _C_GREY_80_PERCENT, "C_GREY_80_PERCENT");
  public static final int _C_INDIGO = 536148;
  public static final RGBFormat C_INDIGO = new RGBFormat(8, 46, 84, true, _C_INDIGO, "C_INDIGO");
  public static final int _C_LAVENDER = 15132410;
  public static final RGBFormat C_LAVENDER = new RGBFormat(230, 230, 250, true, _C_LAVENDER, "C_LAVENDER");
  public static final int _C_LEMON_CHIFFON = 16775885;
  public static final RGBFormat C_LEMON_CHIFFON = new RGBFormat(255, 250, 205, true, _C_LEMON_CHIFFON, "C_LEMON_CHIFFON");
  public static final int _C_LIGHT_BLUE = 11393254;
  public static final RGBFormat C_LIGHT_BLUE = new RGBFormat(173, 216, 230, true, _C_LIGHT_BLUE, "C_LIGHT_BLUE");
  /**
   * Same code and channels as C_BRIGHT_GREEN; because this constant is built later,
   * getColorName(8388352) returns C_LIGHT_GREEN.
   */
  public static final int _C_LIGHT_GREEN = 8388352;
  public static final RGBFormat C_LIGHT_GREEN = new RGBFormat(127, 255, 0, true, _C_LIGHT_GREEN, "C_LIGHT_GREEN");
  public static final int _C_LIGHT_ORANGE = 16750866;
  public static final RGBFormat C_LIGHT_ORANGE = new RGBFormat(255, 153, 18, true, _C_LIGHT_ORANGE, "C_LIGHT_ORANGE");
  public static final int _C_LIGHT_TURQUOISE = 4251856;
  public static final RGBFormat C_LIGHT_TURQUOISE = new RGBFormat(64, 224, 208, true, _C_LIGHT_TURQUOISE, "C_LIGHT_TURQUOISE");
  public static final int _C_LIGHT_YELLOW = 16777184;
  public static final RGBFormat C_LIGHT_YELLOW = new RGBFormat(255, 255, 224, true, _C_LIGHT_YELLOW, "C_LIGHT_YELLOW");
  public static final int _C_LIME = 3329330;
  public static final RGBFormat C_LIME = new RGBFormat(50, 205, 50, true, _C_LIME, "C_LIME");
  public static final int _C_MAROON = 11546720;
  public static final RGBFormat C_MAROON = new RGBFormat(176, 48, 96, true, _C_MAROON, "C_MAROON");
  public static final int _C_OLIVE_GREEN = 3890731;
  public static final RGBFormat C_OLIVE_GREEN = new RGBFormat(59, 94, 43, true, _C_OLIVE_GREEN, "C_OLIVE_GREEN");
  public static final int _C_ORANGE = 16744448;
  public static final RGBFormat C_ORANGE = new RGBFormat(255, 128, 0, true, _C_ORANGE, "C_ORANGE");
  public static final int _C_ORCHID = 14315734;
  public static final RGBFormat C_ORCHID = new RGBFormat(218, 112, 214, true, _C_ORCHID, "C_ORCHID");
  public static final int _C_PALE_BLUE = 374988;
  public static final RGBFormat C_PALE_BLUE = new RGBFormat(5, 184, 204, true, _C_PALE_BLUE, "C_PALE_BLUE");
  public static final int _C_PINK = 16716947;
  public static final RGBFormat C_PINK = new RGBFormat(255, 20, 147, true, _C_PINK, "C_PINK");
  public static final int _C_PLUM = 14524637;
  public static final RGBFormat C_PLUM = new RGBFormat(221, 160, 221, true, _C_PLUM, "C_PLUM");
  public static final int _C_RED = 16711680;
  public static final RGBFormat C_RED = new RGBFormat(255, 0, 0, true, _C_RED, "C_RED");
  public static final int _C_ROSE = 14890552;
  public static final RGBFormat C_ROSE = new RGBFormat(227, 54, 56, true, _C_ROSE, "C_ROSE");
  public static final int _C_ROYAL_BLUE = 4286945;
  public static final RGBFormat C_ROYAL_BLUE = new RGBFormat(65, 105, 225, true, _C_ROYAL_BLUE, "C_ROYAL_BLUE");
  public static final int _C_SEA_GREEN = 3050327;
  public static final RGBFormat C_SEA_GREEN = new RGBFormat(46, 139, 87, true, _C_SEA_GREEN, "C_SEA_GREEN");
  public static final int _C_SKY_BLUE = 8900331;
  public static final RGBFormat C_SKY_BLUE = new RGBFormat(135, 206, 235, true, _C_SKY_BLUE, "C_SKY_BLUE");
  public static final int _C_TAN = 13808780;
  public static final RGBFormat C_TAN = new RGBFormat(210, 180, 140, true, _C_TAN, "C_TAN");
  /**
   * Same code as C_LIGHT_TURQUOISE, so getColorName(4251856) returns C_TURQUOISE, the later
   * registration.
   */
  public static final int _C_TURQUOISE = 4251856;
  public static final RGBFormat C_TURQUOISE = new RGBFormat(64, 224, 208, true, _C_TURQUOISE, "C_TURQUOISE");
  public static final int _C_VIOLET = 9055202;
  public static final RGBFormat C_VIOLET = new RGBFormat(138, 43, 226, true, _C_VIOLET, "C_VIOLET");
  public static final int _C_WHITE = 16777215;
  public static final RGBFormat C_WHITE = new RGBFormat(255, 255, 255, true, _C_WHITE, "C_WHITE");
  public static final int _C_YELLOW = 16776960;
  public static final RGBFormat C_YELLOW = new RGBFormat(255, 255, 0, true, _C_YELLOW, "C_YELLOW");

  /**
   * Each call builds a fresh white, non-predefined instance, so setRGB on it changes no other
   * instance. Each call also registers C_USER for 16777215 again.
   */
  public static final RGBFormat C_USER()
  {
    return new RGBFormat(255, 255, 255, false, _C_USER, "C_USER");
  }

  public static String getColorName(int iColorNumber)
  {
    // Wraps the number as a map key. A code that no instance has registered, such as 1, returns
    // null, and a shared code returns the name of whichever instance registered it last.
    return (String)g_mapColorNumber2ColorName.get(new Integer(iColorNumber));
  }

  private RGBFormat(int iRed, int iGreen, int iBlue, boolean bPredefinedColor, int iColorNumber, String sName)
  {
    // Registration runs on every construction, before the fields are set, including each setRGB
    // and C_USER() call.
    g_mapColorNumber2ColorName.put(new Integer(iColorNumber), sName);
    this.m_iColorCode = iColorNumber;
    this.m_bPreDefColor = bPredefinedColor;
    this.m_iRed = iRed;
    this.m_iGreen = iGreen;
    this.m_iBlue = iBlue;
    this.m_sName = sName;
  }

  public void hideMembersInDebugger()
  {
  }

  @Override
  public String toString()
  {
    // Channels are printed as unpadded hex joined together, so C_BLUE gives 00ff and C_TRANSPARENT
    // gives ffffffff three times. The text therefore cannot be split back into channels reliably.
    return "ArisColorType " + this.m_sName + " (" + Integer.toHexString(this.m_iRed) + Integer.toHexString(this.m_iGreen) + Integer.toHexString(this.m_iBlue) + ")";
  }
}
