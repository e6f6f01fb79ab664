/*
 * An AException built from a message and a cause; export methods declare it and let it propagate.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.AException;

public class AXMLAbortException extends AException
{

    public AXMLAbortException(String s, Exception exception)
    {
        super(s, exception);
    }
}
