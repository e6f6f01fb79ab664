/*
 * Marker exception extending AException; only the implicit no-argument constructor exists.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

import com.quadetro.aris.common.AException;

public class ATooManyOccsOfSameDefInModelException extends AException {

}
