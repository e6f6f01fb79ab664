package com.quadetro.aris.cltech.common.corba.xmlexport;

/**
 * Convertor class for : VXMLExportOptionsESR
 */
public class VXMLExportOptionsESRHolderConvertor
{
    /**
     * Convert VXMLExportOptionsESRHolder to VXMLExportOptionsESRHolder value object
     * @param value    Holder CORBA value object
     * @return VXMLExportOptionsESRHolder value object
     */
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder convert(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder value)
    {
        // A null holder maps to null. Only the array overloads below turn null into an empty
        // result.
        if ( value == null )
            return null ;
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder new_one = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder();
        // Only the wrapper is new. The payload goes to VXMLExportOptionsESRConvertor, and the
        // overload is chosen by the static type of value.value.
        new_one.value = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRConvertor.convert(value.value);
        return new_one;
    }

    /**
     * Convert value object to : VXMLExportOptionsESRHolder CORBA value object
     * @param value    Holder value object
     * @return VXMLExportOptionsESRHolder CORBA value object
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder value)
    {
        if ( value == null )
            return null ;
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder();
        // Same mapping as the previous method, in the CORBA direction.
        new_one.value = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRConvertor.convert(value.value);
        return new_one;
    }

    /**
     * Convert VXMLExportOptionsESRHolder array to VXMLExportOptionsESRHolder value object sequence
     * @param value    Holder CORBA value object array
     * @return VXMLExportOptionsESRHolder sequence
     */
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[] convert(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder[] value)
    {
        // A null array gives a zero-length array, never null. A round trip of null therefore
        // returns an empty array.
        if ( value == null )
            return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[0] ;
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[] new_one = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[ value.length ] ;
        // Each element keeps its index. A null element stays null through the single-holder
        // overload.
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolderConvertor.convert(value[i]) ;
        return new_one;
    }

    /**
     * Convert VXMLExportOptionsESRHolder array to VXMLExportOptionsESRHolder value object sequence
     * @param value    Holder CORBA value object array
     * @return VXMLExportOptionsESRHolder sequence
     */
    public static com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[][] convert(com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder[][] value)
    {
        if ( value == null )
            return new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[0][] ;
        com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[][] new_one = new com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[ value.length ][]  ;
        // value[i] is itself an array, so the one-dimensional overload runs and a null row becomes
        // an empty row. For example, {null, {h}} becomes {{}, {h'}}.
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolderConvertor.convert(value[i]) ;
        return new_one;
    }

    /**
     * Convert value object array to : VXMLExportOptionsESRHolder CORBA value object sequence
     * @param value    Holder value object array
     * @return VXMLExportOptionsESRHolder CORBA value object sequence
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder[] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[] value)
    {
        // The same rule applies in the CORBA direction: null gives an empty array.
        if ( value == null )
            return new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder[0] ;
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder[] new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder[ value.length ] ;
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolderConvertor.convert(value[i]) ;
        return new_one;
    }

    /**
     * Convert value object array to : VXMLExportOptionsESRHolder CORBA value object sequence
     * @param value    Holder value object array
     * @return VXMLExportOptionsESRHolder CORBA value object sequence
     */
    public static com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESRHolder[][] value)
    {
        if ( value == null )
            return new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder[0][] ;
        com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder[][] new_one = new com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolder[ value.length ][]  ;
        // Rows convert like the one-dimensional case, and null rows come back empty.
        for ( int i = 0; i < value.length; i++ )
            new_one[ i ] = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHolderConvertor.convert(value[i]) ;
        return new_one;
    }

}
