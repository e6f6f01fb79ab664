package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ContextConstants")
public interface IContextConstants {

  /** HashMap Key for dialog properties (e.g. dlg.Context.GetValue(PROPERTY_SHOW_OUTPUT_FILE)) */
  static final public String PROPERTY_SHOW_OUTPUT_FILE = "PROPERTY_SHOW_OUTPUT_FILE";

  /** Used to suppress ok message in action */
  static final public String PROPERTY_SHOW_SUCCESS_MESSAGE = "PROPERTY_SHOW_SUCCESS_MESSAGE";

  /**
   * Hashkey for getting files from result file manager (e.g. Context.GetValue(PROPERTY_LARGE_RESULT_FILE_NAME))
   */
  static final public String PROPERTY_LARGE_RESULT_FILE_NAME = "LargeResultFileName";
  
  /** Keys for logo images */
  static final public String IMAGE_LOGO_LEFT = "LOGO_LEFT";
  /**
   * These keys are string values. PROPERTY_LARGE_RESULT_FILE_NAME holds "LargeResultFileName",
   * which differs from its constant name, so a lookup must use the constant or that exact value.
   */
  static final public String IMAGE_LOGO_RIGHT = "LOGO_RIGHT";
  
  /** Some constants to get information about script properties */
  public static final int SCRIPT_NAME = 0;
  /**
   * Script property indices run from 0 to 12 without gaps, one index for each property.
   */
  public static final int SCRIPT_TITLE = 1;
  public static final int SCRIPT_TOPIC = 2;
  public static final int SCRIPT_AUTHOR = 3;
  public static final int SCRIPT_COMPANY = 4;
  public static final int SCRIPT_DESC = 5;
  public static final int SCRIPT_PATH = 6;
  public static final int SCRIPT_VERSION = 7;
  public static final int SCRIPT_COMPONENT = 8;
  public static final int SCRIPT_LANGUAGE = 9;
  public static final int SCRIPT_CONTEXT = 10;
  public static final int SCRIPT_FILTERKEY = 11;
  public static final int SCRIPT_FILTER = 12;
}
