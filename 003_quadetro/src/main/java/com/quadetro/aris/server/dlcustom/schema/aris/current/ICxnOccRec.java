/*
 * Declares paired getters and setters for a record extending IConnectableOccRec: model ID,
 * z-order, definition ID, pen, flags, from and to object occurrence IDs, a point array, hints, and
 * source and target arrow values, all ints except the IDs, pen and points.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface ICxnOccRec extends IConnectableOccRec {

	int TABLE_ID = 34;

	IOID getModelID();

	void setModelID(IOID modelID);

	int getZOrder();

	void setZOrder(int zOrder);

	IOID getDefinitionID();

	void setDefinitionID(IOID definitionID);

	APen getPen();

	void setPen(APen pen);

	int getFlags();

	void setFlags(int flags);

	IOID getFromObjOccID();

	void setFromObjOccID(IOID fromObjOccID);

	IOID getToObjOccID();

	void setToObjOccID(IOID toObjOccID);

	/**
	 * Unlike the other fields, this one holds any number of positions as an array rather than a
	 * single APosition.
	 */
	APosition[] getPoints();

	void setPoints(APosition[] points);

	int getHints();

	void setHints(int hints);

	int getSrcArrow();

	void setSrcArrow(int srcArrow);

	int getTgtArrow();

	void setTgtArrow(int tgtArrow);

}
