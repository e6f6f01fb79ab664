package com.quadetro.aris.server.dlcustom.schema.aris.v21;

/**
 * Interface for additional methods of '32-Bit-Number Attribute Definition (Long Integer)' records in old ARIS installations.
 */
public interface IAttrLongDefRec extends IAttrDefRec
{
	public static final int TABLE_ID = 106;
	
	/**
	 * A Java int spans -2147483648 to 2147483647.
	 */
	int getLongValue();
	
	void setLongValue(int value);	
}
