/*
 * Declares lookups between record positions and members, plus the member count.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice;

interface IFieldMapper {
	static final int UNMAPPED = -1;
	public int getRecordFieldID(int recordPos);
	
	public int getMemberPos(int memberID);
	
	public int getMemberCnt();
}
