/*
 * Wraps one VUserAttr in a public, serializable field, so the value can be passed and replaced
 * through the holder.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserAttrHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -7921113926754991832L;

    public VUserAttr value;

    public VUserAttrHolder()
    {
    }

    public VUserAttrHolder(com.quadetro.aris.cltech.server.core.sysconfig.VUserAttr value)
    {
        this.value = value;
    }
}
