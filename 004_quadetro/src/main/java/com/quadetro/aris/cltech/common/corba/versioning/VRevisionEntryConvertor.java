/*
 * Translates revision entries between the CORBA struct in this package and the core VRevisionEntry
 * of the same shape, in both directions, for single objects and for one- and two-dimensional
 * arrays. The array overloads call the single-object overloads element by element, so every level
 * follows the same rules. A null object maps to null, while a null array maps to an empty array,
 * so callers of the array forms never get null at the top level.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VRevisionEntryConvertor
{
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry convert(VRevisionEntry entry)
    {
        // Null comes back as null rather than as an empty entry, so callers can still tell a
        // missing entry from a default one.
        if (entry == null)
            return null;

        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry coreEntry = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry();
        
        // The OID and the submit action have different types on each side and go through their own
        // convertors; the number, name, path and type are assigned directly, so both entries share
        // the same String instances.
        coreEntry.m_OID = VSOIDConvertor.convert(entry.m_OID);
        coreEntry.m_RevisionNumber = entry.m_RevisionNumber;
        coreEntry.m_Name = entry.m_Name;
        coreEntry.m_GroupPath = entry.m_GroupPath;
        coreEntry.m_Type = entry.m_Type;
        coreEntry.m_SubmitAction = eSubmitActionConvertor.convert(entry.m_SubmitAction);
        
        return coreEntry;
    }
    
    static public VRevisionEntry convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry coreEntry)
    {
        if (coreEntry == null)
            return null;
        
        VRevisionEntry entry = new VRevisionEntry();
        
        entry.m_OID = VSOIDConvertor.convert(coreEntry.m_OID);
        entry.m_RevisionNumber = coreEntry.m_RevisionNumber;
        entry.m_Name = coreEntry.m_Name;
        entry.m_GroupPath = coreEntry.m_GroupPath;
        entry.m_Type = coreEntry.m_Type;
        entry.m_SubmitAction = eSubmitActionConvertor.convert(coreEntry.m_SubmitAction);
        
        return entry;
    }
    
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[] convert(VRevisionEntry[] entries)
    {
        // A null input yields a zero-length array, but null elements inside a non-null array stay
        // null through the single-entry overload.
        if(entries == null)
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[0];
        
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[] coreEntries = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[entries.length];
        
        for(int i = 0; i < entries.length; i++)
        {
            coreEntries[i] = convert(entries[i]);
        }

        return coreEntries;        
    }
    
    static public com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[][] convert(VRevisionEntry[][] entries)
    {
        if(entries == null)
            return new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[0][];
        
        // Only the outer dimension is allocated here; each row comes from the one-dimensional
        // overload, so a null row becomes an empty row, e.g. {{a, null}, null} becomes {{a',
        // null}, {}}.
        com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[][] coreEntries = new com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[entries.length][];
        
        for(int i = 0; i < entries.length; i++)
        {
            coreEntries[i] = convert(entries[i]);
        }

        return coreEntries;        
    }
    
    static public VRevisionEntry[] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[] coreEntries)
    {
        if(coreEntries == null)
            return new VRevisionEntry[0];
        
        VRevisionEntry[] entries = new VRevisionEntry[coreEntries.length];
        
        for(int i = 0; i < coreEntries.length; i++)
        {
            entries[i] = convert(coreEntries[i]);
        }

        return entries;        
    }
    
    static public VRevisionEntry[][] convert(com.quadetro.aris.cltech.common.core.versioning.VRevisionEntry[][] coreEntries)
    {
        if(coreEntries == null)
            return new VRevisionEntry[0][];
        
        VRevisionEntry[][] entries = new VRevisionEntry[coreEntries.length][];
        
        for(int i = 0; i < coreEntries.length; i++)
        {
            entries[i] = convert(coreEntries[i]);
        }

        return entries;        
    }
}
