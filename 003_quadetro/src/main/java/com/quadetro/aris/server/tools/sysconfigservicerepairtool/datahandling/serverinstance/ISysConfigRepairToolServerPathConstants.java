package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.serverinstance;

import java.util.Properties;

/**
 * Interface that is using to define required path settings to execute the Repair Tool.
 */

interface ISysConfigRepairToolServerPathConstants {

  public static Properties m_systemProperties = System.getProperties();
  /**
   * Hidden by the same-named static field in ASysConfigRepairToolPathConfiguration. Code that
   * names that class gets the mutable field, not this value.
   */
  public static final String CONFIGFILEPATH = "\\config";
  public static final String SYSCONFIGDIRECTORYPATH = "";
  public static final String SYSCONFIGOUTPUTPATH = "";


  /**
   * Initializes the required paths.
   */
  public void initPaths();

  public void setSysConfigSourceDirectoryPath(String p_directorypath);

  public void setSysConfigOutputPath(String p_outputPath);

  public void setConfigFilePath(String p_configFilePath);
}
