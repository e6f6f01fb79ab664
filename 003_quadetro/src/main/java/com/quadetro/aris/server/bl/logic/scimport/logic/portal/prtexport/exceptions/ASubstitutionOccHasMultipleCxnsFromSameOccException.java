package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

import com.quadetro.aris.common.AException;

/**
 * This exception is thrown if the source occurence of a delta link has multiple cxn occs to the same occurence.
 *
 */
public class ASubstitutionOccHasMultipleCxnsFromSameOccException extends AException {

}
