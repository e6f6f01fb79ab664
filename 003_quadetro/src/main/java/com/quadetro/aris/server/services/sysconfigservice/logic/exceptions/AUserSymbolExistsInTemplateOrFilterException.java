package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

/**
 *
 * Exception signalling that UserSymbol cannot be deleted because of :
 * symbol is used in filter or symbol is used in report template.
 * 
 */
public final class AUserSymbolExistsInTemplateOrFilterException extends AException
{

    public AUserSymbolExistsInTemplateOrFilterException()
    {
        super ();
    }
}
