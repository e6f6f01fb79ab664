/*
 * Holds the ordered set of virtual query methods assigned to one report group or data table,
 * together with a parent alias and a data-table flag, and persists them as attributes and children
 * of a JDOM element. The method array is shared by every other method: getRoots turns it into
 * browse roots, the text getters build group labels from resource strings and method names, and
 * initOM passes an object model to each method. readFromElement rebuilds the whole state from XML,
 * and clone copies it with each method cloned. The resource bundle is the only member shared with
 * a clone.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.reportdesigner.common.IAssignedData;
import com.quadetro.reportdesigner.common.common.AReportException;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.jdom.Element;

/**********************************************************************************************************************/

public class AAssignedData implements IAssignedData
{
	/**
	 * constructor
	 */
	public AAssignedData(IResourceBundle resource)
	{
		m_resource = resource;
	}

	/**
	 * Each returned root wraps one method under its parent's full name. Non-iteration methods
	 * always become roots. Iteration methods are added only when bIncludeIterations is true and
	 * bctxSensitive is false, and bIncludeIterationsInRoots only decides whether they are marked
	 * to use the iteration. Example: with [A, B] where only B is an iteration, (true, true, false)
	 * gives [A, B marked], (true, true, true) gives [A], and (false, any, any) gives [A].
	 */
	public AFieldAndParameters[] getRoots(boolean bIncludeIterations, boolean bIncludeIterationsInRoots, boolean bctxSensitive)
	{
		LinkedList fieldList = new LinkedList();
		if (bIncludeIterations)
		{
			for (AVirtualMethodDefinition assignedMethod : m_aAssignedData)
			{
				if (!assignedMethod.isIteration())
				{
					fieldList.add(new AFieldAndParameters(assignedMethod.getParent().getEntireName(), new AMethodDefinition[]{assignedMethod}));
				}
				else if (!bctxSensitive)
				{
						if (bIncludeIterationsInRoots)
						{
							AFieldAndParameters entry = new AFieldAndParameters(assignedMethod.getParent().getEntireName(), new AMethodDefinition[]{assignedMethod});
							entry.setUseIteration(true);
							fieldList.add(entry);
						}
						else
						{
							fieldList.add(new AFieldAndParameters(assignedMethod.getParent().getEntireName(), new AMethodDefinition[]{assignedMethod}));
						}
				}
			}
		}
		else
		{
			for (AVirtualMethodDefinition assignedMethod : m_aAssignedData)
			{
				if (!assignedMethod.isIteration())
				{
					fieldList.add(new AFieldAndParameters(assignedMethod.getParent().getEntireName(), new AMethodDefinition[]{assignedMethod}));
				}
			}
		}
		// Input order is kept. An empty method array gives an empty result, never null.
		return (AFieldAndParameters[])fieldList.toArray(new AFieldAndParameters[fieldList.size()]);
	}

	public void setVirtualMethods(AVirtualMethodDefinition[] virtmeth)
	{
		// The caller's array is stored as is, so later changes to it show up here.
		m_aAssignedData = virtmeth;
	}

	public AVirtualMethodDefinition[] getVirtualMethods()
	{
		return m_aAssignedData;
	}

	public void appendXmlContent(org.jdom.Element elemReqUse, Locale attUserLanguage) throws AReportException
	{
		// The flag is always written as "1" or "0", the same values readFromElement compares
		// against.
		elemReqUse.setAttribute("datatable", m_bIsDataTableData ? "1" : "0");
		// An empty alias leaves the attribute out. readFromElement then reads the default "" back,
		// so the empty state is kept.
		if (m_sParentAlias.length() > 0)
		{
			elemReqUse.setAttribute("parent-alias", m_sParentAlias);
		}

		for (AVirtualMethodDefinition virtualMethodDef : m_aAssignedData)
		{
			virtualMethodDef.writeToXML(elemReqUse);
		}

	}

	public IAssignedData readFromElement(org.jdom.Element elemReqUse, Locale attUserLanguage) throws AReportException
	{
		// Only an exact "1" sets the flag; a missing attribute or any other value clears it.
		m_bIsDataTableData = "1".equals(elemReqUse.getAttributeValue("datatable", "0"));
		m_sParentAlias = elemReqUse.getAttributeValue("parent-alias","");
		List assignedQueries = elemReqUse.getChildren("query");
		// The array is rebuilt from the "query" children in document order. If there are none it
		// becomes empty, replacing whatever was held before.
		m_aAssignedData = new AVirtualMethodDefinition[assignedQueries.size()];
		for (int i = 0; i < assignedQueries.size(); ++i)
		{
			m_aAssignedData[i] = new AVirtualMethodDefinition();
			m_aAssignedData[i].readFromXML((Element) assignedQueries.get(i));
		}
		return this;
	}

	public String getParentAlias()
	{
		return m_sParentAlias;
	}

	public void setParentAlias(String sIteration)
	{
		m_sParentAlias = sIteration;
	}

	public void setIsDataTable(boolean flag)
	{
		m_bIsDataTableData = flag;
	}
	
