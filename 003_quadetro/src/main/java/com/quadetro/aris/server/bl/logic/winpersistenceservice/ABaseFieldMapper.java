package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.common.datatypes.APair;

import java.util.List;

/**
 * Maps 1-based record field IDs to 0-based member positions and back; a negative position marks a
 * record field that has no member.
 */
class ABaseFieldMapper implements IFieldMapper {
	
	private int[] m_RecordFieldIDs;
	private int[] m_MemberPos;
	private int m_MemberCnt;
	
	/**
	 * Construct the dynamic field mapper from the given set of pairs.
	 * Just initialize the internal storage according to the given list.
	 * @param dynMemPairList List<APair<Integer,Integer>>
	 */
	void init (final List<APair> dynMemPairList) {
		int excludedCnt = 0;
		// Init all fields as not mapped
		m_RecordFieldIDs = new int[dynMemPairList.size()];
		for (int i=0; i < m_RecordFieldIDs.length; i++) {
			m_RecordFieldIDs[i] = -1;
		}
		// Init positions
		m_MemberPos = new int[dynMemPairList.size()];
		for (final APair dynMemPair : dynMemPairList) {
			// inverted
			m_MemberPos[((Integer) dynMemPair.getFirst()).intValue()-1]=((Integer) dynMemPair.getSecond()).intValue();
			if (((Integer) dynMemPair.getSecond()).intValue()>=0) {
				// Slots no pair points to keep -1. With the object definition pairs, slot 10 of 11
				// stays -1.
				m_RecordFieldIDs[((Integer) dynMemPair.getSecond()).intValue()] =
				                  ((Integer) dynMemPair.getFirst()).intValue();
			} else {
				excludedCnt++;
			}
		}
		// Counts only the pairs with a position of 0 or more.
		m_MemberCnt = dynMemPairList.size()-excludedCnt;
	}

	public int getRecordFieldID(int memPos) {
		return m_RecordFieldIDs[memPos];
	}

	public int getMemberPos(int recFieldID) {
		return m_MemberPos[recFieldID-1];
	}

	public int getMemberCnt() {
		return m_MemberCnt;
	}

}
