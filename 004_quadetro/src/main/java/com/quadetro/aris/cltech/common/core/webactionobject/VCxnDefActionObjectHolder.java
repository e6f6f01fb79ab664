/*
 * Serializable box holding one VCxnDefActionObject in its public value field, which a callee can
 * reassign.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCxnDefActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = 7293746998225907592L;
    public VCxnDefActionObject value;

    /**
     * The no-argument form leaves value null.
     */
    public VCxnDefActionObjectHolder()
    {
    }

    /**
     * Wraps the given reference directly; a null argument produces an empty holder.
     */
    public VCxnDefActionObjectHolder(VCxnDefActionObject value)
    {
        this.value = value;
    }
}
