/*
 * Represents a KPI created for a "KPI.Reference" node; it is set up like any ABOMethKPI but writes
 * nothing into subject output.
 */
package com.quadetro.aris.server.bl.logic.bo.method;

import com.quadetro.aris.server.bl.logic.bo.ABOException;

import java.io.PrintWriter;

import org.w3c.dom.Node;

public class ABOMethReferenceKPI extends ABOMethKPI
{

	public ABOMethReferenceKPI(Node attr_node, ABOMethodManager method_manager) throws ABOException
	{
		super(attr_node, method_manager);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.bo.method.ABOMethKPI#toKPIDefinionSubject(java.io.PrintWriter)
	 */
	public void toKPIDefinionSubject( PrintWriter writer) {
		// Empty body, so reference KPIs add no XML inside ABOMethSubjectType.toXMLString.
		;
	}

}
