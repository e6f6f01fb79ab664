package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.ABLOB;

/**
 * Interface for additional methods of 'Blob Attribute Definition' records in old ARIS installations.
 */
public interface IAttrBlobDefRec extends IAttrDefRec
{
	/**
	 * Hides IAttrDefRec.TABLE_ID (100) with this subtype's own table number.
	 */
	public static final int TABLE_ID = 111;
	
	ABLOB getBlobValue();
	
	void setBlobValue(ABLOB value);
}
