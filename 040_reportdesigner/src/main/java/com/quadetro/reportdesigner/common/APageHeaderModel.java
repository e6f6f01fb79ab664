package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;

import java.util.Locale;

import org.jdom.Element;

/**
 * The page header of a report or section: a text repeated on every page, stored as a "pageheader"
 * element holding a field.
 */
public class APageHeaderModel
{
	private AEditorPanelModel m_EditorPanelModel;

	public APageHeaderModel()
	{
	}

	protected AEditorPanelModel createEditorPanelModel()
	{
		return new AEditorPanelModel();
	}

	public AEditorPanelModel getEditorPanelModel()
	{
		if (m_EditorPanelModel == null)
		{
			m_EditorPanelModel = createEditorPanelModel();
		}
		return m_EditorPanelModel;
	}

	public Element toXmlElement(Locale locale) throws AReportException
	{
		return getEditorPanelModel().toXmlElement(locale, "pageheader");
	}

	public void fromXmlElement(AReportComponentModelFactoy factory, Element element, Locale locale, int rdVersion) throws AReportException
	{
		getEditorPanelModel().readFromElement(element, factory, locale, rdVersion);
	}
}
