/*
 * A navigation step into a model: it keeps every shared navigation setting and differs only in
 * taking its type number under the MODEL method type rather than OTHER.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpCondition;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpNavModel extends ABOCmpNavElement
{

	public ABOCmpNavModel(Node nodeFrom, ABOCmpCondition condition, NodeList context)
	throws ABOException
	{
		super(nodeFrom,condition,context);
		setTypNum(ABORulesHelper.getTypeNum(nodeFrom, ABOMethodType.MODEL));
	}

}
