/*
 * Translates DatabaseStatus between this CORBA package and the core lockservice package by int
 * value: each direction reads value() and hands it to the other type's from_int. The array
 * overloads map element by element, and the 2-D overloads run the 1-D overload on each row. A null
 * single value maps to null, but a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseStatusConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus convert(
        DatabaseStatus s)
    {
        if (s == null)
        {
            return null;
        }

        // Both types must number their constants alike: NORMAL is 0 here, so it becomes whatever
        // the core from_int returns for 0.
        return com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus.from_int(s.value());
    }

    public static DatabaseStatus convert(
        com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus s)
    {
        if (s == null)
        {
            return null;
        }

        return DatabaseStatus.from_int(s.value());
    }

        public static DatabaseStatus[] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus[] ss)
    {
        if (ss == null)
        {
            // Null becomes an empty array rather than null, so callers can loop over the result
            // without a check; null elements inside still come out null.
            return new DatabaseStatus[0];
        }

        DatabaseStatus[] ds = new DatabaseStatus[ss.length];

        for (int i = 0; i < ss.length; i++)
        {
            ds[i] = convert(ss[i]);
        }

        return ds;
    }

    public static DatabaseStatus[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus[][] ss)
    {
        if (ss == null)
        {
            return new DatabaseStatus[0][];
        }

        DatabaseStatus[][] ds = new DatabaseStatus[ss.length][];

        for (int i = 0; i < ss.length; i++)
        {
            // Each row goes through the 1-D overload, so a null row becomes an empty row: { null }
            // turns into { {} }.
            ds[i] = convert(ss[i]);
        }

        return ds;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus[] convert(
        DatabaseStatus[] ds)
    {
        if (ds == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus[0];
        }

        com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus[] s = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus[ds.length];

        for (int i = 0; i < ds.length; i++)
        {
            s[i] = convert(ds[i]);
        }

        return s;
    }

    public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus[][] convert(
        DatabaseStatus[][] ds)
    {
        if (ds == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus[0][];
        }

        com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus[][] s = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseStatus[ds.length][];

        for (int i = 0; i < ds.length; i++)
        {
            s[i] = convert(ds[i]);
        }

        return s;
    }

}
