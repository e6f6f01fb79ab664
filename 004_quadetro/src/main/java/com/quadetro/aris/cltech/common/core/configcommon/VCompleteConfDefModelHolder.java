/*
 * Box around one VCompleteConfDefModel in the public field value. The field can be read or
 * replaced directly by any caller.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCompleteConfDefModelHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 6522385163599330274L;
    public VCompleteConfDefModel value;

    public VCompleteConfDefModelHolder()
    {
    }

    public VCompleteConfDefModelHolder(VCompleteConfDefModel value)
    {
	this.value = value;
    }
}
