/*
 * Declares paired getters and setters for a plain IRecord with the IArisRecordExtension mix-in:
 * model ID, z-order, union ID, an ABLOB data value, a type number, a pen, and position and size.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IGfxRec extends IRecord, IArisRecordExtension {

	int TABLE_ID = 37;

	IOID getModelID();

	void setModelID(IOID modelID);

	int getZOrder();

	void setZOrder(int zOrder);

	IOID getUnionID();

	void setUnionID(IOID unionID);

	ABLOB getData();

	void setData(ABLOB data);

	int getTypeNum();

	void setTypeNum(int typeNum);

	APosition getPosition();

	void setPosition(APosition position);

	/**
	 * Size reuses the APosition type, the same type as the position field, rather than a separate
	 * dimension type.
	 */
	APosition getSize();

	void setSize(APosition size);

	APen getPen();

	void setPen(APen pen);

}
