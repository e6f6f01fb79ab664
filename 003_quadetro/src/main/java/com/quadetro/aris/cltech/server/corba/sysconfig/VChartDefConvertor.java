/*
 * Converts VChartDef structs between the CORBA package and the core sysconfig package in both
 * directions. Scalar fields and the template string are copied as they are, and the list of
 * VBaseInfo entries is converted through VBaseInfoConvertor. The array overloads apply the
 * single-value conversion to every element. A null single struct maps to null and a null array
 * maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VChartDefConvertor
{
    public static VChartDef convert(com.quadetro.aris.cltech.server.core.sysconfig.VChartDef var)
    {
        if(var == null)
            return null;

        VChartDef ret = new VChartDef();
        // The GUID bytes and the attribute type number list are assigned by reference. The source
        // and the result therefore share those arrays, and a change through one is visible through
        // the other.
        ret.m_Guid = var.m_Guid;
        // The info list is rebuilt element by element. A null source list becomes an empty array
        // here, so the result's m_lstInfo is never null.
        ret.m_lstInfo = VBaseInfoConvertor.convert(var.m_lstInfo);
        ret.m_lstAttrTypeNum = var.m_lstAttrTypeNum;
        ret.m_shObjTypeNum = var.m_shObjTypeNum;
        ret.m_shSortAttribut = var.m_shSortAttribut;
        ret.m_shSorting = var.m_shSorting;
        ret.m_shChartType = var.m_shChartType;
        ret.m_sChartTemplate = var.m_sChartTemplate;
        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VChartDef convert(VChartDef var)
    {
        if(var == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.VChartDef ret = new com.quadetro.aris.cltech.server.core.sysconfig.VChartDef();
        ret.m_Guid = var.m_Guid;
        ret.m_lstInfo = VBaseInfoConvertor.convert(var.m_lstInfo);
        ret.m_lstAttrTypeNum = var.m_lstAttrTypeNum;
        ret.m_shObjTypeNum = var.m_shObjTypeNum;
        ret.m_shSortAttribut = var.m_shSortAttribut;
        ret.m_shSorting = var.m_shSorting;
        ret.m_shChartType = var.m_shChartType;
        ret.m_sChartTemplate = var.m_sChartTemplate;
        return ret;
    }

    public static VChartDef[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VChartDef[] var)
    {
        if(var == null)
            return new VChartDef[0];

        VChartDef[] ret = new VChartDef[var.length];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static VChartDef[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VChartDef[][] var)
    {
        if(var == null)
            return new VChartDef[0][0];

        // Rows begin with length zero and are overwritten by the converted row, which turns a null
        // row into an empty one.
        VChartDef[][] ret = new VChartDef[var.length][0];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VChartDef[] convert(VChartDef[] var)
    {
        if(var == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VChartDef[0];

        com.quadetro.aris.cltech.server.core.sysconfig.VChartDef[] ret = new com.quadetro.aris.cltech.server.core.sysconfig.VChartDef[var.length];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VChartDef[][] convert(VChartDef[][] var)
    {
        if(var == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VChartDef[0][0];

        com.quadetro.aris.cltech.server.core.sysconfig.VChartDef[][] ret = new com.quadetro.aris.cltech.server.core.sysconfig.VChartDef[var.length][0];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);
        return ret;

    }

}
