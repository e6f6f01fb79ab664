/*
 * Stores the display properties of one lane header: text, font, size, background colour and
 * separator pen. The one-argument constructor takes every value from LaneDefaultValues and passes
 * them to the full constructor. The full constructor sends every value except the size through the
 * asserting setters. The header size is set only at construction; no setter exists for it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.util.EventObject;

/**
 * Default Implementierung eines ILanePropertyHandler
 */
public class DefaultLanePropertyHandler implements ILanePropertyHandler {
	
	private final ILane m_lane;
	private String m_headerText;
	private AGraphicsFont m_headerFont;
	/**
	 * Fixed after construction; unlike the other properties it has no setter and no assertion
	 * check.
	 */
	private int m_headerSize;
	private Color m_headerBackgroundColor;
	private AGraphicsPen m_separatorPen;
	
	/**
	 * Erzeugt ein neues Handlerobjekt mit vordefinierten Werten
	 * 
	 * @param lane die zugeh√∂rige SwimLane
	 */
	public DefaultLanePropertyHandler(ILane lane) {
		// Delegates with defaults from LaneDefaultValues, so the non-null assertions in the full
		// constructor apply to these defaults too.
		this(lane, LaneDefaultValues.EMPTY_STRING,
				LaneDefaultValues.LANE_HEADER_FONT,
				LaneDefaultValues.LANEHEADER_CONTROL_SIZE,
				LaneDefaultValues.LANE_HEADER_BG_COLOR,
				LaneDefaultValues.LANE_SEPARATOR_PEN);
	}
	
	/**
	 * Erzeugt ein neues Handlerobjekt mit √ºbergebenen Werten
	 * 
	 * @param lane die zugeh√∂rige SwimLane
	 * @param headerText Text des Headers 
	 * @param headerFont Headerfont
	 * @param headerSize H√∂he des Header
	 * @param headerBgColor Hintergrundfarbe des Headers
	 * @param separatorPen Stil des Trenners
	 */
	public DefaultLanePropertyHandler(ILane lane, String headerText, AGraphicsFont headerFont, int headerSize, Color headerBgColor, AGraphicsPen separatorPen) {
		ADebug.Assert(lane != null, "Parameter \"lane\" darf nicht null sein!");
		
		m_lane = lane;
		m_headerSize = headerSize;
		
		// Routing the values through the setters applies the same non-null assertions that later
		// updates use, so construction and changes share one check.
		setHeaderText(headerText);
		setHeaderFont(headerFont);
		setHeaderBackgroundColor(headerBgColor);
		setSeparatorPen(separatorPen);
	}
	
	/**
	 * Opening a lane's properties does nothing in this default; the event is ignored.
	 */
	public void open(EventObject eventObject) {
	}
	
	/**
	 * Header text, font and background colour read from a lane's property handler feed the lane
	 * layer handler's header drawing and the tool tip text.
	 */
	public String getHeaderText() {
		return m_headerText;
	}
	
	public void setHeaderText(String headerText) {
		ADebug.Assert(headerText != null, "Parameter \"headerText\" darf nicht null sein!");
		m_headerText = headerText;
	}
	
	public AGraphicsFont getHeaderFont() {
		return m_headerFont;
	}
	
	public void setHeaderFont(AGraphicsFont headerFont) {
		ADebug.Assert(headerFont != null, "Parameter \"headerFont\" darf nicht null sein!");
		m_headerFont = headerFont;
	}
	
	public int getHeaderSize() {
		return m_headerSize;
	}
	
	public Color getHeaderBackgroundColor() {
		return m_headerBackgroundColor;
	}
	
	public void setHeaderBackgroundColor(Color headerBackgroundColor) {
		ADebug.Assert(headerBackgroundColor != null, "Parameter \"headerBackgroundColor\" darf nicht null sein!");
		m_headerBackgroundColor = headerBackgroundColor;
	}
	
	public AGraphicsPen getSeparatorPen() {
		return m_separatorPen;
	}
	
	public void setSeparatorPen(AGraphicsPen separatorPen) {
		ADebug.Assert(separatorPen != null, "Parameter \"separatorPen\" darf nicht null sein!");
		m_separatorPen = separatorPen;
	}
	
	/**
	 * Gibt die Lane zur√ºck
	 * 
	 * @return Lane
	 */
	protected final ILane getLane() {
		return m_lane;
	}
}
