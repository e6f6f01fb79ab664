/*
 * Converts sysconfig holders between the CORBA-side class in this package and the core-side class
 * of the same name, in both directions, for single holders and for one- and two-dimensional
 * arrays. Each array overload walks its input and calls the overload one rank lower, so a
 * two-dimensional call ends in the single-holder convert. That convert builds a new holder and
 * hands the wrapped value to UserModelExistsInFilterExceptionConvertor. Null is handled
 * differently by rank: a null holder gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserModelExistsInFilterExceptionHolderConvertor
{
    /**
     * A fresh core holder is built rather than reusing the input, so the two sides never share a
     * holder object.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder convert(UserModelExistsInFilterExceptionHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder result
                = new com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder();
        // The wrapped value goes through the exception convertor instead of a direct assignment,
        // because the two holder types hold different exception classes.
        result.value = UserModelExistsInFilterExceptionConvertor.convert(holder.value);
        return result;
    }

    public static UserModelExistsInFilterExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder holder)
    {
        if (holder == null)
        {
            return null;
        }
        UserModelExistsInFilterExceptionHolder result = new UserModelExistsInFilterExceptionHolder();
        result.value = UserModelExistsInFilterExceptionConvertor.convert(holder.value);
        return result;
    }

    /**
     * Length and order are kept, and a null element maps to a null slot through the single-holder
     * overload, e.g. {h, null} gives {converted h, null}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder[] convert(UserModelExistsInFilterExceptionHolder[] holders)
    {
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder[] result
                = new com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    /**
     * Rows are converted by the one-dimensional overload, so a null row becomes an empty row
     * rather than null: {{h}, null} gives {{converted h}, {}}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder[][] convert(UserModelExistsInFilterExceptionHolder[][] holders)
    {
        if (holders == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder[][] result
                = new com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    public static UserModelExistsInFilterExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder[] holders)
    {
        if (holders == null)
        {
            return new UserModelExistsInFilterExceptionHolder[0];
        }
        UserModelExistsInFilterExceptionHolder[] result = new UserModelExistsInFilterExceptionHolder[holders.length];
        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    public static UserModelExistsInFilterExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserModelExistsInFilterExceptionHolder[][] holders)
    {
        if (holders == null)
        {
            return new UserModelExistsInFilterExceptionHolder[0][];
        }
        UserModelExistsInFilterExceptionHolder[][] result = new UserModelExistsInFilterExceptionHolder[holders.length][];
        for (int i = 0; i < holders.length; i++)
        {
            result[i] = convert(holders[i]);
        }
        return result;
    }
}
