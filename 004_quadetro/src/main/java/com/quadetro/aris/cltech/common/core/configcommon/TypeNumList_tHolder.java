/*
 * Serializable carrier for an int array of type numbers. The no-argument constructor leaves the
 * field null until a caller assigns it.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TypeNumList_tHolder
    implements Serializable, ICLObject
{
    static final long serialVersionUID = -5114219843343579211L;
    public int value[];

    public TypeNumList_tHolder()
    {
    }

    public TypeNumList_tHolder(int[] value)
    {
	this.value = value;
    }
}
