/*
 * Binds a graph node to an IArisObject and caches that object's OID and GUID when it is assigned,
 * so the getters do no lookup. The constructor routes through setArisObject, which fills the cache
 * at creation. IHasGUID is checked first; only objects that fail that check but are IOcc take the
 * GUID of their definition. Passing null, or an object of neither kind, leaves any previously
 * cached GUID and OID in place.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IHasGUID;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.io.Serializable;

public class AGraphNodeWithItem extends AGraphNode implements IGraphNodeWithItem, Serializable {

	private static final long serialVersionUID = 1L;
	protected IArisObject m_ArisObject = null;
	protected IGUID m_ItemGUID = null;
	protected IOID m_ItemOID = null;

	public AGraphNodeWithItem(int nodeType, IArisObject arisObject, int nodeId, boolean existsOnlyAtDefinitionLevel ) {
		super(nodeType, nodeId, existsOnlyAtDefinitionLevel);
		this.setArisObject(arisObject);
	}
	
	@Override
	public IArisObject getArisObject() {
		return m_ArisObject;
	}

	@Override
	public void setArisObject(IArisObject arisObject) {
		this.m_ArisObject = arisObject;
		if( m_ArisObject != null ) {
			this.m_ItemOID = m_ArisObject.getID();
		}
		if( m_ArisObject instanceof IHasGUID ) {
			this.m_ItemGUID = ((IHasGUID) m_ArisObject).getGUID();
		}
		else if( m_ArisObject instanceof IOcc ) {
			m_ItemGUID = ((IOcc) m_ArisObject).getDefinition().getGUID();
		}
	}
	
	@Override
	public IGUID getItemGUID() {
		return m_ItemGUID;
	}

	@Override
	public IOID getItemOID() {
		return m_ItemOID;
	}

}
