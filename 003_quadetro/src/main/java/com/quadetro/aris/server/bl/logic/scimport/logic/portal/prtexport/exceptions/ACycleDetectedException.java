package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

import com.quadetro.aris.common.AException;

/**
 * This exception is thrown if a cycle in the PRT-Hierarchy structure is detected
 *
 */
public class ACycleDetectedException extends AException {
	
}
