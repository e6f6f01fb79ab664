/*
 * Mutable single-slot wrapper around one TCEMatrixValues, kept in the public value field.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCEMatrixValuesHolder
    implements Serializable, ICLObject
{

    public TCEMatrixValuesHolder()
    {
    }

    public TCEMatrixValuesHolder(TCEMatrixValues value)
    {
        this.value = value;
    }

    public TCEMatrixValues value;
    static final long serialVersionUID = 9061079455822088617L;
}
