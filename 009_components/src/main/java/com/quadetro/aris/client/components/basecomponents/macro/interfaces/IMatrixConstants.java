/*
 * Re-exports matrix header orientations and alignments as interface constants, so code that
 * inherits IMacroConstants can use them without importing the matrix designer types.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;

public interface IMatrixConstants {
  /**
   * Only three orientations are offered: 0, 90 and 270 degrees.
   */
  MatrixHeaderOrientation MATRIX_HO_ANGLE_0   = MatrixHeaderOrientation.ANGLE_0;
  MatrixHeaderOrientation MATRIX_HO_ANGLE_90  = MatrixHeaderOrientation.ANGLE_90;
  MatrixHeaderOrientation MATRIX_HO_ANGLE_270 = MatrixHeaderOrientation.ANGLE_270;


  /**
   * Nine alignments: the four compass directions, the four diagonals and center. Each constant is
   * the enum instance itself, so comparing it with == against the enum works.
   */
  MatrixHeaderAlignment MATRIX_HA_NORTH = MatrixHeaderAlignment.NORTH;
  MatrixHeaderAlignment MATRIX_HA_EAST = MatrixHeaderAlignment.EAST;
  MatrixHeaderAlignment MATRIX_HA_SOUTH = MatrixHeaderAlignment.SOUTH;
  MatrixHeaderAlignment MATRIX_HA_SOUTHEAST = MatrixHeaderAlignment.SOUTHEAST;
  MatrixHeaderAlignment MATRIX_HA_SOUTHWEST = MatrixHeaderAlignment.SOUTHWEST;
  MatrixHeaderAlignment MATRIX_HA_WEST = MatrixHeaderAlignment.WEST;
  MatrixHeaderAlignment MATRIX_HA_NORTHEAST = MatrixHeaderAlignment.NORTHEAST;
  MatrixHeaderAlignment MATRIX_HA_NORTHWEST = MatrixHeaderAlignment.NORTHWEST;
  MatrixHeaderAlignment MATRIX_HA_CENTER = MatrixHeaderAlignment.CENTER;

}
