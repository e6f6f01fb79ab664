/*
 * Wraps one VUserDefModel in a public, serializable field, so a callee can replace the value and
 * the caller reads it back.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserDefModelHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -4243051122371130457L;

    public VUserDefModel value;

    public VUserDefModelHolder()
    {
    }

    public VUserDefModelHolder(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefModel value)
    {
        this.value = value;
    }
}
