/*
 * Converts VLockEntryResult between this package and the core locking package, in both directions,
 * for single objects, arrays and two-dimensional arrays. Each single conversion first looks up a
 * user-defined IConvertor in ARegistry under this package's VLockEntryResult class name and uses
 * it if one is present; otherwise it builds the target and copies the fields. The array and 2D
 * forms work down to the single form element by element, so the lookup runs for every non-null
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLockEntryResultConvertor
{
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryResult convert(VLockEntryResult td)
    {
        if (td == null) return null;
        com.quadetro.aris.cltech.common.core.locking.VLockEntryResult kd = null;
        // The same key serves both directions, so a registered convertor must handle both source
        // types and return the opposite type, or the cast below throws ClassCastException.
        IConvertor converter = ARegistry.getUserDefConvertor(VLockEntryResult.class.getName());
        if (converter != null)
        {
            kd = (com.quadetro.aris.cltech.common.core.locking.VLockEntryResult)converter.convert(td);
        }
        else
        {
            // Fallback copy: the two OIDs go through VSOIDConvertor, while the name, the error
            // message and the int codes are assigned directly, so both objects refer to the same
            // strings.
            kd = new com.quadetro.aris.cltech.common.core.locking.VLockEntryResult();
            kd.m_OID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(td.m_OID);
            kd.m_groupOID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(td.m_groupOID);
            kd.m_Name = td.m_Name;
            kd.m_ItemKind = td.m_ItemKind;
            kd.m_ItemType = td.m_ItemType;
            kd.m_ErrorCode = td.m_ErrorCode;
            kd.m_ErrorMessage = td.m_ErrorMessage;
        }
        return kd;
    }
    public static VLockEntryResult convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryResult kd)
    {
        // Null maps to null, which is also what null array elements become.
        if (kd == null) return null;
        VLockEntryResult td = null;
        IConvertor converter = ARegistry.getUserDefConvertor(VLockEntryResult.class.getName());
        if (converter != null)
        {
            td = (VLockEntryResult)converter.convert(kd);
        }
        else
        {
            td = new VLockEntryResult();
            td.m_OID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(kd.m_OID);
            td.m_groupOID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(kd.m_groupOID);
            td.m_Name = kd.m_Name;
            td.m_ItemKind = kd.m_ItemKind;
            td.m_ItemType = kd.m_ItemType;
            td.m_ErrorCode = kd.m_ErrorCode;
            td.m_ErrorMessage = kd.m_ErrorMessage;
        }
        return td;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[] convert(VLockEntryResult[] tds)
    {
        // A null array gives an empty array, so callers never receive null from the array forms.
        if (tds == null) return new com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[0];
        com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[] kds = new com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[tds.length];
        for (int i = 0; i < tds.length; i++) {
            kds[i] = VLockEntryResultConvertor.convert(tds[i]);
        }
        return kds;
    }
    public static com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[][] convert(VLockEntryResult[][] tds)
    {
        // Rows go through the 1D form, so a null row becomes an empty row: {null} gives one
        // zero-length row.
        if (tds == null) return new com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[0][];
        com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[][] kds = new com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[tds.length][];
        for (int i = 0; i < tds.length; i++) {
            kds[i] = VLockEntryResultConvertor.convert(tds[i]);
        }
        return kds;
    }
    public static VLockEntryResult[] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[] kds)
    {
        if (kds == null) return new VLockEntryResult[0];
        VLockEntryResult[] tds = new VLockEntryResult[kds.length];
        for (int i = 0; i < kds.length; i++) {
            tds[i] = VLockEntryResultConvertor.convert(kds[i]);
        }
        return tds;
    }
    public static VLockEntryResult[][] convert(com.quadetro.aris.cltech.common.core.locking.VLockEntryResult[][] kds)
    {
        if (kds == null) return new VLockEntryResult[0][];
        VLockEntryResult[][] tds = new VLockEntryResult[kds.length][];
        for (int i = 0; i < kds.length; i++) {
            tds[i] = VLockEntryResultConvertor.convert(kds[i]);
        }
        return tds;
    }
}
