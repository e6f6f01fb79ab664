package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * Convertor class for : VXMLExportResult
 */
public class VXMLExportResultConvertor
{
    /**
     * Convert VXMLExportResult to VXMLExportResult value object
     * @param value    CORBA value object
     * @return VXMLExportResult value object
     */
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult convert(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult value)
    {
        // A null struct converts to null.
        if ( value == null )
            return null ;
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult new_one = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult();
        // The statistics array goes through VItemKindCounterConvertor. The two numeric fields are
        // assigned directly.
        new_one.m_ItemStatistic = com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterConvertor.convert(value.m_ItemStatistic) ;
        new_one.m_lDuration = value.m_lDuration;
        new_one.m_Success = value.m_Success;
        return new_one;
    }
    
    /**
     * Convert value object to : VXMLExportResult CORBA value object
     * @param value    value object
     * @return VXMLExportResult CORBA value object
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult value)
    {
        if ( value == null )
            return null ;
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult();
        // Same field mapping as the previous method, in the CORBA direction.
        new_one.m_ItemStatistic = com.quadetro.aris.cltech.common.corba.xmlexport.VItemKindCounterConvertor.convert(value.m_ItemStatistic) ;
        new_one.m_lDuration = value.m_lDuration;
        new_one.m_Success = value.m_Success;
        return new_one;
    }
    
    /**
     * Convert VXMLExportResult array to VXMLExportResult value object sequence
     * @param value    CORBA value object array
     * @return VXMLExportResult sequence
     */
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[] convert(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult[] value)
    {
        // A null array gives an empty array, never null.
        if ( value == null )
            return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[0] ;
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[] new_one = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[ value.length ] ;
        // Each element keeps its index, and a null element stays null.
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResultConvertor.convert(value[i]) ;
        return new_one;
    }
    
    /**
     * Convert VXMLExportResult array to VXMLExportResult value object sequence
     * @param value    CORBA value object array
     * @return VXMLExportResult sequence
     */
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[][] convert(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult[][] value)
    {
        if ( value == null )
            return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[0][] ;
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[][] new_one = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[ value.length ][]  ;
        // Each row is an array, so the one-dimensional overload runs and a null row becomes empty.
        // For example, {null, {r}} becomes {{}, {r'}}.
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResultConvertor.convert(value[i]) ;
        return new_one;
    }
    
    /**
     * Convert value object array to : VXMLExportResult CORBA value object sequence
     * @param value    value object array
     * @return VXMLExportResult CORBA value object sequence
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[] value)
    {
        // A null input gives an empty CORBA array too.
        if ( value == null )
            return new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult[0] ;
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult[] new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult[ value.length ] ;
        // This is an index-for-index copy, and null entries stay null.
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResultConvertor.convert(value[i]) ;
        return new_one;
    }
    
    /**
     * Convert value object array to : VXMLExportResult CORBA value object sequence
     * @param value    value object array
     * @return VXMLExportResult CORBA value object sequence
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportResult[][] value)
    {
        if ( value == null )
            return new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult[0][] ;
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult[][] new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResult[ value.length ][]  ;
        // Rows convert through the one-dimensional overload, and null rows become empty.
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportResultConvertor.convert(value[i]) ;
        return new_one;
    }
    
}
