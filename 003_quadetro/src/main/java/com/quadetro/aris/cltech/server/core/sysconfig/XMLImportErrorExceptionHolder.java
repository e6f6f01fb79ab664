/*
 * Boxes one XMLImportErrorException in a public, serializable field. The holder itself is not a
 * Throwable, so it only carries the exception object and is never thrown.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class XMLImportErrorExceptionHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -6559904456184494705L;

    public XMLImportErrorException value;

    public XMLImportErrorExceptionHolder()
    {
    }

    public XMLImportErrorExceptionHolder(com.quadetro.aris.cltech.server.core.sysconfig.XMLImportErrorException value)
    {
        this.value = value;
    }
}
