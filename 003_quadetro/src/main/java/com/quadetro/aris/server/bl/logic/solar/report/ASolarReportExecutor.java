/*
 * Report extension that keeps the profile string passed to its constructor in a final field.
 */
package com.quadetro.aris.server.bl.logic.solar.report;

import com.quadetro.report.execution.extensions.IReportExtension;

public class ASolarReportExecutor
  implements IReportExtension
{
  private final String m_profile;

  public ASolarReportExecutor(String profile)
  {
    m_profile = profile;
  }
}
