/*
 * Carries a plain int array of locale ids in the public field value. The constructor keeps the
 * caller's array reference.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LocaleIdList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -4191577077010635375L;
    public int value[];

    public LocaleIdList_tHolder()
    {
    }

    public LocaleIdList_tHolder(int[] value)
    {
	this.value = value;
    }
}
