package com.quadetro.reportdesigner.common.components;

import com.quadetro.reportdesigner.common.AChartComponentModel;
import com.quadetro.reportdesigner.common.AEditorPanelModel;
import com.quadetro.reportdesigner.common.AGroupModel;
import com.quadetro.reportdesigner.common.AIconComponentModel;
import com.quadetro.reportdesigner.common.AReportDefinitionModel;
import com.quadetro.reportdesigner.common.AServerIconComponentModel;
import com.quadetro.reportdesigner.common.ASectionModel;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.IListElementModel;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.common.AStaticTableModel;

import java.util.Arrays;
import java.util.Locale;

import org.jdom.Element;

/**
 * Creates the models of a report definition from their XML elements, and new empty ones.
 */
public class AReportComponentModelFactoy
{
	private final AReportDefinitionModel m_ReportDefinitionModel;

	public AReportComponentModelFactoy(AReportDefinitionModel reportDefinitionModel)
	{
		m_ReportDefinitionModel = reportDefinitionModel;
	}

	public AReportDefinitionModel getReportDefinitionModel()
	{
		return m_ReportDefinitionModel;
	}

	/**
	 * The names of the elements that are groups inside the parts of a group.
	 */
	public String[] getPossibleStructureChildElements()
	{
		return new String[] { "group", "section" };
	}

	/**
	 * Reads the model of a component of a text; null for an element that is no component.
	 */
	public IReportComponentModel createReportComponent(Element element, Locale locale, int rdVersion) throws AReportException
	{
		if (element == null)
		{
			return null;
		}
		IReportComponentModel model;
		String name = element.getName();
		if ("image".equals(name))
		{
			model = new AIconComponentModel();
		}
		else if ("serverimage".equals(name))
		{
			model = new AServerIconComponentModel();
		}
		else if ("chart".equals(name))
		{
			model = createChartComponentModel(0);
		}
		else if ("statictable".equals(name))
		{
			model = new AStaticTableModel();
		}
		else if ("datafield".equals(name))
		{
			model = m_ReportDefinitionModel.createDataField().getModel();
		}
		else if ("textfield".equals(name))
		{
			model = new ATextFieldModel(element.getAttributeValue("textfieldname"));
		}
		else
		{
			return null;
		}
		model.fromXmlElement(this, element, locale, rdVersion);
		return model;
	}

	/**
	 * Reads an element of a group part: a text ("field") or a nested group.
	 */
	public IListElementModel createListElementModel(Element element, Locale locale, int rdVersion, AGroupModel groupModel, AReportComponentModelFactoy modelFactoy)
			throws AReportException
	{
		String name = element.getName();
		if ("field".equals(name))
		{
			AEditorPanelModel model = createEditorPanelModel();
			model.readFromElement(element, modelFactoy, locale, rdVersion);
			return model;
		}
		if (!Arrays.asList(getPossibleStructureChildElements()).contains(name))
		{
			return null;
		}
		AGroupModel model = "section".equals(name) ? m_ReportDefinitionModel.createSectionModel(modelFactoy)
				: m_ReportDefinitionModel.createGroupModel(modelFactoy);
		model.setParent(groupModel);
		if (groupModel != null)
		{
			model.setPageAttributes(groupModel.getPageAttributes());
		}
		model.fromXmlElement(modelFactoy, element, locale, rdVersion);
		return model;
	}

	public AEditorPanelModel createEditorPanelModel()
	{
		return new AEditorPanelModel();
	}

	public ATextPaneDocument createTextPaneDocument()
	{
		return new ATextPaneDocument();
	}

	public AChartComponentModel createChartComponentModel(int width)
	{
		return m_ReportDefinitionModel.createChartComponentModel(width);
	}

	/**
	 * A new section model with the page attributes of the report.
	 */
	public ASectionModel createSectionModel()
	{
		return m_ReportDefinitionModel.createSectionModel(this);
	}
}
