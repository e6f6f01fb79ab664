/*
 * Subtype of IRatioNodeRec that adds no columns, only its own table id 79.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

public abstract interface ISimpleRatioNodeRec extends IRatioNodeRec
{
	public static final int TABLE_ID = 79;
	
	//----------------------------------------------------------
}
