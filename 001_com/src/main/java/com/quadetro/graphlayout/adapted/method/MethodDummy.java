package com.quadetro.graphlayout.adapted.method;

/**
 * Defines symbol/edge-types, colors and directions of nodes.
 */
public class MethodDummy {
	
	//--------------------------------------
	// public constants

	/** edge types */
	public static final int NONE = -1;
	// node types (primary)
	public static final int EVT = 0;
	/**
	 * Primary and secondary type constants share the values 0 to 3, so a value has meaning only
	 * together with the parameter it is passed in.
	 */
	public static final int FCT = 1;
	public static final int OPR = 2;
	public static final int SAT = 3;
	// node types (secondary)
	public static final int ORG = 0;
	public static final int CLT = 1;
	public static final int USY = 2;
	public static final int KNC = 3;
	// node directions
	public static final int N = 0;  // north
	/**
	 * Directions run clockwise from north, one eighth turn per step.
	 */
	public static final int NE = 1; // north-east
	public static final int E = 2;  // east
	public static final int SE = 3; // south-east
	public static final int S = 4;  // south
	public static final int SW = 5; // south-west
	public static final int W = 6;  // west
	public static final int NW = 7; // north-west
	
	// layout constants (primary)
	public static final float PCHARGE = 4.f;
	// layout constants (secondary)
	public static final float SCHARGE = 4.f;
	public static final float SCONST = 0.175f;
	public static final float SOFFSET = 7.f;
	public static final float SSCONST = 0.075f;
	public static final float SSOFFSET = 2.f;
	public static final float SSSCONST = 0.5f;
	
	//--------------------------------------
	// public methods

	/**
	 * find out the color of a node based on primary and secondary type
	 * @param pType the primary type
	 * @param sType the secondary type
	 * @return the color
	 */
	public static int color(int pType, int sType) {
		// Only SAT nodes take their color from the secondary type; all others ignore sType.
		switch (pType) {
		case EVT:
			return 5;
		case FCT:
			return 3;
		case OPR:
			return 4;
		case SAT:
			return subcolor(sType);
		}
		return 7; // should not happen
	}
	
	/**
	 * subtype of color (used to determine the color of a node)
	 * @param sType the secondary type
	 * @return the color
	 */
	private static int subcolor(int sType) {
		switch (sType) {
		case ORG:
			return 8;
		case CLT:
			return 6;
		case USY:
			return 2;
		case KNC:
			return 1;
		}
		return 7; // should not happen
	}
	
	/**
	 * check if a node type is primary
	 * @param pType the primary type of the node
	 * @param sType the secondary type of the node (unusable at the moment)
	 * @return true, if primary
	 */
	public static boolean isPrimary(int pType, int sType) {
		// Only EVT, FCT and OPR count as primary. SAT (3) and negative values do not, and sType is
		// never read.
		if (pType < 0 || pType > 2) return false;
		return true;
	}
	
	/**
	 * determine the direction of a secondary node (relative to the primary node)
	 * @param pType the primary type
	 * @param sType the secondary type
	 * @return the direction
	 */
	public static int getDirection(int pType, int sType) {
		// Every non-SAT node is placed south. An unknown secondary type of a SAT node falls back
		// to north-east.
		if (pType != SAT) return S;
		switch (sType) {
		case ORG:
			return E;
		case CLT:
			return SE;
		case USY:
			return NW;
		case KNC:
			return W;
		}
		return NE;
	}

}
