/*
 * Mutable box for one eCxnChangedState; the field starts null, so by default it holds none of the
 * three shared instances.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

public class eCxnChangedStateHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

    static final long serialVersionUID = 4303329913266298723L;

    public eCxnChangedStateHolder()
    {
    }

    public eCxnChangedStateHolder(eCxnChangedState _value_)
    {
        value = _value_;
    }

    public eCxnChangedState value;

}
