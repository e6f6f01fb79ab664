package com.quadetro.graphlayout.adapted.math;

/**
 * Helper functions for trigonometric calculations.
 */
public class Trigonometry {

	/**
	 * Given the length of an adjacent side and an angle, returns the length of the
	 * opposite side.
	 * <PRE>
	 *           ,
	 *          /|
	 *       c /x|
	 *        /  | b
	 *       /   | 
	 *      /    |
	 *     /-----+
	 *       a
	 *       
	 * tan(x) = b/a
	 * ==> b = a * tan(x)
	 * 
	 * </PRE>
	 * @param	adjacent	The length of the side next to the angle (e.g. a)
	 * @param	angle	The angle in degrees between both sides, e.g. x = 60 (degrees)
	 * @return
	 * 	The length of the side opposite (e.g. b)
	 */
	public static int calcDeltaOpposite(int adjacent, int angle) {
	
	    double angleRad = Math.toRadians(angle);
	    double tan = Math.tan(angleRad);
	
	    // The angle is in degrees: adjacent 10 and angle 60 give 10 * 1.732, which rounds to 17.
	    return (int) Math.round(adjacent * tan);
	}

}
