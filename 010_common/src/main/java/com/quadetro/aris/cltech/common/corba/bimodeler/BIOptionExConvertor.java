/*
 * Copies BIOptionEx data between the CORBA struct and the local core type of the same name, in
 * both directions. Single objects are copied field by field, and the nested sync and download
 * options are handed to their own convertors. The array overloads loop over the elements and call
 * the single-object or one-dimension overload. A null single object maps to null, while a null
 * array maps to an empty array, so the array forms never return null.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * The CORBA object to local object convertor for bimodeler.BIOptionEx.
 *
 */
public class BIOptionExConvertor
{
    /**
     * Convert from CORBA object to local object.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx convert(BIOptionEx other)
    {
        // A null input gives null rather than a default-filled object, so a missing option stays
        // missing.
        if (other == null)
            return null;
        com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx local =
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx();
        local.m_nOperationType = other.m_nOperationType;
        // The nested options go through their own convertors because the CORBA and local field
        // types differ, so the reference cannot simply be assigned.
        local.m_syncOption = SyncOptionsConvertor.convert(other.m_syncOption);
        local.m_downloadQueryFilesOptionEx =
            DownloadQueryFilesOptionExConvertor.convert(other.m_downloadQueryFilesOptionEx);
        return local;
    }

    /**
     * Convert from local object to CORBA object.
     */
    public static BIOptionEx convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx other)
    {
        if (other == null)
            return null;
        BIOptionEx corba = new BIOptionEx();
        corba.m_nOperationType = other.m_nOperationType;
        corba.m_syncOption = SyncOptionsConvertor.convert(other.m_syncOption);
        corba.m_downloadQueryFilesOptionEx =
            DownloadQueryFilesOptionExConvertor.convert(other.m_downloadQueryFilesOptionEx);
        return corba;
    }
    
    /**
     * Convert from CORBA object array to local object array.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[] convert(BIOptionEx[] other)
    {
        // A null array becomes an empty array, not null; a null element still becomes null through
        // the single-object overload.
        if (other == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[0];
        com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[] local = 
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[other.length];
        // Overload resolution picks the single-object convert; for example, a 3-element array with
        // null at index 1 gives a 3-element result with null at index 1.
        for (int i = 0; i < other.length; ++i)
            local[i] = convert(other[i]);
        return local;
    }
    
    /**
     * Convert from CORBA 2 dimension object array to local 2 dimension object array.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[][] convert(BIOptionEx[][] other)
    {
        if (other == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[][] local = 
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[other.length][];
        // Each row goes through the one-dimension overload, so a null row becomes an empty row
        // rather than null.
        for (int i = 0; i < other.length; ++i)
            local[i] = convert(other[i]);
        return local;
    }
    
    /**
     * Convert from local object array to CORBA object array.
     */
    public static BIOptionEx[] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[] other)
    {
        if (other == null)
            return new BIOptionEx[0];
        BIOptionEx[] corba = new BIOptionEx[other.length];
        for (int i = 0; i < other.length; ++i)
            corba[i] = convert(other[i]);
        return corba;
    }
    
    /**
     * Convert from local 2 dimension object array to CORBA 2 dimension object array.
     */
    public static BIOptionEx[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx[][] other)
    {
        if (other == null)
            return new BIOptionEx[0][];
        BIOptionEx[][] corba = new BIOptionEx[other.length][];
        // As in the reverse direction, a null row comes out as an empty row.
        for (int i = 0; i < other.length; ++i)
            corba[i] = convert(other[i]);
        return corba;
    }
}
