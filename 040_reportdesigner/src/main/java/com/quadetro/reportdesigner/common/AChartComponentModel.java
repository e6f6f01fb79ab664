package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Locale;

import org.jdom.Element;

/**
 * The model of a chart in a report text: its type and size. It is stored as a "chart" element
 * (type, widthMM, heightMM); subclasses add what the chart shows.
 */
public class AChartComponentModel implements IReportComponentModel
{
	/**
	 * The kinds of chart.
	 */
	public enum CHARTTYPE
	{
		BAR, LINE, PIE, RADAR
	}

	private CHARTTYPE m_chartType = CHARTTYPE.BAR;
	private Dimension m_size;

	/**
	 * @param width the width of the chart in pixels; the height is half of it
	 */
	public AChartComponentModel(int width)
	{
		int w = width > 0 ? width : 400;
		m_size = new Dimension(w, w / 2);
	}

	public String getComponentKey()
	{
		return "chart";
	}

	public CHARTTYPE getChartType()
	{
		return m_chartType;
	}

	public void setChartType(CHARTTYPE chartType)
	{
		m_chartType = chartType;
	}

	public Dimension getSize()
	{
		return new Dimension(m_size);
	}

	public void setSize(Dimension size)
	{
		m_size = new Dimension(size);
	}

	public void updateWithParentData(Component parent, IAssignedData parentData, boolean isDirty)
	{
		// the basic chart does not depend on the data of the group
	}

	public Element toXmlElement(Locale locale) throws AReportException
	{
		Element e = new Element(getComponentKey());
		e.setAttribute("type", m_chartType.name().toLowerCase());
		e.setAttribute("widthMM", String.valueOf(APageAttributes.ptsToMM(m_size.width)));
		e.setAttribute("heightMM", String.valueOf(APageAttributes.ptsToMM(m_size.height)));
		return e;
	}

	public void fromXmlElement(AReportComponentModelFactoy factory, Element element, Locale locale, int rdVersion) throws AReportException
	{
		try
		{
			m_chartType = CHARTTYPE.valueOf(element.getAttributeValue("type", "bar").toUpperCase());
			m_size = new Dimension((int) Math.round(APageAttributes.mmToPts(Double.parseDouble(element.getAttributeValue("widthMM", "140")))),
					(int) Math.round(APageAttributes.mmToPts(Double.parseDouble(element.getAttributeValue("heightMM", "70")))));
		}
		catch (IllegalArgumentException e)
		{
			throw new AReportException("Invalid chart element: " + e.getMessage(), e);
		}
	}
}
