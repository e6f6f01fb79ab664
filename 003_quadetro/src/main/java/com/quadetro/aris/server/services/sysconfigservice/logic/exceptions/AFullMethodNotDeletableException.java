package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

/**
 * Exception signaling that a model using a full-functional method cannot be deleted
 */
public final class AFullMethodNotDeletableException extends AException
{
    /**
     * Carries no message, so the exception type alone tells the caller why.
     */
    public AFullMethodNotDeletableException ()
    {
        super ();
    }
}
