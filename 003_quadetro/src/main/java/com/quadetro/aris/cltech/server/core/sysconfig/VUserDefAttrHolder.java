/*
 * Keeps one VUserDefAttr in a public, serializable field, so a callee can replace it and the
 * caller sees the result.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserDefAttrHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -3642757641109720414L;

    public VUserDefAttr value;

    public VUserDefAttrHolder()
    {
    }

    public VUserDefAttrHolder(com.quadetro.aris.cltech.server.core.sysconfig.VUserDefAttr value)
    {
        this.value = value;
    }
}
