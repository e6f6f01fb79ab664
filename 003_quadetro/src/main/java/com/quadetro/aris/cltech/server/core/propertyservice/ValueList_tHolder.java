/*
 * Holds an array of Value in a public field, stored by reference so that edits through either
 * reference are shared.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ValueList_tHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = -5790066939863486168L;
    public Value value[];

    public ValueList_tHolder()
    {
    }

    public ValueList_tHolder(Value[] value)
    {
        this.value = value;
    }
}
