/*
 * Mutable box for one VTree, left null by the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class VTreeHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -2740472326214566316L;

    public VTreeHolder()
    {
    }

    public VTreeHolder(VTree _value_)
    {
        value = _value_;
    }

    public VTree value;

}
