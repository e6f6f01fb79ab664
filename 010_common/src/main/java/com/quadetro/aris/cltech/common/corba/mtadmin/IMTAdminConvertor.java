/*
 * Converts between CORBA IMTAdmin references and core IMTAdminBI objects, one at a time or in one-
 * and two-dimensional arrays. Wrapping creates a new IMTAdminAdapter, and unwrapping takes the
 * stub out of an AAdapter. The array overloads call the single-value overloads for each element.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IMTAdminConvertor
{
    public static IMTAdminBI convert(IMTAdmin admin)
    {
        if (admin == null)
        {
            return null;
        }
        return new IMTAdminAdapter(admin);
    }

    public static IMTAdmin convert(IMTAdminBI bi)
    {
        if (bi == null)
        {
            return null;
        }
        // bi must be an AAdapter that wraps an IMTAdmin stub, otherwise the cast throws
        // ClassCastException.
        return (IMTAdmin)((AAdapter)bi)._getStub();
    }

    public static IMTAdmin[] convert(IMTAdminBI[] bis)
    {
        if (bis == null)
        {
            return new IMTAdmin[0];
        }
        IMTAdmin[] result = new IMTAdmin[bis.length];
        for (int i = 0; i < bis.length; i++)
        {
            result[i] = convert(bis[i]);
        }
        return result;
    }

    public static IMTAdmin[][] convert(IMTAdminBI[][] bis)
    {
        if (bis == null)
        {
            // Null outer arrays and null rows become empty arrays, but a null single reference
            // converts to null.
            return new IMTAdmin[0][];
        }
        IMTAdmin[][] result = new IMTAdmin[bis.length][];

        for (int i = 0; i < bis.length; i++)
        {
            result[i] = convert(bis[i]);
        }
        return result;
    }

    public static IMTAdminBI[] convert(IMTAdmin[] admins)
    {
        if (admins == null)
        {
            return new IMTAdminBI[0];
        }
        IMTAdminBI[] result = new IMTAdminBI[admins.length];
        for (int i = 0; i < admins.length; i++)
        {
            result[i] = convert(admins[i]);
        }
        return result;
    }

    public static IMTAdminBI[][] convert(IMTAdmin[][] admins)
    {
        if (admins == null)
        {
            return new IMTAdminBI[0][];
        }
        IMTAdminBI[][] result = new IMTAdminBI[admins.length][];

        for (int i = 0; i < admins.length; i++)
        {
            result[i] = convert(admins[i]);
        }
        return result;
    }
}
