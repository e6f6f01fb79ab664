/*
 * Shared constants for line calculation: codes for the four sides of a node, and array indices for
 * x and y in int pairs. Also holds small helpers to fill such arrays and to rotate a vector back
 * from a side's frame.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation;

import java.awt.Point;

class LineCalculationDefines
{
	static final int TOP    = 0;
	static final int RIGHT  = 1;
	static final int BOTTOM = 2;
	static final int LEFT   = 3;
	
	static final int PX     = 0;
	static final int PY     = 1;
	
	/**
	 * Rotates (x,y) by a multiple of 90 degrees chosen by the side: TOP leaves it unchanged and
	 * BOTTOM negates both parts. Example: RIGHT turns (3,1) into (-1,3). Any other side value
	 * yields (0,0).
	 */
	static final Point getBackRotatePoint(int side, int x, int y)
	{
		int resultX = 0;
		int resultY = 0;
		
		switch (side)
		{
		case TOP:
			resultX = x;
			resultY = y;
			
			break;

		case RIGHT:
			resultX = -y;
			resultY = x;
			
			break;

		case BOTTOM:
			resultX = -x;
			resultY = -y;
			
			break;

		case LEFT:
			resultX = y;
			resultY = -x;
			
			break;
		}
		
		return new Point(resultX, resultY);
	}
	
	/**
	 * The array must have at least four entries.
	 */
	static final void setArray(int[] a, int x0, int x1, int x2, int x3)
	{
		a[0] = x0;
		a[1] = x1;
		a[2] = x2;
		a[3] = x3;
	}
	
	/**
	 * The array must have at least two entries, indexed by PX and PY.
	 */
	static final void setPoint(int[] a, int x, int y)
	{
		a[PX] = x;
		a[PY] = y;
	}
}
