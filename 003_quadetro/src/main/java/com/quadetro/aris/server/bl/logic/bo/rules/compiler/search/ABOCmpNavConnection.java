/*
 * Describes one connection step of a compiled search. Beyond the shared navigation settings, it
 * reads a direction, a mode and a type number from the rule element. The search calls
 * isRightDirection with a connection node and an object node to decide whether the object sits on
 * an allowed end of the connection. It calls getARISDirectionName to label which end that is.
 * Direction is a bit mask, so BOTH passes both the IN test and the OUT test.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.search;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.condition.ABOCmpCondition;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpNavConnection extends ABOCmpNavElement
{

	/**
	 * Holds IN, OUT or BOTH after construction, and is also used as an index into DIRECTION, so it
	 * must stay within 0 to 3.
	 */
	private int m_Direction = INVALID;
	private int m_Mode;
	
	public static final int IN = 1;
	public static final int OUT = 2;
	public static final int BOTH = 3;
	public static final int INVALID = 0;
	public static final String DIRECTION[] = {"INVALID","IN", "OUT", "ANY"};
	
	public ABOCmpNavConnection(Node nodeFrom, ABOCmpCondition condition, NodeList context)
	throws ABOException
	{
		super(nodeFrom,condition,context);
		setDirection(nodeFrom);
		this.m_Mode = getMode(nodeFrom);	
		setTypNum(ABORulesHelper.getTypeNum(nodeFrom, ABOMethodType.OTHER));
	}

	
	/**
	 * Example: with BOTH, an object that is the connection's source fails the first test, because
	 * it is not the target, but passes the second, so the result is true. With IN, the same object
	 * gives false.
	 */
	public boolean isRightDirection(IBOGraphNode graph,IBOGraphNode object)
	throws ABOException
	{
		// Prüfe ob die Richtung korrekt ist 
		if ((this.m_Direction & IN)==IN 
				&&this.equals(object.getBOObject(), ((IBOCxn)graph.getBOObject()).getTarget()))
			return true;

		if ((this.m_Direction & OUT)==OUT
				&&this.equals(object.getBOObject(), ((IBOCxn)graph.getBOObject()).getSource()))
			return true;

		return false;
	}
	
	
	private boolean equals(IBOAttrDefObject object,IOID id)
	{
		return object.getOID().equals(id);
	}

	
	/**
	 * Only "*" and "Out" are recognised; any other value, including "In", yields IN.
	 */
	private void setDirection(Node nodeFrom)
	{
		
		String direction = ABODom.getAttrValue(nodeFrom,"Direction"); 
		if (direction.equals("*"))
			this.m_Direction = BOTH;
		else
		{
			if (direction.equals("Out"))
				this.m_Direction = OUT;
			else
				this.m_Direction = IN;
		}
	}
	
	
	public void setDirection(int direction)
	{
		this.m_Direction = direction;
	}
	
	
	public int getMode()
	{
		return m_Mode;
	}
	

	public String getDirectionName()
	{
		return DIRECTION[this.m_Direction];
	}
	
	
	/**
	 * The target test runs whatever the configured direction, so a target object is always
	 * reported as "IN". An object on neither permitted end gets an empty string.
	 */
	public String getARISDirectionName(IBOGraphNode graph, IBOGraphNode object)
	{
		if (this.equals(object.getBOObject(), ((IBOCxn)graph.getBOObject()).getTarget()))
			return DIRECTION[IN];
		if ((this.m_Direction & OUT)==OUT
				&&this.equals(object.getBOObject(), ((IBOCxn)graph.getBOObject()).getSource()))
			return DIRECTION[OUT];

		return "";
		
	}
}
