/*
 * Copies VMTCategoryInfo, field by field and in both directions, between this CORBA struct and the
 * core mtadmin class of the same name. The localized-data array goes through
 * VMTLocalizedDataConvertor, the VGUID goes through VGUIDConvertor, and the int is copied
 * directly. The array overloads loop and call the next lower overload of the same direction. A
 * null struct gives null, and a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataConvertor;

public class VMTCategoryInfoConvertor
{
    /**
     * Builds a new core object, so the result does not share its outer object with the input.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo convert ( VMTCategoryInfo p )
    {
        if ( p == null )
            return null;
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo();
        // The conversion of each field is delegated to the convertor for that field's type, so
        // nested data is translated rather than shared by reference.
        r.m_NameAndDescription = VMTLocalizedDataConvertor.convert( p.m_NameAndDescription );
        r.m_Guid = VGUIDConvertor.convert( p.m_Guid );
        // A primitive int, so it is copied unchanged.
        r.m_lPatternType = p.m_lPatternType;
        return r;
    }

    public static VMTCategoryInfo convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo p )
    {
        if ( p == null )
            return null;
        VMTCategoryInfo r = new VMTCategoryInfo();
        r.m_NameAndDescription = VMTLocalizedDataConvertor.convert( p.m_NameAndDescription );
        r.m_Guid = VGUIDConvertor.convert( p.m_Guid );
        r.m_lPatternType = p.m_lPatternType;
        return r;
    }

    /**
     * Null elements stay null through the single overload, and the length is preserved.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[] convert ( VMTCategoryInfo[] p )
    {
        // A null array becomes an empty array, so callers get something they can iterate.
        if ( p == null )
            return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[ 0 ];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[] r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[ p.length ];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    /**
     * The loop calls the one-dimensional overload for each row. For example, {null, {c}} becomes
     * {{}, {c'}}.
     */
    public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[][] convert ( VMTCategoryInfo[][] p )
    {
        if ( p == null )
            return new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[ 0 ][];
        com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[][] r
                = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[ p.length ][];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    /**
     * Follows the same per-element rules as the opposite direction above.
     */
    public static VMTCategoryInfo[] convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[] p )
    {
        if ( p == null )
            return new VMTCategoryInfo[ 0 ];
        VMTCategoryInfo[] r = new VMTCategoryInfo[ p.length ];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }

    /**
     * A null outer array gives an empty result, and null rows become empty rows.
     */
    public static VMTCategoryInfo[][] convert ( com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[][] p )
    {
        if ( p == null )
            return new VMTCategoryInfo[ 0 ][];
        VMTCategoryInfo[][] r = new VMTCategoryInfo[ p.length ][];
        for ( int i = 0; i < p.length; i++ )
            r[ i ] = convert( p[ i ] );
        return r;
    }
}
