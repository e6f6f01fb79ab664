/*
 * Mutable wrapper carrying one ScriptAdminException in its public value field. The no-argument
 * constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ScriptAdminExceptionHolder implements Serializable, ICLObject
{
    static final long  serialVersionUID = -2259899522188680493L;

    public ScriptAdminException value;

    public ScriptAdminExceptionHolder()
    {}

    public ScriptAdminExceptionHolder(ScriptAdminException value)
    {
        this.value = value;
    }
}
