package com.quadetro.aris.cltech.common.corba.bimodeler;

/**
 * The CORBA object to local object convertor for bimodeler.BIOptionExHolder.
 *
 */
public class BIOptionExHolderConvertor
{
    /**
     * Convert from CORBA object to local object.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder convert(BIOptionExHolder other)
    {
        // A null holder maps to null, and a holder with a null value gives a holder with a null
        // value.
        if (other == null)
            return null;
        com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder local =
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder();
        // The held struct is converted into a new object, so the two holders do not share it.
        local.value = BIOptionExConvertor.convert(other.value);
        return local;
    }

    /**
     * Convert from local object to CORBA object.
     */
    public static BIOptionExHolder convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder other)
    {
        if (other == null)
            return null;
        BIOptionExHolder corba = new BIOptionExHolder();
        corba.value = BIOptionExConvertor.convert(other.value);
        return corba;
    }
    
    /**
     * Convert from CORBA object array to local object array.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[] convert(BIOptionExHolder[] other)
    {
        // A null array becomes zero-length, so nulls are not preserved across a round trip. Null
        // elements stay null.
        if (other == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[0];
        com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[] local = 
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[other.length];
        for (int i = 0; i < other.length; ++i)
            local[i] = convert(other[i]);
        return local;
    }
    
    /**
     * Convert from CORBA 2 dimension object array to local 2 dimension object array.
     */
    public static com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[][] convert(BIOptionExHolder[][] other)
    {
        if (other == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[][] local = 
            new com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[other.length][];
        // Rows pass through the one-dimensional overload, so null rows come back as zero-length
        // rows.
        for (int i = 0; i < other.length; ++i)
            local[i] = convert(other[i]);
        return local;
    }
    
    /**
     * Convert from local object array to CORBA object array.
     */
    public static BIOptionExHolder[] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[] other)
    {
        if (other == null)
            return new BIOptionExHolder[0];
        BIOptionExHolder[] corba = new BIOptionExHolder[other.length];
        for (int i = 0; i < other.length; ++i)
            corba[i] = convert(other[i]);
        return corba;
    }
    
    /**
     * Convert from local 2 dimension object array to CORBA 2 dimension object array.
     */
    public static BIOptionExHolder[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.BIOptionExHolder[][] other)
    {
        // The same rules apply in this direction: null gives no rows, and null rows give
        // zero-length rows.
        if (other == null)
            return new BIOptionExHolder[0][];
        BIOptionExHolder[][] corba = new BIOptionExHolder[other.length][];
        for (int i = 0; i < other.length; ++i)
            corba[i] = convert(other[i]);
        return corba;
    }
}
