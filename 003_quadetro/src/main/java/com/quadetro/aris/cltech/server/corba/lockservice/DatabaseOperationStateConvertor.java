/*
 * Maps DatabaseOperationState values between this CORBA package and the core lockservice package,
 * in both directions, for single values and for one- and two-dimensional arrays. A single
 * conversion reads the source's integer value() and looks it up with the target type's from_int,
 * so the result is the target's shared instance and no new object is made. This works only while
 * both enumerations give the same integer to the same state. The array overloads convert each
 * element, and a null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseOperationStateConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState convert(
            DatabaseOperationState source)
    {
        // A null state gives null, so null array elements stay null.
        if (source == null)
            return null;

        return com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState.from_int(source
                .value());
    }

    public static DatabaseOperationState convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState source)
    {
        if (source == null)
            return null;

        // An integer that this package's from_int does not know, one at or above 5, throws CORBA
        // BAD_PARAM instead of returning a value.
        return DatabaseOperationState.from_int(source.value());
    }

    public static DatabaseOperationState[] convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState[] source)
    {
        // A null array gives an empty array, not null.
        if (source == null)
            return new DatabaseOperationState[0];
        DatabaseOperationState[] destination = new DatabaseOperationState[source.length];
        // The result keeps the source length, and element i of the result comes from element i of
        // the source.
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static DatabaseOperationState[][] convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState[][] source)
    {
        // Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
        // {NONE}} gives {{}, {NONE}}.
        if (source == null)
            return new DatabaseOperationState[0][];
        DatabaseOperationState[][] destination = new DatabaseOperationState[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState[] convert(
            DatabaseOperationState[] source)
    {
        // The CORBA-to-core array overloads follow the same null and length rules.
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState[0];
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState[] destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState[source.length];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState[][] convert(
            DatabaseOperationState[][] source)
    {
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState[0][];
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState[][] destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationState[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }
}
