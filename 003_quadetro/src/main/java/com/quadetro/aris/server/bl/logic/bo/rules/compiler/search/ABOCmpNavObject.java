/*
 * A navigation step to an object: besides the shared settings, it reads a symbol number and a mode
 * from the rule element and takes its type number under the OTHER method type. Mode follows the
 * mapping in getMode, so "Def", "Model" and any other value give 2, 3 and 1.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpCondition;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpNavObject extends ABOCmpNavElement
{
	private int m_SymbolNum;
	private int m_Mode;
	
	
	public ABOCmpNavObject(Node nodeFrom, ABOCmpCondition condition, NodeList context)
	throws ABOException
	{
		super(nodeFrom,condition,context);
		this.m_SymbolNum = ABORulesHelper.getSymbolNum(nodeFrom);
		this.m_Mode = getMode(nodeFrom);	
		setTypNum(ABORulesHelper.getTypeNum(nodeFrom, ABOMethodType.OTHER));
	}


	public int getSymbolNum()
	{
		return (m_SymbolNum);
	}
	
	public int getMode()
	{
		return (m_Mode);
	}
	
}
