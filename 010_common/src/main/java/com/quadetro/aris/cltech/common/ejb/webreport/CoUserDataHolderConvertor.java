/*
 * Converts CoUserDataHolder objects, and one- and two-dimensional arrays of them, in both
 * directions between the ejb.webreport and core.webreport packages. Each single-holder overload
 * builds a new holder and hands its value to CoUserDataConvertor. Each array overload loops and
 * calls the overload one dimension lower, which Java picks by the static type of the element. Null
 * handling depends on shape: a null holder yields null, while a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

public class CoUserDataHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder convert( final com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder src )
    {
        if ( src == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder dest = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder();
        // The overload of CoUserDataConvertor.convert is bound by the compile-time type of
        // src.value, so changing that field's type in either holder changes which conversion runs.
        dest.value = com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataConvertor.convert( src.value );
        return dest;
    }

    /**
     * A bare null literal argument would match several of these overloads and fail to compile as
     * ambiguous, so callers must pass a typed reference.
     */
    public static com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder convert( final com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder src )
    {
        if ( src == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder dest = new com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder();
        dest.value = com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataConvertor.convert( src.value );
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[] convert( final com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder [] src )
    {
        if ( src == null )
        {
            return new com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[0];
        }
        // The result keeps the input length and index order, and a null element stays null at the
        // same index because the single-holder overload returns null for it.
        com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[] dest = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder [src.length];
        for ( int i = 0; i < src.length; i++ )
        {
            dest[i] = convert( src[i] );
        }
        return dest;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder [][] convert( final com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder [][] src )
    {
        if ( src == null )
        {
            return new com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder [][] dest = new com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder [src.length][];
        for ( int i = 0; i < src.length; i++ )
        {
            // A null row goes to the one-dimensional overload, which returns an empty array rather
            // than null, so {{a, null}, null} becomes {{a', null}, {}} with both rows non-null.
            dest[i] = convert( src[i] );
        }
        return dest;
    }

    public static com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder[] convert( final com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder [] src )
    {
        if ( src == null )
        {
            return new com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder[0];
        }
        com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder[] dest = new com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder [src.length];
        for ( int i = 0; i < src.length; i++ )
        {
            dest[i] = convert( src[i] );
        }
        return dest;
    }

    public static com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder [][] convert( final com.quadetro.aris.cltech.common.core.webreport.CoUserDataHolder [][] src )
    {
        if ( src == null )
        {
            return new com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder[0][];
        }
        // Rows are left unallocated here and each is then given the array the one-dimensional
        // overload creates, so rows keep their own lengths as in the source.
        com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder [][] dest = new com.quadetro.aris.cltech.common.ejb.webreport.CoUserDataHolder [src.length][];
        for ( int i = 0; i < src.length; i++ )
        {
            dest[i] = convert( src[i] );
        }
        return dest;
    }
}
