/*
 * Converts DatabaseInfoSeqHolder objects between this CORBA package and the core lockservice
 * package, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single-holder overload makes a new holder of the other type and hands the held value to
 * DatabaseInfoConvertor.convert. The array overloads call the single or one-dimensional overload
 * for each element, so Java's overload choice by static type decides which direction runs. A null
 * holder gives null, but a null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseInfoSeqHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder convert(
            DatabaseInfoSeqHolder source)
    {
        // A null holder maps to null, so null array elements stay null in converted arrays.
        if (source == null)
            return null;

        com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder();
        // Only the value field is carried over, and it is converted rather than shared, so the two
        // holders refer to values of their own package's type.
        destination.value = DatabaseInfoConvertor.convert(source.value);
        return destination;
    }

    public static DatabaseInfoSeqHolder convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder source)
    {
        if (source == null)
            return null;

        DatabaseInfoSeqHolder destination = new DatabaseInfoSeqHolder();
        destination.value = DatabaseInfoConvertor.convert(source.value);
        return destination;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder[] convert(
            DatabaseInfoSeqHolder[] source)
    {
        // Unlike the single-holder overloads, a null array gives an empty array and never null, so
        // callers can loop over the result without a null check.
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder[0];
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder[] destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder[source.length];
        // The result keeps the source length and order, and element i of the result comes from
        // element i of the source.
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder[][] convert(
            DatabaseInfoSeqHolder[][] source)
    {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
        // {null, {h}} gives {{}, {convert(h)}}.
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder[0][];
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder[][] destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    /**
     * This and the next overload run the core-to-CORBA direction with the same null and length
     * rules.
     */
    public static DatabaseInfoSeqHolder[] convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder[] source)
    {
        if (source == null)
            return new DatabaseInfoSeqHolder[0];
        DatabaseInfoSeqHolder[] destination = new DatabaseInfoSeqHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static DatabaseInfoSeqHolder[][] convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoSeqHolder[][] source)
    {
        if (source == null)
            return new DatabaseInfoSeqHolder[0][];
        DatabaseInfoSeqHolder[][] destination = new DatabaseInfoSeqHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }
}
