/*
 * Holds the name, API name and type text of one API entry, read once from the attributes of a DOM
 * node at construction. The setters are private and only createElement calls them, so the values
 * are set only while the object is being built.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ABORuleseditorApiElement
{
	private String m_Name;
	private String m_ApiName;
	private String m_TypeNum;
	private static final String NAME = "Name";
	private static final String APINAME = "API";
	private static final String TYPE = "Type";

	/**
	 * @param apiElement
	 */
	public ABORuleseditorApiElement(Node apiElement)
	{
		createElement(apiElement);
	}

	/**
	 * @param apiElement
	 */
	private void createElement(Node apiElement)
	{
		NamedNodeMap attributList = apiElement.getAttributes();
		try
		{
			// Attributes are read in the order Name, API, Type. A missing attribute makes
			// getNamedItem return null, and the catch swallows the resulting NullPointerException,
			// so a node without API keeps its name while API name and type stay null. A node with
			// no attribute map leaves all three null.
			this.setName(attributList.getNamedItem(NAME).getNodeValue());
			this.setApiName(attributList.getNamedItem(APINAME).getNodeValue());
			this.setTypeNum(attributList.getNamedItem(TYPE).getNodeValue());
		}
		catch (NullPointerException e)
		{
		}
	}

	/**
	 * @return m_Name
	 */
	public String getName()
	{
		return m_Name;
	}

	/**
	 * @param name m_Name
	 */
	private void setName(String name)
	{
		this.m_Name = name;
	}

	/**
	 * @return m_ApiName
	 */
	public String getApiName()
	{
		return m_ApiName;
	}

	/**
	 * @param apiName m_ApiName
	 */
	private void setApiName(String apiName)
	{
		this.m_ApiName = apiName;
	}

	/**
	 * @return m_TypeNum
	 */
	public String getTypeNum()
	{
		return m_TypeNum;
	}

	/**
	 * @param typeNum m_TypeNum
	 */
	private void setTypeNum(String typeNum)
	{
		this.m_TypeNum = typeNum;
	}
}
