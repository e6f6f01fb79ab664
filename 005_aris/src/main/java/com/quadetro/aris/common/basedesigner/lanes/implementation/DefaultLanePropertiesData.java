package com.quadetro.aris.common.basedesigner.lanes.implementation;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;

/**
 * Implementation to store the graphical appearance of a lane header control.
 */
public class DefaultLanePropertiesData implements ILanePropertiesData
{
	/** int m_headerStart */
	private int m_headerStart;
	/** int m_headerSize */
	private int m_headerSize;
	/** String m_headerText */
	private String m_headerText;
	/** AGraphicsFont m_headerFont */
	private AGraphicsFont m_headerFont;
	/** Color m_headerBackgroundColor */
	private Color m_headerBackgroundColor;
	/** AGraphicsPen m_separatorPen */
	private AGraphicsPen m_separatorPen;
	/** boolean m_isSelected */
	private boolean m_isSelected;

	/**
	 * Default constructor, which sets the header start to 0 and headerSize to {@link LaneDefaultValues#LANEHEADER_CONTROL_SIZE}.
	 */
	public DefaultLanePropertiesData()
	{
		// By default the header starts at 0 with the standard control size and empty text, and the
		// lane is not selected.
		this(0,
		     LaneDefaultValues.LANEHEADER_CONTROL_SIZE,
		     LaneDefaultValues.EMPTY_STRING,
		     LaneDefaultValues.LANE_HEADER_FONT,
		     LaneDefaultValues.LANE_HEADER_BG_COLOR,
		     LaneDefaultValues.LANE_SEPARATOR_PEN,
		     false);
	}

	/**
	 * Constructor to create a lane drawing properties with default values of the lane or row. Header size is only the size
	 * of the header with respect to that the orientation of the panel is horizontal. The end of the header is specified
	 * by the sum of {@link ILaneSizeData#getHeaderStart()} and {@link ILaneSizeData#getHeaderSize()}. If the
	 * orientation changes, the painting of the lane has to use the other rectangle values.
	 * @param headerStart the start of the displayed header.
	 * @param headerSize the height of the displayed header.
	 * @param headerText the text of the header.
	 * @param headerFont the font of the header.
	 * @param headerBackgroundColor the color of the header background.
	 * @param separatorPen the pen of the lane separator line.
	 * @param isSelected if the lane should be selected as default.
	 */
	public DefaultLanePropertiesData(final int headerStart,
	                                 final int headerSize,
	                                 final String headerText,
	                                 final AGraphicsFont headerFont,
	                                 final Color headerBackgroundColor,
	                                 final AGraphicsPen separatorPen,
	                                 final boolean isSelected)
	{
		// Values go through the setters so the non-null assertions also apply during construction;
		// the selection flag needs no check and is assigned directly. The setters are final, so no
		// subclass override runs during construction.
		setHeaderStart(headerStart);
		setHeaderSize(headerSize);
		setHeaderText(headerText);
		setHeaderFont(headerFont);
		setHeaderBackgroundColor(headerBackgroundColor);
		setSeparatorPen(separatorPen);
		m_isSelected = isSelected;
	}

	/** @see ILaneSizeData#getHeaderStart */
	public final int getHeaderStart()
	{
		return m_headerStart;
	}

	/** @see ILaneSizeData#setHeaderStart */
	public final void setHeaderStart(final int headerStart)
	{
		m_headerStart = headerStart;
	}

	/** @see ILaneSizeData#getHeaderSize */
	public final int getHeaderSize()
	{
		return m_headerSize;
	}

	/** @see ILaneSizeData#setHeaderSize */
	public final void setHeaderSize(final int headerSize)
	{
		// No range check: zero or negative sizes are stored as given and flow straight into the
		// fill and text-width calculations of the drawer.
		m_headerSize = headerSize;
	}

	/** @see ILaneDrawPropertiesData#getHeaderText */
	public final String getHeaderText()
	{
		return m_headerText;
	}

	/** @see ILaneDrawPropertiesData#setHeaderText */
	public final void setHeaderText(final String headerText)
	{
		// The drawer passes this text to the width fitting and drawString without a null check.
		ADebug.Assert(headerText != null, "Parameter \"headerText\" darf nicht null sein!");
		m_headerText = headerText;
	}

	/** @see ILaneDrawPropertiesData#getHeaderFont */
	public final AGraphicsFont getHeaderFont()
	{
		return m_headerFont;
	}

	/** @see ILaneDrawPropertiesData#setHeaderFont */
	public final void setHeaderFont(final AGraphicsFont headerFont)
	{
		// The drawer reads the color and font from this object directly, so a null font would fail
		// when the header text is drawn.
		ADebug.Assert(headerFont != null, "Parameter \"headerFont\" darf nicht null sein!");
		m_headerFont = headerFont;
	}

	/** @see ILaneDrawPropertiesData#getHeaderBackgroundColor */
	public final Color getHeaderBackgroundColor()
	{
		return m_headerBackgroundColor;
	}

	/** @see ILaneDrawPropertiesData#setHeaderBackgroundColor */
	public final void setHeaderBackgroundColor(final Color headerBackgroundColor)
	{
		// This color is used for the header fill whenever the lane is not selected.
		ADebug.Assert(headerBackgroundColor != null, "Parameter \"headerBackgroundColor\" darf nicht null sein!");
		m_headerBackgroundColor = headerBackgroundColor;
	}

	/** @see ILaneDrawPropertiesData#getSeparatorPen */
	public final AGraphicsPen getSeparatorPen()
	{
		return m_separatorPen;
	}

	/** @see ILaneDrawPropertiesData#setSeparatorPen */
	public final void setSeparatorPen(final AGraphicsPen separatorPen)
	{
		ADebug.Assert(separatorPen != null, "Parameter \"separatorPen\" darf nicht null sein!");
		m_separatorPen = separatorPen;
	}

	/** @see ILanePropertiesData#isSelected */
	public final boolean isSelected()
	{
		return m_isSelected;
	}

	/** @see ILanePropertiesData#setSelected */
	public final void setSelected(final boolean isSelected)
	{
		m_isSelected = isSelected;
	}
}
