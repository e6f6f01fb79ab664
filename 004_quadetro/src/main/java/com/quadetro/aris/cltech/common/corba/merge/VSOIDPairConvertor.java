/*
 * Translates merge item pairs between the CORBA-generated VSOIDPair struct and the core VSOIDPair
 * class, in both directions, for single values, arrays and two-level arrays. Each pair's item kind
 * is copied directly, while its source and target OIDs go through VSOIDConvertor. The array
 * overloads call the single-value overloads by element type, so a two-level call passes through
 * the one-level overload and then the per-pair one. A null single value maps to null, whereas a
 * null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 *         This class converts VSOIDPair values between the CORBA and core representations.
 */
public class VSOIDPairConvertor
{
    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPair
        convert( VSOIDPair inObj )
    {
        // Null stays null here, unlike in the array overloads, so a null element inside an array
        // comes out as a null element.
        if ( inObj == null )
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.merge.VSOIDPair outObj =
                new com.quadetro.aris.cltech.common.core.merge.VSOIDPair();

        outObj.m_nItemKind = inObj.m_nItemKind;
        outObj.m_sourceOID = VSOIDConvertor.convert( inObj.m_sourceOID );
        outObj.m_targetOID = VSOIDConvertor.convert( inObj.m_targetOID );

        return outObj;
    }

    public static VSOIDPair
        convert( com.quadetro.aris.cltech.common.core.merge.VSOIDPair inObj )
    {
        if ( inObj == null )
        {
            return null;
        }

        VSOIDPair outObj = new VSOIDPair();

        outObj.m_nItemKind = inObj.m_nItemKind;
        outObj.m_sourceOID = VSOIDConvertor.convert( inObj.m_sourceOID );
        outObj.m_targetOID = VSOIDConvertor.convert( inObj.m_targetOID );

        return outObj;
    }

    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPair[]
        convert( VSOIDPair[] inObj )
        {
            if ( inObj == null )
            {
                // A null array yields a zero-length array rather than null, so callers can iterate
                // the result without a check.
                return new com.quadetro.aris.cltech.common.core.merge.VSOIDPair[0];
            }

            com.quadetro.aris.cltech.common.core.merge.VSOIDPair[] outObj =
                    new com.quadetro.aris.cltech.common.core.merge.VSOIDPair[ inObj.length ];

            for ( int i = 0; i < inObj.length; i++ )
            {
                // The element's static type selects the single-pair overload, which keeps null
                // elements as null.
                outObj[ i ] = convert( inObj[ i ] );
            }

            return outObj;
        }

    public static com.quadetro.aris.cltech.common.core.merge.VSOIDPair[][]
        convert( VSOIDPair[][] inObj )
        {
            if ( inObj == null )
            {
                return new com.quadetro.aris.cltech.common.core.merge.VSOIDPair[0][];
            }

            com.quadetro.aris.cltech.common.core.merge.VSOIDPair[][] outObj =
                    new com.quadetro.aris.cltech.common.core.merge.VSOIDPair[ inObj.length ][];

            for ( int i = 0; i < inObj.length; i++ )
            {
                // Each row goes through the one-level overload, so a null row becomes an empty
                // row: {{p}, null} converts to {{p'}, {}}.
                outObj[ i ] = convert( inObj[ i ] );
            }

            return outObj;
        }

    public static VSOIDPair[]
        convert( com.quadetro.aris.cltech.common.core.merge.VSOIDPair[] inObj )
        {
            if ( inObj == null )
            {
                return new VSOIDPair[0];
            }

            VSOIDPair[] outObj = new VSOIDPair[ inObj.length ];

            for ( int i = 0; i < inObj.length; i++ )
            {
                outObj[ i ] = convert( inObj[ i ] );
            }

            return outObj;
        }

    public static VSOIDPair[][]
        convert( com.quadetro.aris.cltech.common.core.merge.VSOIDPair[][] inObj )
        {
            if ( inObj == null )
            {
                return new VSOIDPair[0][];
            }

            VSOIDPair[][] outObj = new VSOIDPair[ inObj.length ][];

            for ( int i = 0; i < inObj.length; i++ )
            {
                outObj[ i ] = convert( inObj[ i ] );
            }

            return outObj;
        }

}
