/*
 * Copies IQueryExecutionHolder objects between the EJB and core packages, converting the wrapped
 * reference with IQueryExecutionConvertor. A holder crossing the boundary therefore carries a
 * StubHolder on the EJB side and an IQueryExecutionBI on the core side. Each call builds new
 * holders and leaves the input holder unmodified. The array overloads map a null array to an empty
 * one and convert each element.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

/**
 * Convert surrounder for a holder class of a reference of interface to a holder
 * class of reference on EJB interface of a component.
 */
public class IQueryExecutionHolderConvertor {
    /**
     * A null holder gives null. A holder whose value is null gives a new holder with a null value,
     * because IQueryExecutionConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder convert(com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder result = new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder();
        result.value = com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionConvertor.convert(value.value);
        return result;
    }

    /**
     * Same rules in the other direction, written as one expression through the constructor that
     * takes the initial value.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder value) {
        return (value == null) ? null : new com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder(com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionConvertor.convert(value.value));
    }

    /**
     * A null array becomes an empty array, and null elements stay null because the single-holder
     * overload returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[] convert(com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder[] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[0];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[] result = new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[values.length];

        for (int i=0; i<values.length; i++) {
            result[i] = convert(values[i]);
        }
        return result;
    }

    /**
     * Rows are converted by the one-dimensional overload, so a null row becomes an empty row
     * rather than staying null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[][] convert(com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder[][] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[values.length][];

        for (int i=0; i<values.length; i++) {
            result[i] = convert(values[i]);
        }
        return result;
    }

    /**
     * Opposite direction of the array overloads above, with identical null handling.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder[0];
        }
        com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder[] result = new com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder[values.length];

        for (int i=0; i<values.length; i++) {
            result[i] = convert(values[i]);
        }
        return result;
    }

    /**
     * For {null} the result is {{}}, because the single null row is replaced by a zero-length
     * array.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionHolder[][] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder[0][];
        }
        com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder[][] result = new com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionHolder[values.length][];

        for (int i=0; i<values.length; i++) {
            result[i] = convert(values[i]);
        }
        return result;
    }
}
