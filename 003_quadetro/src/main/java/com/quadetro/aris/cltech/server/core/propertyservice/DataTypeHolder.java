/*
 * Holds one DataType constant in a public mutable field; the no-argument constructor leaves it
 * null.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DataTypeHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -6319501929545962028L;
    public DataType value;

    public DataTypeHolder()
    {
    }

    public DataTypeHolder(DataType value)
    {
        this.value = value;
    }
}
