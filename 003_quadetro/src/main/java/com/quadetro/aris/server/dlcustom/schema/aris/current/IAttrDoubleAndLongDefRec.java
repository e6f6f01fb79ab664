/*
 * Attribute definition variant holding both a double value and an int value, each with getter and
 * setter.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

public interface IAttrDoubleAndLongDefRec extends IAttrDefRec
{
	int TABLE_ID 	= 108;

	double getDoubleValue();
	void setDoubleValue(double doubleValue);

	int getLongValue();
	void setLongValue(int longValue);		
}
