/*
 * Wraps a single VTemplate in a public, serializable field, so a callee can swap the value and the
 * caller reads the new one.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTemplateHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 7214796266876586022L;

    public VTemplate value;

    public VTemplateHolder()
    {
    }

    public VTemplateHolder(com.quadetro.aris.cltech.server.core.sysconfig.VTemplate value)
    {
        this.value = value;
    }
}
