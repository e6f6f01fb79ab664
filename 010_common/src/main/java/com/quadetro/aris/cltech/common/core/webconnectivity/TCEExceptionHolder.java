/*
 * Mutable wrapper around one TCEException in the public value field, for places where a single
 * slot must be read or replaced.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCEExceptionHolder
    implements Serializable, ICLObject
{

    public TCEExceptionHolder()
    {
    }

    public TCEExceptionHolder(TCEException value)
    {
        this.value = value;
    }

    public TCEException value;
    static final long serialVersionUID = -1130941834247068791L;
}
