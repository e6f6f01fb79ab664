/*
 * Maps DatabaseNotFound exceptions between this CORBA package and the core lockservice package, in
 * both directions, for single objects and for one- and two-dimensional arrays. A single conversion
 * builds a new exception of the target type with its no-argument constructor and copies nothing
 * from the source, so any reason text or message is not carried over. The array overloads convert
 * each element through the single or one-dimensional overload, and the element's static type picks
 * the direction. A null object maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseNotFoundConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound convert(
            DatabaseNotFound source)
    {
        // Null gives null here, so null elements inside arrays are kept as null entries.
        if (source == null)
            return null;

        // The source object is used only for its null check; the result is always a fresh
        // exception with default state.
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound();
        return destination;
    }

    public static DatabaseNotFound convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound source)
    {
        if (source == null)
            return null;

        DatabaseNotFound destination = new DatabaseNotFound();
        return destination;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound[] convert(
            DatabaseNotFound[] source)
    {
        // A null array gives an empty array, not null.
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound[0];
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound[] destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound[source.length];
        for (int i = 0; i < source.length; i++)
        {
            // Element i of the result comes from element i of the source, and the length stays the
            // same.
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound[][] convert(
            DatabaseNotFound[][] source)
    {
        // Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
        // {e}} gives {{}, {new exception}}.
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound[0][];
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound[][] destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static DatabaseNotFound[] convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound[] source)
    {
        // The core-to-CORBA array overloads follow the same null and length rules.
        if (source == null)
            return new DatabaseNotFound[0];
        DatabaseNotFound[] destination = new DatabaseNotFound[source.length];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static DatabaseNotFound[][] convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFound[][] source)
    {
        if (source == null)
            return new DatabaseNotFound[0][];
        DatabaseNotFound[][] destination = new DatabaseNotFound[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }
}
