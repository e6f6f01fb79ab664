package com.quadetro.reportdesigner.common;

import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jdom.Element;

/**
 * The model of a group part holding several elements: texts and nested groups, in order.
 */
public class AEditorPanelListModel implements IGroupElementModel
{
	private final List<IListElementModel> m_Elements = new ArrayList<IListElementModel>();
	private final AGroupModel m_Group;

	/**
	 * @param group the group the part belongs to (the parent of nested groups)
	 */
	public AEditorPanelListModel(AGroupModel group)
	{
		m_Group = group;
	}

	public List<IListElementModel> getElements()
	{
		return m_Elements;
	}

	public void add(IListElementModel element)
	{
		m_Elements.add(element);
	}

	public void add(int index, IListElementModel element)
	{
		m_Elements.add(index, element);
	}

	public void remove(IListElementModel element)
	{
		m_Elements.remove(element);
	}

	public int indexOf(IListElementModel element)
	{
		return m_Elements.indexOf(element);
	}

	public Element toXmlElement(Locale locale, String elementName) throws AReportException
	{
		Element part = new Element(elementName);
		for (IListElementModel element : m_Elements)
		{
			part.addContent(element.toXmlElement(locale));
		}
		return part;
	}

	public void readFromElement(Element element, AReportComponentModelFactoy factory, Locale locale, int rdVersion) throws AReportException
	{
		m_Elements.clear();
		for (Object child : element.getChildren())
		{
			IListElementModel model = factory.createListElementModel((Element) child, locale, rdVersion, m_Group, factory);
			if (model != null)
			{
				m_Elements.add(model);
			}
		}
	}

	public void updateDataFields(Component part, IAssignedData data, boolean body)
	{
		for (IListElementModel element : m_Elements)
		{
			if (element instanceof AEditorPanelModel)
			{
				((AEditorPanelModel) element).updateDataFields(part, data, body);
			}
		}
	}
}
