/*
 * Serializable mutable box holding one ScriptAdminException in its public value field, which the
 * no-argument constructor leaves null.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ScriptAdminExceptionHolder implements Serializable, ICLObject
{

    static final long serialVersionUID = 2048849199611824619L;
    public ScriptAdminException value;

    public ScriptAdminExceptionHolder()
    {
    }

    public ScriptAdminExceptionHolder(ScriptAdminException value)
    {
        this.value = value;
    }
}
