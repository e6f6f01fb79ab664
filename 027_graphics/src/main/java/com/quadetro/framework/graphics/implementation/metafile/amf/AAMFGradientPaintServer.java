/*
 * Converts a linear gradient between an XML element and a gradient brush, in both directions.
 * parseGradient reads percentage coordinates, an id and the 0% and 100% stop colours into
 * m_brushOfObject, and saveToXmlElement writes the brush back out in the same attribute and stop
 * layout. The constructors take an element to parse, an id alone, or a ready brush.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import com.quadetro.framework.graphics.implementation.AGradientDirection;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Color;

public class AAMFGradientPaintServer extends AAMFPaintServer {

	private static final String OFFSET = "offset";
	private static final String STOP = "stop";
	private static final String STYLE = "style";
	private static final String STOPCOLOR = "stop-color:";
	
	public AAMFGradientPaintServer(AXMLElement xml) {
		super(null, true, true, true);
		parseGradient(xml);
		m_indirect = false;
	}
	
	/**
	 * Keeps only the id and builds no brush; m_indirect marks the object as holding just that id.
	 */
	public AAMFGradientPaintServer(String id, boolean forFilling, boolean forStroking)
	{
		super(null, true, forFilling, forStroking);
		m_id = id;
		m_indirect = true;
	}
	
	public AAMFGradientPaintServer(AGraphicsBrush usableBrush, boolean forFilling, boolean forStroking)
	{
		super(usableBrush, true, forFilling, forStroking);
		m_indirect = false;
	}
	
	public AGraphicsBrush getBrush()
	{
		return super.getBrush();
	}
	
	/**
	 * Drops the last character and parses the rest as an integer over 100, so "50%" gives 0.5,
	 * while a fraction such as "12.5%" makes parseInt throw NumberFormatException.
	 */
	private float getPercentValue(AXMLElement elm, String attr)
	{
		String string = elm.getAttribute(attr);
		int endIndex = string.length()-1;
		return Integer.parseInt(string.substring(0, endIndex))/(float)100;
	}
	
	/**
	 * Cuts the text after "stop-color:" up to the next semicolon and decodes it as a colour, so
	 * "stop-color: #ff0000;" gives red; any exception while cutting or decoding prints the trace
	 * and yields black.
	 */
	private java.awt.Color getColor(AXMLElement elm)
	{
		String style = elm.getAttribute(STYLE);
		try
		{
			style = style.substring(style.indexOf(STOPCOLOR)+STOPCOLOR.length()).trim();
			style = style.substring(0, style.indexOf(";"));
			return Color.decode(style);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			return Color.black;
		}
	}
	
	protected void parseGradient(AXMLElement node)
	{
		final float x1 = getPercentValue(node, "x1");
		final float x2 = getPercentValue(node, "x2");
		final float y1 = getPercentValue(node, "y1");
		final float y2 = getPercentValue(node, "y2");
		m_id = node.getAttribute("id");
		
		Color startColor = null;
		Color endColor = null;
		AXMLElement[] stopElements = node.getChildElements();
		// Only stops whose offset is exactly "0%" or "100%" count, and other offsets are ignored;
		// a later duplicate overwrites an earlier one, and a missing stop passes that colour as
		// null to the brush factory.
		for (AXMLElement stopElement : stopElements) {
			if(stopElement.getNodeName().equalsIgnoreCase(STOP))
			{
				if(stopElement.getAttribute(OFFSET).equalsIgnoreCase("0%"))
					startColor = getColor(stopElement);
				if(stopElement.getAttribute(OFFSET).equalsIgnoreCase("100%"))
					endColor = getColor(stopElement);
			}
		}
		
		m_brushOfObject = AGraphicsBrush.createGradientBrush(startColor, endColor, x1, y1, x2, y2);
	}

	public AXMLElement saveToXmlElement(AXMLElement xml) {
		if (xml == null) return null;
		AGradientDirection gInfo = AGradientDirection.getGradientInfo(m_brushOfObject.getBrushType());
		// Coordinates are written back as rounded whole percentages, so 0.333 becomes "33%".
		int x1 = (int)Math.round(gInfo.getX1()*100);
		int y1 = (int)Math.round(gInfo.getY1()*100);
		int x2 = (int)Math.round(gInfo.getX2()*100);
		int y2 = (int)Math.round(gInfo.getY2()*100);
		xml.setAttribute("x1", x1+"%");
		xml.setAttribute("y1", y1+"%");
		xml.setAttribute("x2", x2+"%");
		xml.setAttribute("y2", y2+"%");
		xml.setAttribute("id", getID());
		
		AXMLElement start = xml.getDocument().createElement(STOP);
		AXMLElement end = xml.getDocument().createElement(STOP);
		start.setAttribute(OFFSET, "0%");
		end.setAttribute(OFFSET, "100%");
		// getRGB is ARGB, so masking with 0xffffff drops the alpha byte; opaque red 0xffff0000 becomes
		// "#ff0000".
		start.setAttribute(STYLE, STOPCOLOR+" #"+String.format("%06x", m_brushOfObject.getColor().getRGB() & 0xffffff)+";");
		end.setAttribute(STYLE, STOPCOLOR+" #"+String.format("%06x", m_brushOfObject.getColor2().getRGB() & 0xffffff)+";");
		
		xml.appendChild(start);
		xml.appendChild(end);
		
		return xml;
	}
        	
	
}
