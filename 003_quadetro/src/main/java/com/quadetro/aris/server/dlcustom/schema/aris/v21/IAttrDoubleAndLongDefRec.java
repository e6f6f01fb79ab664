package com.quadetro.aris.server.dlcustom.schema.aris.v21;

/**
 * Interface for additional methods of 'Double and-32-Bit-Number Attribute Definition (Float or Double)' records in old ARIS installations.
 */
public interface IAttrDoubleAndLongDefRec extends IAttrDefRec
{
	/**
	 * One record carries a double and a 32-bit int value side by side.
	 */
	public static final int TABLE_ID = 108;
	
	double getDoubleValue();
	
	void setDoubleValue(double value);
	
	int getLongValue();
	
	void setLongValue(int value);
}
