/*
 * Converts the user exception between this CORBA package and the core sysconfig package, one at a
 * time or as one- and two-dimensional arrays. The exception carries no fields, so conversion only
 * creates a new instance of the target type. The array overloads call the single form for each
 * element.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class UserAttributeExistsInFilterExceptionConvertor
{
    public static com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException convert(UserAttributeExistsInFilterException value)
    {
        if (value == null)
        {
            return null;
        }
        // A new exception is built with no arguments, so the source's message, including any
        // reason, is not carried over, and the new instance has its own stack trace.
        com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException exception = new com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException();
        return exception;
    }

    public static UserAttributeExistsInFilterException convert(com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException exception)
    {
        if (exception == null)
        {
            // Null maps to null, so null elements in an array stay null in the result.
            return null;
        }
        // The CORBA exception built here has only its repository id as its message.
        UserAttributeExistsInFilterException exception2 = new UserAttributeExistsInFilterException();
        return exception2;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException[] convert(UserAttributeExistsInFilterException exception[])
    {
        if (exception == null)
        {
            // A null array becomes a zero-length array instead of null.
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException[0];
        }
        com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException exception2[] = new com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException[exception.length];
        for (int t = 0; t < exception.length; t++)        {
            exception2[t] = convert(exception[t]);
        }
        return exception2;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException[][] convert(UserAttributeExistsInFilterException exception[][])
    {
        if (exception == null)
        {
            return new com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException[0][];
        }
        // Only the outer dimension is allocated; rows go through the one-dimensional overload, so
        // a null row becomes an empty row, e.g. {null, {e}} gives {{}, {e'}}.
        com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException exception2[][] = new com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException[exception.length][];
        for (int t = 0; t < exception.length; t++)        {
            exception2[t] = convert(exception[t]);
        }
        return exception2;
    }

    public static UserAttributeExistsInFilterException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException exception[])
    {
        if (exception == null)
        {
            return new UserAttributeExistsInFilterException[0];
        }
        UserAttributeExistsInFilterException exception2[] = new UserAttributeExistsInFilterException[exception.length];
        for (int t = 0; t < exception.length; t++)        {
            exception2[t] = convert(exception[t]);
        }
        return exception2;
    }

    public static UserAttributeExistsInFilterException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserAttributeExistsInFilterException exception[][])
    {
        if (exception == null)
        {
            return new UserAttributeExistsInFilterException[0][];
        }
        // Same row handling in this direction.
        UserAttributeExistsInFilterException exception2[][] = new UserAttributeExistsInFilterException[exception.length][];
        for (int t = 0; t < exception.length; t++)        {
            exception2[t] = convert(exception[t]);
        }
        return exception2;
    }
}
