/*
 * Declares paired accessors for a record extending IAttrDefObjectRec: a parent group ID, a global
 * ID and a last-updated timestamp.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IGroupRec extends IAttrDefObjectRec {

	int TABLE_ID = 20;

	IOID getParentGroupID();

	void setParentGroupID(IOID parentGroupID);

	IGUID getGlobalID();

	void setGlobalID(IGUID globalID);

	ATimeStamp getLastUpdated();

	void setLastUpdated(ATimeStamp lastUpdated);

}
