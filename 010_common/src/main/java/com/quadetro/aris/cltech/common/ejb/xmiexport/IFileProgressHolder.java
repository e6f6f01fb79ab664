/*
 * Serializable box whose public value field carries one StubHolder reference; the no-argument
 * constructor leaves it null, the other stores the given reference unchanged.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IFileProgressHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 3954196251391243994L;
    public StubHolder value;
    
    public IFileProgressHolder() {}
    
    public IFileProgressHolder(StubHolder value)
    {
        this.value = value;
    }
}
