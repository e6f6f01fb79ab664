/*
 * Converts VChartDefHolder objects between the CORBA package and the core sysconfig package in
 * both directions, for single holders and for one- and two-dimensional arrays. Each single
 * conversion creates a fresh holder and converts its wrapped struct through VChartDefConvertor.
 * The array overloads convert each element in turn. A null holder yields null and a null array
 * yields an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VChartDefHolderConvertor
{
    public static VChartDefHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder var)
    {
        if(var == null)
            return null;

        VChartDefHolder ret = new VChartDefHolder();
        // A holder with a null value converts to a new holder whose value is null. Otherwise the
        // struct is converted field by field, and the GUID and attribute number arrays stay shared
        // with the source.
        ret.value = VChartDefConvertor.convert(var.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder convert(VChartDefHolder var)
    {
        if(var == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder ret = new com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder();
        ret.value = VChartDefConvertor.convert(var.value);
        return ret;
    }

    public static VChartDefHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder[] var)
    {
        if(var == null)
            return new VChartDefHolder[0];

        VChartDefHolder[] ret = new VChartDefHolder[var.length];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static VChartDefHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder[][] var)
    {
        if(var == null)
            return new VChartDefHolder[0][0];

        // Rows are allocated empty and replaced one by one, so a null row in the input becomes an
        // empty row in the result.
        VChartDefHolder[][] ret = new VChartDefHolder[var.length][0];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder[] convert(VChartDefHolder[] var)
    {
        if(var == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder[0];

        com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder[] ret = new com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder[var.length];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder[][] convert(VChartDefHolder[][] var)
    {
        if(var == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder[0][0];

        com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder[][] ret = new com.quadetro.aris.cltech.server.core.sysconfig.VChartDefHolder[var.length][0];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);
        return ret;

    }

}
