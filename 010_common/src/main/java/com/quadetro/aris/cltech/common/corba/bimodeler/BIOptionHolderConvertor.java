package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * The CORBA object to local object convertor for bimodeler.BIOptionHolder.
 *
 */
public class BIOptionHolderConvertor
{
    /**
     * Convert from CORBA object to local object.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder convert(BIOptionHolder other)
    {
        // A null holder maps to null, and a null value inside maps to a null value.
        if (other == null)
            return null;
        com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder local =
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder();
        // BIOptionConvertor builds a new struct, so the two holders never share one.
        local.value = BIOptionConvertor.convert(other.value);
        return local;
    }

    /**
     * Convert from local object to CORBA object.
     */
    public static BIOptionHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder other)
    {
        if (other == null)
            return null;
        BIOptionHolder corba = new BIOptionHolder();
        corba.value = BIOptionConvertor.convert(other.value);
        return corba;
    }
    
    /**
     * Convert from CORBA object array to local object array.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[] convert(BIOptionHolder[] other)
    {
        // A null array becomes zero-length, so null arrays do not survive a round trip. Null
        // elements stay null.
        if (other == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[0];
        com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[] local = 
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[other.length];
        for (int i = 0; i < other.length; ++i)
            local[i] = convert(other[i]);
        return local;
    }
    
    /**
     * Convert from CORBA 2 dimension object array to local 2 dimension object array.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[][] convert(BIOptionHolder[][] other)
    {
        if (other == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[][] local = 
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[other.length][];
        // Each row uses the one-dimensional overload, so a null row becomes a zero-length row.
        for (int i = 0; i < other.length; ++i)
            local[i] = convert(other[i]);
        return local;
    }
    
    /**
     * Convert from local object array to CORBA object array.
     */
    public static BIOptionHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[] other)
    {
        // The same rule applies in this direction: null input yields an empty array, never null.
        if (other == null)
            return new BIOptionHolder[0];
        BIOptionHolder[] corba = new BIOptionHolder[other.length];
        for (int i = 0; i < other.length; ++i)
            corba[i] = convert(other[i]);
        return corba;
    }
    
    /**
     * Convert from local 2 dimension object array to CORBA 2 dimension object array.
     */
    public static BIOptionHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionHolder[][] other)
    {
        // A null outer array gives no rows, and null rows become zero-length rows.
        if (other == null)
            return new BIOptionHolder[0][];
        BIOptionHolder[][] corba = new BIOptionHolder[other.length][];
        for (int i = 0; i < other.length; ++i)
            corba[i] = convert(other[i]);
        return corba;
    }
}
