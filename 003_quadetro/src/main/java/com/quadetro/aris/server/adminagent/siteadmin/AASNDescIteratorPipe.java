/*
 * Forwards GetNextResult and destroy unchanged to the archiving-sequence description iterator
 * passed to the constructor. ASiteAdminServant wraps the server's iterator in it before building
 * the client-side adapter.
 */
package com.quadetro.aris.server.adminagent.siteadmin;

import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo;

class AASNDescIteratorPipe implements IASNDescIteratorBI {

	public AASNDescIteratorPipe(IASNDescIteratorBI descriptions) {
		m_archivingSequenceDescriptions = descriptions;
	}

	public VArchivingSequenceInfo[] GetNextResult() {
		return m_archivingSequenceDescriptions.GetNextResult();
	}

	public void destroy() {
		m_archivingSequenceDescriptions.destroy();
	}

	private IASNDescIteratorBI m_archivingSequenceDescriptions;

}
