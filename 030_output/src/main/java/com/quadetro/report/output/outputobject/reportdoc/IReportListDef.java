/*
 * Script object defining a list, exposing an integer style.
 */
package com.quadetro.report.output.outputobject.reportdoc;

public interface IReportListDef extends IScriptObject {

   public int GetStyle();
}
