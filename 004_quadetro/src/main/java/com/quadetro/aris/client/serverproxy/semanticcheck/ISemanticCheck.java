package com.quadetro.aris.client.serverproxy.semanticcheck;

import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;

/**
 *  This interface provides access to a single semantic check. An instance represents one specific
 *  prepared check.
 */
public interface ISemanticCheck
{
  /**
   *  Returns the report info coming from the semantic check.
   *
   *  @return A AReportClientInfo object that holds information about the report results on the
   *          server. The return value might be null.
   */
  AReportClientInfo getReportInfo();
}
