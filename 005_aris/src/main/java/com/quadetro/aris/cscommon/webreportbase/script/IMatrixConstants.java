package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderAlignment;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.MatrixHeaderOrientation;

/**
 * Constant definition for AttributeMatrix placeholder and methods in a report script.
 */
@Arishelp(toclocation= TOCLocation.CONSTANTS, alias="MatrixConstants")
public interface IMatrixConstants
{
	//*** matrix header alignment ***//

	/**
	 * north
	 */
	public static final int MATRIX_HDR_ALIGN_NORTH = MatrixHeaderAlignment.NORTH.getOrdinal();

	/**
	 * south
	 */
	public static final int MATRIX_HDR_ALIGN_SOUTH = MatrixHeaderAlignment.SOUTH.getOrdinal();

	/**
	 * east
	 */
	public static final int MATRIX_HDR_ALIGN_EAST = MatrixHeaderAlignment.EAST.getOrdinal();

	/**
	 * west
	 */
	public static final int MATRIX_HDR_ALIGN_WEST = MatrixHeaderAlignment.WEST.getOrdinal();

	/**
	 * center
	 */
	public static final int MATRIX_HDR_ALIGN_CENTER = MatrixHeaderAlignment.CENTER.getOrdinal();

	/**
	 * northeast
	 */
	public static final int MATRIX_HDR_ALIGN_NORTHEAST = MatrixHeaderAlignment.NORTHEAST.getOrdinal();

	/**
	 * north west.
	 */
	public static final int MATRIX_HDR_ALIGN_NORTHWEST = MatrixHeaderAlignment.NORTHWEST.getOrdinal();

	/**
	 * southeast.
	 */
	public static final int MATRIX_HDR_ALIGN_SOUTHEAST = MatrixHeaderAlignment.SOUTHEAST.getOrdinal();

	/**
	 * southwest.
	 */
	public static final int MATRIX_HDR_ALIGN_SOUTHWEST = MatrixHeaderAlignment.SOUTHWEST.getOrdinal();

	//*** matrix header orientation. ***//

	/**
	 * 0 degree.
	 */
	public static final int MATRIX_HDR_ORIENTATION_STD = MatrixHeaderOrientation.ANGLE_0.getOrdinal();

	/**
	 * 90 degree.
	 */
	public static final int MATRIX_HDR_ORIENTATION_ANGLE_90 = MatrixHeaderOrientation.ANGLE_90.getOrdinal();

	/**
	 * 270 degree.
	 */
	public static final int MATRIX_HDR_ORIENTATION_ANGLE_270 = MatrixHeaderOrientation.ANGLE_270.getOrdinal();

}
