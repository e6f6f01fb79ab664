/*
 * Base-service contract extended with creating report clients from a username and password, two
 * availability checks, and checking or loading a zipped script bundle per language and version.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;

/**
 * Factory that creates the needed instances of IReportClient.
 */
public interface IReportClientFactoryBI
  extends IBaseServiceBI
{

  IReportClientBI createIReportClient( String username, String password);
  
  boolean isWordAvailable();
  
  boolean isExcelAvailable();
  
  public boolean needsUpdatedScripts(String arisLanguage, String version);
  
  public boolean updateScripts(String arisLanguage, byte[] zippedScriptsWithJar, String version, boolean clearCache); 
}
