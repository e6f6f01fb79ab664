package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;

import java.awt.Component;
import java.awt.Container;
import java.util.Locale;

import org.jdom.Element;

/**
 * The model of a text panel: one text (a "field" element). As a part of a group it is written
 * inside the part's element.
 */
public class AEditorPanelModel implements IGroupElementModel, IListElementModel
{
	private ATextPaneDocument m_Document;

	public AEditorPanelModel()
	{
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

	public Element toXmlElement(Locale locale) throws AReportException
	{
		return getTextPaneDocument().toXmlElement(locale);
	}

	public Element toXmlElement(Locale locale, String elementName) throws AReportException
	{
		Element part = new Element(elementName);
		part.addContent(toXmlElement(locale));
		return part;
	}

	/**
	 * Reads a "field" element, or the first field of a part element.
	 */
	public void readFromElement(Element element, AReportComponentModelFactoy factory, Locale locale, int rdVersion) throws AReportException
	{
		Element field = "field".equals(element.getName()) ? element : element.getChild("field");
		if (field != null)
		{
			getTextPaneDocument().fromXmlElement(factory, field, locale, rdVersion);
		}
	}

	/**
	 * Updates the data fields of the text pane showing this model inside the part.
	 */
	public void updateDataFields(Component part, IAssignedData data, boolean body)
	{
		Component pane = findTextPane(part);
		if (pane != null)
		{
			getTextPaneDocument().updateDataFields(pane, data, body);
		}
	}

	private Component findTextPane(Component c)
	{
		if (c instanceof ITextPane && ((ITextPane) c).getDocument() == m_Document)
		{
			return c;
		}
		if (c instanceof Container)
		{
			for (Component child : ((Container) c).getComponents())
			{
				Component pane = findTextPane(child);
				if (pane != null)
				{
					return pane;
				}
			}
		}
		return null;
	}
}
