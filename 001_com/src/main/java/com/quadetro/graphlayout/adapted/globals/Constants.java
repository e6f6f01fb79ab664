/*
 * Shared integer codes for where one cell lies relative to another or which side it is on, which
 * edges to select by direction, and which end of an edge is meant.
 */
package com.quadetro.graphlayout.adapted.globals;

/**
 * Constants used for cell alignment and direction of edges.
 */

public class Constants {	
	public static final int OVERLAP 	= 0;
	public static final int ABOVE 		= 1;
	/**
	 * TOP reuses ABOVE's value 1, and BOTTOM reuses BELOW's value 3, so one switch cannot hold
	 * separate case labels for either pair.
	 */
	public static final int TOP  		= 1;
	public static final int RIGHT 		= 2;
	public static final int BELOW 		= 3;
	public static final int BOTTOM 		= 3;
	public static final int LEFT 		= 4;
	
	public static final int INOUTGOING	= 0; // edgestype sorting
	public static final int OUTGOING 	= 1;
	public static final int INGOING  	= 2;
	
	public static final int SOURCE		= 0;
	public static final int TARGET		= 1;
}
