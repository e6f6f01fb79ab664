package com.quadetro.aris.common.basedesigner.lanes;

import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;

/**
 * Interface to store the graphical appearance of a lane header control.
 */
public interface ILaneDrawPropertiesData
{
	/**
	 * Gets the header text of the lane.
	 * @return lane text which should display.
	 */
	String getHeaderText();

	/**
	 * Sets the text which should display in the lane header.
	 * @param headerText the headerText to set.
	 */
	void setHeaderText(final String headerText);

	/**
	 * Returns the font for the lane header control.
	 * @return header control font.
	 */
	AGraphicsFont getHeaderFont();

	/**
	 * Sets the font for the text of the header control. Cannot be null.
	 * @param headerFont the font to set.
	 */
	void setHeaderFont(final AGraphicsFont headerFont);

	/**
	 * Returns the background color of the header control.
	 * @return color of the header control.
	 */
	Color getHeaderBackgroundColor();

	/**
	 * Sets the background color of the header control. Cannot be null.
	 * @param headerBackgroundColor the headerBackgroundColor to set.
	 */
	void setHeaderBackgroundColor(final Color headerBackgroundColor);

	/**
	 * Returns the pen for the separator line between two lanes.
	 * @return pen for the separator line.
	 */
	AGraphicsPen getSeparatorPen();

	/**
	 * Set the pen for the separator line between lanes. Cannot be null.
	 */
	void setSeparatorPen(final AGraphicsPen separatorPen);
}
