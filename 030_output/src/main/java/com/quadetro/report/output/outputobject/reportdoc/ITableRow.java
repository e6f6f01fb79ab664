/*
 * Table row giving its cells by index, as array or list.
 */
package com.quadetro.report.output.outputobject.reportdoc;

import java.util.LinkedList;

public interface ITableRow extends IScriptObject {

   ITableCell QueryCell(int iIndexCell);

   ITableCell[] GetSafeCells();

   LinkedList GetCells();

   int GetSize();


}
