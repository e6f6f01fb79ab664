/*
 * Maps QueryType values between this CORBA package and the core sysconfig package by their integer
 * value, one at a time or as one- and two-dimensional arrays. Each array overload calls the
 * overload one level down for every element. As a result a null element stays null and a null
 * array becomes empty.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class QueryTypeConvertor {

    public static com.quadetro.aris.cltech.server.core.sysconfig.QueryType convert(final QueryType value) {
        if (value == null)
            return null;
        // The mapping goes through the number, not the instance, so matching kinds on both sides
        // must use the same numbers.
        return com.quadetro.aris.cltech.server.core.sysconfig.QueryType.from_int(value.value());
    }

    public static QueryType convert(final com.quadetro.aris.cltech.server.core.sysconfig.QueryType value) {
        if (value == null)
            return null;
        // A core value whose number is 5 or more makes from_int throw BAD_PARAM.
        return QueryType.from_int(value.value());
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.QueryType[] convert(final QueryType value[]) {
        com.quadetro.aris.cltech.server.core.sysconfig.QueryType[] result;
        if (value == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.QueryType[0];
        result = new com.quadetro.aris.cltech.server.core.sysconfig.QueryType[value.length];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static com.quadetro.aris.cltech.server.core.sysconfig.QueryType[][] convert(final QueryType value[][]) {
        com.quadetro.aris.cltech.server.core.sysconfig.QueryType[][] result;
        if (value == null)
            return new com.quadetro.aris.cltech.server.core.sysconfig.QueryType[0][];
        result = new com.quadetro.aris.cltech.server.core.sysconfig.QueryType[value.length][];
        // Each row goes through the one-dimensional overload, so {{x}, null} becomes
        // {{convert(x)}, {}}.
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static QueryType[] convert(
            final com.quadetro.aris.cltech.server.core.sysconfig.QueryType value[]) {
        QueryType[] result;
        if (value == null)
            return new QueryType[0];
        result = new QueryType[value.length];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

    public static QueryType[][] convert(
            final com.quadetro.aris.cltech.server.core.sysconfig.QueryType value[][]) {
        QueryType[][] result;
        if (value == null)
            return new QueryType[0][];
        result = new QueryType[value.length][];
        for (int i = 0; i < value.length; i++)
            result[i] = convert(value[i]);
        return result;
    }

}
