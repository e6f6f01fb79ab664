/*
 * Keeps a VConfUserAttr array in its public value field. With the no-argument constructor the
 * field starts null. The other constructor stores the caller's array by reference.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of user attribute objects
 */
public class ConfUserAttrList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -3699345908993604062L;
    public VConfUserAttr value[];

    public ConfUserAttrList_tHolder()
    {
    }

    public ConfUserAttrList_tHolder(VConfUserAttr[] value)
    {
	this.value = value;
    }
}
