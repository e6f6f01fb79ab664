/*
 * Communication-object occurrence of table 35. It places a definition in a model with a z-order, a
 * union ID, a position and a size.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface IComObjOccRec extends IAttrOccObjectRec {
	public static final int TABLE_ID = 35;
	IOID getModelID();

	void setModelID(IOID value);

	int getZOrder();

	void setZOrder(int value);

	IOID getDefinitionID();

	void setDefinitionID(IOID value);

	IOID getUnionID();

	void setUnionID(IOID value);

	APosition getPosition();

	void setPosition(APosition value);

	/**
	 * The size reuses the APosition type for its two dimensions.
	 */
	APosition getSize();

	void setSize(APosition value);

}
