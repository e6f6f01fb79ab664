package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

import com.quadetro.aris.common.AException;

/**
 * This exception is thrown if a source occurence of a delta link has multiple cxn occs to the occurence.
 *
 */
public class ASubstitutionOccHasMultipleCxnsFromOtherOccException extends AException {

}
