/*
 * Holds the settings shared by every navigation step read from a rule element: a type name, a
 * context name, the list of referenced context ids, a navigation id and an optional store target.
 * It also passes net flags to the transition base. Subclasses read their mode through getMode and
 * set their own type number after this constructor runs.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpCondition;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpNavElement extends ABOCmpStateTransition
{
	private String m_Id;
	private String m_Contex; 
	/**
	 * One string per context reference, in the order of the node list, or null when there are
	 * none.
	 */
	private ArrayList m_ContexRefs; 
	private String m_TypeName;
	private String m_ObjectToStore = null;	// Store the object into the context AttrID
	
	
	public ABOCmpNavElement(Node nodeFrom, ABOCmpCondition condition, NodeList context)
	throws ABOException
	{
		super(nodeFrom,condition);
		setSbjFlags(ABODom.getAttrValue(nodeFrom,"Net"));
		setTypeName(ABODom.getAttrValue(nodeFrom,"Type.Name"));
		setContextRef(context);
		setContext(ABODom.getAttrValue(nodeFrom,"Context"));
		setId(ABODom.getAttrValue(nodeFrom,"Navigation.Id"));
		setObjectToStore(ABODom.getAttrValue(nodeFrom,"Store"));
	}

	private void setId(String id)
	{
		m_Id = id;
	}

	/**
	 * Copies each node's value, which for the attribute nodes selected by the search builder is
	 * the referenced id. A null or empty list leaves the field null, so callers must test for null
	 * rather than for an empty list.
	 */
	private void setContextRef(NodeList context)
	{		
		if (context ==null || context.getLength()==0)
			m_ContexRefs = null;
		else
		{
			m_ContexRefs = new ArrayList(context.getLength());
			for (int i = 0;i<context.getLength();i++)
				m_ContexRefs.add(i,context.item(i).getNodeValue());
		}
	}

	private void setContext(String context)
	{		
		m_Contex = context;
	}
	
	public String getContex()
	{
		return m_Contex;
	}	
	
	public ArrayList getContexRefs()
	{
		return m_ContexRefs;
	}
	
    public String getTypeName()
	{
		return m_TypeName;
	}
	
	public void setTypeName(String typeName)
	{
		m_TypeName = typeName;
	}
	
	/**
	 * Maps "Def" to OUT (2), "Model" to BOTH (3) and every other value to IN (1), reusing the
	 * connection's constants.
	 */
	protected int getMode(Node nodeFrom)
	{
		String mode = ABODom.getAttrValue(nodeFrom,"Mode"); 
		if (mode.equals("Def"))
			return (ABOCmpNavConnection.OUT);
		if (mode.equals("Model"))
			return (ABOCmpNavConnection.BOTH);
		return (ABOCmpNavConnection.IN);
	}

	public String getId()
	{
		return m_Id;
	}
	
    public String getObjectToStore() 
    {
        return m_ObjectToStore;
    }

    public void setObjectToStore(String objectToStore)
    {
        m_ObjectToStore = objectToStore;
    }

	/**
	 * True for any non-null value set through the constructor or setObjectToStore.
	 */
	public boolean isObjectToStore() 
	{
		return (m_ObjectToStore!=null);
	}
}
