/*
 * Text element that also carries a link reference string.
 */
package com.quadetro.report.output.outputobject.reportdoc;

public interface IReportLink extends IReportText {
   public String GetReference();
}
