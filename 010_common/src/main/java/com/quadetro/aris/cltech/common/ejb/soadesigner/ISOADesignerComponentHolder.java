/*
 * Serializable container holding one StubHolder in its public value field, which can be set at
 * construction or assigned later.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ISOADesignerComponentHolder implements Serializable,ICLObject{
    static final long serialVersionUID = 5215794992859311180L;
    public StubHolder value;

    public ISOADesignerComponentHolder()
    {
    }

    public ISOADesignerComponentHolder(StubHolder value)
    {
        this.value = value;
    }
}
