/*
 * Exception type that adds no fields or logic of its own: each of its four constructors passes the
 * message, the cause, both or neither straight to the AException base constructor.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.error;

import com.quadetro.aris.common.AException;

/**
 *  Exception bei der Freigabe einer BP-Exportkonfiguration.
 */
public class ABPActivateExportException extends AException
{
    public ABPActivateExportException(String sMsg, Exception _e)
    {
        super(sMsg, _e);
    }

    public ABPActivateExportException(String sMsg)
    {
        super(sMsg);
    }

    public ABPActivateExportException()
    {
        super();
    }

    public ABPActivateExportException(Exception _e)
    {
        super(_e);
    }
}
