package com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.search.ABOCmpSearchManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOCmpMatchStoredObject extends ABOCmpCondition
{
	// the manager with all stored objects from the main filter
	private ABOCmpSearchManager m_SearchManager;
	private String m_StoreID;
	
	// create a matchstoredobject - it compares the object the node
	// is working with with the previously stored one
	public ABOCmpMatchStoredObject (Node currentElement, ABOCmpSearchManager SearchManager)
	{
		super(currentElement);
		m_SearchManager = SearchManager;
		// Store.Ref names the stored object. It is only looked up at evaluation time, so the
		// object can be stored after this condition is built.
		setStoreID(ABODom.getAttrValue(currentElement, "Store.Ref"));
	    // get the id to distinguish in the condition list
	    setId(ABODom.getAttrValue(currentElement, "Cond.Id"));
	}
	public boolean condition(IBOGraphNode Node,IBOGraphNode StartNode,ABORulesMethodHelper Helper) throws ABOException 
	{
		// get the object 
		IBOGraphNode StoredNode = getSearchManager().getStoredObject(getStoreID());
		// no stored node - no match
        if (StoredNode == null)
        {
        	return false;
        }
        // does the current object match to the stored object
    	return Node.getBOObject().getGUID().equals(StoredNode.getBOObject().getGUID());
	}
	public ABOCmpSearchManager getSearchManager()
	{
		return m_SearchManager;
	}
	public String getStoreID()
	{
		return m_StoreID;
	}
	public void setStoreID(String StoreID)
	{
		this.m_StoreID = StoreID;
	}
}
