/*
 * Maps the member-less sysconfig exception between its CORBA class in this package and its core
 * class, in either direction, for single objects and for one- and two-dimensional arrays. The
 * single-object overloads do the real work: they test for null and otherwise build a new exception
 * with the no-argument constructor. As a result only the exception's type crosses over, and no
 * message from the input is copied. The array overloads loop over their input and call the
 * overload one rank down, keeping length and order.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserSymbolExistsInTemplateOrFilterExceptionConvertor
{
    /**
     * The input is only checked for null and none of its state is read, since the CORBA exception
     * declares no fields of its own.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException convert(UserSymbolExistsInTemplateOrFilterException exception)
    {
        if (exception == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException result
                = new com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException();
        return result;
    }

    public static UserSymbolExistsInTemplateOrFilterException convert(com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException exception)
    {
        if (exception == null)
        {
            return null;
        }
        // The no-argument constructor is used, so the result's message is the bare repository id
        // whatever the input held.
        UserSymbolExistsInTemplateOrFilterException result = new UserSymbolExistsInTemplateOrFilterException();
        return result;
    }

    /**
     * A null array yields an empty array, not null, while null elements stay null in the same
     * positions.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException[] convert(UserSymbolExistsInTemplateOrFilterException[] exceptions)
    {
        if (exceptions == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException[] result
                = new com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException[exceptions.length];
        for (int i = 0; i < exceptions.length; i++)
        {
            result[i] = convert(exceptions[i]);
        }
        return result;
    }

    /**
     * A null row is passed to the one-dimensional overload and so comes back as an empty row, e.g.
     * {null} gives {{}}.
     */
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException[][] convert(UserSymbolExistsInTemplateOrFilterException[][] exceptions)
    {
        if (exceptions == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException[0][];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException[][] result
                = new com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException[exceptions.length][];
        for (int i = 0; i < exceptions.length; i++)
        {
            result[i] = convert(exceptions[i]);
        }
        return result;
    }

    public static UserSymbolExistsInTemplateOrFilterException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException[] exceptions)
    {
        if (exceptions == null)
        {
            return new UserSymbolExistsInTemplateOrFilterException[0];
        }
        UserSymbolExistsInTemplateOrFilterException[] result = new UserSymbolExistsInTemplateOrFilterException[exceptions.length];
        for (int i = 0; i < exceptions.length; i++)
        {
            result[i] = convert(exceptions[i]);
        }
        return result;
    }

    public static UserSymbolExistsInTemplateOrFilterException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserSymbolExistsInTemplateOrFilterException[][] exceptions)
    {
        if (exceptions == null)
        {
            return new UserSymbolExistsInTemplateOrFilterException[0][];
        }
        UserSymbolExistsInTemplateOrFilterException[][] result = new UserSymbolExistsInTemplateOrFilterException[exceptions.length][];
        for (int i = 0; i < exceptions.length; i++)
        {
            result[i] = convert(exceptions[i]);
        }
        return result;
    }
}
