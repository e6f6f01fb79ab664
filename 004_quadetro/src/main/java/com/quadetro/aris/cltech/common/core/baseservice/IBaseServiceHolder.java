/*
 * Wraps one IBaseServiceBI reference in a serializable ICLObject through a public value field that
 * is null after the no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.baseservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBaseServiceHolder
    implements Serializable, ICLObject
{

    public IBaseServiceHolder()
    {
    }

    public IBaseServiceHolder(IBaseServiceBI value)
    {
        this.value = value;
    }

    public IBaseServiceBI value;
    static final long serialVersionUID = -6374511862235859557L;
}
