package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

/**
 *
 * Exception signalling that Systemfilter cannot be modified.
 * 
 */
public final class ASystemfilterNotEditableException extends AException
{

    public ASystemfilterNotEditableException()
    {
        super ();
    }
}
