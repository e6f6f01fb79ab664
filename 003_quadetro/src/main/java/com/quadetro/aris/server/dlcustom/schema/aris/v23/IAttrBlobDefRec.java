/*
 * Attribute record of table 111 whose value is a BLOB, next to the common attribute fields.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.ABLOB;

public interface IAttrBlobDefRec extends IAttrDefRec {
	public static final int TABLE_ID = 111;
	ABLOB getBlobValue();

	void setBlobValue(ABLOB value);

}
