package com.quadetro.aris.server.dlcustom.schema.aris.v21;

/**
 * Interface for additional methods of 'Double Attribute Definition (Float or Double)' records in old ARIS installations.
 */
public interface IAttrDoubleDefRec extends IAttrDefRec
{
	/**
	 * Hides IAttrDefRec.TABLE_ID (100) with this subtype's own table number.
	 */
	public static final int TABLE_ID = 107;
	
	double getDoubleValue();
	
	void setDoubleValue(double value);	
}
