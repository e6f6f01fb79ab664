/*
 * Boxes a message array in one public field; the constructor stores the given array itself, so
 * later element changes show through.
 */
package com.quadetro.aris.cltech.common.core.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMessageListHolder
    implements Serializable, ICLObject
{

    public VMessageListHolder()
    {
    }

    public VMessageListHolder(VMessage _value[])
    {
        value = _value;
    }

    public VMessage value[];
    static final long serialVersionUID = 3613030278235578697L;
}
