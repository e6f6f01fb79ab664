/*
 * Holds one actual parameter value as a string and stores it as a "parameter" XML element or reads
 * it back from one; a null value is written as an empty "value" attribute.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata;

import org.jdom.Element;

public class AActualParameter implements Cloneable
{
	public String 			m_sParameterValue	= null;

	protected AActualParameter()
	{
		m_sParameterValue = "";
	}

	/**
	 * The name argument is not stored; only the value is kept.
	 */
	public	AActualParameter(String sName, String sParamValue)
	{
		m_sParameterValue = sParamValue;
	}

	protected Object clone() throws CloneNotSupportedException 
	{
		AActualParameter parameter = (AActualParameter) super.clone();
		parameter.m_sParameterValue = m_sParameterValue;
		return parameter;
	}

	Element writeToXML(Element parent)
	{
		Element result = new Element("parameter");
		result.setAttribute("value", m_sParameterValue != null ? m_sParameterValue : "");
		parent.addContent(result);
		return result;
	}

	public void readFromXML(Element el)
	{
		m_sParameterValue = el.getAttributeValue("value","");
	}
}
