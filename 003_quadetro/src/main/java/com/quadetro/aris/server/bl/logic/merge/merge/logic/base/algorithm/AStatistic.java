package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;

import java.util.HashSet;

/**
 * Implementation of {@link IStatistic} interface.
 * <p>
 * If {@link #addUpdate(IOID)}, {@link #addInsert(IOID)} or {@link #addSkipped(IOID)} is called with an {@link IOID} already 
 * registered for any statistic entry, nothing happens - count values stay as they are.
 */
public final class AStatistic implements IStatistic
{
	private int m_update;
	private int m_insert;
	private int m_skipped;
	/**
	 * Shared across all three counters, so an OID is counted at most once and the first call wins.
	 * For example, addInsert(x) then addSkipped(x) leaves insert 1 and skipped 0.
	 */
	private HashSet<IOID> m_reportedOIDs;

	public AStatistic() {
		this.m_update = 0;
		this.m_insert = 0;
		this.m_skipped = 0;
		this.m_reportedOIDs = new HashSet<IOID>();
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic#getInsert()
	 */
	public int getInsert() {
		return m_insert;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic#getSkipped()
	 */
	public int getSkipped() {
		return m_skipped;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic#getUpdate()
	 */
	public int getUpdate() {
		return m_update;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic#addUpdate(IOID)
	 */
	public void addUpdate(IOID oid) {
		// A repeat OID is ignored even if it was first reported as an insert or a skip.
		if (!m_reportedOIDs.contains(oid)) {
			m_reportedOIDs.add(oid);
			m_update++;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic#addInsert(IOID)
	 */
	public void addInsert(IOID oid) {
		if (!m_reportedOIDs.contains(oid)) {
			m_reportedOIDs.add(oid);
			m_insert++;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic#addSkipped(IOID)
	 */
	public void addSkipped(IOID oid) {
		if (!m_reportedOIDs.contains(oid)) {
			m_reportedOIDs.add(oid);
			m_skipped++;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic#hasSkippedItems()
	 */
	public boolean hasSkippedItems() {
		// Same as getSkipped() > 0, since the counter only ever increases from 0.
		return m_skipped != 0;
	}
}
