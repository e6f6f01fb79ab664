/*
 * Text field with numeric identifier and settable table-of-contents number.
 */
package com.quadetro.report.output.outputobject.reportdoc;

public interface IReportField extends IReportText {
   
   public int Identifier();  
   
   public void SetTOCNumber(String tocno);
   
   public String GetTOCNumber();
}
