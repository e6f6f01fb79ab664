/*
 * Wraps one ServerAttrMaintainException in a serializable ICLObject through a public, replaceable
 * value field; the no-arg constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ServerAttrMaintainExceptionHolder
    implements Serializable, ICLObject
{

    public ServerAttrMaintainExceptionHolder()
    {
    }

    public ServerAttrMaintainExceptionHolder(ServerAttrMaintainException value)
    {
        this.value = value;
    }

    public ServerAttrMaintainException value;
    static final long serialVersionUID = 7490499099569920419L;
}
