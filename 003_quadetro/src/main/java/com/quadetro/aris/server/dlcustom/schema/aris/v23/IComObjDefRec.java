/*
 * Communication-object definition of table 27. It adds a global GUID, BLOB data, a link string, a
 * metafile BLOB and an int reorg value to the attribute object base.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IComObjDefRec extends IAttrDefObjectRec {
	/**
	 * Hides the inherited TABLE_ID 4, so the constant read through this type is 27.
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

	int getReorg();

	void setReorg(int value);

}
