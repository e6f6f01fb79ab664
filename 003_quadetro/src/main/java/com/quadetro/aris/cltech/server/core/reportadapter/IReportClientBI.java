/*
 * Serializable ICLObject contract for a report client whose output comes back as AVBReportResult,
 * holding byte arrays and an error message. One client covers starting a report, reading its state
 * and current result, answering dialogs, cancelling, and release through destroy.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.cltech.common.core.webreportbase.AModelParams;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface IReportClientBI extends Serializable, ICLObject
{
  public String createReport(String arstmpl, String obj, String username, String password, String sprache,
      String[] usermodels, String format, int Timeout_in_s, String applet_host, int applet_port, int g_idone_ms_delay);

  public AVBReportResult getCurrentResult();

  public int getState();
  
  public AVBReportResult executeReport(String modelId, AModelParams params);

  public String continueScript(String dialogResult);
  
  public AVBReportResult callDialogFunc(String command, long value, int Timeout_in_s, int g_idone_ms_delay);

  public boolean cancelReport();

  public void destroy();
}
