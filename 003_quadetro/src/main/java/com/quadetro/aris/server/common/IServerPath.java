/*
 * Exposes, as a server plugin, the directory locations the server works with, such as
 * configuration, logs, temporary files, reports, libraries, fonts and rule or transfer folders,
 * each returned as a String path.
 */
package com.quadetro.aris.server.common;

import com.quadetro.aris.common.pluginmgt.IPluginBase;

public interface IServerPath extends IPluginBase
{
  public String getConfigDir();
  public String getLogDir();
  public String getTempDir();
  public String getSysConfigDir();
  public String getReportDir();
  public String getLibDir();
  
  public String getBOExternDir();
  public String getBORulesDir();
  public String getFileTransferDir();
  public String getTransformationRulesDir();
  public String getFontDir();
}
