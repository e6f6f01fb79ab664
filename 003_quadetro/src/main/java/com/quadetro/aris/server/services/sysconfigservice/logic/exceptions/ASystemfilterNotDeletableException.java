package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

/**
 *
 * Exception signalling that Systemfilter cannot be deleted.
 * 
 */
public final class ASystemfilterNotDeletableException extends AException
{

    public ASystemfilterNotDeletableException()
    {
        super ();
    }
}
