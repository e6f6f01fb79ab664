package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.serverinstance;

import java.util.Properties;

/**
 * Contains all specific information that have to be defined to execute the Repair Tool.
 */

public class ASysConfigRepairToolPathConfiguration implements ISysConfigRepairToolServerPathConstants
{
  public static Properties m_systemProperties = System.getProperties();
  /**
   * Uses backslash separators. With user.dir "C:\work" the config path becomes
   * "C:\work\source\com\...\config\".
   */
  String m_appendingPath = "\\source\\com\\idsscheer\\aris\\server\\tools\\sysconfigservicerepairtool\\config\\";

  /**
   * Static, so values set through any instance are shared. This field hides the interface constant
   * of the same name. initPaths or setConfigFilePath must run before the registrar reads it.
   */
  public static String CONFIGFILEPATH;
  public static String SYSCONFIGSOURCEDIRPATH;
  public static String SYSCONFIGTARGETDIRPATH;

  /**
   * Sets the config file path relative to the current working directory.
   */
  public void initPaths()
  {
    String currentDir = System.getProperty("user.dir");
    this.setConfigFilePath(currentDir + m_appendingPath);
  }

  public void setSysConfigSourceDirectoryPath(String p_directorypath)
  {
    SYSCONFIGSOURCEDIRPATH = p_directorypath;
  }

  public void setSysConfigOutputPath(String p_outputPath)
  {
    SYSCONFIGTARGETDIRPATH = p_outputPath;
  }

  public void setConfigFilePath(String p_configFilePath)
  {
    CONFIGFILEPATH = p_configFilePath;
  }
}
