/*
 * Attribute record of table 106; its LongValue accessors carry a Java int.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

public interface IAttrLongDefRec extends IAttrDefRec {
	public static final int TABLE_ID = 106;
	int getLongValue();

	void setLongValue(int value);

}
