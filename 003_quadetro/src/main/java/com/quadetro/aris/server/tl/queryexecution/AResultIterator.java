/*
 * Pages a list of server-side search results out to the caller in blocks of at most BLOCK_SIZE,
 * converting each entry with ATransportHelper.toSR. m_CurrentPos advances on every call. Once
 * Release or session termination drops the list, every later call returns an empty array.
 */
package com.quadetro.aris.server.tl.queryexecution;

import com.quadetro.aris.cltech.common.core.queryexecution.IExtResultIteratorBI;
import com.quadetro.aris.cltech.common.core.queryexecution.SExtSearchResult;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.queryexecution.ASearchResult;

import java.util.List;

/**
 * Delivers search results block by block.
 */
class AResultIterator implements IExtResultIteratorBI, ASession.ITerminateNotify {
	public AResultIterator(List<ASearchResult> searchResult) {
		m_SearchResult = searchResult;
	}

	@Override
	public SExtSearchResult[] GetNextResult() {
		if ((m_SearchResult == null) || (m_CurrentPos == m_SearchResult.size())) {
			return new SExtSearchResult[0];
		}
		// Example: 250 results give blocks of 100, 100 and 50, then empty arrays.
		final int endPos = Math.min(m_CurrentPos + BLOCK_SIZE, m_SearchResult.size());
		final SExtSearchResult[] res = new SExtSearchResult[endPos - m_CurrentPos];
		for (int i = 0, qPos = m_CurrentPos; qPos < endPos; i ++, qPos ++) {
			res[i] = ATransportHelper.toSR(m_SearchResult.get(qPos));
		}
		m_CurrentPos = endPos;
		return res;
	}

	@Override
	public void Release() {
		m_SearchResult = null;
	}

	@Override
	public void terminating(ASession session) {
		Release();
	}

	private List<ASearchResult> m_SearchResult;
	private int m_CurrentPos = 0;

	private final static int BLOCK_SIZE = 100;
}
