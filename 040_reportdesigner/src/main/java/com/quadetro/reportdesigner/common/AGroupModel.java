package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.settings.APageAttributes;

import java.util.Locale;

import org.jdom.Element;

/**
 * The model of a group of a report: a name, the data the group works on (its queries) and up to
 * three parts: a header, a body repeated for each data object and a footer. It is stored as a
 * "group" element (attribute name) with "assigneddata", "header", "body" and "footer" children.
 */
public class AGroupModel implements IListElementModel, Cloneable
{
	protected String m_Name = "";
	protected IAssignedData m_assignedData;
	protected IGroupElementModel m_Header;
	protected IGroupElementModel m_Body;
	protected IGroupElementModel m_Footer;
	protected APageAttributes m_PageAttributes;
	protected AGroupModel m_Parent;
	protected AReportComponentModelFactoy m_Factory;

	public AGroupModel(AReportComponentModelFactoy modelFactory, APageAttributes pageAttributes)
	{
		this(null, modelFactory, pageAttributes);
	}

	public AGroupModel(AGroupModel parent, AReportComponentModelFactoy modelFactory, APageAttributes pageAttributes)
	{
		m_Parent = parent;
		m_Factory = modelFactory;
		m_PageAttributes = pageAttributes;
		createBody(modelFactory);
	}

	protected String getXmlElementName()
	{
		return "group";
	}

	public AGroupModel getParent()
	{
		return m_Parent;
	}

	public void setParent(AGroupModel parent)
	{
		m_Parent = parent;
	}

	public String getName()
	{
		return m_Name;
	}

	public void setName(String name)
	{
		m_Name = name;
	}

	public IAssignedData getAssignedData()
	{
		return m_assignedData;
	}

	public void setAssignedData(IAssignedData assignedData)
	{
		m_assignedData = assignedData;
	}

	public APageAttributes getPageAttributes()
	{
		return m_PageAttributes;
	}

	public void setPageAttributes(APageAttributes pageAttributes)
	{
		m_PageAttributes = pageAttributes;
	}

	public IGroupElementModel getHeader()
	{
		return m_Header;
	}

	public void setHeader(IGroupElementModel header)
	{
		m_Header = header;
	}

	public IGroupElementModel getBody()
	{
		return m_Body;
	}

	public void setBody(IGroupElementModel body)
	{
		m_Body = body;
	}

	public IGroupElementModel getFooter()
	{
		return m_Footer;
	}

	public void setFooter(IGroupElementModel footer)
	{
		m_Footer = footer;
	}

	public void createHeader(AReportComponentModelFactoy factory)
	{
		m_Header = factory.createEditorPanelModel();
	}

	public void createBody(AReportComponentModelFactoy factory)
	{
		m_Body = factory.createEditorPanelModel();
	}

	public void createFooter(AReportComponentModelFactoy factory)
	{
		m_Footer = factory.createEditorPanelModel();
	}

	/**
	 * A copy with its own name and a copy of the data; the parts are shared.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		AGroupModel copy = (AGroupModel) super.clone();
		if (m_assignedData != null)
		{
			try
			{
				Locale locale = m_Factory.getReportDefinitionModel().getLocale();
				Element e = new Element("assigneddata");
				m_assignedData.appendXmlContent(e, locale);
				copy.m_assignedData = m_Factory.getReportDefinitionModel().createAssignedDataModel().readFromElement(e, locale);
			}
			catch (AReportException e)
			{
				CloneNotSupportedException ex = new CloneNotSupportedException(e.getMessage());
				ex.initCause(e);
				throw ex;
			}
		}
		return copy;
	}

	// ------------------------------------------------------------------ XML

	/**
	 * Whether the group or a group around it contains a table of contents.
	 */
	public boolean containsTOC()
	{
		for (AGroupModel g = this; g != null; g = g.getParent())
		{
			try
			{
				if (containsElement(g.toXmlElement(Locale.ENGLISH), "tableofcontents"))
				{
					return true;
				}
			}
			catch (AReportException e)
			{
				return false;
			}
		}
		return false;
	}

	private static boolean containsElement(Element element, String name)
	{
		if (name.equals(element.getName()))
		{
			return true;
		}
		for (Object child : element.getChildren())
		{
			if (containsElement((Element) child, name))
			{
				return true;
			}
		}
		return false;
	}

	public Element toXmlElement(Locale xmlLocale) throws AReportException
	{
		Element groupElement = new Element(getXmlElementName());
		groupElement.setAttribute("name", m_Name == null ? "" : m_Name);
		addAssignedData(xmlLocale, groupElement);
		addHeaderToXML(xmlLocale, groupElement);
		addBodyToXml(xmlLocale, groupElement);
		addFooterToXml(xmlLocale, groupElement);
		return groupElement;
	}

	protected void addAssignedData(Locale xmlLocale, Element groupElement) throws AReportException
	{
		if (m_assignedData != null)
		{
			Element data = new Element("assigneddata");
			m_assignedData.appendXmlContent(data, xmlLocale);
			groupElement.addContent(data);
		}
	}

	protected void addHeaderToXML(Locale xmlLocale, Element groupElement) throws AReportException
	{
		if (m_Header != null)
		{
			groupElement.addContent(m_Header.toXmlElement(xmlLocale, "header"));
		}
	}

	protected void addBodyToXml(Locale xmlLocale, Element groupElement) throws AReportException
	{
		if (m_Body != null)
		{
			groupElement.addContent(m_Body.toXmlElement(xmlLocale, "body"));
		}
	}

	protected void addFooterToXml(Locale xmlLocale, Element groupElement) throws AReportException
	{
		if (m_Footer != null)
		{
			groupElement.addContent(m_Footer.toXmlElement(xmlLocale, "footer"));
		}
	}

	public void fromXmlElement(AReportComponentModelFactoy factory, Element groupElement, Locale xmlLocale, int rdVersion) throws AReportException
	{
		m_Name = groupElement.getAttributeValue("name", "");
		m_assignedData = createAssignedData(factory, groupElement.getChild("assigneddata"), xmlLocale);
		m_Header = createElement(factory, groupElement.getChild("header"), xmlLocale, rdVersion);
		m_Body = createElement(factory, groupElement.getChild("body"), xmlLocale, rdVersion);
		m_Footer = createElement(factory, groupElement.getChild("footer"), xmlLocale, rdVersion);
	}

	protected IAssignedData createAssignedData(AReportComponentModelFactoy factory, Element dataElement, Locale xmlLocale) throws AReportException
	{
		if (dataElement == null)
		{
			return null;
		}
		return factory.getReportDefinitionModel().createAssignedDataModel().readFromElement(dataElement, xmlLocale);
	}

	/**
	 * Reads a part: a single text becomes a text panel model, anything else (nested groups,
	 * several texts) a list.
	 */
	protected IGroupElementModel createElement(AReportComponentModelFactoy factory, Element partElement, Locale xmlLocale, int rdVersion)
			throws AReportException
	{
		if (partElement == null)
		{
			return null;
		}
		IGroupElementModel part;
		if (partElement.getChildren().size() == 1 && partElement.getChild("field") != null)
		{
			part = factory.createEditorPanelModel();
		}
		else
		{
			part = new AEditorPanelListModel(this);
		}
		part.readFromElement(partElement, factory, xmlLocale, rdVersion);
		return part;
	}
}
