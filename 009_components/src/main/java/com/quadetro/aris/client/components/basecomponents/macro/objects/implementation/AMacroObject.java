/*
 * Common base of the macro objects. It holds a node id and answers item kind, permanence and
 * server name by asking that id. Equality and hash code both use only the node id, so wrappers of
 * different subclasses are equal whenever their ids are equal.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMacroObject implements IBaseObject {

	protected INodeId m_nodeId;

	protected AMacroObject(INodeId nodeId) {
		m_nodeId = nodeId;
	}

	public int getItemKind() {
		return m_nodeId.getKind().getItemKind();
	}

	public boolean isPermanent() {
		return m_nodeId.getObjectId().isPermanent();
	}

	public boolean isValid() {
		return m_nodeId != null;
	}

	public String getServerName() {
		// A null node id makes the object invalid, and then null is returned instead of a server
		// name.
		if (this.isValid()) {
			return m_nodeId.getServerContext().getServerName();
		}
		else {
			return null;
		}
	}

	@Override
	public String toString() {
		// Object.toString gives the qualified class name plus '@' and a hash, so only the text
		// after the last dot is kept. For example, com.x.AMacroModel@1f2a becomes
		// AMacroModel@1f2a.
		String className = super.toString();
		int idx = className.lastIndexOf('.');
		if (idx > 0) {
			return className.substring(idx + 1);
		}
		return className;
	}

	/**
	 * Nodeids werden auf gleichheit geprueft.
	 *
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof AMacroObject)) {
			return false;
		}

		AMacroObject other = (AMacroObject) obj;
		return m_nodeId.equals(other.m_nodeId);
	}

	/**
	 * Hashcode der Nodeid.
	 *
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return m_nodeId.hashCode();
	}
}
