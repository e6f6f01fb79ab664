/*
 * Fixed set of five query kinds numbered 0 to 4, each one a single shared instance that from_int
 * finds by its number.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class QueryType implements IDLEntity {
    private int value_;
    /**
     * Declared before the constants so the array exists when their constructors run; its length
     * must equal the number of constants.
     */
    private static QueryType[] values_ = new QueryType[5];

    public static final int _NESTED_QUERY = 0;
    public static final QueryType NESTED_QUERY = new QueryType(_NESTED_QUERY);

    public static final int _GROUP_QUERY = 1;
    public static final QueryType GROUP_QUERY = new QueryType(_GROUP_QUERY);

    public static final int _OBJTOMODEL_QUERY = 2;
    public static final QueryType OBJTOMODEL_QUERY = new QueryType(
            _OBJTOMODEL_QUERY);

    public static final int _OBJTOOBJ_QUERY = 3;
    public static final QueryType OBJTOOBJ_QUERY = new QueryType(
            _OBJTOOBJ_QUERY);

    public static final int _MODEL_QUERY = 4;
    public static final QueryType MODEL_QUERY = new QueryType(_MODEL_QUERY);

    public int value() {
        return value_;
    }

    public static QueryType from_int(final int value) {
        // from_int(2) returns OBJTOMODEL_QUERY; from_int(5) throws BAD_PARAM with minor code 25
        // and COMPLETED_NO.
        if (value < values_.length)
            return values_[value];
        else
            throw new BAD_PARAM("Value (" + value + ") out of range", 25,
                    CompletionStatus.COMPLETED_NO);
    }

    protected QueryType(final int value) {
        // Registers each instance under its number, so a second instance with the same number
        // would replace the first in the lookup.
        values_[value] = this;
        value_ = value;
    }

    private Object readResolve() throws ObjectStreamException {
        // Swaps a deserialized copy for the registered instance, so identity comparisons still
        // work after deserialization.
        return QueryType.from_int(value());
    }

}
