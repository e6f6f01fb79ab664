/*
 * Pairs a String reference ID getter with a setter taking an ABOItemType.
 */
package com.quadetro.aris.server.bl.logic.boanalysis.template;

interface INodeRef
{
	void setRef(ABOItemType aObj);
	String getIDRef();
}
