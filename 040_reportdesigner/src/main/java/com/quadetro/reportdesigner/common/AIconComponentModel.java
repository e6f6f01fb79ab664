package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AIconAndRawData;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Base64;
import java.util.Locale;

import org.jdom.Element;

/**
 * The model of an image in a report text: its file name and content, its size (pixels, one
 * pixel taken as one point) and, for an image at a fixed place on the page, its position in
 * millimetres. It is stored as an "image" element (name, widthMM, heightMM, sizepercent, left,
 * top, behindtext) carrying the file content, which the report definition moves into its image
 * list.
 */
public class AIconComponentModel implements IReportComponentModel
{
	private String m_Name;
	private AIconAndRawData m_IconAndRawData;
	private Dimension m_Size;
	private Point m_LocationMM;
	private boolean m_bKeepImageRatio = true;
	private boolean m_bUseFixedImageSize;
	private boolean m_bBehindText;

	public AIconComponentModel()
	{
	}

	public AIconComponentModel(String name, AIconAndRawData iconAndRawData)
	{
		m_Name = name;
		setIconAndRawData(iconAndRawData);
	}

	public String getComponentKey()
	{
		return "image";
	}

	public String getName()
	{
		return m_Name;
	}

	public void setName(String name)
	{
		m_Name = name;
	}

	public AIconAndRawData getIconAndRawData()
	{
		return m_IconAndRawData;
	}

	public void setIconAndRawData(AIconAndRawData iconAndRawData)
	{
		m_IconAndRawData = iconAndRawData;
		if (m_Size == null && iconAndRawData != null)
		{
			m_Size = new Dimension(iconAndRawData.getOriginalIconWidth(), iconAndRawData.getOriginalIconHeight());
		}
	}

	public Dimension getSize()
	{
		return m_Size == null ? new Dimension() : new Dimension(m_Size);
	}

	public void setSize(Dimension size)
	{
		m_Size = new Dimension(size);
	}

	/**
	 * The position on the page in millimetres, or null if the image flows with the text.
	 */
	public Point getLocationMM()
	{
		return m_LocationMM == null ? null : new Point(m_LocationMM);
	}

	public void setLocationMM(Point locationMM)
	{
		m_LocationMM = locationMM == null ? null : new Point(locationMM);
	}

	public boolean isKeepImageRatio()
	{
		return m_bKeepImageRatio;
	}

	public void setKeepImageRatio(boolean keepRatio)
	{
		m_bKeepImageRatio = keepRatio;
	}

	public boolean isUseFixedImageSize()
	{
		return m_bUseFixedImageSize;
	}

	public void setUseFixedImageSize(boolean fixedSize)
	{
		m_bUseFixedImageSize = fixedSize;
	}

	public boolean isBehindText()
	{
		return m_bBehindText;
	}

	public void setBehindText(boolean behindText)
	{
		m_bBehindText = behindText;
	}

	public void updateWithParentData(Component parent, IAssignedData parentData, boolean isDirty)
	{
		// an image does not depend on the data of the group
	}

	public Element toXmlElement(Locale locale) throws AReportException
	{
		Element e = new Element(getComponentKey());
		e.setAttribute("name", m_Name == null ? "" : m_Name);
		Dimension size = getSize();
		e.setAttribute("widthMM", String.valueOf(APageAttributes.ptsToMM(size.width)));
		e.setAttribute("heightMM", String.valueOf(APageAttributes.ptsToMM(size.height)));
		if (m_IconAndRawData != null && m_IconAndRawData.getOriginalIconWidth() > 0)
		{
			e.setAttribute("sizepercent", String.valueOf(Math.round(100f * size.width / m_IconAndRawData.getOriginalIconWidth())));
		}
		e.setAttribute("keepratio", String.valueOf(m_bKeepImageRatio));
		e.setAttribute("fixedsize", String.valueOf(m_bUseFixedImageSize));
		if (m_LocationMM != null)
		{
			e.setAttribute("left", String.valueOf(m_LocationMM.x));
			e.setAttribute("top", String.valueOf(m_LocationMM.y));
			e.setAttribute("behindtext", String.valueOf(m_bBehindText));
		}
		if (m_IconAndRawData != null && m_IconAndRawData.getRawData() != null)
		{
			e.addContent(new Element("data").setText(Base64.getEncoder().encodeToString(m_IconAndRawData.getRawData())));
		}
		return e;
	}

	public void fromXmlElement(AReportComponentModelFactoy factory, Element element, Locale locale, int rdVersion) throws AReportException
	{
		m_Name = element.getAttributeValue("name", "");
		m_Size = new Dimension((int) Math.round(APageAttributes.mmToPts(parse(element, "widthMM"))),
				(int) Math.round(APageAttributes.mmToPts(parse(element, "heightMM"))));
		m_bKeepImageRatio = !"false".equals(element.getAttributeValue("keepratio"));
		m_bUseFixedImageSize = "true".equals(element.getAttributeValue("fixedsize"));
		if (element.getAttributeValue("left") != null && element.getAttributeValue("top") != null)
		{
			m_LocationMM = new Point((int) parse(element, "left"), (int) parse(element, "top"));
			m_bBehindText = "true".equals(element.getAttributeValue("behindtext"));
		}
		Element embedded = element.getChild("data");
		byte[] data = embedded != null ? Base64.getMimeDecoder().decode(embedded.getTextTrim()) : factory.getReportDefinitionModel().getImageData(m_Name);
		if (data != null)
		{
			m_IconAndRawData = new AIconAndRawData(data, m_Size.width, m_Name.toLowerCase().endsWith(".emf"));
		}
	}

	private static double parse(Element element, String name)
	{
		try
		{
			return Double.parseDouble(element.getAttributeValue(name, "0"));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
