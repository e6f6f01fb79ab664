package com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;

public class ABONameHelper 
{
	/**
	 * Never returns null. The object's name is preferred, then its type name, then "".
	 */
	public static String getObjectName(IBOGraphNode Node)
	{
		// has the object a name attribute?
		String retval = Node.getBOObject().getName();
	    // no - take the type name instead
		if (retval == null)
	    {
	      retval = Node.getBOObject().getTypeName();
	    }
		// still nothing - use an empty string
	    if (retval == null)
	    {
	      retval = "";
	    }		
		return retval;
	}
}
