/*
 * Serializable container for a single StubHolder in the public, mutable value field. The empty
 * constructor leaves value null, while the other constructor stores the given holder.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.cltech.common.ejb.StubHolder;

public class ISolarErrorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    static final long serialVersionUID = -6151329928595199128L;
    
    public ISolarErrorHolder()
    {
    }
    
    
    public ISolarErrorHolder( StubHolder stubHolder )
    {
        this.value = stubHolder;
    }

    
    public StubHolder value;
}
