/*
 * Serializable mutable box around one StubHolder, exposed through the public value field. The
 * no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IScriptAdminHolder
    implements Serializable, ICLObject
{

    static final long serialVersionUID = 5198059704210910396L;
    public StubHolder value;
    
    public IScriptAdminHolder()
    {
    }

    public IScriptAdminHolder(StubHolder value)
    {
        this.value = value;
    }
}
