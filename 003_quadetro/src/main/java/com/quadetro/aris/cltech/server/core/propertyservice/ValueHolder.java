/*
 * Holds one Value in a public mutable field; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ValueHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 4547565940179634905L;
    public Value value;

    public ValueHolder()
    {
    }

    public ValueHolder(Value value)
    {
        this.value = value;
    }
}
