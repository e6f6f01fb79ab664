package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.ABOException;

import org.w3c.dom.Node;

/**
 * Class describing a activate KPI
 */

public class ABOMethActivateKPI extends ABOMethBasicKPI
{
	/**
	 * Instantiates a new active kpi. It is identical with a basic kpi this
	 * class is just a wrapper.
	 *
	 * @param kpi the node of the XML structure
	 * @param m_Manager The management object
	 *
	 */
	public ABOMethActivateKPI ( Node kpi, ABOMethodManager m_Manager ) throws ABOException
	{
		// Behaves exactly like a basic KPI, reading Scope and Const the same way.
		super( kpi,m_Manager );
	}
}
