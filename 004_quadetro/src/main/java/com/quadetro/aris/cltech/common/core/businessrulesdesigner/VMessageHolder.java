/*
 * Boxes a single message in a public field that starts null unless a message is passed to the
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMessageHolder
    implements Serializable, ICLObject
{

    public VMessageHolder()
    {
    }

    public VMessageHolder(VMessage _value)
    {
        value = _value;
    }

    public VMessage value;
    static final long serialVersionUID = -267281956383634305L;
}
