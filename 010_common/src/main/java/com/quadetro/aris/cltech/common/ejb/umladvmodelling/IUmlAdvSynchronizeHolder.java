/*
 * Wraps a single StubHolder for the synchronize interface in a serializable, mutable box; the
 * value field is public and is read and written directly by the holder convertor.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IUmlAdvSynchronizeHolder implements Serializable, ICLObject
{
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds.
     */
    static final long serialVersionUID = 8277433129362362331L;
    
    public StubHolder value;

    public IUmlAdvSynchronizeHolder()
    {
    }
    public IUmlAdvSynchronizeHolder(StubHolder value)
    {
        this.value = value;
    }
}
