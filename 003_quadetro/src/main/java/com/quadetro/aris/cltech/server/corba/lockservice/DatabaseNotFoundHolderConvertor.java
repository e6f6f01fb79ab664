/*
 * Converts DatabaseNotFoundHolder objects between this CORBA package and the core lockservice
 * package, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single conversion makes a new holder of the target type and fills its value through
 * DatabaseNotFoundConvertor.convert. That conversion builds a fresh exception and copies no state
 * from it. The array overloads convert each element through the single or one-dimensional
 * overload, and the element's static type picks the direction. A null holder maps to null, while a
 * null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseNotFoundHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder convert(
            DatabaseNotFoundHolder source)
    {
        // A null holder gives null, so null elements in converted arrays stay null.
        if (source == null)
            return null;

        com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder();
        // A holder whose value is null ends up with a null value, because the exception convertor
        // maps null to null.
        destination.value = DatabaseNotFoundConvertor.convert(source.value);
        return destination;
    }

    public static DatabaseNotFoundHolder convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder source)
    {
        if (source == null)
            return null;

        DatabaseNotFoundHolder destination = new DatabaseNotFoundHolder();
        destination.value = DatabaseNotFoundConvertor.convert(source.value);
        return destination;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder[] convert(
            DatabaseNotFoundHolder[] source)
    {
        // A null array gives an empty array, not null, so results can be looped over directly.
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder[0];
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder[] destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder[source.length];
        // The result keeps the source length, and element i of the result comes from element i of
        // the source.
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder[][] convert(
            DatabaseNotFoundHolder[][] source)
    {
        // Each row uses the one-dimensional overload, so a null row becomes an empty row: {null,
        // {h}} gives {{}, {convert(h)}}.
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder[0][];
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder[][] destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static DatabaseNotFoundHolder[] convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder[] source)
    {
        // The core-to-CORBA array overloads keep the same null and length rules.
        if (source == null)
            return new DatabaseNotFoundHolder[0];
        DatabaseNotFoundHolder[] destination = new DatabaseNotFoundHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static DatabaseNotFoundHolder[][] convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseNotFoundHolder[][] source)
    {
        if (source == null)
            return new DatabaseNotFoundHolder[0][];
        DatabaseNotFoundHolder[][] destination = new DatabaseNotFoundHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }
}
