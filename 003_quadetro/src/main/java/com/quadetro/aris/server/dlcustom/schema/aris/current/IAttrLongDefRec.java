/*
 * Attribute definition variant whose value is a single int, read and written through its
 * accessors.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

public interface IAttrLongDefRec extends IAttrDefRec
{
	int TABLE_ID 	= 106;

	int getLongValue();
	void setLongValue(int longValue);		
}
