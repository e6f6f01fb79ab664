/*
 * Converts DatabaseOperationStateHolder objects between this CORBA package and the core
 * lockservice package, in both directions, for single holders and for one- and two-dimensional
 * arrays. A single conversion makes a new holder of the target type and fills its value through
 * DatabaseOperationStateConvertor.convert. That convertor maps the state by its integer value, so
 * the new holder shares the target package's constant and does not hold a copy. The array
 * overloads convert each element through the single or one-dimensional overload, and the element's
 * static type picks the direction. A null holder gives null, while a null array gives an empty
 * array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseOperationStateHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder convert(
            DatabaseOperationStateHolder source)
    {
        // A null holder gives null, so null elements in converted arrays stay null.
        if (source == null)
            return null;

        com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder();
        // A null held state stays null, and a state with value 2 becomes the target's state with
        // value 2.
        destination.value = DatabaseOperationStateConvertor.convert(source.value);
        return destination;
    }

    public static DatabaseOperationStateHolder convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder source)
    {
        if (source == null)
            return null;

        DatabaseOperationStateHolder destination = new DatabaseOperationStateHolder();
        destination.value = DatabaseOperationStateConvertor.convert(source.value);
        return destination;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder[] convert(
            DatabaseOperationStateHolder[] source)
    {
        // A null array gives an empty array, not null, so results can be looped over directly.
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder[0];
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder[] destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder[source.length];
        // The result keeps the source length, and element i of the result comes from element i of
        // the source.
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder[][] convert(
            DatabaseOperationStateHolder[][] source)
    {
        // Each row uses the one-dimensional overload, so a null row becomes an empty row: {null,
        // {h}} gives {{}, {convert(h)}}.
        if (source == null)
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder[0][];
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder[][] destination =
                new com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static DatabaseOperationStateHolder[] convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder[] source)
    {
        // The core-to-CORBA array overloads keep the same null and length rules.
        if (source == null)
            return new DatabaseOperationStateHolder[0];
        DatabaseOperationStateHolder[] destination = new DatabaseOperationStateHolder[source.length];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }

    public static DatabaseOperationStateHolder[][] convert(
            com.quadetro.aris.cltech.server.core.lockservice.DatabaseOperationStateHolder[][] source)
    {
        if (source == null)
            return new DatabaseOperationStateHolder[0][];
        DatabaseOperationStateHolder[][] destination = new DatabaseOperationStateHolder[source.length][];
        for (int i = 0; i < source.length; i++)
        {
            destination[i] = convert(source[i]);
        }
        return destination;
    }
}
