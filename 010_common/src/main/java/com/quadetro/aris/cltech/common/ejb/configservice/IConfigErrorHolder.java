/*
 * Serializable container for one StubHolder in a public, mutable value field, which the
 * no-argument constructor leaves null.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IConfigErrorHolder implements Serializable, ICLObject
{
    /**
     * Explicit, so serialization does not rely on a computed default.
     */
    static final long serialVersionUID = 4946051016546426534L;

    public StubHolder value;

    public IConfigErrorHolder()
    {
        super();
    }

    public IConfigErrorHolder(StubHolder _value)
    {
        value = _value;
    }
}
