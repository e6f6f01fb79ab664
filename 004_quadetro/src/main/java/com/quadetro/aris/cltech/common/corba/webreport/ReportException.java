/*
 * Is the CORBA user exception for report failures, carrying an error number and a message under
 * its repository id.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.UserException;

public final class ReportException extends UserException
{
    private static final String _ob_id = "IDL:webreport/ReportException:1.0";

    public int nError;
    public String message;

    public ReportException()
    {
        super(_ob_id);
    }

    public ReportException(int _nError, String _message)
    {
        super(_ob_id);
        this.nError = _nError;
        this.message = _message;
    }

    /**
     * The superclass string becomes the repository id, a space and the reason text; nError and
     * message are stored separately.
     */
    public ReportException(String _reason, int _nError, String _message)
    {
        super(_ob_id + " " + _reason);
        this.nError = _nError;
        this.message = _message;
    }
}
