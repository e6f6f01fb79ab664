/*
 * Boxes an int array in one public, reassignable field; the array is held by reference and is null
 * after empty construction.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrTypeNumList_tHolder
    implements Serializable, ICLObject
{

    public AttrTypeNumList_tHolder()
    {
    }

    public AttrTypeNumList_tHolder(int _value[])
    {
        value = _value;
    }

    public int value[];
    static final long serialVersionUID = -7846832052778345859L;
}
