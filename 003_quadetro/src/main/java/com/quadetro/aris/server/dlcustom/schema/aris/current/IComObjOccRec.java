/*
 * Occurrence record that references a model, a definition and a union by IOID, and holds an int
 * z-order plus a position and a size as APosition values.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

public interface IComObjOccRec extends IAttrOccObjectRec
{
	int TABLE_ID 				= 35;

	IOID getModelID();
	void setModelID(IOID modelID);

	int getZOrder();
	void setZOrder(int zOrder);

	IOID getDefinitionID();
	void setDefinitionID(IOID definitionID);

	IOID getUnionID();
	void setUnionID(IOID unionID);
	
	APosition getPosition();
	void setPosition(APosition position);
	
	APosition getSize();
	void setSize(APosition size);
}
