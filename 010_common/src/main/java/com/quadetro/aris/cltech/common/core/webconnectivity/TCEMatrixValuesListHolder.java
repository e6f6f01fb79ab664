/*
 * Mutable wrapper whose public value field holds a whole TCEMatrixValues array, stored by
 * reference.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCEMatrixValuesListHolder
    implements Serializable, ICLObject
{

    public TCEMatrixValuesListHolder()
    {
    }

    public TCEMatrixValuesListHolder(TCEMatrixValues value[])
    {
        this.value = value;
    }

    public TCEMatrixValues value[];
    static final long serialVersionUID = -5620474586380898588L;
}
