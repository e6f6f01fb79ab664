package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.util.Locale;

import org.jdom.Element;

/**
 * The model of a section: a group that starts on a new page and may have its own page format,
 * page header and page footer. It is stored as a "section" element, with "pageproperties" if it
 * has its own page settings.
 */
public class ASectionModel extends AGroupModel
{
	private APagePropertiesModel m_PageProperties;

	public ASectionModel(APageAttributes pageAttributes, AReportComponentModelFactoy modelFactory)
	{
		super(modelFactory, pageAttributes);
	}

	/**
	 * A new section taking the name and data of another one (or an empty one if origin is null).
	 */
	public ASectionModel(ASectionModel origin, APageAttributes pageAttributes, AReportComponentModelFactoy modelFactory)
	{
		super(origin == null ? null : origin.getParent(), modelFactory, pageAttributes);
		if (origin != null)
		{
			m_Name = origin.getName();
			m_assignedData = origin.getAssignedData();
		}
	}

	@Override
	protected String getXmlElementName()
	{
		return "section";
	}

	public APagePropertiesModel getPageProperties()
	{
		return m_PageProperties;
	}

	public void setPageProperties(APagePropertiesModel pageProperties)
	{
		m_PageProperties = pageProperties;
	}

	@Override
	public Element toXmlElement(Locale xmlLocale) throws AReportException
	{
		Element e = super.toXmlElement(xmlLocale);
		if (m_PageProperties != null)
		{
			e.addContent(0, m_PageProperties.toXmlElement(xmlLocale));
		}
		return e;
	}

	@Override
	public void fromXmlElement(AReportComponentModelFactoy factory, Element groupElement, Locale xmlLocale, int rdVersion) throws AReportException
	{
		super.fromXmlElement(factory, groupElement, xmlLocale, rdVersion);
		Element props = groupElement.getChild("pageproperties");
		if (props != null)
		{
			m_PageProperties = new APagePropertiesModel();
			m_PageProperties.fromXmlElement(factory, props, xmlLocale, rdVersion);
			if (m_PageProperties.getPageAttributes() != null)
			{
				setPageAttributes(m_PageProperties.getPageAttributes());
			}
		}
	}
}
