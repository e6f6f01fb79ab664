/*
 * Wraps the copy-format properties of a copied occurrence as a node id, delegating each INodeId
 * query to the id held in those properties. For a union, the constructor recurses over its
 * occurrences so that getChildrenOfUnion yields one wrapper per member, each with its own
 * properties. Equality and hash code both depend on that id, and patchID replaces it in the
 * properties object taken from the occurrence.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.ArrayList;
import java.util.List;

public class AClipboardNodeId implements INodeId, IHasNodeType {

	private final AArisCopyFormatProperties m_props;
	private final List<AClipboardNodeId> m_childrenOfUnion;

	public AClipboardNodeId(final AOccOrAttrOcc occ) {
		this.m_childrenOfUnion = new ArrayList<>();

		m_props = ((AArisCopyFormatProperties) occ.getCopyFormattings());

		// Only unions get children; for any other occurrence the list stays empty.
		if (occ instanceof AUnion) {
			AUnion union = (AUnion) occ;
			for (AHasUnion unionChild : union.getOccs())
				m_childrenOfUnion.add(new AClipboardNodeId(unionChild));
		}

	}

	@Override
	public IDatabaseContext getDatabaseContext() {
		return getID().getDatabaseContext();
	}

	private INodeId getID() {
		return m_props.getID();
	}

	@Override
	public ANodeKind getKind() {
		return getID().getKind();
	}

	@Override
	public IObjectId getObjectId() {
		return getID().getObjectId();
	}

	@Override
	public IServerContext getServerContext() {
		return getID().getServerContext();
	}

	public AArisCopyFormatProperties getProps() {
		return m_props;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;

		if (obj instanceof AClipboardNodeId) {
			return AUtilsHelper.safeEquals(m_props.getID(), ((AClipboardNodeId) obj).m_props.getID());
		}

		// An id of another INodeId type is compared with the wrapped id, so a wrapper can equal
		// the plain id it carries.
		if (obj instanceof INodeId) {
			return AUtilsHelper.safeEquals(getID(), (INodeId) obj);
		}

		return false;
	}

	@Override
	public int hashCode() {
		return m_props.getID().hashCode();
	}

	public List<AClipboardNodeId> getChildrenOfUnion() {
		return m_childrenOfUnion;
	}

	@Override
	public int getNodeType() {
		if (getID() instanceof IHasNodeType) {
			return ((IHasNodeType) getID()).getNodeType();
		}
		return -1;
	}

	/**
	 * This writes into the properties object obtained from the occurrence, so equals and hashCode
	 * give different results afterwards. It returns this wrapper, not the id passed in.
	 */
	public INodeId patchID(INodeId id) {
		m_props.setID(id);
		return this;
	}
	
}
