/*
 * Converts CoUserDataListHolder objects, and one- and two-dimensional arrays of them, between the
 * ejb.webreport and core.webreport forms in both directions. A single holder is rebuilt as a new
 * holder of the other type, and its wrapped value is converted by CoUserDataConvertor. The array
 * overloads rely on overload resolution to reach the next lower dimension, so a two-dimensional
 * call passes through the one-dimensional overload and ends at the single-holder overload. A null
 * single holder maps to null, but a null array of any dimension maps to a new zero-length array.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

public class CoUserDataListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder convert( final com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder src )
    {
        if ( src == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder dest = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder();
        // Here value is a CoUserData array, so the array overload of CoUserDataConvertor is bound,
        // and what comes back for a null value is decided by that method, not here.
        dest.value = com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataConvertor.convert( src.value );
        return dest;
    }

    public static com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder convert( final com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder src )
    {
        if ( src == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder dest = new com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder();
        dest.value = com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataConvertor.convert( src.value );
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[] convert( final com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder [] src )
    {
        if ( src == null )
        {
            // A fresh zero-length array is returned instead of null, so callers can iterate the
            // result without a null check, but null and empty inputs can no longer be told apart
            // afterwards.
            return new com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[] dest = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder [src.length];
        for ( int i = 0; i < src.length; i++ )
        {
            // Elements are converted in index order, and a null element gives a null entry, so
            // dest[i] always corresponds to src[i].
            dest[i] = convert( src[i] );
        }
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder [][] convert( final com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder [][] src )
    {
        if ( src == null )
        {
            return new com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder [][] dest = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder [src.length][];
        for ( int i = 0; i < src.length; i++ )
        {
            // A null row becomes an empty row and not null, because the one-dimensional overload
            // returns an empty array for null: {null, {h}} becomes {{}, {h'}}.
            dest[i] = convert( src[i] );
        }
        return dest;
    }

    public static com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder[] convert( final com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder [] src )
    {
        if ( src == null )
        {
            return new com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder[0];
        }
        com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder[] dest = new com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder [src.length];
        for ( int i = 0; i < src.length; i++ )
        {
            // This is the reverse direction of the loop above, with the same rule that null
            // entries stay null at their index.
            dest[i] = convert( src[i] );
        }
        return dest;
    }

    public static com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder [][] convert( final com.quadetro.aris.cltech.common.core.webreport.CoUserDataListHolder [][] src )
    {
        if ( src == null )
        {
            return new com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder[0][];
        }
        com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder [][] dest = new com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataListHolder [src.length][];
        for ( int i = 0; i < src.length; i++ )
        {
            dest[i] = convert( src[i] );
        }
        return dest;
    }
}
