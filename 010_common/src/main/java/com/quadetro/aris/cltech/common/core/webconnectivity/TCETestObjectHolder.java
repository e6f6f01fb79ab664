/*
 * Mutable single-slot wrapper around one TCETestObject in the public value field.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCETestObjectHolder
    implements Serializable, ICLObject
{

    public TCETestObjectHolder()
    {
    }

    public TCETestObjectHolder(TCETestObject value)
    {
        this.value = value;
    }

    public TCETestObject value;
    static final long serialVersionUID = -8588637255916151831L;
}
