/*
 * One crossing of a row header cell and a column header cell, holding its connections.
 */
package com.quadetro.aris.common.matrixdesigner.matrixobjects;

import java.util.Set;

public interface IMatrixContentCell {
  Set<IMatrixCxnDef> getCxns();

  IMatrixHeaderCell getRowHeader();

  IMatrixHeaderCell getColumnHeader();

  void deleteCxn(IMatrixCxnDef cxn);
}
