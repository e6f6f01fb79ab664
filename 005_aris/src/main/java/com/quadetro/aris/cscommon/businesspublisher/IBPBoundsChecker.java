package com.quadetro.aris.cscommon.businesspublisher;

import java.awt.Rectangle;

/**
 * 
 *         Interface to check the bounds of an exportable object
 */
public interface IBPBoundsChecker
{
	/**
	 * Receives an object's bounds and returns the rectangle the caller should use.
	 */
	Rectangle checkBounds(Rectangle boundsOfObject);
}
