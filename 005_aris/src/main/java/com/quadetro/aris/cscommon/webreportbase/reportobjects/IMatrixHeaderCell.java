package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 * Represents a cell within a matrix Every row and column of a matrix consists of header cells. 
 * Header specifies the row and column of the matrix model objects.
 * The cell can be a row or column object header cell.
 * A row or column header can be subdivided into header cells. 
 * Header cells can be expanded or collapsed and positioned next to 
 * sibling header cells and on child-parent level.  
 */

@Arishelp
public interface IMatrixHeaderCell {

  /**
   * Returns the header cell size, e.g. the width for a row header cell 
   */
  int getSize();

  /**
   * Sets the header cell size, e.g. the width for a row header cell 
   * @param size the header size.
   */
  void setSize(int size);

  /**
   * Returns True if this header cell is a row header cell. 
   */
  boolean isRowHeader();

  /**
   * Returns the object definition assigned to this header cell.
   * If the title of this header cell is not assigned with an object definition this returns null;
   */
  IObjDef getDefinition(); 

  /**
   * Returns the matrix assigned with this header cell. 
   */
  IMatrix getMatrix();

  /**
   * Returns true if this header cell is expanded.
   */
  boolean isExpanded();

  /**
   * Sets this header cell to be expanded or collapsed.
   */
  void setExpanded(boolean expanded);

  /**
   * Returns this header's parent header cell.
   * If this header has no parent header, this returns a null.
   */
  IMatrixHeaderCell getParent();

  /**
   * Sets the parent header of this header cell.
   * @param parent the header to set as a parent header. 
   */
  void setParent(IMatrixHeaderCell parent);

  /**
   * Returns this header cell's children header cells.
   * If this header cell has no children, this returns null.
   */
  IMatrixHeaderCell[] getChildren();

  /**
   * Returns the header background RGB color.
   */
  int getColor();

  /**
   * Sets the header background RGB color
   * @param Color E.g. Red Color <-> 0xFF0000
   */
  void setColor(int Color);

  /**
   * The empty header does not correspond to a matrix row/column but is used to as the top left cells of the matrix. 
   * Returns true if this header cell is the empty area cell in the top left part of a matrix.
   */
  boolean isEmpty();

  /**
   * Enable or hide the header cell.
   * False the header cell is not visible.
   */
  void setVisible(boolean visible);

  /**
   * Returns true if this header cell is visible
   */
  boolean isVisible();

  /**
   * Returns this header cells symbol number
   */
  int getSymbolNum();

  /**
   * Sets this header cells symbol number
   * @param SymbolNum Symbol number.
   */
  void setSymbolNum(int SymbolNum);

  /**
   * Returns this header cell's symbol GUID
   */
  String getSymbolGUID() throws AArisReportObjectException;

  /**
   * Sets this header cell's symbol GUID
   */
  void setSymbolGUID(String SymbolGUID);
}
