/*
 * Keeps one VTemplateModel in a public, serializable field, so the value can be handed over and
 * replaced by whoever holds the holder.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTemplateModelHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 2598258513883314460L;

    public VTemplateModel value;

    public VTemplateModelHolder()
    {
    }

    public VTemplateModelHolder(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateModel value)
    {
        this.value = value;
    }
}
