/*
 * Serializable holder that wraps one StubHolder in a public, mutable field; the no-argument
 * constructor leaves it null, the other stores the given reference.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class IDesignerHolder 
        implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 4186507856019357065L;

    public com.quadetro.aris.cltech.common.ejb.StubHolder value;

    public IDesignerHolder()
    {
    }

    public IDesignerHolder(com.quadetro.aris.cltech.common.ejb.StubHolder value)
    {
        this.value = value;
    }
}
