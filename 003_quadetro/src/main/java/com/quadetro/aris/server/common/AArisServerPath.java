package com.quadetro.aris.server.common;

import java.io.File;

/**
 * The default server directories: fixed sub directories of ARIS_HOME (AServerPath.getArisHome).
 * AServerPath falls back to this class when no IServerPath plugin is registered.
 */
public class AArisServerPath implements IServerPath
{
  private static String dir(String name)
  {
    return AServerPath.getArisHome() + File.separator + name;
  }

  public String getConfigDir()
  {
    return dir("config");
  }

  public String getLogDir()
  {
    return dir("log");
  }

  public String getTempDir()
  {
    return dir("temp");
  }

  public String getSysConfigDir()
  {
    return dir("sysconfig");
  }

  public String getReportDir()
  {
    return dir("reports");
  }

  public String getLibDir()
  {
    return dir("lib");
  }

  public String getBOExternDir()
  {
    return dir("boextern");
  }

  public String getBORulesDir()
  {
    return dir("borules");
  }

  public String getFileTransferDir()
  {
    return dir("filetransfer");
  }

  public String getTransformationRulesDir()
  {
    return dir("transformationrules");
  }

  public String getFontDir()
  {
    return dir("fonts");
  }
}
