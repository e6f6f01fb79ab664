/*
 * Wraps a revision record for one versioned item together with the changelist it was submitted in.
 * It exposes item data, such as revision number, name, group path, type and OID, and changelist
 * data, such as number, user, description and date, through one IRevision object. The submit
 * action and submit time are converted once in the constructor; the other getters read the wrapped
 * record on each call. Instances compare by changelist number, so they sort together with other
 * changelists.
 */
package com.quadetro.aris.client.serverproxy.versioning.data.implementation;

import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevisionItem;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.versioning.VRevisionInfo;
import com.quadetro.aris.cltech.common.core.versioning.eSubmitAction;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class ARevision implements IRevision {
	private VRevisionInfo m_info;
	private IRevisionItem.SubmitAction m_submitAction;
	private ATimeStamp m_submitDate;

	/**
	 * The constructor throws IllegalStateException when the record has a submit action outside
	 * ADDED, CHANGED and DELETED, so such a revision cannot be wrapped.
	 */
	public ARevision(VRevisionInfo revision) {
		m_info = revision;
		m_submitAction = getAction();
		m_submitDate = AConvertor.toATimeStamp(m_info.m_ASNInfo.m_SubmitTime);
	}

	public int getRevisionNumber() {
		return m_info.m_RevisionEntry.m_RevisionNumber;
	}

	public String getName() {
		return m_info.m_RevisionEntry.m_Name;
	}

	public String getGroupPath() {
		return m_info.m_RevisionEntry.m_GroupPath;
	}

	public int getType() {
		return m_info.m_RevisionEntry.m_Type;
	}

	public IRevisionItem.SubmitAction getSubmitAction() {
		return m_submitAction;
	}

	public int getChangelistNumber() {
		return m_info.m_ASNInfo.m_ASN;
	}

	public String getDescription() {
		return m_info.m_ASNInfo.m_Description;
	}

	public ATimeStamp getSubmitDate() {
		return m_submitDate;
	}

	public String getUser() {
		return m_info.m_ASNInfo.m_User;
	}

	public VSOID getOID() {
		return m_info.m_RevisionEntry.m_OID;
	}

	/**
	 * Maps the record's action to the client enum; ADDED becomes CREATED, while CHANGED and
	 * DELETED keep their names.
	 */
	private IRevisionItem.SubmitAction getAction() {
		if (m_info.m_RevisionEntry.m_SubmitAction.equals(eSubmitAction.ADDED)) {
			return IRevisionItem.SubmitAction.CREATED;
		} else if (m_info.m_RevisionEntry.m_SubmitAction.equals(eSubmitAction.CHANGED)) {
			return IRevisionItem.SubmitAction.CHANGED;
		} else if (m_info.m_RevisionEntry.m_SubmitAction.equals(eSubmitAction.DELETED)) {
			return IRevisionItem.SubmitAction.DELETED;
		} else {
			throw new IllegalStateException();
		}
	}

	/**
	 * Same ascending order as other changelists. For example, a revision in changelist 8 compared
	 * with changelist 5 gives 1. This ignores the revision number, so two revisions in one
	 * changelist compare as 0.
	 */
	public int compareTo(IChangelist changelist) {
		int number = changelist.getChangelistNumber();

		if (number > m_info.m_ASNInfo.m_ASN) {
			return -1;
		} else if (number < m_info.m_ASNInfo.m_ASN) {
			return 1;
		} else {
			return 0;
		}
	}
}
