/*
 * Copies revision entries between this package's VRevisionEntry and the core versioning
 * VRevisionEntry, in both directions and for single entries, arrays and two-dimensional arrays.
 * Each single conversion first looks for a user-defined convertor in ARegistry and hands the whole
 * conversion to it if found. Otherwise it builds a new target entry field by field: the object id
 * and submit action go through their own convertors, while the revision number, name, group path
 * and type are assigned directly. The array overloads call the single-entry forms for each
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VRevisionEntryConvertor
 {
    public static com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry convert(VRevisionEntry r) {
        VRevisionEntry stub = r;
        if (stub == null) {
            return null;
        }
        // The registry key is the class name of this package's VRevisionEntry for both directions,
        // so a registered convertor must accept either entry type as input.
        IConvertor convertor = ARegistry.getUserDefConvertor(VRevisionEntry.class.getName());
        if (convertor != null) {
            return (com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry) convertor.convert(r);
        }        
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry adapter = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry();
        // Only the id and submit action need their own convertors; the two strings are shared by
        // reference and the ints are copied, so the result is a new entry whose field values equal
        // the source.
        adapter.m_OID = VSOIDConvertor.convert(stub.m_OID);
        adapter.m_RevisionNumber = stub.m_RevisionNumber;
        adapter.m_Name = stub.m_Name;
        adapter.m_GroupPath = stub.m_GroupPath;
        adapter.m_Type = stub.m_Type;
        adapter.m_SubmitAction = eSubmitActionConvertor.convert(stub.m_SubmitAction);
        return adapter;
    }

    public static VRevisionEntry convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry r) {
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry adapter = r;
        if (adapter == null) {
            return null;
        }
        // Same lookup key as the forward direction; when a convertor is registered, none of the
        // field copying below runs.
        IConvertor convertor = ARegistry.getUserDefConvertor(VRevisionEntry.class.getName());
        if (convertor != null) {
            return (VRevisionEntry) convertor.convert(r);
        }        
        VRevisionEntry stub = new VRevisionEntry();
        stub.m_OID = VSOIDConvertor.convert(adapter.m_OID);
        stub.m_RevisionNumber = adapter.m_RevisionNumber;
        stub.m_Name = adapter.m_Name;
        stub.m_GroupPath = adapter.m_GroupPath;
        stub.m_Type = adapter.m_Type;
        stub.m_SubmitAction = eSubmitActionConvertor.convert(adapter.m_SubmitAction);
        return stub;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[] convert(VRevisionEntry[] r) {
        // A null array maps to an empty array, so a null list round-trips as an empty one.
        if (r == null)
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[0];
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[] padapter = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[r.length];
        for (int i = 0; i < r.length; i++) {
            padapter[i] = convert(r[i]);
        }
        return padapter;
    }

    public static com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[][] convert(VRevisionEntry[][] r) {
        if (r == null)
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[0][];
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[][] padapter = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[r.length][];
        for (int i = 0; i < r.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes a
            // zero-length row instead of null.
            padapter[i] = convert(r[i]);
        }
        return padapter;
    }

    public static VRevisionEntry[] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[] padapter) {
        if (padapter == null)
            return new VRevisionEntry[0];

        VRevisionEntry[] pstub = new VRevisionEntry[padapter.length];
        for (int i = 0; i < padapter.length; i++) {
            pstub[i] = convert(padapter[i]);
        }
        return pstub;
    }

    public static VRevisionEntry[][] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[][] padapter) {
        if (padapter == null)
            return new VRevisionEntry[0][];

        VRevisionEntry[][] pstub = new VRevisionEntry[padapter.length][];
        for (int i = 0; i < padapter.length; i++) {
            // The reverse two-dimensional form mirrors the forward one: {null, {e}} becomes {{},
            // {E}}.
            pstub[i] = convert(padapter[i]);
        }
        return pstub;
    }
}
