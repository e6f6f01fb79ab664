/*
 * Static access to the numbers in one shared AAPINameMap, with one getter per prefix. Each getter
 * passes its own prefix to the two-argument getItemTypeNum, so no prefix is derived from the name.
 * The full name is still needed: getCN_ItemTypeNum("CN_SAP") returns 12.
 */
package com.quadetro.arismethod.content.api;

public abstract class ABaseAPIName
{
    /**
     * Built once when the class is initialized and shared by every getter and subclass; the
     * AAPINameMap constructor creates all twelve prefix maps at that point.
     */
    protected final static AAPINameMap g_mapAPINames = new AAPINameMap();

    public static Integer getABT_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "ABT_");
    }
    
    public static Integer getAT_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "AT_");
    }
    
    public static Integer getAVT_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "AVT_");
    }
    
    public static Integer getCL_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "CL_");
    }
    
    public static Integer getCN_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "CN_");
    }
    
    public static Integer getCT_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "CT_");
    }
    
    public static Integer getMETHOD_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "METHOD_");
    }
    
    /**
     * The one-argument lookup falls back to "_ITT_" only for names with no underscore, while this
     * getter sends any name to that map.
     */
    public static Integer get_ITT_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "_ITT_");
    }
    
    public static Integer getLT_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "LT_");
    }
    
    public static Integer getMT_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "MT_");
    }
    
    public static Integer getOT_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "OT_");
    }
    
    public static Integer getST_ItemTypeNum(String name)
    {
        return g_mapAPINames.getItemTypeNum(name, "ST_");
    }
}
