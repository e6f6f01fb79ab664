/*
 * Holds an array of VAttrValueIconPair objects in the public field value. The constructor stores
 * the caller's array reference, so changes to that array also show through this holder.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class holds a list of attribute value / icon pairs
 */
public class VAttrValueIconPairList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -7276688616082850893L;
    public VAttrValueIconPair value[];

    public VAttrValueIconPairList_tHolder()
    {
    }

    public VAttrValueIconPairList_tHolder(VAttrValueIconPair[] value)
    {
	this.value = value;
    }
}
