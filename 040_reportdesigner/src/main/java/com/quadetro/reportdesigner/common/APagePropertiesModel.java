package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.util.Locale;

import org.jdom.Element;

/**
 * Page settings of a report or a section: the page attributes (format, orientation, margins,
 * header and footer distances, all in points) and the texts of the page header and page footer.
 * Stored as a "pageproperties" element with "pageattributes", "pageheader" and "pagefooter".
 */
public class APagePropertiesModel
{
	private AReportPageAttributes m_PageAttributes;
	private APageHeaderModel m_Header;
	private APageFooterModel m_Footer;

	public APagePropertiesModel()
	{
	}

	public AReportPageAttributes getPageAttributes()
	{
		return m_PageAttributes;
	}

	public void setPageAttributes(AReportPageAttributes pageAttributes)
	{
		m_PageAttributes = pageAttributes;
	}

	public APageHeaderModel getHeader()
	{
		return m_Header;
	}

	public void setHeader(APageHeaderModel header)
	{
		m_Header = header;
	}

	public APageFooterModel getFooter()
	{
		return m_Footer;
	}

	public void setFooter(APageFooterModel footer)
	{
		m_Footer = footer;
	}

	public Element toXmlElement(Locale locale) throws AReportException
	{
		Element e = new Element("pageproperties");
		if (m_PageAttributes != null)
		{
			e.addContent(pageAttributesToXml(m_PageAttributes));
		}
		if (m_Header != null)
		{
			e.addContent(m_Header.toXmlElement(locale));
		}
		if (m_Footer != null)
		{
			e.addContent(m_Footer.toXmlElement(locale));
		}
		return e;
	}

	public void fromXmlElement(AReportComponentModelFactoy factory, Element element, Locale locale, int rdVersion) throws AReportException
	{
		Element attributes = element.getChild("pageattributes");
		m_PageAttributes = attributes == null ? null : pageAttributesFromXml(attributes);
		Element header = element.getChild("pageheader");
		m_Header = null;
		if (header != null)
		{
			m_Header = factory.getReportDefinitionModel().createPageHeaderModel();
			m_Header.fromXmlElement(factory, header, locale, rdVersion);
		}
		Element footer = element.getChild("pagefooter");
		m_Footer = null;
		if (footer != null)
		{
			m_Footer = factory.getReportDefinitionModel().createPageFooterModel();
			m_Footer.fromXmlElement(factory, footer, locale, rdVersion);
		}
	}

	/**
	 * Writes page attributes (points) as the script generator reads them.
	 */
	public static Element pageAttributesToXml(AReportPageAttributes pa)
	{
		Element e = new Element("pageattributes");
		e.setAttribute("formatname", pa.getFormatName() == null ? "" : pa.getFormatName());
		e.setAttribute("width", String.valueOf(pa.getWidth()));
		e.setAttribute("height", String.valueOf(pa.getHeight()));
		e.setAttribute("orientation", pa.isPortrait() ? "1" : "0");
		e.setAttribute("distheader", String.valueOf(pa.getDistHeader()));
		e.setAttribute("distfooter", String.valueOf(pa.getDistFooter()));
		e.setAttribute("autoNumberToc", pa.isNumberingTOCAutomatically() ? "1" : "0");
		e.setAttribute("hasfirstpage", String.valueOf(pa.hasFirstPage()));
		e.setAttribute("firstpagevisible", String.valueOf(pa.isFistPageVisible()));
		Element border = new Element("border");
		border.setAttribute("left", String.valueOf(pa.getBorderLeft()));
		border.setAttribute("top", String.valueOf(pa.getBorderTop()));
		border.setAttribute("right", String.valueOf(pa.getBorderRight()));
		border.setAttribute("bottom", String.valueOf(pa.getBorderBottom()));
		e.addContent(border);
		return e;
	}

	public static AReportPageAttributes pageAttributesFromXml(Element e)
	{
		Element border = e.getChild("border");
		AReportPageAttributes pa = new AReportPageAttributes(e.getAttributeValue("formatname", ""), parse(e, "width", 595), parse(e, "height", 842),
				!"0".equals(e.getAttributeValue("orientation", "1")), parse(border, "left", 56), parse(border, "top", 56), parse(border, "right", 56),
				parse(border, "bottom", 56));
		pa.setDistHeaderFooter(parse(e, "distheader", 28), parse(e, "distfooter", 28));
		pa.setNumberTOCAutomatically("1".equals(e.getAttributeValue("autoNumberToc")));
		pa.setHasFirstPage("true".equals(e.getAttributeValue("hasfirstpage")));
		pa.setIsFistPageVisible("true".equals(e.getAttributeValue("firstpagevisible")));
		return pa;
	}

	private static double parse(Element e, String name, double def)
	{
		try
		{
			return e == null ? def : Double.parseDouble(e.getAttributeValue(name, String.valueOf(def)));
		}
		catch (NumberFormatException ex)
		{
			return def;
		}
	}
}
