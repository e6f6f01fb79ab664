/*
 * Converts holders of ValuePairInt arrays between the ejb and core packages, alone or in one- and
 * two-level arrays of holders. Each holder becomes a new one whose array is rebuilt by the array
 * form of ValuePairIntConvertor. So every pair passes through that class, including any convertor
 * registered for the pair type.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class ValuePairIntList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder convert( ValuePairIntList_tHolder o ) 
    {
        if ( o == null )
            return null;
        com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder c = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder();
	// The array form never returns null, so a holder with a null array comes back holding an empty
	// array. A holder with three pairs, one of them null, gets a new three-element array with a
	// null at the same index.
	c.value = ValuePairIntConvertor.convert( o.value );
        return c;
    }

    public static ValuePairIntList_tHolder convert( com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder o ) 
    {
        if ( o == null )
            return null;
        ValuePairIntList_tHolder c = new ValuePairIntList_tHolder();
	c.value = ValuePairIntConvertor.convert( o.value );
        return c;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[] convert( ValuePairIntList_tHolder [] sa )
    {
        // A null array of holders gives an empty array, and each null holder in it stays null.
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[0];
        com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[] ra = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[][] convert( ValuePairIntList_tHolder [][] sa )
    {
        // Each row passes through the one-level form, so a null row turns into an empty row.
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[][] ra = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }

    public static ValuePairIntList_tHolder[] convert( com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder [] sa )
    {
        if ( sa == null ) return new ValuePairIntList_tHolder[0];
        ValuePairIntList_tHolder[] ra = new ValuePairIntList_tHolder[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static ValuePairIntList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntList_tHolder [][] sa )
    {
        if ( sa == null ) return new ValuePairIntList_tHolder[0][];
        ValuePairIntList_tHolder[][] ra = new ValuePairIntList_tHolder[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }
}
