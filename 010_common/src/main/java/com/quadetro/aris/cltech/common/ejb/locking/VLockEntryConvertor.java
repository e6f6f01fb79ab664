/*
 * Converts VLockEntry between this package and the core locking package, in both directions, for
 * single objects, arrays and two-dimensional arrays. A single conversion first asks ARegistry for
 * a user-defined IConvertor keyed by this package's VLockEntry class name. If one is registered,
 * it does the whole conversion; otherwise the fields are copied one by one, with the VSOID and
 * lock-state fields passed through their own convertors. The array forms work down to the single
 * form, so the registry is consulted once for every non-null element.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLockEntryConvertor
{
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntry convert(VLockEntry td)
    {
        if (td == null) return null;
        com.quadetro.aris.cltech.common.core.locking.VLockEntry kd = null;
        // The same key is used in both directions, so a registered convertor must accept either
        // type and return the opposite one. If it returns the wrong type, the cast throws
        // ClassCastException.
        IConvertor converter = ARegistry.getUserDefConvertor(VLockEntry.class.getName());
        if (converter != null)
        {
            kd = (com.quadetro.aris.cltech.common.core.locking.VLockEntry)converter.convert(td);
        }
        else
        {
            // Fallback path: the name and the int codes are assigned as they are, while the three
            // OIDs and the lock state are mapped by VSOIDConvertor and eLockStateConvertor.
            kd = new com.quadetro.aris.cltech.common.core.locking.VLockEntry();
            kd.m_OID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(td.m_OID);
            kd.m_userOID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(td.m_userOID);
            kd.m_groupOID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(td.m_groupOID);
            kd.m_Name = td.m_Name;
            kd.m_LockState = com.quadetro.aris.cltech.common.ejb.locking.eLockStateConvertor.convert(td.m_LockState);
            kd.m_ItemKind = td.m_ItemKind;
            kd.m_ItemType = td.m_ItemType;
            kd.m_SymbolTypeNum = td.m_SymbolTypeNum;
        }
        return kd;
    }
    public static VLockEntry convert(com.quadetro.aris.cltech.common.core.locking.VLockEntry kd)
    {
        if (kd == null) return null;
        VLockEntry td = null;
        // This mirrors the forward lookup, and the registry key is still the class name of this
        // package's VLockEntry.
        IConvertor converter = ARegistry.getUserDefConvertor(VLockEntry.class.getName());
        if (converter != null)
        {
            td = (VLockEntry)converter.convert(kd);
        }
        else
        {
            td = new VLockEntry();
            td.m_OID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(kd.m_OID);
            td.m_userOID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(kd.m_userOID);
            td.m_groupOID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(kd.m_groupOID);
            td.m_Name = kd.m_Name;
            td.m_LockState = com.quadetro.aris.cltech.common.ejb.locking.eLockStateConvertor.convert(kd.m_LockState);
            td.m_ItemKind = kd.m_ItemKind;
            td.m_ItemType = kd.m_ItemType;
            td.m_SymbolTypeNum = kd.m_SymbolTypeNum;
        }
        return td;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntry[] convert(VLockEntry[] tds)
    {
        // A null array becomes an empty array, not null. Null elements inside the array stay null,
        // because the single form returns null for them.
        if (tds == null) return new com.quadetro.aris.cltech.common.core.locking.VLockEntry[0];
        com.quadetro.aris.cltech.common.core.locking.VLockEntry[] kds = new com.quadetro.aris.cltech.common.core.locking.VLockEntry[tds.length];
        for (int i = 0; i < tds.length; i++) {
            kds[i] = VLockEntryConvertor.convert(tds[i]);
        }
        return kds;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntry[][] convert(VLockEntry[][] tds)
    {
        // Rows are converted by the 1D overload, so a null row turns into an empty row and the
        // number of rows is kept.
        if (tds == null) return new com.quadetro.aris.cltech.common.core.locking.VLockEntry[0][];
        com.quadetro.aris.cltech.common.core.locking.VLockEntry[][] kds = new com.quadetro.aris.cltech.common.core.locking.VLockEntry[tds.length][];
        for (int i = 0; i < tds.length; i++) {
            kds[i] = VLockEntryConvertor.convert(tds[i]);
        }
        return kds;
    }
    public static VLockEntry[] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntry[] kds)
    {
        if (kds == null) return new VLockEntry[0];
        VLockEntry[] tds = new VLockEntry[kds.length];
        for (int i = 0; i < kds.length; i++) {
            tds[i] = VLockEntryConvertor.convert(kds[i]);
        }
        return tds;
    }
    public static VLockEntry[][] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntry[][] kds)
    {
        if (kds == null) return new VLockEntry[0][];
        VLockEntry[][] tds = new VLockEntry[kds.length][];
        for (int i = 0; i < kds.length; i++) {
            tds[i] = VLockEntryConvertor.convert(kds[i]);
        }
        return tds;
    }
}
