/*
 * Plain IDL struct holding three int numbers, each defaulting to 0; VConfAssignmentHelper marshals
 * them in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.portable.IDLEntity;

public final class VConfAssignment implements IDLEntity {
	/**
	 * Same repository ID string that VConfAssignmentHelper.id returns.
	 */
	private static final String _ob_id = "IDL:configcommon/VConfAssignment:1.0";

	public int m_lItemKindNum = 0;

	public int m_lItemTypeNum = 0;

	public int m_lModelTypeNum = 0;
		
	public VConfAssignment() {
	}

	public VConfAssignment(int m_lItemKindNum, int m_lItemTypeNum,
			int m_lModelTypeNum) {
		this.m_lItemKindNum = m_lItemKindNum;
		this.m_lItemTypeNum = m_lItemTypeNum;
		this.m_lModelTypeNum = m_lModelTypeNum;
	}

}
