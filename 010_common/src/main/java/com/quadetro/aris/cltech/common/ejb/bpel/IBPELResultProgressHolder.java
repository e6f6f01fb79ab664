/*
 * Serializable box around one public StubHolder field, converted to and from the core
 * IBPELResultProgressHolder by IBPELResultProgressHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.bpel;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBPELResultProgressHolder
    implements Serializable,
               ICLObject
{

    static final long serialVersionUID = -4397106804515900998L;

    public StubHolder value;

    public IBPELResultProgressHolder()
    {
    }

    public IBPELResultProgressHolder(StubHolder theValue)
    {
        value = theValue;
    }

}
