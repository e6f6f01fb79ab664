/*
 * Mutable wrapper holding one IScriptAdminBI reference in the public value field. It is null after
 * the no-argument constructor, and the reference can be swapped while the wrapper is shared.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IScriptAdminHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -4667837963354400448L;
    
    public IScriptAdminBI value;
    
    public IScriptAdminHolder()
    {}
    
    public IScriptAdminHolder(IScriptAdminBI value)
    {
        this.value = value;
    }
}
