/*
 * Mutable box for one NameCollisionException, null until set through the constructor or the public
 * field.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class NameCollisionExceptionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = -8527291058299036900L;

    public NameCollisionExceptionHolder()
    {
    }

    public NameCollisionExceptionHolder(NameCollisionException _value_)
    {
        value = _value_;
    }

    public NameCollisionException value;

}
