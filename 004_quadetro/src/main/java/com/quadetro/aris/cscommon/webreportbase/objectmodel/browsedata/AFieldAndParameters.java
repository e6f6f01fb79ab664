/*
 * Links assigned data elements into a chain in which each level may hold a sub-query for the next
 * step, so technical names "A" then "B" read as "A.B". Naming, return type, model initialisation
 * and XML handling all recurse down the chain, and the deepest level supplies the return type. In
 * XML each level is a "data" element nested inside its parent level, and the iteration flag is
 * kept on the enclosing element.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;

import org.jdom.Element;

public class AFieldAndParameters 
{
	AAssignedDataElement m_data = null;
	AFieldAndParameters m_subQuery = null; 
	private boolean m_bIsUsingIteration = false;
	
	public AFieldAndParameters()
	{
		m_data = null;
		m_subQuery = null;
	}

	/**
	 * Makes a deep copy: the data element is cloned and the sub-query chain is copied recursively.
	 * The source must have non-null data.
	 */
	AFieldAndParameters(AFieldAndParameters										aFieldAndParameters)
	{
		try
		{
			m_data = (AAssignedDataElement)aFieldAndParameters.m_data.clone();
		}
		// AAssignedDataElement is Cloneable, so this cannot occur
		catch (CloneNotSupportedException ex) {}
		if (aFieldAndParameters.m_subQuery == null)
		{
			m_subQuery = null;
		}
		else
		{
			m_subQuery = new AFieldAndParameters(aFieldAndParameters.m_subQuery);
		}
		m_bIsUsingIteration = aFieldAndParameters.m_bIsUsingIteration;
	}

	public AFieldAndParameters	(AObjectModelDefinition omDef, String interfaceNameForField, String fieldname)
	{
		m_subQuery = null;
		m_data = new AAssignedDataElement(omDef, interfaceNameForField, fieldname);
	}
	
	public AFieldAndParameters	(String interfaceNameForField, AMethodDefinition[] methodDefArray)
	{
		m_subQuery = null;
		m_data = new AAssignedDataElement(interfaceNameForField, methodDefArray);
	}
	
	
    public AAssignedDataElement getAssignedDataElement() {
        return m_data;
    }

    public void initOM(AObjectModelDefinition omDef)
	{
		if (m_data != null)
		{
			m_data.initOM(omDef);
		}
		if (m_subQuery != null)
		{
			m_subQuery.initOM(omDef);
		}
	}
	
	public String getTechnicalName()
	{
		if (m_data == null)
		{
			return "";
		}
		if (m_subQuery != null)
		{
			return m_data.m_sFieldname + "." + m_subQuery.getTechnicalName();
		}
		else
		{
			return m_data.m_sFieldname;
		}
	}

	public String getName()
	{
		if (m_data == null)
		{
			return "";
		}
		if (m_subQuery != null)
		{
			return m_data.getReadableName() + "." + m_subQuery.getName();
		}
		else
		{
			return m_data.getReadableName();
		}		
	}

	public boolean isQuery()
	{
		return m_data.m_methodDef instanceof AVirtualMethodDefinition;
	}
	
	/**
	 * Copies the query ID from a virtual definition, so later initOM and writeToXML use the query
	 * instead of the field name.
	 */
	public void initRefQueryID()
	{
		if (m_data.m_methodDef instanceof AVirtualMethodDefinition)
		{
			m_data.m_sRefQueryID = ((AVirtualMethodDefinition)m_data.m_methodDef).getQueryID();
		}
	}
	
	public String getRefQueryID()
	{		
		return m_data.m_sRefQueryID;
	}

	public String	getParentInterface()
	{
		return m_data.m_sInterfaceForFieldName;
	}
	
	public AOMType getReturnType()
	{
		if (m_data == null)
		{
			return null;
		}
		if (m_subQuery != null)
		{
			return m_subQuery.getReturnType();
		}
		else
		{
			return m_data.getReturnType();
		}
	}
	
	public void setUseIteration(boolean b)
	{
		m_bIsUsingIteration = b;
	}
	
	public boolean getUseIteration()
	{
		return m_bIsUsingIteration;
	}
	
	public AParameterDefinition[] getFormalParameters()
	{
		return m_data.getFormalParameters();
	}

	public AAssignedDataElement getData() 
	{
		return m_data;
	}

	public AFieldAndParameters getSubQuery()
	{
		return m_subQuery;
	}
	
	/**
	 * The deepest level whose return type is a list of kind 1 wins; outer levels are asked only
	 * when no inner one qualifies.
	 */
	public	AAssignedDataElement getQueryForSortingCriteria()
	{
		AAssignedDataElement data = null;
		if (m_subQuery != null)
		{
			data = m_subQuery.getQueryForSortingCriteria(); 
		}
		if (data == null)
		{
			return m_data.getQueryForSortingCriteria();
		}
		else
		{
			return data;
		}			
	}
	
	public Element writeToXML(Element parent)
	{
		return writeToXML(parent, "");
	}


	public Element writeToXML(Element parent, String lastAliasName)
	{
		if (m_data == null)
		{
			return null;
		}
		// The flag goes on the parent because readFromXML reads it from the element's parent; for
		// a sub-query, that parent is the outer "data" element.
		if (m_bIsUsingIteration && parent != null)
		{
			parent.setAttribute("use-iteration", "1");
		}
		Element result = new Element("data");
		m_data.writeToXML(result, m_subQuery != null, lastAliasName);
		if (m_subQuery != null)
		{
			// The same alias is passed down, so every level writes the same aliasname.
			m_subQuery.writeToXML(result, lastAliasName);
		}
		if (parent != null)
		{
			parent.addContent(result);
		}
		return result;
	}

	/**
	 * The element must have a parent, since the iteration flag is read from it. As with the data
	 * element, the restored chain needs initOM before model-dependent calls.
	 */
	public void readFromXML(Element parent)
	{
		m_bIsUsingIteration = "1".equals(parent.getParentElement().getAttributeValue("use-iteration", "0"));
		m_data = new AAssignedDataElement();
		m_data.readFromXML(parent);
		Element subEl = parent.getChild("data");
		if (subEl != null)
		{
			m_subQuery = new AFieldAndParameters();
			m_subQuery.readFromXML(subEl);
		}
		else
		{
			m_subQuery = null;
		}
	}

	protected AFieldAndParameters clone() throws CloneNotSupportedException
	{
		return new AFieldAndParameters(this);
	}
}
