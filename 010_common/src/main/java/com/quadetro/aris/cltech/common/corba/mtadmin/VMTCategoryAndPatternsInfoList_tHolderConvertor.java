/*
 * Converts VMTCategoryAndPatternsInfoList_t holders, in both directions, between this package's
 * CORBA holder and the core mtadmin holder of the same name. The wrapped value is an array, so
 * each single-holder overload passes it to VMTCategoryAndPatternsInfoConvertor's array overload.
 * The one- and two-dimensional holder-array overloads loop and call the next lower overload of the
 * same direction. A null holder yields null, and a null holder array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMTCategoryAndPatternsInfoList_tHolderConvertor
{
    /**
     * Creates a new core holder, so callers that change the result do not change the input holder
     * object.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder convert ( VMTCategoryAndPatternsInfoList_tHolder p )
    {
        if ( p == null )
            return null;
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder();
        // p.value has an array type, so the array overload of VMTCategoryAndPatternsInfoConvertor
        // is the one chosen here.
        r.value = VMTCategoryAndPatternsInfoConvertor.convert( p.value );
        return r;
    }

    public static VMTCategoryAndPatternsInfoList_tHolder convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder p )
    {
        if ( p == null )
            return null;
        VMTCategoryAndPatternsInfoList_tHolder r = new VMTCategoryAndPatternsInfoList_tHolder();
        r.value = VMTCategoryAndPatternsInfoConvertor.convert( p.value );
        return r;
    }

    /**
     * Converts each element through the single-holder overload, which keeps null entries as null
     * and preserves the array length.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[] convert ( VMTCategoryAndPatternsInfoList_tHolder[] p )
    {
        // A null input array becomes an empty array rather than null.
        if ( p == null )
            return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[ 0 ];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[] r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[ p.length ];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    /**
     * Each row is converted by the one-dimensional overload, so a null row becomes an empty row.
     * For example, {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[][] convert ( VMTCategoryAndPatternsInfoList_tHolder[][] p )
    {
        if ( p == null )
            return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[ 0 ][];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[][] r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[ p.length ][];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    /**
     * Follows the same element-by-element rule as the opposite direction above.
     */
    public static VMTCategoryAndPatternsInfoList_tHolder[] convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[] p )
    {
        if ( p == null )
            return new VMTCategoryAndPatternsInfoList_tHolder[ 0 ];
        VMTCategoryAndPatternsInfoList_tHolder[] r = new VMTCategoryAndPatternsInfoList_tHolder[ p.length ];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    /**
     * A null outer array returns new VMTCategoryAndPatternsInfoList_tHolder[0][], and each null
     * row becomes an empty row.
     */
    public static VMTCategoryAndPatternsInfoList_tHolder[][] convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoList_tHolder[][] p )
    {
        if ( p == null )
            return new VMTCategoryAndPatternsInfoList_tHolder[ 0 ][];
        VMTCategoryAndPatternsInfoList_tHolder[][] r = new VMTCategoryAndPatternsInfoList_tHolder[ p.length ][];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }
}
