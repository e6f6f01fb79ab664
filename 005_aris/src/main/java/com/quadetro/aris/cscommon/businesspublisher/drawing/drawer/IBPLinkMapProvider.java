/*
 * Declares a source of clickable rectangles mapped to link strings for a given scale factor.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.drawer;

import java.awt.Rectangle;
import java.util.Map;

public interface IBPLinkMapProvider
{
	Map<Rectangle, String> getLinkMap ( double dScale );
}
