/*
 * Serializable box around a single ConfQueryType in the public field value. The no-argument
 * constructor leaves that field null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfQueryTypeHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -3245805241880140835L;
    public ConfQueryType value;

    public ConfQueryTypeHolder()
    {
    }

    public ConfQueryTypeHolder(ConfQueryType value)
    {
	this.value = value;
    }
}
