/*
 * Declares paired getters and setters for a record extending IConnectableDefRec: a global ID, a
 * type number, from and to object definition IDs, an int reorg value and a last-updated timestamp.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface ICxnDefRec extends IConnectableDefRec {

	/**
	 * A compile-time constant that every implementing class inherits; each record interface in
	 * this package declares its own distinct number.
	 */
	int TABLE_ID = 26;

	IGUID getGlobalID();

	void setGlobalID(IGUID globalID);

	int getTypeNum();

	void setTypeNum(int typeNum);

	IOID getFromObjDefID();

	void setFromObjDefID(IOID fromObjDefID);

	IOID getToObjDefID();

	void setToObjDefID(IOID toObjDefID);

	int getReorg();

	void setReorg(int reorg);

	ATimeStamp getLastUpdated();

	void setLastUpdated(ATimeStamp lastUpdated);

}
