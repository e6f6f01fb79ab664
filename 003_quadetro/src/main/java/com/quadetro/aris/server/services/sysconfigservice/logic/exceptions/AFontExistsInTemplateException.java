package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

/**
 *
 * Exception signalling that Font can not be deleted since it is in use in report template
 * 
 */
public final class AFontExistsInTemplateException extends AException
{
    /**
     * Carries no message, so the exception type alone tells the caller why.
     */
    public AFontExistsInTemplateException()
    {
        super ();
    }
}
