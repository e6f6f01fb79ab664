/*
 * Copies VBaseInfo values between the CORBA struct in this package and the core sysconfig struct
 * of the same name, in both directions. Each direction has overloads for a single value, a
 * one-dimensional array and a two-dimensional array. The array forms call the single-value form
 * for each element, and the two-dimensional form calls the one-dimensional form for each row. A
 * null single value maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VBaseInfoConvertor
{
    public static VBaseInfo convert(com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo var)
    {
        if(var == null)
            return null;

        VBaseInfo ret = new VBaseInfo();
        // The name and description are assigned directly, so after the copy both objects refer to
        // the same String instances.
        ret.m_sName = var.m_sName;
        ret.m_sDesc = var.m_sDesc;
        ret.m_nLocaleId = var.m_nLocaleId;
        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo convert(VBaseInfo var)
    {
        if(var == null)
            return null;

        com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo ret = new com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo();
        ret.m_sName = var.m_sName;
        ret.m_sDesc = var.m_sDesc;
        ret.m_nLocaleId = var.m_nLocaleId;
        return ret;
    }

    public static VBaseInfo[] convert(com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo[] var)
    {
        if(var == null)
            return new VBaseInfo[0];

        VBaseInfo[] ret = new VBaseInfo[var.length];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static VBaseInfo[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo[][] var)
    {
        if(var == null)
            return new VBaseInfo[0][0];

        // Rows are created with length zero and then replaced by the converted row. A null row
        // becomes an empty array through the one-dimensional overload, so an input of {null}
        // converts to {{}}.
        VBaseInfo[][] ret = new VBaseInfo[var.length][0];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo[] convert(VBaseInfo[] var)
    {
        if(var == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo[0];

        com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo[] ret = new com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo[var.length];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);

        return ret;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo[][] convert(VBaseInfo[][] var)
    {
        if(var == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo[0][0];

        com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo[][] ret = new com.quadetro.aris.cltech.server.core.sysconfig.VBaseInfo[var.length][0];
        for(int i = 0; i < var.length; i++)
            ret[i] = convert(var[i]);
        return ret;

    }

}
