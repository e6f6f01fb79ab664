/*
 * Converts between StubHolder, the key-plus-stub pair used on the EJB side, and the core
 * IQueryExecutionBI reference, in both directions. It handles single values, arrays and
 * two-dimensional arrays. For single values, a convertor registered in ARegistry under
 * IQueryExecution's class name replaces the default behaviour. Otherwise a holder becomes an
 * IQueryExecutionAdapter, and an adapter is unpacked back into a holder. The array overloads
 * delegate element by element to the single-value ones.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

/**
 * Convert surrounder for a reference of EJB interface of a component to a
 * reference of the interface.
 *
 * @see com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI
 */
public class IQueryExecutionConvertor {
    /**
     * A null holder stays null, and a registered convertor takes precedence. Otherwise the
     * holder's key and stub go into a new adapter, and a stub that is not an IQueryExecution fails
     * the cast with ClassCastException.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI convert(com.quadetro.aris.cltech.common.ejb.StubHolder value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecution.class.getName());
        if (userDefConvertor != null) {
            return (com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI)userDefConvertor.convert(value);
        }
        return new com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecutionAdapter(value.getKey(), (com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecution)value.getStub());
    }

    /**
     * The registry is asked with the same name as in the other direction, so a registered
     * convertor receives both holders and BI references and must tell them apart. Without one,
     * value must be an AAdapter, such as one built by the method above, or the cast throws
     * ClassCastException.
     */
    public static com.quadetro.aris.cltech.common.ejb.StubHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI value) {
        if (value == null) {
            return null;
        }
        com.quadetro.aris.common.cl.framework.IConvertor userDefConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecution.class.getName());
        if (userDefConvertor != null) {
            return (com.quadetro.aris.cltech.common.ejb.StubHolder)userDefConvertor.convert(value);
        }
        com.quadetro.aris.common.cl.framework.ejb.AAdapter adapter = (com.quadetro.aris.common.cl.framework.ejb.AAdapter)value;
        return new com.quadetro.aris.cltech.common.ejb.StubHolder(adapter._getKey(), (com.quadetro.aris.cltech.common.ejb.queryexecution.IQueryExecution)adapter._getStub());
    }

    /**
     * A null array yields an empty array, not null, while null elements stay null. For example,
     * {a, null} becomes {holder of a, null}.
     */
    public static com.quadetro.aris.cltech.common.ejb.StubHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.ejb.StubHolder[0];
        }
        com.quadetro.aris.cltech.common.ejb.StubHolder[] result = new com.quadetro.aris.cltech.common.ejb.StubHolder[values.length];

        for (int i=0; i<values.length; i++) {
            result[i] = convert(values[i]);
        }
        return result;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row turns into a zero-length
     * row. For example, {{a}, null} becomes {{holder of a}, {}}.
     */
    public static com.quadetro.aris.cltech.common.ejb.StubHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[][] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.ejb.StubHolder[0][];
        }
        com.quadetro.aris.cltech.common.ejb.StubHolder[][] result = new com.quadetro.aris.cltech.common.ejb.StubHolder[values.length][];

        for (int i=0; i<values.length; i++) {
            result[i] = convert(values[i]);
        }
        return result;
    }

    /**
     * Mirror of the array overload above for the opposite direction, with the same null rules.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[0];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[] result = new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[values.length];

        for (int i=0; i<values.length; i++) {
            result[i] = convert(values[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[][] convert(com.quadetro.aris.cltech.common.ejb.StubHolder[][] values) {
        if (values == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[0][];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[values.length][];

        for (int i=0; i<values.length; i++) {
            result[i] = convert(values[i]);
        }
        return result;
    }
}
