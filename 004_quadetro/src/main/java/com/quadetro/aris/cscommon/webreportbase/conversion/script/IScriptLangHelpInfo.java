package com.quadetro.aris.cscommon.webreportbase.conversion.script;

/**
 * Description: Interface which provides information of a Script-Langauge object
 */
public interface IScriptLangHelpInfo {
  /**
   * Name of the script-language object
   *
   * @return name
   */
  String getName();

  /**
   * Help ID of the script-language object
   *
   * @return Help ID
   */
  String getHelpID();

  /**
   * Parameters of the script-language object
   *
   * @return string containing parameters
   */
  String getParameters();
}
