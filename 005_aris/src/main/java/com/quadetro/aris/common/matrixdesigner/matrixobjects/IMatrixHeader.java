/*
 * One axis header of a matrix: a title per language, text orientation, alignment, size and
 * top-level cells, with isRowHeader telling the two axes apart.
 */
package com.quadetro.aris.common.matrixdesigner.matrixobjects;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.util.Collection;
import java.util.Locale;

public interface IMatrixHeader {
  public static final int DEFAULT_SIZE = 120;
  public static final int DEFAULT_CELLSIZE = 25;
  /**
   * The default brush is null, so any code using it must handle a missing color.
   */
  public static final AGraphicsBrush DEFAULT_COLOR = null;
  /**
   * Row headers default to unrotated text aligned west, and column headers to text at 270 degrees
   * aligned south.
   */
  public static final MatrixHeaderOrientation DEFAULT_ORIENTATION_ROW = MatrixHeaderOrientation.ANGLE_0;
  public static final MatrixHeaderOrientation DEFAULT_ORIENTATION_COLUMN = MatrixHeaderOrientation.ANGLE_270;
  public static final MatrixHeaderAlignment DEFAULT_ALIGNMENT_ROW = MatrixHeaderAlignment.WEST;
  public static final MatrixHeaderAlignment DEFAULT_ALIGNMENT_COLUMN = MatrixHeaderAlignment.SOUTH;
  
  AStyledDocument getTitle(Locale lang);
  
  void setTitle(AStyledDocument title, Locale lang);
  
  MatrixHeaderOrientation getOrientation();
  
  void setOrientation(MatrixHeaderOrientation orientation);
  
  MatrixHeaderAlignment getAlignment();
  
  void setAlignment(MatrixHeaderAlignment alignment);
  
  int getSize();
  
  void setSize(int size);
  
  Collection<? extends IMatrixHeaderCell> getCells();
  
  boolean isRowHeader();
}
