/*
 * Marker exception extending AException, with only the implicit no-argument constructor.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

import com.quadetro.aris.common.AException;

public class ASubstitutionOccWithTargetToRoleException extends AException {

}
