/*
 * Base attribute definition record holding an attribute type number, the parent item's ID, a
 * language ID and a type GUID. The typed variants in this package extend it and add the accessors
 * for their own value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IAttrDefRec extends IRecord, IArisRecordExtension
{
	int TABLE_ID 				= 100;

	int getAttrTypeNum();
	void setAttrTypeNum(int attrTypeNum);

	IOID getParentItemID();
	void setParentItemID(IOID ownerID);

	IOID getLanguageID();
	void setLanguageID(IOID languageID);
	
	IGUID getTypeGUID();
	void setTypeGUID(IGUID subTypeGUID);
}
