package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

import com.quadetro.aris.common.AException;

/**
 * This exception is thrown if a relevant occurence of a delta link does not have a cxn occ to the original occurence.
 *
 */
public class ASubstitutionOccWithoutTargetException extends AException {

}
