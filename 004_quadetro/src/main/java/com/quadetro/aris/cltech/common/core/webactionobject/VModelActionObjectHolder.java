/*
 * Mutable serializable box for one VModelActionObject, reassignable through value.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VModelActionObjectHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = -967098158816165663L;
    public VModelActionObject value;

    /**
     * Leaves value null.
     */
    public VModelActionObjectHolder()
    {
    }

    /**
     * Keeps the caller's reference as is.
     */
    public VModelActionObjectHolder(VModelActionObject value)
    {
        this.value = value;
    }
}
