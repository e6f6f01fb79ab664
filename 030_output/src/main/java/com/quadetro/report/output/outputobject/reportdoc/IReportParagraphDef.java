/*
 * Script object defining paragraph layout: a format code, left, right and first-line indents, top
 * and bottom distances, line spacing, font size, an optional stylesheet and a new-line flag.
 */
package com.quadetro.report.output.outputobject.reportdoc;

public interface IReportParagraphDef extends IScriptObject {

   public int GetFormat();

   public int GetIndLeft();

   public int GetIndRight();

   public int GetDistTop();

   public int GetDistBottom();

   public int GetIndFirstLine();

   public double GetLineSpacing();

   public int GetFontSize();

   public void SetFontSize(int fontSize);

   public String GetStyleSheetName();

   public boolean IsBasedOnStyleSheet();
   
   public boolean IsAddNewLine();
   
   public void SetAddNewLine(boolean bAddNewLine);
}
