/*
 * Converts VBaseInfoHolder objects between the CORBA package and the core sysconfig package in
 * both directions, for single holders and for one- and two-dimensional arrays of them. A single
 * conversion always builds a new holder and converts the wrapped value through VBaseInfoConvertor,
 * so the result never reuses the input holder. Arrays are converted element by element, and a null
 * array becomes an empty array instead of null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VBaseInfoHolderConvertor
{
    public static VBaseInfoHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder var)
    {
        if(var == null)
            return null;

        VBaseInfoHolder ret = new VBaseInfoHolder();
        // The static type of var.value selects the core-to-CORBA overload of
        // VBaseInfoConvertor.convert. A holder whose value is null yields a new holder whose value
        // is also null.
        ret.value = VBaseInfoConvertor.convert(var.value);
        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder convert(VBaseInfoHolder var)
    {
        if(var == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder ret = new com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder();
        ret.value = VBaseInfoConvertor.convert(var.value);
        return ret;
    }

    public static VBaseInfoHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder[] var)
    {
        if(var == null)
            return new VBaseInfoHolder[0];

        VBaseInfoHolder[] ret = new VBaseInfoHolder[var.length];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static VBaseInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder[][] var)
    {
        if(var == null)
            return new VBaseInfoHolder[0][0];

        // Each row starts empty and is replaced by the converted row, so a null row turns into an
        // empty row, not a null one.
        VBaseInfoHolder[][] ret = new VBaseInfoHolder[var.length][0];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder[] convert(VBaseInfoHolder[] var)
    {
        if(var == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder[0];

        com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder[] ret = new com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder[var.length];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder[][] convert(VBaseInfoHolder[][] var)
    {
        if(var == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder[0][0];

        com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder[][] ret = new com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfoHolder[var.length][0];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);
        return ret;

    }

}
