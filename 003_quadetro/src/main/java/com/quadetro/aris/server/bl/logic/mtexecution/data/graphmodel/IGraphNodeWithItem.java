/*
 * Node bound to an IArisObject; in AGraphNodeWithItem the GUID and OID getters return values
 * cached when the object is set.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.IArisObject;

public interface IGraphNodeWithItem extends IGraphNode{
	
	IArisObject getArisObject();
	void setArisObject( IArisObject arisObject );
	
	IGUID getItemGUID();
	IOID getItemOID();
}
