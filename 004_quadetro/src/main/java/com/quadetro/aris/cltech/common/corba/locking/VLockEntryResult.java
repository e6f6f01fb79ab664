/*
 * CORBA data struct that identifies one item by OID, group OID, name, kind and type. It is like
 * VLockEntry but has no user OID, lock state or symbol type number, and it adds an int error code
 * and a string error message.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VLockEntryResult
	implements IDLEntity
{
	private static final String _ob_id = "IDL:locking/VLockEntryResult:1.0";

	public VSOID m_OID;
	public VSOID m_groupOID;
	public String m_Name;
	public int m_ItemKind;
	public int m_ItemType;
	public int m_ErrorCode;
	public String m_ErrorMessage;

	public VLockEntryResult()
	{
	}

	public VLockEntryResult(
		VSOID m_OID,
		VSOID m_groupOID,
		String m_Name,
		int m_ItemKind,
		int m_ItemType,
		int m_ErrorCode,
		String m_ErrorMessage)
	{
		this.m_OID = m_OID;
		this.m_groupOID = m_groupOID;
		this.m_Name = m_Name;
		this.m_ItemKind = m_ItemKind;
		this.m_ItemType = m_ItemType;
		this.m_ErrorCode = m_ErrorCode;
		this.m_ErrorMessage = m_ErrorMessage;
	}
}
