package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;

/**
 *         Represents a column or a row of a matrix
 *         A matrix consist of a column matrix header and a row matrix header
 *         
 */

@Arishelp
public interface IMatrixHeader {

  /**
   * Returns the title of the foot row or the column head in the given  level.
   * @param level Level of the header (first level is 0, second 1,..)
   */
  String getTitle(int level);

  /**
   * Returns the title of the foot row or the column head in the given  level. The title will be returned in formated text.
   * @param level Level of the header (first level is 0, second 1,..)
   */
  String getTitleStyled(int level);

  /**
   * Sets the title of the foot row or the column head in the given  level.
   * @param title title of the foot row or the column head.
   * @param level Level of the header (first level is 0, second 1,..).
   */
  void setTitle(String title, int level);

  /**
   * Sets the title of the foot row or the column head in the given  level. 
   * @param title title of the foot row or the column head in formated text.
   * @param level Level of the header(first level is 0, second 1,..).
   */
  void setTitleStyled(String title, int level) throws AArisReportObjectException;

  /**
   * Returns the text direction. Possible values: 0 (horizontal), 1 (vertical).
   */
  int getOrientation();

  /**
   * Sets the text direction. Possible values: 0 (horizontal), 1 (vertical).
   */
  void setOrientation(int orientation);
  
  /**
   * Get the alignment. Possible values: 0 (left), 1 (Center), 2 (right).
   */
  int getAlignment();
 
  /**
   * Set the alignment. Possible values: 0 (left), 1 (Center), 2 (right).
   */  
  void setAlignment(int alignment);

  /**
   * Returns the header size in pixels.
   */
  int getSize();

  /**
   * Sets the size of the matrix header, e.g. width of the first row header column.
   */
  void setSize(int size);

  /**
   * Get the cells of this header.
   */
  IMatrixHeaderCell[] getCells();

  /**
   * Returns true if this is a row header. (ROW header is vertical).
   */
  boolean isRowHeader();
}
