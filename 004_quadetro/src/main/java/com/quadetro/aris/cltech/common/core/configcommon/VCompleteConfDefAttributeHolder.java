/*
 * Serializable holder for a single VCompleteConfDefAttribute in the public field value. The
 * no-argument constructor leaves that field null for a caller to fill in.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VCompleteConfDefAttributeHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 2201241161290171162L;
    public VCompleteConfDefAttribute value;

    public VCompleteConfDefAttributeHolder()
    {
    }

    public VCompleteConfDefAttributeHolder(VCompleteConfDefAttribute value)
    {
	this.value = value;
    }
}
