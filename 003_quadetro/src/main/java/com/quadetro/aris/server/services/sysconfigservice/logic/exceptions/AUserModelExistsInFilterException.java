package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

/**
 *
 * Exception signalling that UserModel cannot be deleted
 * because UserModel is used in Filter.
 * 
 */
public class AUserModelExistsInFilterException extends AException
{
    public AUserModelExistsInFilterException()
    {
        super ();
    }
}
