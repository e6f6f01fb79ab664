package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * Convertor for VXMLImportResultHolder
 */
public class VXMLImportResultHolderConvertor
{
    /**
     * Convert CORBA object under CORBA name to Java object under Java name
     */
    public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder convert
    (
        VXMLImportResultHolder result
    )
    {
        // A null holder maps to null, unlike the array overloads, which turn a null array into an
        // empty one.
        if (result==null) return null;
        // A new holder is always built, and only its value is passed through
        // VXMLImportResultConvertor.
        com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder ret =
            new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder();
        ret.value = VXMLImportResultConvertor.convert(result.value);
        return ret;
    }

    /**
     * Convert Java object under Java name to CORBA object under CORBA name
     */
    public static VXMLImportResultHolder convert
    (
        com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder result
    )
    {
        if (result==null) return null;
        VXMLImportResultHolder ret = new VXMLImportResultHolder();
        ret.value = VXMLImportResultConvertor.convert(result.value);
        return ret;
    }

    /**
     * Convert an array of CORBA objects under CORBA names to an array of Java
     * objects under Java name.
     */
    public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[] convert
    (
        VXMLImportResultHolder[] arr
    )
    {
        // A null array gives a zero-length array rather than null, so callers can loop without a
        // null check. Null elements still come back as null.
        if (arr==null) { return new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[0]; }
        else {
            com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[] ret =
                new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[arr.length];
            for (int i=0; i<arr.length; i++) { ret[i] = convert(arr[i]); }
            return ret;
        }
    }

    /**
     * Convert a 2-dimensional array of CORBA objects under CORBA names to a 
     * 2-dimensional array of Java objects under Java names.
     */
    public static com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[][] convert
    (
        VXMLImportResultHolder[][] arr
    )
    {
        if (arr==null) { return new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[0][]; }
        else {
            com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[][] ret =
                new com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[arr.length][];
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row. For example, {null, [a]} becomes {[], [a']}.
            for (int i=0; i<arr.length; i++) { ret[i] = convert(arr[i]); }
            return ret;
        }
    }

    /**
     * Convert an array of Java objects under Java names to an array of CORBA
     * objects under CORBA names.
     */
    public static VXMLImportResultHolder[] convert
    (
        com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[] arr
    )
    {
        if (arr==null) { return new VXMLImportResultHolder[0]; }
        else {
            VXMLImportResultHolder[] ret = new VXMLImportResultHolder[arr.length];
            for (int i=0; i<arr.length; i++) { ret[i] = convert(arr[i]); }
            return ret;
        }
    }

    /**
     * Convert a 2-dimensional array of Java objects under Java names to a 
     * 2-dimensional array of CORBA objects under CORBA names.
     */
    public static VXMLImportResultHolder[][] convert
    (
        com.quadetro.aris.cltech.common.core.xmlimport.VXMLImportResultHolder[][] arr
    )
    {
        // The outer null case gives a zero-length outer array, matching the other array overloads.
        if (arr==null) { return new VXMLImportResultHolder[0][]; }
        else {
            VXMLImportResultHolder[][] ret = new VXMLImportResultHolder[arr.length][];
            for (int i=0; i<arr.length; i++) { ret[i] = convert(arr[i]); }
            return ret;
        }
    }
}
