/*
 * Converts VSOIDPair holders between the CORBA and core forms by making a new holder of the other
 * kind and converting its value with VSOIDPairConvertor. The array and two-level array overloads
 * apply the single-holder conversion element by element. A null holder becomes null, a holder
 * whose value is null becomes a new holder with a null value, and a null array becomes an empty
 * array.
 */
package com.quadetro.aris.cltech.common.corba.merge;

/**
 *         This class converts VSOIDPairHolder values between the CORBA and core representations.
 */
public class VSOIDPairHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder
        convert( VSOIDPairHolder inObj )
    {
        if ( inObj == null )
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder outObj =
                new com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder();

        // The contained pair is converted rather than shared, so the two holders hold separate
        // pair objects.
        outObj.value = VSOIDPairConvertor.convert( inObj.value );

        return outObj;
    }
    public static VSOIDPairHolder
        convert( com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder inObj )
    {
        // The same rules apply in the opposite direction: null in, null out.
        if ( inObj == null )
        {
            return null;
        }

        VSOIDPairHolder outObj = new VSOIDPairHolder();

        outObj.value = VSOIDPairConvertor.convert( inObj.value );

        return outObj;
    }
    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder[]
        convert( VSOIDPairHolder[] inObj )
    {
        if ( inObj == null )
        {
            // Null input gives a zero-length array, so the result of this overload is never null.
            return new com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder[0];
        }

        com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder[] outObj =
                new com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder[ inObj.length ];

        for ( int i = 0; i < inObj.length; i++ )
        {
            outObj[ i ] = convert( inObj[ i ] );
        }

        return outObj;
    }
    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder[][]
        convert( VSOIDPairHolder[][] inObj )
    {
        if ( inObj == null )
        {
            return new com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder[][] outObj =
                new com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder[ inObj.length ][];

        for ( int i = 0; i < inObj.length; i++ )
        {
            // Rows go through the one-level overload, so a null row comes back as an empty array,
            // while null holders inside a row stay null.
            outObj[ i ] = convert( inObj[ i ] );
        }

        return outObj;
    }
    public static VSOIDPairHolder[]
        convert( com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder[] inObj )
    {
        if ( inObj == null )
        {
            return new VSOIDPairHolder[0];
        }

        VSOIDPairHolder[] outObj = new VSOIDPairHolder[ inObj.length ];

        for ( int i = 0; i < inObj.length; i++ )
        {
            // The element type picks the single-holder overload for the core-to-CORBA direction.
            outObj[ i ] = convert( inObj[ i ] );
        }

        return outObj;
    }
    public static VSOIDPairHolder[][]
        convert( com.quadetro.aris.cltech.common.core.merge.VSOIDPairHolder[][] inObj )
    {
        if ( inObj == null )
        {
            return new VSOIDPairHolder[0][];
        }

        VSOIDPairHolder[][] outObj = new VSOIDPairHolder[ inObj.length ][];

        for ( int i = 0; i < inObj.length; i++ )
        {
            outObj[ i ] = convert( inObj[ i ] );
        }

        return outObj;
    }
}
