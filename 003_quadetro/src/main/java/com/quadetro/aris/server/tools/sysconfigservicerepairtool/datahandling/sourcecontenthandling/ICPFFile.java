/*
 * Contract for a configuration file whose kind, name, content and version can be set or read.
 */
package com.quadetro.aris.server.tools.sysconfigservicerepairtool.datahandling.sourcecontenthandling;

public interface ICPFFile
{
  public void setArisKind();

  public void setFileName();

  public Object getFileContent();

  public void setFileContent(Object p_fileContent);

  public int getFileVersion();
}
