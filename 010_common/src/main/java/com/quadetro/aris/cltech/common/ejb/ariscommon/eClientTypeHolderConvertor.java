/*
 * Converts eClientTypeHolder between the ejb and core packages, alone or in one- and two-level
 * arrays. Each holder is rebuilt as a new object, and its value is mapped by eClientTypeConvertor.
 * So the registry lookup and the integer mapping apply to the wrapped value only, not to the
 * holder.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

public class eClientTypeHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder convert( eClientTypeHolder o ) 
    {
        if ( o == null )
            return null;
        com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder c = new com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder();
	// A null value stays null. A WEB value becomes the core instance for number 0 unless a
	// registered convertor returns something else.
	c.value = eClientTypeConvertor.convert( o.value );
        return c;
    }

    public static eClientTypeHolder convert( com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder o ) 
    {
        if ( o == null )
            return null;
        eClientTypeHolder c = new eClientTypeHolder();
	c.value = eClientTypeConvertor.convert( o.value );
        return c;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[] convert( eClientTypeHolder [] sa )
    {
        // A null array gives an empty array, and null holders in it stay null.
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[0];
        com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[] ra = new com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[][] convert( eClientTypeHolder [][] sa )
    {
        // Rows go through the one-level form, so a null row comes back empty, not null.
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[][] ra = new com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }

    public static eClientTypeHolder[] convert( com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder [] sa )
    {
        if ( sa == null ) return new eClientTypeHolder[0];
        eClientTypeHolder[] ra = new eClientTypeHolder[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static eClientTypeHolder[][] convert( com.quadetro.aris.cltech.common.core.ariscommon.eClientTypeHolder [][] sa )
    {
        if ( sa == null ) return new eClientTypeHolder[0][];
        eClientTypeHolder[][] ra = new eClientTypeHolder[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }
}
