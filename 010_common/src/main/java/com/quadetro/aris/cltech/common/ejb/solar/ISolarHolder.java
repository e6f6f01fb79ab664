/*
 * Serializable box for one StubHolder, held in the public value field, which the no-argument
 * constructor leaves null until assigned.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

public class ISolarHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    static final long serialVersionUID = -3689501848581811178L;
    
    public ISolarHolder()
    {
    }
    
    
    public ISolarHolder( StubHolder stubHolder )
    {
        this.value = stubHolder;
    }

    
    public StubHolder value;
}
