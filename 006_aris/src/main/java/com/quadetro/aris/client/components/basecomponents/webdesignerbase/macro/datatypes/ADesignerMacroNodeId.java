/*
 * Wraps a designer object so it can serve as a macro node id that also reports a node type and
 * name. Object id, kind, database and server context are all read live from the wrapped object's
 * own node id. A name is captured once in the constructor, so a name is still available after the
 * wrapped object has been garbage collected.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.datatypes;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

public class ADesignerMacroNodeId implements INodeId, IHasNodeType, IHasNodeName
{
	private final AArisObject m_arisObject;
	/**
	 * Loaded nice name read at construction; it is returned only once the wrapped object reports
	 * it has been garbage collected.
	 */
	private final String m_cachedName;

	@Override
	public boolean equals(Object object)
	{
		if(object == null || !(object instanceof INodeId))
			return false;
		INodeId other = (INodeId) object;
		// Accepts any INodeId, not only this class: two ids are equal when object id, database
		// context and server context all match, whatever their kind or name.
		return getObjectId().equals(other.getObjectId()) && getDatabaseContext().equals(other.getDatabaseContext()) && getServerContext().equals(other.getServerContext());
	}

	@Override
	public int hashCode() {
		// Hashes the wrapped object's node id as a whole rather than combining the three parts
		// that equals compares.
		return m_arisObject.getNodeId().hashCode();
	}

	public ADesignerMacroNodeId(AArisObject arisObject) {
		m_arisObject = arisObject;
		// Calls getADOName(true), so the cache holds the loaded nice name, or an empty string when
		// the wrapped object is not an AAttrDefObject.
		m_cachedName = getADOName(true);
	}

	public IObjectId getObjectId() {
		return m_arisObject.getNodeId().getObjectId();
	}

	public ANodeKind getKind() {
		return m_arisObject.getNodeId().getKind();
	}

	public IDatabaseContext getDatabaseContext() {
		return m_arisObject.getNodeId().getDatabaseContext();
	}

	public IServerContext getServerContext() {
		return m_arisObject.getNodeId().getServerContext();
	}

	public int getNodeType() {
		INodeId nodeId = m_arisObject.getNodeId();
		// Returns -1 when the wrapped node id does not carry a type.
		return nodeId instanceof IHasNodeType ? ((IHasNodeType) nodeId).getNodeType() : -1;
	}

	public String getNodeName() {
		// A live object is asked afresh for its name in its context's database language; after
		// collection the constructor's cached value is used instead.
		if (!m_arisObject.isGarbageCollected()) {
			return getADOName(false);
		} else {
			return m_cachedName;
		}
	}

	private String getADOName(boolean loaded) {
		if (m_arisObject instanceof AAttrDefObject) {
			AAttrDefObject ado = (AAttrDefObject) m_arisObject;
			return loaded ? ado.getLoadedNiceName() : ado.getNiceName(ado.getContext().getDbLanguage());
		} else {
			// Objects other than AAttrDefObject have no name here, so both the cache and
			// getNodeName yield an empty string.
			return "";
		}
	}

}
