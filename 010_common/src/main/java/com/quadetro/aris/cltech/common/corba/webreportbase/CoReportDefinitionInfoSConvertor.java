/*
 * Copies report definition records field by field between the corba and core.webreportbase
 * classes, in both directions, for single objects and for one- and two-dimensional arrays.
 * Single-object conversion creates a new target object. Nested contexts go through
 * CoContextSConvertor, while the other fields are assigned directly. The array overloads delegate
 * element by element down to the single-object methods, mapping a null array to an empty one and a
 * null element to null.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoReportDefinitionInfoSConvertor 
{
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS convert(CoReportDefinitionInfoS from) 
    {
        if (from == null) return null;
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS();
        // Ints copy by value and Strings are immutable, so these fields are independent of the
        // source after the copy.
        to.m_nComponentID = from.m_nComponentID;
        to.m_sGUID = from.m_sGUID;
        to.m_sLocalizedName = from.m_sLocalizedName;
        to.m_sDescription = from.m_sDescription;
        // Context entries have distinct types in the two packages, so this array needs its own
        // conversion rather than an assignment.
        to.m_aContext = CoContextSConvertor.convert(from.m_aContext);
        to.m_nFileType = from.m_nFileType;
        // These two arrays are assigned, not copied: source and result share the same String[] and
        // int[] objects, so changing an element through one is visible through the other.
        to.m_sMoreInfo = from.m_sMoreInfo;
        to.m_aSupportedOutputFormats = from.m_aSupportedOutputFormats;
        to.m_nSoftwareComponent = from.m_nSoftwareComponent;
        return to;
    }
    public static CoReportDefinitionInfoS convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS from) 
    {
        if (from == null) return null;
        CoReportDefinitionInfoS to = new CoReportDefinitionInfoS();
        to.m_nComponentID = from.m_nComponentID;
        to.m_sGUID = from.m_sGUID;
        to.m_sLocalizedName = from.m_sLocalizedName;
        to.m_sDescription = from.m_sDescription;
        to.m_aContext = CoContextSConvertor.convert(from.m_aContext);
        to.m_nFileType = from.m_nFileType;
        to.m_sMoreInfo = from.m_sMoreInfo;
        to.m_aSupportedOutputFormats = from.m_aSupportedOutputFormats;
        to.m_nSoftwareComponent = from.m_nSoftwareComponent;
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[] convert(CoReportDefinitionInfoS[] from) 
    {
        if (from == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[] to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[from.length];
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
    public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[][] convert(CoReportDefinitionInfoS[][] from) 
    {
        if (from == null) return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[][] to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[from.length][];
        // Rows go through the one-dimensional overload, so {null} becomes {{}} rather than {null}.
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
    public static CoReportDefinitionInfoS[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[] from) 
    {
        if (from == null) return new CoReportDefinitionInfoS[0];
        CoReportDefinitionInfoS[] to = new CoReportDefinitionInfoS[from.length];
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
    public static CoReportDefinitionInfoS[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS[][] from) 
    {
        if (from == null) return new CoReportDefinitionInfoS[0][];
        CoReportDefinitionInfoS[][] to = new CoReportDefinitionInfoS[from.length][];
        for (int i = 0; i < from.length; i++) to[i] = convert(from[i]);
        return to;
    }
}
