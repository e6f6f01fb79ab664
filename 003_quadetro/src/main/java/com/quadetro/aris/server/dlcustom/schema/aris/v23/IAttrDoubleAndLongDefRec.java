/*
 * Attribute record of table 108 that holds both a double and an int value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

public interface IAttrDoubleAndLongDefRec extends IAttrDefRec {
	public static final int TABLE_ID = 108;
	double getDoubleValue();

	void setDoubleValue(double value);

	int getLongValue();

	void setLongValue(int value);

}
