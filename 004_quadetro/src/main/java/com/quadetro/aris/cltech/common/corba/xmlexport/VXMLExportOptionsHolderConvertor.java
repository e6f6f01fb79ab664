package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * Convertor class for : VXMLExportOptions
 */
public class VXMLExportOptionsHolderConvertor
{
    /**
     * Convert VXMLExportOptionsHolder to VXMLExportOptionsHolder value object
     * @param value    Holder CORBA value object
     * @return VXMLExportOptionsHolder value object
     */
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder convert(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder value)
    {
        // A null holder maps to null. Only the array overloads turn null into an empty result.
        if ( value == null )
            return null ;
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder new_one = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder();
        // Only the wrapper is new. The payload goes to VXMLExportOptionsConvertor, and the
        // overload is chosen by the static type of value.value.
        new_one.value = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsConvertor.convert(value.value);
        return new_one;
    }

    /**
     * Convert value object to : VXMLExportOptionsHolder CORBA value object
     * @param value    Holder value object
     * @return VXMLExportOptionsHolder CORBA value object
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder value)
    {
        if ( value == null )
            return null ;
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder();
        // Same mapping as the previous method, in the CORBA direction.
        new_one.value = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsConvertor.convert(value.value);
        return new_one;
    }

    /**
     * Convert VXMLExportOptionsHolder array to VXMLExportOptionsHolder value object sequence
     * @param value    Holder CORBA value object array
     * @return VXMLExportOptionsHolder sequence
     */
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder[] convert(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder[] value)
    {
        // A null input gives a zero-length array, never null.
        if ( value == null )
            return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder[0] ;
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder[] new_one = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder[ value.length ] ;
        // Elements convert one by one at the same index, and a null element stays null.
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolderConvertor.convert(value[i]) ;
        return new_one;
    }

    /**
     * Convert VXMLExportOptionsHolder array to VXMLExportOptionsHolder value object sequence
     * @param value    Holder CORBA value object array
     * @return VXMLExportOptionsHolder sequence
     */
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder[][] value)
    {
        if ( value == null )
            return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder[0][] ;
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder[][] new_one = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder[ value.length ][]  ;
        // value[i] is an array, so the one-dimensional overload runs and a null row comes back as
        // an empty row. For example, {null, {h}} gives {{}, {h'}}.
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolderConvertor.convert(value[i]) ;
        return new_one;
    }

    /**
     * Convert value object array to : VXMLExportOptionsHolder CORBA value object sequence
     * @param value    Holder value object array
     * @return VXMLExportOptionsHolder CORBA value object sequence
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder[] value)
    {
        // A null input gives an empty CORBA array here as well.
        if ( value == null )
            return new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder[0] ;
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder[] new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder[ value.length ] ;
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolderConvertor.convert(value[i]) ;
        return new_one;
    }

    /**
     * Convert value object array to : VXMLExportOptionsHolder CORBA value object sequence
     * @param value    Holder value object array
     * @return VXMLExportOptionsHolder CORBA value object sequence
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsHolder[][] value)
    {
        if ( value == null )
            return new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder[0][] ;
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder[][] new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolder[ value.length ][]  ;
        // Rows go through the one-dimensional overload, which turns null rows into empty ones.
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHolderConvertor.convert(value[i]) ;
        return new_one;
    }

}
