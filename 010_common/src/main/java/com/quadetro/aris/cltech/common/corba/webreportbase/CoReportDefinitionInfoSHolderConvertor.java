/*
 * Converts CoReportDefinitionInfoSHolder objects between the corba and core.webreportbase
 * packages, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single conversion creates a new holder and converts its value with
 * CoReportDefinitionInfoSConvertor. The array overloads call the next lower overload on every
 * element. Null holders map to null and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoReportDefinitionInfoSHolderConvertor 
{
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder convert(CoReportDefinitionInfoSHolder from) 
    {
        if (from == null) return null;
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder();
        // A holder with a null value yields a new holder whose value is null, because the value
        // convertor returns null for null.
        to.value = CoReportDefinitionInfoSConvertor.convert(from.value);
        return to;
    }
    public static CoReportDefinitionInfoSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder from) 
    {
        if (from == null) return null;
        CoReportDefinitionInfoSHolder to = new CoReportDefinitionInfoSHolder();
        to.value = CoReportDefinitionInfoSConvertor.convert(from.value);
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[] convert(CoReportDefinitionInfoSHolder[] from) 
    {
        // Null input returns a zero-length array; a null element stays null, so {h, null} becomes
        // {converted h, null}.
        if (from == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[] to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[from.length];
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[][] convert(CoReportDefinitionInfoSHolder[][] from) 
    {
        if (from == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[][] to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[from.length][];
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
    public static CoReportDefinitionInfoSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[] from) 
    {
        if (from == null) return new CoReportDefinitionInfoSHolder[0];
        CoReportDefinitionInfoSHolder[] to = new CoReportDefinitionInfoSHolder[from.length];
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
    public static CoReportDefinitionInfoSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[][] from) 
    {
        if (from == null) return new CoReportDefinitionInfoSHolder[0][];
        CoReportDefinitionInfoSHolder[][] to = new CoReportDefinitionInfoSHolder[from.length][];
        // Null rows come back as empty rows through the one-dimensional overload, so {null}
        // becomes {{}}.
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
}
