/*
 * Serializable mutable wrapper holding one StubHolder in its public value field; the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IACDFileTransferHolder
    implements Serializable, ICLObject
{
    public IACDFileTransferHolder()
    {
    }

    public IACDFileTransferHolder(StubHolder what_value)
    {
        value = what_value;
    }

    public StubHolder value;
    static final long serialVersionUID = 1399650535945132161L;
}
