package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * The CORBA object to local object convertor for bimodeler.BIOption.
 *
 */
public class BIOptionConvertor
{
    /**
     * Convert from CORBA object to local object.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOption convert(BIOption other)
    {
        // A null struct maps to null, but the array overloads map null to an empty array.
        if (other == null)
            return null;
        com.quadetro.aris.cltech.common.core.bimodeler.BIOption local =
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOption();
        local.m_nOperationType = other.m_nOperationType;
        // Nested values go through their own convertors, so a field change there must be made in
        // both directions.
        local.m_syncOption = SyncOptionsConvertor.convert(other.m_syncOption);
        local.m_downloadQueryFilesOption =
            DownloadQueryFilesOptionConvertor.convert(other.m_downloadQueryFilesOption);
        return local;
    }

    /**
     * Convert from local object to CORBA object.
     */
    public static BIOption convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOption other)
    {
        if (other == null)
            return null;
        BIOption corba = new BIOption();
        // Every field must be copied in both overloads, or it is silently lost in one direction.
        corba.m_nOperationType = other.m_nOperationType;
        corba.m_syncOption = SyncOptionsConvertor.convert(other.m_syncOption);
        corba.m_downloadQueryFilesOption =
            DownloadQueryFilesOptionConvertor.convert(other.m_downloadQueryFilesOption);
        return corba;
    }
    
   /**
     * Convert from CORBA object array to local object array.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOption[] convert(BIOption[] other)
    {
        // A null array becomes a zero-length array, so a null array does not survive a round trip.
        // Null elements stay null.
        if (other == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.BIOption[0];
        com.quadetro.aris.cltech.common.core.bimodeler.BIOption[] local = 
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOption[other.length];
        for (int i = 0; i < other.length; ++i)
            local[i] = convert(other[i]);
        return local;
    }
    
    /**
     * Convert from CORBA 2 dimension object array to local 2 dimension object array.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOption[][] convert(BIOption[][] other)
    {
        if (other == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.BIOption[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.BIOption[][] local = 
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOption[other.length][];
        // Each row goes through the one-dimensional overload, so a null row comes back as a
        // zero-length row, not null.
        for (int i = 0; i < other.length; ++i)
            local[i] = convert(other[i]);
        return local;
    }
    
    /**
     * Convert from local object array to CORBA object array.
     */
    public static BIOption[] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOption[] other)
    {
        if (other == null)
            return new BIOption[0];
        BIOption[] corba = new BIOption[other.length];
        for (int i = 0; i < other.length; ++i)
            corba[i] = convert(other[i]);
        return corba;
    }
    
    /**
     * Convert from local 2 dimension object array to CORBA 2 dimension object array.
     */
    public static BIOption[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOption[][] other)
    {
        if (other == null)
            return new BIOption[0][];
        BIOption[][] corba = new BIOption[other.length][];
        for (int i = 0; i < other.length; ++i)
            corba[i] = convert(other[i]);
        return corba;
    }
}
