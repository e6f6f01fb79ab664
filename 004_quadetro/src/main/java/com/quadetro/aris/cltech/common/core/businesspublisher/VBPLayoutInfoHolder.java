/*
 * Boxes one VBPLayoutInfo in a public value field that callers can read or replace; it is null if
 * never set.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPLayoutInfoHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 7798338470083467241L;
    public VBPLayoutInfo value;

    public VBPLayoutInfoHolder()
    {
    }

    public VBPLayoutInfoHolder(VBPLayoutInfo _value)
    {
        value = _value;
    }
}
