/*
 * Named text style that adds left, right and first-line indents, top and bottom distances and line
 * spacing to text formatting.
 */
package com.quadetro.report.output.outputobject.reportdoc;

public interface IStyleSheet extends IReportText {
  
  public String GetName();
  
  public int GetIndLeft();
  public void SetIndLeft(int index);

  public int GetIndRight();
  public void SetIndRight(int index);

  public int GetDistTop();
  public void SetDistTop(int indTop);

  public int GetDistBottom();
  public void SetDistBottom(int indBot);

  public int GetIndFirstLine();

  public double GetLineSpacing();
}
