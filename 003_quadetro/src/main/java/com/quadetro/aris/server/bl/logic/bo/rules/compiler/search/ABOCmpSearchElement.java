/*
 * Builds a search element from a rule element by its node name: State, NavConnection, NavObject or
 * NavModel. Any other name throws an ABORulesException with code 1001 and that name. States ignore
 * the condition and contexts passed in.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpCondition;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class ABOCmpSearchElement
{
	ABOCmpSearchElement(Node nodeFrom)
	{
		
	}	
	
	public static ABOCmpSearchElement createElement(Node nodeFrom, ABOCmpCondition cond, NodeList contexts)
	throws ABOException
	{
		if (nodeFrom.getNodeName().equals("State"))
			return new ABOCmpState(nodeFrom);
		if (nodeFrom.getNodeName().equals("NavConnection"))
			return new ABOCmpNavConnection(nodeFrom,cond,contexts);
		if (nodeFrom.getNodeName().equals("NavObject"))
			return new ABOCmpNavObject(nodeFrom,cond,contexts);
		if (nodeFrom.getNodeName().equals("NavModel"))
			return new ABOCmpNavModel(nodeFrom,cond,contexts);
		throw new ABORulesException(1001L,nodeFrom.getNodeName());
	}
}
