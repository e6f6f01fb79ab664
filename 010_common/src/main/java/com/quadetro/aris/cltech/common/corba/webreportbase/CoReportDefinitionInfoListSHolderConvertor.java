/*
 * Converts report-definition list holders between the corba package and the core.webreportbase
 * package, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * array overload walks its input and calls the next lower overload on every element, so a 2D call
 * ends in single-holder conversions. Each single-holder conversion builds a fresh holder and
 * passes its value through CoReportDefinitionInfoSConvertor. A null holder maps to null while a
 * null array maps to an empty array, so callers always get an array back but must still expect
 * null elements inside it.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoReportDefinitionInfoListSHolderConvertor 
{
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder convert(CoReportDefinitionInfoListSHolder from) 
    {
        // A null holder yields null rather than an empty holder, so the array conversions keep
        // null slots where they were.
        if (from == null) return null;
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder();
        to.value = CoReportDefinitionInfoSConvertor.convert(from.value);
        return to;
    }
    public static CoReportDefinitionInfoListSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder from) 
    {
        if (from == null) return null;
        CoReportDefinitionInfoListSHolder to = new CoReportDefinitionInfoListSHolder();
        to.value = CoReportDefinitionInfoSConvertor.convert(from.value);
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[] convert(CoReportDefinitionInfoListSHolder[] from) 
    {
        // Null becomes a zero-length array, not null; a non-null input keeps its length and order,
        // so {h, null} returns {converted h, null}.
        if (from == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[] to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[from.length];
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[][] convert(CoReportDefinitionInfoListSHolder[][] from) 
    {
        if (from == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[][] to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[from.length][];
        // Each row goes through the one-dimensional overload, so a null row comes back as an empty
        // row: {null, {h}} becomes {{}, {converted h}}.
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
    public static CoReportDefinitionInfoListSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[] from) 
    {
        if (from == null) return new CoReportDefinitionInfoListSHolder[0];
        CoReportDefinitionInfoListSHolder[] to = new CoReportDefinitionInfoListSHolder[from.length];
        // convert(from[i]) picks the overload by the static element type, here the core holder, so
        // this resolves to the core-to-corba single-holder conversion.
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
    public static CoReportDefinitionInfoListSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[][] from) 
    {
        if (from == null) return new CoReportDefinitionInfoListSHolder[0][];
        CoReportDefinitionInfoListSHolder[][] to = new CoReportDefinitionInfoListSHolder[from.length][];
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
}
