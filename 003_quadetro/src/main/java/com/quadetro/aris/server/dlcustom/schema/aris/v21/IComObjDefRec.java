package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Interface for additional methods of 'Com Object Definition' records in old ARIS installations.
 */
public interface IComObjDefRec extends IAttrDefObjectRec
{
	/**
	 * Redeclares TABLE_ID and hides the 4 from IAttrDefObjectRec. Data and metafile are held as
	 * BLOBs.
	 */
	public static final int TABLE_ID = 27;

	IGUID getGlobalID();

	void setGlobalID(IGUID value);

	ABLOB getData();

	void setData(ABLOB value);

	String getLink();

	void setLink(String value);

	ABLOB getMetafile();

	void setMetafile(ABLOB value);
}
