/*
 * Wraps a single revision entry as an IRevisionItem, exposing its revision number, name, group
 * path, type, OID and submit action. It carries no changelist data, unlike ARevision. The submit
 * action is mapped once at construction, and the other getters read the entry directly.
 */
package com.quadetro.aris.client.serverproxy.versioning.data.implementation;

import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry;
import com.quadetro.aris.cltech.common.core.versioning.eSubmitAction;

public class ARevisionItem implements IRevisionItem {
	private final VRevisionEntry m_revisionItem;
	private final SubmitAction m_action;

	/**
	 * Throws IllegalStateException from getAction if the entry's submit action is not ADDED,
	 * CHANGED or DELETED.
	 */
	public ARevisionItem(VRevisionEntry versionControlledItem) {
		m_revisionItem = versionControlledItem;
		m_action = getAction();
	}

	public int getRevisionNumber() {
		return m_revisionItem.m_RevisionNumber;
	}

	public String getName() {
		return m_revisionItem.m_Name;
	}

	public String getGroupPath() {
		return m_revisionItem.m_GroupPath;
	}

	public int getType() {
		return m_revisionItem.m_Type;
	}

	public SubmitAction getSubmitAction() {
		return m_action;
	}

	public VSOID getOID() {
		return m_revisionItem.m_OID;
	}

	/**
	 * ADDED maps to CREATED; CHANGED and DELETED map to the values of the same name.
	 */
	private SubmitAction getAction() {
		if (m_revisionItem.m_SubmitAction.equals(eSubmitAction.ADDED)) {
			return SubmitAction.CREATED;
		} else if (m_revisionItem.m_SubmitAction.equals(eSubmitAction.CHANGED)) {
			return SubmitAction.CHANGED;
		} else if (m_revisionItem.m_SubmitAction.equals(eSubmitAction.DELETED)) {
			return SubmitAction.DELETED;
		} else {
			throw new IllegalStateException();
		}
	}
}
