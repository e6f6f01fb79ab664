/*
 * Declares the report service contract: byte-array getters for a named script configuration and
 * HTML or VBS templates, a typed check, and VBS execution returning a result object, on top of the
 * base service lifecycle.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;

public interface IReportServiceBI extends IBaseServiceBI
{
  static final int REPORTSERVICE_CHECKAVAILABLE = 1;
  static final int REPORTSERVICE_XMLOK = 2;

  public byte[] getScriptConfiguration(String p_sScriptName);
  public byte[] getHTMLTemplate(String p_sArisObjectTypeName);
  public byte[] getHTMLDir(String p_sArisObjectTypeName);
  public byte[] getVBSTemplate();
  public boolean check(int p_nType, String in);
  public VClientReportResultData executeVBS(byte[] p_reportScript, String p_reportFileRoot);
}
