/*
 * Script object for a table, built through AddRow and AddCell and closed by EndTable with its last
 * cell. It then gives its rows singly by index or together as an array, along with the row and
 * column counts, column widths and width percentage, border and background colours, indent, an
 * optional foot object and a title-row flag.
 */
package com.quadetro.report.output.outputobject.reportdoc;

import java.awt.Color;
import java.util.List;

public interface IReportTable extends IScriptObject {
   
   public void AddRow(ITableRow p_RowInputArg);
   
   public void AddCell(ITableCell p_CellInputArg);
   
   /**
    * Defines the last Cell of this table.
    * @param p_LastCellInputArg Cell, defined as ending cell.
    */
   public void EndTable(ITableCell p_LastCellInputArg);
   
   public void SetIndex(int p_iInputArg);

   public int GetIndex();

   public int GetMaxColumns();

   public int GetRowCount();

   public ITableRow QueryRow(int p_iInputArg);

   public ITableRow[] GetSafeRows();

   public int GetWidthPercent();

   public int GetFormat();

   public Color GetBorderColor();

   public Color GetBkColor();

   public boolean HasFoot();

   public IScriptObject GetFoot();

   public int GetIndent();

   public boolean HasTitleRow();
   
   public void FormatTable(boolean p_bFormat);
   public ITableCell getLastInsertedCell();
   
   public List<Double> getColumnWidths();
   
   /**
    * Stores a flag that is read back through getNeedsLineBreak.
    */
   public void setNeedsLineBreak(boolean bNeedsLineBreak);
   
   public boolean getNeedsLineBreak();
}
