/*
 * Converts holders of pair lists between the CORBA and core forms. Each call creates a holder of
 * the other kind and converts its array through the array overload of VSOIDPairConvertor, and the
 * array and two-level overloads repeat that for each holder. A null holder maps to null, and a
 * null holder array maps to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.merge;

/**
 *         This class converts VSOIDPairList_tHolder values between the CORBA and core representations.
 */
public class VSOIDPairList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder
        convert( VSOIDPairList_tHolder inObj )
    {
        if ( inObj == null )
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder outObj =
                new com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder();

        // The value has array type, so the one-level array overload runs: a null list becomes an
        // empty array, and a list with a null pair keeps null in that slot, for example {p, null}
        // gives {p', null}.
        outObj.value = VSOIDPairConvertor.convert( inObj.value );

        return outObj;
    }
    public static VSOIDPairList_tHolder
        convert( com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder inObj )
    {
        if ( inObj == null )
        {
            return null;
        }

        VSOIDPairList_tHolder outObj = new VSOIDPairList_tHolder();

        // Core to CORBA follows the same rules, including the empty-array result for a null list.
        outObj.value = VSOIDPairConvertor.convert( inObj.value );

        return outObj;
    }
    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder[]
        convert( VSOIDPairList_tHolder[] inObj )
    {
        if ( inObj == null )
        {
            // A null holder array gives a zero-length array instead of null.
            return new com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder[] outObj =
                new com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder[ inObj.length ];

        for ( int i = 0; i < inObj.length; i++ )
        {
            outObj[ i ] = convert( inObj[ i ] );
        }

        return outObj;
    }
    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder[][]
        convert( VSOIDPairList_tHolder[][] inObj )
    {
        if ( inObj == null )
        {
            return new com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder[][] outObj =
                new com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder[ inObj.length ][];

        for ( int i = 0; i < inObj.length; i++ )
        {
            // Each row passes through the one-level holder overload, so a null row turns into an
            // empty row.
            outObj[ i ] = convert( inObj[ i ] );
        }

        return outObj;
    }
    public static VSOIDPairList_tHolder[]
        convert( com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder[] inObj )
    {
        if ( inObj == null )
        {
            return new VSOIDPairList_tHolder[0];
        }

        VSOIDPairList_tHolder[] outObj = new VSOIDPairList_tHolder[ inObj.length ];

        for ( int i = 0; i < inObj.length; i++ )
        {
            outObj[ i ] = convert( inObj[ i ] );
        }

        return outObj;
    }
    public static VSOIDPairList_tHolder[][]
        convert( com.quadetro.aris.cltech.common.core.merge.VSOIDPairList_tHolder[][] inObj )
    {
        if ( inObj == null )
        {
            return new VSOIDPairList_tHolder[0][];
        }

        VSOIDPairList_tHolder[][] outObj = new VSOIDPairList_tHolder[ inObj.length ][];

        for ( int i = 0; i < inObj.length; i++ )
        {
            outObj[ i ] = convert( inObj[ i ] );
        }

        return outObj;
    }
}
