/*
 * Offset-by-one field mapper: member position p is record field ID p+1, so position 0 maps to
 * field 1.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

final class ADirectFieldMapper implements IFieldMapper {

	private final int m_MemberCnt;
	
	public ADirectFieldMapper(final int memberCnt) {
		m_MemberCnt = memberCnt;
	}

	public int getRecordFieldID(int memPos) {
		return memPos+1;
	}

	public int getMemberPos(int recFieldID) {
		return recFieldID-1;
	}

	public int getMemberCnt() {
		return m_MemberCnt;
	}

}
