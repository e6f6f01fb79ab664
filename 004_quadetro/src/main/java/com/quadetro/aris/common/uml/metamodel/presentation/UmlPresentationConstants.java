package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.awt.Dimension;

/**
 * Interface containing the constants for the default presentation configuration.
 * 
 */
public interface UmlPresentationConstants {
	/**
	 * default brush for filling, here filled with white color
	 */
	static final AGraphicsBrush DEFAULT_FILL_BRUSH = AGraphicsBrush.createBrush(ABrushType.SOLID, Color.white,
			Color.white);

	/**
	 * default for line widths in pixel, every graphic type has its own default line width
	 */
	static final int DEFAULT_LINE_WIDTH = 1;

	/**
	 * default for line color, graphics color will be black if not defined otherwise
	 */
	static final Color DEFAULT_LINECOLOR = Color.black;

	/**
	 * line color for objects in use by another user
	 */
	static final Color NORIGHTS_LINECOLOR = Color.gray;

	/**
	 * fill color for objects in use by another user
	 */
	static final Color NORIGHTS_FILLCOLOR = Color.white;

	/**
	 * line thickness for objects in use by another user
	 */
	static final int NORIGHTS_LINETHICKNESS = 1;

	/**
	 * maximum number of characters for Name properties
	 */
	static final int MAXTEXTLENGTH_NAME = 250;

	/**
	 * maximum number of characters for Body properties of comments (0 = "not limited" )
	 */
	static final int MAXTEXTLENGTH_COMMENTBODY = 0;

	/**
	 * maximum number of characters for Body properties of Constraints(0 = "not limited" )
	 */
	static final int MAXTEXTLENGTH_CONSTRAINTBODY = 0;

	/**
	 * maximum number of characters for TextGraphicElements (0 = "not limited" )
	 */
	static final int MAXTEXTLENGTH_TEXTGRAPHICELEMENT = 0;

	/**
	 * minimal node size (not symbol size), measured as well as the column-row width
	 */
	public static final Dimension DEFAULT_MIN_NODE_SIZE = new Dimension(10, 10);
}
