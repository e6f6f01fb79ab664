/*
 * Serializable box around one StubHolder, the key-and-stub pair that IExtResultIterator2Convertor
 * turns into an iterator adapter; the no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IExtResultIterator2Holder
	implements Serializable, ICLObject
{

    public IExtResultIterator2Holder()
    {
    }

    public IExtResultIterator2Holder(StubHolder value)
    {
        this.value = value;
    }

    static final long serialVersionUID = -4800337923484500127L;
    public StubHolder value;
}
