/*
 * Keeps a list of graph nodes for each model name key, in the order they were put. Callers read a
 * key's list or iterator, and remove single nodes by identity.
 */
package com.quadetro.aris.server.bl.logic.bo.utils;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class holds a list of
 * IBOGraphNodeEx for every model guid name
 */
public class ABODefOccManager
{
	private Map m_Defs;

	public ABODefOccManager()
	{
		m_Defs = new HashMap();
	}
	
	public void put(String modGuidName, IBOGraphNodeEx node)
	{
		List l = getList(modGuidName);
		if(l == null) l = new ArrayList();
		
		l.add(node);
		m_Defs.put(modGuidName, l);
	}
	
	public Iterator get(String modGuidName)
	{
		List list = getList(modGuidName);
		if(list == null) 
			return null;
		return list.iterator();
	}
	
	public List getList(String modGuidName)
	{
		return (List)m_Defs.get(modGuidName);		
	}
	
	public void remove(String modGuidName, IBOGraphNodeEx removeNode)
	{
		// The key must already have been put, since get returns null for an unknown key. Only the
		// first node that is the same object is removed, not nodes that are merely equal.
		for (Iterator iter = get(modGuidName); iter.hasNext();)
		{
			IBOGraphNodeEx node = (IBOGraphNodeEx) iter.next();
			if(node == removeNode)
			{
				iter.remove();
				break;
			}
		}
	}
}
