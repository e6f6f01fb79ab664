/*
 * Attribute record of table 107 whose value is a double.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

public interface IAttrDoubleDefRec extends IAttrDefRec {
	public static final int TABLE_ID = 107;
	double getDoubleValue();

	void setDoubleValue(double value);

}
