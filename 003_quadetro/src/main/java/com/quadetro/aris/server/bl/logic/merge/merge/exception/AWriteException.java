/*
 * Merge exception for a failed write that also carries a collection of OIDs, stored as given and
 * returned by getFailedOIDs; its message is always empty.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.exception;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collection;

public class AWriteException extends  AMergeException {
	private Collection<IOID> m_failedOIDs;

	AWriteException(int errorCode, Exception nestedException, Collection<IOID> failedOIDs) {
		super(errorCode, "", nestedException);
		m_failedOIDs = failedOIDs;
	}

	public Collection<IOID> getFailedOIDs(){
		return m_failedOIDs;
	}
}
