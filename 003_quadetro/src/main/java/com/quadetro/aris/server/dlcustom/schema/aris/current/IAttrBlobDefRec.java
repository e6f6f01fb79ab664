/*
 * Attribute definition variant whose value is stored as an ABLOB.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ABLOB;

public interface IAttrBlobDefRec extends IAttrDefRec
{
	int TABLE_ID 	= 111;

	ABLOB getBlobValue();
	void setBlobValue(ABLOB blobValue);
}
