/*
 * An AException built from a message and a cause; it can be thrown by export item work, and the
 * user export logs it.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.AException;

public class AXMLExportException extends AException
{

    public AXMLExportException(String s, Exception exception)
    {
        super(s, exception);
    }
}