	protected boolean isDataTableData()
	{
		return m_bIsDataTableData;
	}
        
        protected IResourceBundle getResource()
        {
            return m_resource;
        }

	public String getGroupHeaderText()
	{
		// A data table takes different keys for header and footer, while a plain group uses the
		// same key for both.
		if (m_bIsDataTableData)
		{
			return m_resource.getString("ID_DATATABLE_STATIC_CONTENT_FIRST.TRI");
		}
		else
		{
			return m_resource.getString("ID_GROUP_STATIC_CONTENT.TRI");
		}
	}

	public String getGroupIterationText()
	{
		for (AVirtualMethodDefinition assignedData : m_aAssignedData)
		{
			if (assignedData.isIteration())
			{
				// Only the first iteration method found is used; its name fills the resource
				// pattern. The method returns null when there is no iteration.
				return com.quadetro.utils.text.ATextHelper.FormatString(m_resource.getString("ID_GROUP_ITERATION_CONTENT.TRI"), assignedData.getName());
			}
		}
		return null;
	}

	public String getGroupFooterText()
	{
		if (m_bIsDataTableData)
		{
			return m_resource.getString("ID_DATATABLE_STATIC_CONTENT_LAST.TRI");
		}
		else
		{
			return m_resource.getString("ID_GROUP_STATIC_CONTENT.TRI");
		}
	}
	
	public String getGroupStructureToolTipText()
	{
                StringBuilder contentTooltip = new StringBuilder();
		// If there is any iteration, the tooltip is the same text as getGroupIterationText and the
		// plain method names are not shown.
		for (AVirtualMethodDefinition assignedData : m_aAssignedData)
		{
			if (assignedData.isIteration())
			{
				return com.quadetro.utils.text.ATextHelper.FormatString(m_resource.getString("ID_GROUP_ITERATION_CONTENT.TRI"), assignedData.getName());
			}
		}
                // Without an iteration, the plain method names are joined with "<br>" and no
                // leading separator. Example: A and B give "A<br>B", and an empty set gives "".
                for (AVirtualMethodDefinition assignedData : m_aAssignedData)
		{
			if (!assignedData.isIteration())
			{
                                if (contentTooltip.length() > 0)
				{
					contentTooltip.append("<br>");
				}
                                contentTooltip.append(assignedData.getName());
			}
		}
                return contentTooltip.toString();
	}
	
	public void initOM(AObjectModelDefinition objectModelDefinition)
	{
		// Each method must receive the object model before it can resolve its definition. Call
		// this after readFromElement.
		for (AVirtualMethodDefinition assignedMethod : m_aAssignedData)
		{
			assignedMethod.initOM(objectModelDefinition);
		}
	}

	public static AFieldAndParameters[] createContextRoot(AObjectModelDefinition oam, int[] acids, boolean ctxSensitive)
	{
		// The entry point interface supplies one method name for each match to the given context
		// ids. Each name becomes its own root under the entry point's full name.
		String[] aMethNames = oam.getEntryPoint().getMethodsForContexts(acids, ctxSensitive);
		AFieldAndParameters[] aRoot = new AFieldAndParameters[aMethNames.length];
		for (int i = 0; i < aMethNames.length; ++i)
		{
			aRoot[i] = new AFieldAndParameters(oam, oam.getEntryPoint().getEntireName(), aMethNames[i]);
		}
		return aRoot;
	}

	public boolean hasIteration()
	{
		for (AVirtualMethodDefinition assignedMethod : m_aAssignedData)
		{
			if (assignedMethod.isIteration())
				return true;
		}
		return false;
	}

	public void setAAssignedData(AVirtualMethodDefinition[] assignedData)
	{
		m_aAssignedData = assignedData;
	}

	public AAssignedData clone() throws CloneNotSupportedException
	{
		// The new instance shares the resource bundle. setMembers copies everything else, which
		// lets subclasses extend the copy through that hook.
		AAssignedData newData = new AAssignedData(m_resource);
		setMembers(newData);
		return newData;
	}

	protected void setMembers(AAssignedData newData) throws CloneNotSupportedException
	{
		newData.m_sParentAlias = m_sParentAlias;
		newData.m_bIsDataTableData = m_bIsDataTableData;
		// A new array with each element cloned, so editing the methods of the copy leaves the
		// original alone.
		newData.m_aAssignedData = new AVirtualMethodDefinition[m_aAssignedData.length];
		for (int i=0; i<m_aAssignedData.length; i++)
		{
			newData.m_aAssignedData[i] = m_aAssignedData[i].clone();
		}
	}

	// Attributes
	IResourceBundle		m_resource;
	private String		m_sParentAlias 			= "";
	private boolean		m_bIsDataTableData 		= false;

	/**
	 * Starts empty rather than null so that every loop and getter works before any data is set or
	 * read.
	 */
	private AVirtualMethodDefinition[] m_aAssignedData = new AVirtualMethodDefinition[0];

}

/**********************************************************************************************************************/
