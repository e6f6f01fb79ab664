/*
 * Enum-like type with two shared instances, WIN and WEB, keyed by the int codes 0 and 1.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ClientType implements Serializable, ICLObject
{
    static final long serialVersionUID = 6475418680540709351L;
    /**
     * Must be declared before WIN and WEB, because static fields initialise in text order and each
     * constructor stores itself here at the index of its code.
     */
    private static ClientType[] values_ = new ClientType[2];
    private int value_;

    public final static int _WIN = 0;
    public final static ClientType WIN = new ClientType(_WIN);

    public final static int _WEB = 1;
    public final static ClientType WEB = new ClientType(_WEB);

    protected ClientType(int value)
    {
        values_[value] = this;
        this.value_ = value;
    }

    public int value()
    {
        return value_;
    }

    public static ClientType from_int(int value)
    {
        // Only the upper bound is checked, so a negative code reaches the array and throws
        // ArrayIndexOutOfBoundsException instead.
        if (value < values_.length)
        {
            return values_[value];
        }

        throw new IllegalArgumentException("Value (" +value+ ") out of range");
    }
}
