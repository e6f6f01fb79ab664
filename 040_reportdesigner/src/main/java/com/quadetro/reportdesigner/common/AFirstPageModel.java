package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.APageAttributes;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

import java.util.Locale;

import org.jdom.Element;

/**
 * The first (title) page of a report: a text and, optionally, a page format of its own. Stored
 * as a "firstpage" element with "pageattributes" and a field.
 */
public class AFirstPageModel
{
	private ATextPaneDocument m_Document;
	private APageAttributes m_PageAttributes;

	public AFirstPageModel()
	{
	}

	public AFirstPageModel(APageAttributes pageAttributes)
	{
		m_PageAttributes = pageAttributes;
	}

	protected ATextPaneDocument createTextPaneDocument()
	{
		return new ATextPaneDocument();
	}

	public ATextPaneDocument getTextPaneDocument()
	{
		if (m_Document == null)
		{
			m_Document = createTextPaneDocument();
		}
		return m_Document;
	}

	public void setTextPaneDocument(ATextPaneDocument document)
	{
		m_Document = document;
	}

	public APageAttributes getPageAttributes()
	{
		return m_PageAttributes;
	}

	public void setPageAttributes(APageAttributes pageAttributes)
	{
		m_PageAttributes = pageAttributes;
	}

	public Element toXmlElement(Locale locale) throws AReportException
	{
		Element e = new Element("firstpage");
		if (m_PageAttributes instanceof AReportPageAttributes)
		{
			e.addContent(APagePropertiesModel.pageAttributesToXml((AReportPageAttributes) m_PageAttributes));
		}
		e.addContent(getTextPaneDocument().toXmlElement(locale));
		return e;
	}

	public void fromXmlElement(AReportComponentModelFactoy factory, Element element, Locale locale, int rdVersion) throws AReportException
	{
		Element attributes = element.getChild("pageattributes");
		if (attributes != null)
		{
			m_PageAttributes = APagePropertiesModel.pageAttributesFromXml(attributes);
		}
		Element field = element.getChild("field");
		if (field != null)
		{
			getTextPaneDocument().fromXmlElement(factory, field, locale, rdVersion);
		}
	}
}
