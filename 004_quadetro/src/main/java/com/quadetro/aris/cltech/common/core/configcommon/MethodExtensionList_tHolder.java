/*
 * Serializable holder for an array of VMethExtData in the public field value. The array-taking
 * constructor shares the passed array rather than copying it.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MethodExtensionList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -3211913588009507695L;
    public VMethExtData value[];

    public MethodExtensionList_tHolder()
    {
    }

    public MethodExtensionList_tHolder(VMethExtData[] value)
    {
	this.value = value;
    }
}
