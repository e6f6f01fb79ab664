/*
 * Converts holders of VMTCategoryAndPatternsInfo, in both directions, between the holder type in
 * this package and the same-named holder in the core mtadmin package. Each single-holder overload
 * builds a fresh holder and hands the wrapped value to VMTCategoryAndPatternsInfoConvertor. The
 * one- and two-dimensional array overloads loop and call the next lower overload of the same
 * direction. A null holder maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class VMTCategoryAndPatternsInfoHolderConvertor
{
    /**
     * Builds a new core holder and leaves the actual value translation to
     * VMTCategoryAndPatternsInfoConvertor, so the result never shares its holder object with the
     * input.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder convert ( VMTCategoryAndPatternsInfoHolder p )
    {
        // A missing holder stays missing here, unlike the array overloads, which turn null into an
        // empty array.
        if ( p == null )
            return null;
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder();
        r.value = VMTCategoryAndPatternsInfoConvertor.convert( p.value );
        return r;
    }

    public static VMTCategoryAndPatternsInfoHolder convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder p )
    {
        if ( p == null )
            return null;
        VMTCategoryAndPatternsInfoHolder r = new VMTCategoryAndPatternsInfoHolder();
        r.value = VMTCategoryAndPatternsInfoConvertor.convert( p.value );
        return r;
    }

    /**
     * Each element goes through the single-holder overload, so null elements stay null in place
     * and the output length always equals the input length.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[] convert ( VMTCategoryAndPatternsInfoHolder[] p )
    {
        // Returns an empty array instead of null, so callers can iterate over the result without a
        // null check.
        if ( p == null )
            return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[ 0 ];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[] r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[ p.length ];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    /**
     * The call inside the loop resolves to the one-dimensional overload by the static type of
     * p[i]. For example, {null, {h}} becomes {{}, {h'}}, because the null row turns into an empty
     * row.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[][] convert ( VMTCategoryAndPatternsInfoHolder[][] p )
    {
        if ( p == null )
            return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[ 0 ][];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[][] r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[ p.length ][];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    public static VMTCategoryAndPatternsInfoHolder[] convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[] p )
    {
        if ( p == null )
            return new VMTCategoryAndPatternsInfoHolder[ 0 ];
        VMTCategoryAndPatternsInfoHolder[] r = new VMTCategoryAndPatternsInfoHolder[ p.length ];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    /**
     * Mirrors the core-to-CORBA direction of the two-dimensional overload above, with the same
     * null and empty-row rules.
     */
    public static VMTCategoryAndPatternsInfoHolder[][] convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfoHolder[][] p )
    {
        if ( p == null )
            return new VMTCategoryAndPatternsInfoHolder[ 0 ][];
        VMTCategoryAndPatternsInfoHolder[][] r = new VMTCategoryAndPatternsInfoHolder[ p.length ][];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }
}
