package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Contains the model for the prefix administration
 */

public class APrefixModel
{
	protected ArrayList<APrefixInfo> m_prefixes = new ArrayList<APrefixInfo>();
	protected IPrefixAccessHandler m_prefixAccessHandler;
	protected INodeId m_nodeId;
	
	public ArrayList<APrefixInfo> getPrefixes()
	{
		return m_prefixes;
	}

	/**
	 * Sorts the given prefixes by name and uses them as the model's list.
	 */
	@SuppressWarnings("unchecked")
	public void setPrefixes(ArrayList<APrefixInfo> p_prefixes)
	{
		// Sorts the caller's list in place using APrefixInfo.compareTo, then keeps that same list
		// as the model's list.
		Collections.sort(p_prefixes);
		m_prefixes = p_prefixes;
	}

	public void setPrefixAccessHandler(IPrefixAccessHandler p_prefixAccessHandler){
		m_prefixAccessHandler=p_prefixAccessHandler;
	}
	/**
	 * Appends without sorting, so name order holds only until the next addPrefix call.
	 */
	public void addPrefix(APrefixInfo p_prefixInfo) {
		m_prefixes.add(p_prefixInfo);
	}

}
