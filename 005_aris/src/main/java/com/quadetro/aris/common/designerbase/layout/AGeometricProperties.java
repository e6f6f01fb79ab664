/*
 * Four geometric properties of a node, each of which isGeoLocked can check separately.
 */
package com.quadetro.aris.common.designerbase.layout;

public enum AGeometricProperties
{
	X_COORDINATE,
	Y_COORDINATE,
	HEIGHT,
	WIDTH
	}
