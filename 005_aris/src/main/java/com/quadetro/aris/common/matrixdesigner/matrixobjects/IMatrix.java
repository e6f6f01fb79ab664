/*
 * Defines the matrix model: a row header and a column header of cells, content cells at their
 * crossings that hold connections, connection aliases per language, visible symbol types per axis,
 * and screen and print settings. Methods that take two header cells expect the row cell first and
 * the column cell second.
 */
package com.quadetro.aris.common.matrixdesigner.matrixobjects;

import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.aris.common.method.IMethod;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

public interface IMatrix extends IMatrixObject {
  Map<Integer, String> getCxnAliases(Locale loc);
  
  void setCxnAliases(Map<Integer, String> aliases, Locale lang);
  
  boolean isEnabledAt(IMatrixHeaderCell rowCell, IMatrixHeaderCell colCell);
  
  /**
   * true selects the column header and false the row header.
   */
  IMatrixHeader getHeader(boolean isColHeader);
  
  Collection<AMatrixCxnData> getCxnData();
  
  void setCxnData(Collection<AMatrixCxnData> cxns);
  
  /**
   * col set to true selects the column axis, false the row axis.
   */
  Collection<Integer> getVisibleObjectSymbolTypes(boolean col);
  
  void setVisibleObjectSymbolTypes(Collection<Integer> visibleTypes, boolean col);
  
  IMatrixContentCell getContentCell(IMatrixHeaderCell rowCell,
      IMatrixHeaderCell colCell);
  
  boolean hasWriteAccess();
  
  Collection<IMatrixContentCell> getContentCells();
  
  /**
   * Creates a connection of type cxnType at the crossing of the given row and column cells.
   */
  IMatrixCxnDef createCxn(IMatrixHeaderCell rowHeaderCell, IMatrixHeaderCell columnHeaderCell,
      int cxnType);
  
  /**
   * createHeaderCell takes an existing object definition, while createHeaderCellAndDefinition
   * takes none; isColtype picks the axis in both.
   */
  IMatrixHeaderCell createHeaderCell(IMatrixHeaderCell parent, IMatrixObjDef obj, int position,
      int cellSize, boolean isColtype);

  IMatrixHeaderCell createHeaderCellAndDefinition(IMatrixHeaderCell parent,
      int position, int cellSize, boolean isColtype);

  void moveHeaderCell(IMatrixHeaderCell currentParent, IMatrixHeaderCell newParent);
  
  void deleteHeaderCell(IMatrixHeaderCell cell);
  
  /**
   * Screen scale and print scale are kept separately, both as short values.
   */
  short getScale();
  
  void setScale(short scalefactor);
  
  short getPrintScale();
  
  void setPrintScale(short scalefactor);
  
  boolean getPrintBlackWhite();
  
  void setPrintBlackWhite(boolean black_white);
  
  boolean getPrintLandscape();
  
  void setPrintLandscape(boolean landscape);
  
  IMethod getMethod();
}
