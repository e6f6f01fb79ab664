/*
 * Holds an int array of object type numbers in the public field value. The second constructor
 * stores the given array reference directly.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ObjectTypeList_tHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -1136572243140467679L;
    public int value[];
    public ObjectTypeList_tHolder(){}
    public ObjectTypeList_tHolder(int[] value)
    {
        this.value = value;
    }
}
