/*
 * Converts ValuePairIntHolder between the ejb and core packages, alone or in one- and two-level
 * arrays. Each holder is rebuilt as a new object, and its value goes through
 * ValuePairIntConvertor. So any convertor registered for the pair type applies to the wrapped
 * value. No registry lookup happens for the holder itself.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class ValuePairIntHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder convert( ValuePairIntHolder o ) 
    {
        if ( o == null )
            return null;
        com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder c = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder();
	// A holder whose value is null gives a new holder with a null value, since the pair convertor
	// maps null to null.
	c.value = ValuePairIntConvertor.convert( o.value );
        return c;
    }

    public static ValuePairIntHolder convert( com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder o ) 
    {
        if ( o == null )
            return null;
        ValuePairIntHolder c = new ValuePairIntHolder();
	c.value = ValuePairIntConvertor.convert( o.value );
        return c;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[] convert( ValuePairIntHolder [] sa )
    {
        // A null array gives an empty array, and null holders inside it stay null in the result.
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[0];
        com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[] ra = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[][] convert( ValuePairIntHolder [][] sa )
    {
        // Rows are converted through the one-level form, so a null row comes back as an empty row
        // instead of null.
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[][] ra = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }

    public static ValuePairIntHolder[] convert( com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder [] sa )
    {
        if ( sa == null ) return new ValuePairIntHolder[0];
        ValuePairIntHolder[] ra = new ValuePairIntHolder[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static ValuePairIntHolder[][] convert( com.quadetro.aris.cltech.common.core.ariscommon.ValuePairIntHolder [][] sa )
    {
        if ( sa == null ) return new ValuePairIntHolder[0][];
        ValuePairIntHolder[][] ra = new ValuePairIntHolder[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }
}
