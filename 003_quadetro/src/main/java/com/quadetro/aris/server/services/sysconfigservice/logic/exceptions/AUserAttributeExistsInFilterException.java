package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

/**
 *
 * Exception signalling that UserAttribute cannot be deleted
 * because UserAttribute is used in Filter.
 * 
 */
public class AUserAttributeExistsInFilterException extends AException
{
    public AUserAttributeExistsInFilterException()
    {
        super ();
    }
}
