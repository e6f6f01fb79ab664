/*
 * Maps this package's BOSearchResultList_tHolder to the core package's holder of the same name and
 * back again, for single holders and for one- and two-dimensional arrays. A single holder becomes
 * a new holder of the other type, and its node array is passed through
 * SBOSearchResultNodeConvertor. Each array overload loops and hands every element to the overload
 * one rank lower, so a two-dimensional input ends in single-holder conversions.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

public class BOSearchResultList_tHolderConvertor
{
    public BOSearchResultList_tHolderConvertor()
    {
    }


	static public com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder convert( BOSearchResultList_tHolder value )
	{
        // A null holder maps to null, unlike the array overloads, which never return null.
        if( value == null ) return null;
        com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder result = new com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder();
        // The new holder receives a converted node array rather than a shared reference to the
        // source array.
        result.value = SBOSearchResultNodeConvertor.convert( value.value );
        return result;
    }
    static public BOSearchResultList_tHolder convert( com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder value )
    {
        if( value == null ) return null;
        BOSearchResultList_tHolder result = new BOSearchResultList_tHolder();
        result.value = SBOSearchResultNodeConvertor.convert( value.value );
        return result;
    }
	static public com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder[] convert( BOSearchResultList_tHolder[] value )
    {
        // A null array becomes a zero-length array, so afterwards callers cannot tell null from
        // empty. A null element inside the array still maps to null through the single-holder
        // overload.
        if( value == null ) return new com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder[0];
        com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder[] result = new com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder[value.length];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }
    static public com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder[][] convert( BOSearchResultList_tHolder[][] value )
    {
        if( value == null ) return new com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder[0][];
        // Only the outer dimension is allocated here, and each row is filled by the
        // one-dimensional overload. A null row therefore comes back as an empty array, not null.
        com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder[value.length][];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }

	static public BOSearchResultList_tHolder[] convert( com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder[] value )
    {
        // The reverse direction has the same rule: a null input gives a zero-length array.
        if( value == null ) return new BOSearchResultList_tHolder[0];
        BOSearchResultList_tHolder[] result = new BOSearchResultList_tHolder[value.length];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }
    /**
     * Rows are converted one at a time, so for example a 2x3 input yields two new rows of three
     * holders each.
     */
    static public BOSearchResultList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.bosearch.BOSearchResultList_tHolder[][] value )
    {
        if( value == null ) return new BOSearchResultList_tHolder[0][];
        BOSearchResultList_tHolder[][] result = new BOSearchResultList_tHolder[value.length][];
        for( int i0=0; i0<value.length; ++i0 )
        {
            result[i0] = convert( value[i0] );
        }
        return result;
    }


}
