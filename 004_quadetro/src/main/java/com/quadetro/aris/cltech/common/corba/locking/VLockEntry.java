/*
 * Plain data struct that carries one lock entry across CORBA. VLockEntryHelper reads and writes
 * its fields in declaration order, and VLockEntryConvertor copies it to and from the core-side
 * type.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VLockEntry
	implements IDLEntity
{
	/**
	 * Repository id, the same string that VLockEntryHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:locking/VLockEntry:1.0";

	public VSOID m_OID;
	public VSOID m_userOID;
	public VSOID m_groupOID;
	public String m_Name;
	public eLockState m_LockState;
	public int m_ItemKind;
	public int m_ItemType;
	public int m_SymbolTypeNum;

	/**
	 * Leaves object fields null and ints zero.
	 */
	public VLockEntry()
	{
	}

	public VLockEntry(
		VSOID m_OID,
		VSOID m_userOID,
		VSOID m_groupOID,
		String m_Name,
		eLockState m_LockState,
		int m_ItemKind,
		int m_ItemType,
		int m_SymbolTypeNum)
	{
		this.m_OID = m_OID;
		this.m_userOID = m_userOID;
		this.m_groupOID = m_groupOID;
		this.m_Name = m_Name;
		this.m_LockState = m_LockState;
		this.m_ItemKind = m_ItemKind;
		this.m_ItemType = m_ItemType;
		this.m_SymbolTypeNum = m_SymbolTypeNum;
	}
}
