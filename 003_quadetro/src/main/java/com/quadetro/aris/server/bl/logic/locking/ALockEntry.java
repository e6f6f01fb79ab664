/*
 * Holds one element's lock data with no setters: its OID, the lock owner's OID, name, group, lock
 * state, item kind and type, and symbol type number. The constructor rejects null for the three
 * OIDs and the name, while lock state is not checked; the seven-argument constructor delegates
 * with symbol type number 0. toString shows only the OID.
 */
package com.quadetro.aris.server.bl.logic.locking;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.locking.logic.AParameterChecker;

public final class ALockEntry
{
	private IOID m_OID;
	private IOID m_lockOwnerOID;
	private String m_Name;
	private IOID m_groupOID;
	private eLockState m_LockState;
	private int m_ItemKind;
	private int m_ItemType;
	private int m_SymbolTypeNum;

	/**
	 * Lock state of an entry; the constructor accepts null here, so getLockState may return null.
	 */
	public enum eLockState
	{
		/** The element is locked. */
		LOCKED,
		/** The element is not locked. */
		UNLOCKED,
		/** The element is a model which is locked together with its objects. */
		MODEL_WITH_OBJECTS_LOCKED
	}

	/** Creates a lock entry with symbol type number 0. */
	public ALockEntry(IOID OID, IOID lockOwnerOID, String name, IOID groupOID, eLockState lockState, int itemKind, int itemType)
	{
		this(OID, lockOwnerOID, name, groupOID, lockState, itemKind, itemType, 0);
	}

	public ALockEntry(IOID OID, IOID lockOwnerOID, String name, IOID groupOID, eLockState lockState, int itemKind, int itemType, int symbolTypeNum)
	{
		AParameterChecker.checkNull(OID, "p_OID");
		AParameterChecker.checkNull(lockOwnerOID, "p_lockOwnerOID");
		AParameterChecker.checkNull(name, "p_Name");
		AParameterChecker.checkNull(groupOID, "p_groupOID");
		m_OID = OID;
		m_lockOwnerOID = lockOwnerOID;
		m_Name = name;
		m_groupOID = groupOID;
		m_LockState = lockState;
		m_ItemKind = itemKind;
		m_ItemType = itemType;
		m_SymbolTypeNum = symbolTypeNum;
	}

	public IOID getOID()
	{
		return m_OID;
	}

	public IOID getLockOwnerOID()
	{
		return m_lockOwnerOID;
	}

	public String getName()
	{
		return m_Name;
	}

	public IOID getGroupOID()
	{
		return m_groupOID;
	}

	public eLockState getLockState()
	{
		return m_LockState;
	}

	public int getItemKind()
	{
		return m_ItemKind;
	}

	public int getItemType()
	{
		return m_ItemType;
	}

	public int getSymbolTypeNum()
	{
		return m_SymbolTypeNum;
	}

	/**
	 * Produce a human-readable representation of <code>this</code> lock entry.
	 * 
	 * @return {@link String} representation of <code>this</code>.
	 */
	@Override
	public String toString()
	{
		// For an OID whose toString is X this gives m_oid=X; the OID is never null after
		// construction.
		return toString("m_oid", m_OID);
	}

	private String toString(String fieldName, Object val)
	{
		// With a single argument this resolves to toString(Object), which returns the field name
		// itself.
		String logmsg = toString(fieldName);
		logmsg += "=";
		logmsg += toString(val);
		return logmsg;
	}

	private String toString(Object val)
	{
		// Null values render as the text null.
		String logmsg = "null";
		if (val != null)
			logmsg = val.toString();
		return logmsg;
	}

}
