/*
 * Boxes one VTemplateCxn in a public, serializable field, so a callee can replace the value and
 * the caller sees the change through the shared holder.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTemplateCxnHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -6638211180838944900L;

    public VTemplateCxn value;

    public VTemplateCxnHolder()
    {
    }

    public VTemplateCxnHolder(com.quadetro.aris.cltech.server.core.sysconfig.VTemplateCxn value)
    {
        this.value = value;
    }
}
