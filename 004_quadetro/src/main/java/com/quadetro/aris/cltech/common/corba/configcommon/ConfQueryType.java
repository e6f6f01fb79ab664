/*
 * Enumerates five query kinds as singleton instances with fixed integer codes 0 to 4, in the CORBA
 * enum style. Each constructor call registers its instance in the static values_ table under its
 * code, and from_int looks instances up there, so comparing with == is valid.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.IDLEntity;

public class ConfQueryType implements IDLEntity
{
    private        int value_;
    /**
     * Must be declared before the constants, because static initializers run in text order and
     * each constant's constructor writes into this array; its size of 5 bounds the codes from_int
     * accepts.
     */
    private static ConfQueryType[] values_ = new ConfQueryType[5];

    public final static int _NESTED_QUERY = 0;
    public final static ConfQueryType NESTED_QUERY = new ConfQueryType(_NESTED_QUERY);
    public final static int _GROUP_QUERY = 1;
    public final static ConfQueryType GROUP_QUERY = new ConfQueryType(_GROUP_QUERY);
    public final static int _OBJTOMODEL_QUERY = 2;
    public final static ConfQueryType OBJTOMODEL_QUERY = new ConfQueryType(_OBJTOMODEL_QUERY);
    public final static int _OBJTOOBJ_QUERY = 3;
    public final static ConfQueryType OBJTOOBJ_QUERY = new ConfQueryType(_OBJTOOBJ_QUERY);
    public final static int _MODEL_QUERY = 4;
    public final static ConfQueryType MODEL_QUERY = new ConfQueryType(_MODEL_QUERY);

    public int value() { return value_; }

    public static ConfQueryType from_int(int value)
    {
        // E.g. from_int(2) returns OBJTOMODEL_QUERY, while -1 or 5 throws BAD_PARAM with minor
        // code 25 and COMPLETED_NO.
        if (value >= 0 && value < values_.length)
            return values_[value];
        else
            throw new BAD_PARAM("Value (" + value + ") out of range",
                                25,
                                CompletionStatus.COMPLETED_NO);
    }

    protected ConfQueryType(int value)
    {
        values_[value_ = value] = this;
    }

    /**
     * Java deserialization would otherwise produce a new instance; resolving through from_int
     * keeps one instance per code.
     */
    private java.lang.Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
