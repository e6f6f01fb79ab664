/*
 * Converts export result holders in both directions between the holder type of this package and
 * the core-side holder of the same name, for single objects and for one- and two-dimensional
 * arrays. Each array overload passes its elements to the overload one level down, so every
 * conversion ends in the single-object methods. Those build a new holder and convert its value
 * through VXMLExportResultConvertor.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public class VXMLExportResultHolderConvertor {

    public static VXMLExportResultHolder convert( com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder value )
    {
        // A null holder maps to null, so a null element inside an array stays null in the
        // converted array.
        if ( value == null )
            return ( null );
        
        // The input holder is never reused; a new holder of the target type is filled and
        // returned.
        VXMLExportResultHolder result = new VXMLExportResultHolder();
        
        result.value = VXMLExportResultConvertor.convert( value.value );
        
        return ( result );
    }

    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder convert( VXMLExportResultHolder value )
    {
        if ( value == null )
            return ( null );
        
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder();
        
        result.value = VXMLExportResultConvertor.convert( value.value );
        
        return ( result );
    }

    public static VXMLExportResultHolder[] convert( com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder[] value )
    {
        // A null array becomes an empty array rather than null, so callers can loop over the
        // result without a null check.
        if ( value == null )
            return ( new VXMLExportResultHolder[ 0 ] );
        
        // The result keeps the input's length and order, and null slots stay null: {h, null}
        // becomes {h', null}.
        VXMLExportResultHolder[] result = new VXMLExportResultHolder[ value.length ];
        for ( int i = 0; i < value.length; i++ )
        {
            result[i] = VXMLExportResultHolderConvertor.convert( value[i] );
        }
        return ( result );
    }

    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder[] convert( VXMLExportResultHolder[] value )
    {
        if ( value == null )
            return ( new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder[ 0 ] );
        
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder[] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder[ value.length ];
        for ( int i = 0; i < value.length; i++ )
        {
            result[i] = VXMLExportResultHolderConvertor.convert( value[i] );
        }
        return ( result );
    }
    
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder[][] convert( VXMLExportResultHolder[][] value )
    {
        if ( value == null )
            return ( new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder[ 0 ][] );
        
        // Only the outer dimension is allocated here. Each row is filled by the one-dimensional
        // overload, so a null row becomes an empty row rather than null: {null, {h}} becomes {{},
        // {h'}}.
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder[][] result = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder[ value.length ][];
        for ( int i = 0; i < value.length; i++ )
        {
            result[i] = VXMLExportResultHolderConvertor.convert( value[i] );
        }
        return ( result );
    }

    public static VXMLExportResultHolder[][] convert( com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResultHolder[][] value )
    {
        if ( value == null )
            return ( new VXMLExportResultHolder[ 0 ][] );
        
        // Same row-by-row conversion in the other direction; a null row again becomes an empty
        // array.
        VXMLExportResultHolder[][] result = new VXMLExportResultHolder[ value.length ][];
        for ( int i = 0; i < value.length; i++ )
        {
            result[i] = VXMLExportResultHolderConvertor.convert( value[i] );
        }
        return ( result );
    }
    
}
