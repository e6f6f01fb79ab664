/*
 * Maps this package's IBOSearchHolder to the core IBOSearchHolder and back, for single holders and
 * for one- and two-dimensional arrays. A single holder becomes a new holder whose reference is
 * converted by IBOSearchConvertor, which wraps the reference in an adapter or unwraps the stub.
 * Each array overload delegates every element to the overload one rank lower.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

public class IBOSearchHolderConvertor
{
    public IBOSearchHolderConvertor()
    {
    }


	static public com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder convert( IBOSearchHolder value )
	{
        // A null holder maps to null, while the array overloads return empty arrays instead.
        if( value == null ) return null;
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder result = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder();
        // A null reference inside the holder stays null, because IBOSearchConvertor maps null to
        // null.
        result.value = IBOSearchConvertor.convert( value.value );
        return result;
    }
    static public IBOSearchHolder convert( com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder value )
    {
        if( value == null ) return null;
        IBOSearchHolder result = new IBOSearchHolder();
        // In this direction IBOSearchConvertor takes the stub out of the adapter, so the core
        // value must be an AAdapter when it is not null.
        result.value = IBOSearchConvertor.convert( value.value );
        return result;
    }
	static public com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder[] convert( IBOSearchHolder[] value )
    {
        // A null array becomes a zero-length array; null elements map to null.
        if( value == null ) return new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder[0];
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder[] result = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder[value.length];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }
    static public com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder[][] convert( IBOSearchHolder[][] value )
    {
        if( value == null ) return new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder[0][];
        // Only the outer dimension is allocated here, and each row comes from the one-dimensional
        // overload, so a null row becomes an empty array.
        com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder[][] result = new com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder[value.length][];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }

	static public IBOSearchHolder[] convert( com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder[] value )
    {
        // Same rule in the reverse direction: the result is never null.
        if( value == null ) return new IBOSearchHolder[0];
        IBOSearchHolder[] result = new IBOSearchHolder[value.length];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }
    static public IBOSearchHolder[][] convert( com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHolder[][] value )
    {
        // Rows are converted one by one; for example, a 2x4 input gives two new rows of four
        // holders each.
        if( value == null ) return new IBOSearchHolder[0][];
        IBOSearchHolder[][] result = new IBOSearchHolder[value.length][];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }


}
