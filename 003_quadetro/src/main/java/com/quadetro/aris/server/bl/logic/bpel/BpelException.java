/*
 * Checked exception for the BPEL logic, built from a message, a message plus cause, or another
 * AException to wrap.
 */
package com.quadetro.aris.server.bl.logic.bpel;

import com.quadetro.aris.common.AException;

public class BpelException extends AException
{
    public BpelException(String sMsg)
    {
        super(sMsg);
    }


    public BpelException(String sMsg, Throwable causedBy)
    {
        super(sMsg, causedBy);
    }


    public BpelException(AException e)
    {
        super(e);
    }
}
