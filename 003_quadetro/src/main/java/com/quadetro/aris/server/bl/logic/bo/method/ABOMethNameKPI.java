/*
 * A KPI created for a "KPI.Name" node, built exactly as its ABOMethBasicKPI parent builds it.
 */
package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.ABOException;

import org.w3c.dom.Node;

public class ABOMethNameKPI extends ABOMethBasicKPI
{

	public ABOMethNameKPI(Node attr_node, ABOMethodManager manager) throws ABOException
	{
		super(attr_node, manager);
	}
}
