/*
 * Copies lock entries field by field between the CORBA-side VLockEntry and the core-side class of
 * the same name, in both directions. The three OIDs go through VSOIDConvertor and the lock state
 * goes through eLockStateConvertor, while the name and the three int fields are assigned directly.
 * The array overloads wrap the single ones with the same null rules: a null array becomes an empty
 * array, and a null element stays null.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VLockEntryConvertor
{
	public static com.quadetro.aris.cltech.common.core.locking.VLockEntry convert(VLockEntry value)
	{
		// Null in gives null out, so a missing entry inside an array survives as a null slot.
		if (null == value)
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.locking.VLockEntry result = new com.quadetro.aris.cltech.common.core.locking.VLockEntry();
		result.m_OID = VSOIDConvertor.convert(value.m_OID);
		result.m_userOID = VSOIDConvertor.convert(value.m_userOID);
		result.m_groupOID = VSOIDConvertor.convert(value.m_groupOID);
		// The String reference is shared, not copied; Strings are immutable, so both sides can
		// hold it.
		result.m_Name = value.m_Name;
		result.m_LockState = eLockStateConvertor.convert(value.m_LockState);
		result.m_ItemKind = value.m_ItemKind;
		result.m_ItemType = value.m_ItemType;
		result.m_SymbolTypeNum = value.m_SymbolTypeNum;
		return result;
	}

	public static VLockEntry convert(com.quadetro.aris.cltech.common.core.locking.VLockEntry value)
	{
		if (null == value)
		{
			return null;
		}

		// Mirror of the method above. Adding a field to VLockEntry means updating both directions
		// here and the read, write and type methods of VLockEntryHelper.
		VLockEntry result = new VLockEntry();
		result.m_OID = VSOIDConvertor.convert(value.m_OID);
		result.m_userOID = VSOIDConvertor.convert(value.m_userOID);
		result.m_groupOID = VSOIDConvertor.convert(value.m_groupOID);
		result.m_Name = value.m_Name;
		result.m_LockState = eLockStateConvertor.convert(value.m_LockState);
		result.m_ItemKind = value.m_ItemKind;
		result.m_ItemType = value.m_ItemType;
		result.m_SymbolTypeNum = value.m_SymbolTypeNum;
		return result;
	}

    public static com.quadetro.aris.cltech.common.core.locking.VLockEntry [] convert(VLockEntry [] values)
    {
        if (null == values)
            return new com.quadetro.aris.cltech.common.core.locking.VLockEntry[0];

        com.quadetro.aris.cltech.common.core.locking.VLockEntry [] result = new com.quadetro.aris.cltech.common.core.locking.VLockEntry[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.locking.VLockEntry [][] convert(VLockEntry [][] values)
    {
        if (null == values)
            return new com.quadetro.aris.cltech.common.core.locking.VLockEntry[0][];

        // Rows are converted by the 1D overload, so a null row becomes a zero-length row rather
        // than null.
        com.quadetro.aris.cltech.common.core.locking.VLockEntry [][] result = new com.quadetro.aris.cltech.common.core.locking.VLockEntry[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static VLockEntry [] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntry [] values)
    {
        if (null == values)
            return new VLockEntry[0];

        VLockEntry [] result = new VLockEntry[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }

    public static VLockEntry [][] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntry [][] values)
    {
        // A null outer array gives an outer array of length zero, not null.
        if (null == values)
            return new VLockEntry[0][];

        VLockEntry [][] result = new VLockEntry[values.length][];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = convert (values[i]);
        }
        return result;
    }
}
