/*
 * Mutable wrapper whose public value field holds a TCETestObject array, stored by reference.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCETestObjectListHolder
    implements Serializable, ICLObject
{

    public TCETestObjectListHolder()
    {
    }

    public TCETestObjectListHolder(TCETestObject value[])
    {
        this.value = value;
    }

    public TCETestObject value[];
    static final long serialVersionUID = -8770723680169319354L;
}
