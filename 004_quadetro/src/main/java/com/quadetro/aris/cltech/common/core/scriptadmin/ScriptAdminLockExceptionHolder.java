/*
 * Mutable wrapper carrying one ScriptAdminLockException in its public value field. The no-argument
 * constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ScriptAdminLockExceptionHolder implements Serializable, ICLObject
{
    static final long       serialVersionUID = 2185371800740006746L;

    public ScriptAdminLockException value;

    public ScriptAdminLockExceptionHolder()
    {}

    public ScriptAdminLockExceptionHolder(ScriptAdminLockException value)
    {
        this.value = value;
    }
}
