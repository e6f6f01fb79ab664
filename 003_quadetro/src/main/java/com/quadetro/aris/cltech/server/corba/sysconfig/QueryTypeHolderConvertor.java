/*
 * Converts QueryType holders between this CORBA package and the core sysconfig package, one at a
 * time or as one- and two-dimensional arrays. The held value is mapped through QueryTypeConvertor,
 * so each side ends up with its own enum instance. The array overloads work element by element:
 * null arrays become empty ones, and null holders stay null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class QueryTypeHolderConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder convert(
            final QueryTypeHolder value) {
        com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder result;
        if (value == null)
            return null;
        result = new com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder();
        // A holder whose value is null gives a new holder with a null value, because
        // QueryTypeConvertor passes null through.
        result.value = QueryTypeConvertor.convert(value.value);
        return result;
    }

    public static QueryTypeHolder convert(
            final com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder value) {
        QueryTypeHolder result;
        if (value == null)
            return null;
        result = new QueryTypeHolder();
        // A core value numbered 5 or more makes QueryType.from_int throw BAD_PARAM here.
        result.value = QueryTypeConvertor.convert(value.value);
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder[] convert(
            final QueryTypeHolder value[]) {
        com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder[] result;
        // An empty array is returned for a null input, not null.
        if (value == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder[0];
        result = new com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder[value.length];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder[][] convert(
            final QueryTypeHolder value[][]) {
        com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder[][] result;
        if (value == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder[0][];
        result = new com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder[value.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row.
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static QueryTypeHolder[] convert(
            final com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder value[]) {
        QueryTypeHolder[] result;
        if (value == null)
            return new QueryTypeHolder[0];
        result = new QueryTypeHolder[value.length];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static QueryTypeHolder[][] convert(
            final com.quadetro.aris.cltech.server.core.sysconfig.QueryTypeHolder value[][]) {
        QueryTypeHolder[][] result;
        if (value == null)
            return new QueryTypeHolder[0][];
        result = new QueryTypeHolder[value.length][];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

}
