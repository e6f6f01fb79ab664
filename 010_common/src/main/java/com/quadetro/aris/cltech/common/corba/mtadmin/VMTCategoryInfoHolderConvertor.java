/*
 * Converts VMTCategoryInfo holders, in both directions, between this package's CORBA holder and
 * the core mtadmin holder of the same name. Each single-holder overload creates a fresh holder and
 * delegates its value to VMTCategoryInfoConvertor. The one- and two-dimensional array overloads
 * loop and call the next lower overload of the same direction. A null holder yields null, and a
 * null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMTCategoryInfoHolderConvertor
{
    /**
     * Produces a new core holder, and VMTCategoryInfoConvertor translates the wrapped struct field
     * by field.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder convert ( VMTCategoryInfoHolder p )
    {
        if ( p == null )
            return null;
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder();
        r.value = VMTCategoryInfoConvertor.convert( p.value );
        return r;
    }

    public static VMTCategoryInfoHolder convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder p )
    {
        if ( p == null )
            return null;
        VMTCategoryInfoHolder r = new VMTCategoryInfoHolder();
        r.value = VMTCategoryInfoConvertor.convert( p.value );
        return r;
    }

    /**
     * Null elements stay null through the single overload, and the output length matches the input
     * length.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[] convert ( VMTCategoryInfoHolder[] p )
    {
        // A null input array returns an empty array rather than null.
        if ( p == null )
            return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[ 0 ];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[] r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[ p.length ];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    /**
     * Each row is converted by the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[][] convert ( VMTCategoryInfoHolder[][] p )
    {
        if ( p == null )
            return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[ 0 ][];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[][] r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[ p.length ][];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    public static VMTCategoryInfoHolder[] convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[] p )
    {
        if ( p == null )
            return new VMTCategoryInfoHolder[ 0 ];
        VMTCategoryInfoHolder[] r = new VMTCategoryInfoHolder[ p.length ];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    /**
     * Mirrors the overload above in the opposite direction, with the same handling of null rows
     * and a null outer array.
     */
    public static VMTCategoryInfoHolder[][] convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfoHolder[][] p )
    {
        if ( p == null )
            return new VMTCategoryInfoHolder[ 0 ][];
        VMTCategoryInfoHolder[][] r = new VMTCategoryInfoHolder[ p.length ][];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }
}
