/*
 * Converts holders of the sysconfig exception between the CORBA class in this package and the core
 * class of the same name, both ways, for single holders and for one- and two-dimensional arrays.
 * The array overloads loop and call the overload one rank lower, so every path ends in a
 * single-holder convert. That convert builds a new holder and passes the wrapped exception to
 * UserSymbolExistsInTemplateOrFilterExceptionConvertor. A null holder gives null, while a null
 * array at either rank gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserSymbolExistsInTemplateOrFilterExceptionHolderConvertor
{
    /**
     * A new core holder is returned for any non-null input, so reassigning its value later leaves
     * the CORBA holder untouched.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder convert(UserSymbolExistsInTemplateOrFilterExceptionHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder result
                = new com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder();
        // If the holder's value is null, null is passed on to the exception convertor, which
        // returns null, so the result's value is null too.
        result.value = UserSymbolExistsInTemplateOrFilterExceptionConvertor.convert(holder.value);
        return result;
    }

    public static UserSymbolExistsInTemplateOrFilterExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        UserSymbolExistsInTemplateOrFilterExceptionHolder result = new UserSymbolExistsInTemplateOrFilterExceptionHolder();
        result.value = UserSymbolExistsInTemplateOrFilterExceptionConvertor.convert(holder.value);
        return result;
    }

    /**
     * The output has the input's length and order, and a null entry becomes a null entry, e.g. {h,
     * null} gives {converted h, null}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder[] convert(UserSymbolExistsInTemplateOrFilterExceptionHolder[] holders)
    {
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder[] result
                = new com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    /**
     * Each row goes to the one-dimensional overload, so a null row comes back as an empty row:
     * {{h}, null} gives {{converted h}, {}}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder[][] convert(UserSymbolExistsInTemplateOrFilterExceptionHolder[][] holders)
    {
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder[][] result
                = new com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    /**
     * This mirrors the CORBA-to-core array overload: a null input gives an empty array, and null
     * entries stay null.
     */
    public static UserSymbolExistsInTemplateOrFilterExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder[] holders)
    {
        if (holders == null)
        {
            return new UserSymbolExistsInTemplateOrFilterExceptionHolder[0];
        }
        UserSymbolExistsInTemplateOrFilterExceptionHolder[] result = new UserSymbolExistsInTemplateOrFilterExceptionHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    public static UserSymbolExistsInTemplateOrFilterExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterExceptionHolder[][] holders)
    {
        if (holders == null)
        {
            return new UserSymbolExistsInTemplateOrFilterExceptionHolder[0][];
        }
        UserSymbolExistsInTemplateOrFilterExceptionHolder[][] result = new UserSymbolExistsInTemplateOrFilterExceptionHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }
}
