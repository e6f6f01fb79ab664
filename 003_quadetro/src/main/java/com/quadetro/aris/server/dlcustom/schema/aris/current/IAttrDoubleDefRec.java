/*
 * Attribute definition variant whose value is a single double.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

public interface IAttrDoubleDefRec extends IAttrDefRec
{
	int TABLE_ID 	= 107;

	double getDoubleValue();
	void setDoubleValue(double doubleValue);
}
