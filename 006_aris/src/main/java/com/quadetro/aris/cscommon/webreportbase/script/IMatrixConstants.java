/*
 * Exposes matrix header alignment and orientation as plain ints, each taken from getOrdinal() of a
 * MatrixHeaderAlignment or MatrixHeaderOrientation entry. Because these initializers call methods,
 * they are not compile-time constants: they are computed when the interface is initialized and are
 * not inlined into callers. A change to what getOrdinal returns for an entry changes the matching
 * constant here.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Type definition of the matrix constants.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "MatrixConstants")
public interface IMatrixConstants {
    
    /**
     * The matrix header alignment constants.
     */
    int MATRIX_HDR_ALIGN_NORTH = MatrixHeaderAlignment.NORTH.getOrdinal();
    /**
     * Like NORTH above, each alignment constant mirrors the MatrixHeaderAlignment entry of the
     * same name, covering the four sides, the center and the four corners.
     */
    int MATRIX_HDR_ALIGN_SOUTH = MatrixHeaderAlignment.SOUTH.getOrdinal();
    int MATRIX_HDR_ALIGN_EAST = MatrixHeaderAlignment.EAST.getOrdinal();
    int MATRIX_HDR_ALIGN_WEST = MatrixHeaderAlignment.WEST.getOrdinal();
    int MATRIX_HDR_ALIGN_CENTER = MatrixHeaderAlignment.CENTER.getOrdinal();
    int MATRIX_HDR_ALIGN_NORTHEAST = MatrixHeaderAlignment.NORTHEAST.getOrdinal();
    int MATRIX_HDR_ALIGN_NORTHWEST = MatrixHeaderAlignment.NORTHWEST.getOrdinal();
    int MATRIX_HDR_ALIGN_SOUTHEAST = MatrixHeaderAlignment.SOUTHEAST.getOrdinal();
    int MATRIX_HDR_ALIGN_SOUTHWEST = MatrixHeaderAlignment.SOUTHWEST.getOrdinal();
    
    /**
     * The matrix header orientation constants.
     */
    int MATRIX_HDR_ORIENTATION_STD = MatrixHeaderOrientation.ANGLE_0.getOrdinal();
    /**
     * STD maps to ANGLE_0, and the other two orientation constants map to the ANGLE_90 and
     * ANGLE_270 entries.
     */
    int MATRIX_HDR_ORIENTATION_ANGLE_90 = MatrixHeaderOrientation.ANGLE_90.getOrdinal();
    int MATRIX_HDR_ORIENTATION_ANGLE_270 = MatrixHeaderOrientation.ANGLE_270.getOrdinal();
}
