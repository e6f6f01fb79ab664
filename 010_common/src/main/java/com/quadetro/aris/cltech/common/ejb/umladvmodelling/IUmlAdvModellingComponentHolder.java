/*
 * Wraps a single StubHolder for this component in a serializable, mutable box with a public value
 * field, which IUmlAdvModellingComponentHolderConvertor reads and writes directly.
 */
package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IUmlAdvModellingComponentHolder implements Serializable, ICLObject
{
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds.
     */
    static final long serialVersionUID = -310751195505577108L;
    
    public StubHolder value;

    public IUmlAdvModellingComponentHolder()
    {
    }
    public IUmlAdvModellingComponentHolder(StubHolder value)
    {
        this.value = value;
    }
}
