/*
 * Serializable box around one VAttrValueIconPair in the public field value. The no-argument
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrValueIconPairHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = 8578137041393324240L;
    public VAttrValueIconPair value;

    public VAttrValueIconPairHolder()
    {
    }

    public VAttrValueIconPairHolder(VAttrValueIconPair value)
    {
	this.value = value;
    }
}
