/*
 * Checked exception with an optional message. The no-arg constructor leaves getMessage() returning
 * null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class XMLImportErrorException extends java.lang.Exception implements ICLObject
{

    public XMLImportErrorException()
    {
    }

    public XMLImportErrorException(String s)
    {
        super(s);
    }
}
