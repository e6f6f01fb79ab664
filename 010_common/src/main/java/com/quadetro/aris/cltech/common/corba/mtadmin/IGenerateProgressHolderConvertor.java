/*
 * Converts between the core IGenerateProgressHolder and the CORBA IGenerateProgressHolder, one at
 * a time or in one- and two-dimensional arrays. Each single conversion builds a new holder and
 * converts its value with IGenerateProgressConvertor. The value therefore becomes an adapter in
 * one direction and a bare stub in the other.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public class IGenerateProgressHolderConvertor
{
    public static IGenerateProgressHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        // The result is a separate holder. A value set into it later, for example by a remote call
        // filling an out-parameter, reaches the original holder only after it is converted back
        // with the other overload.
        IGenerateProgressHolder result = new IGenerateProgressHolder();
        // A null value stays null, since IGenerateProgressConvertor returns null for a null single
        // reference.
        result.value = IGenerateProgressConvertor.convert(holder.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder convert(IGenerateProgressHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder result = new com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder();
        result.value = IGenerateProgressConvertor.convert(holder.value);
        return result;
    }

    public static IGenerateProgressHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[] holders)
    {
        if (holders == null)
        {
            return new IGenerateProgressHolder[0];
        }
        IGenerateProgressHolder[] result = new IGenerateProgressHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    public static IGenerateProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[][] holders)
    {
        if (holders == null)
        {
            // A null outer array gives an empty array. Null inner rows also become empty arrays,
            // because the one-dimensional overload maps null to length 0, while null holders
            // inside a row stay null.
            return new IGenerateProgressHolder[0][];
        }
        IGenerateProgressHolder[][] result = new IGenerateProgressHolder[holders.length][];

        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[] convert(IGenerateProgressHolder[] holders)
    {
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[0];
        }
        com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[] result = new com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[][] convert(IGenerateProgressHolder[][] holders)
    {
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[][] result = new com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressHolder[holders.length][];

        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }
}
