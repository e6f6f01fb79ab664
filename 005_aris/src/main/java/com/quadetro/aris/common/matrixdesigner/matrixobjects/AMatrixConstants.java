/*
 * Holds numeric identifiers for the matrix designer: ATN_ attribute type numbers, a matrix model
 * type number and a position offset. Header settings come in column and row pairs, each with its
 * own number.
 */
package com.quadetro.aris.common.matrixdesigner.matrixobjects;

public class AMatrixConstants {

  public static final int ATN_MATRIX_CXN_ROLE = 25;
  
  public static int MATRIX_MODEL_TYPE = 220;
  
  public static final int ATN_HEADER_TITLE_COL = 1620;
  
  public static final int ATN_HEADER_TITLE_ROW = 1621;
  
  public static final int ATN_ALIASES = 1622;
  
  /**
   * The orientation, alignment and size identifiers interleave: column values run from 3452 to
   * 3454 and row values from 3455 to 3457, so each pair differs by 3.
   */
  public static final int ATN_HEADER_ORIENTATION_COL = 3452;
  
  public static final int ATN_HEADER_ORIENTATION_ROW = 3455;
  
  public static final int ATN_ALIGNMENT_COL = 3453;
  
  public static final int ATN_ALIGNMENT_ROW = 3456;
  
  public static final int ATN_HEADER_SIZE_COL = 3454;
  
  public static final int ATN_HEADER_SIZE_ROW = 3457;
  
  public static final int ATN_ALLOWED_OBJ_TYPES_COL = 3450;
  
  public static final int ATN_ALLOWED_OBJ_TYPES_ROW = 3451;
  
  public static final int ATN_CXN_DATA = 3458;
  
  public static int POSITION_OFFSET = -1;
  
}
