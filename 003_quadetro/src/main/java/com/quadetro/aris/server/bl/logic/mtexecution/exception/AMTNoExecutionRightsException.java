package com.quadetro.aris.server.bl.logic.mtexecution.exception;

import com.quadetro.aris.common.AException;

/**
 * Simple exception, thrown, if user has no rights to execute a mt
 */
public class AMTNoExecutionRightsException extends AException {

}
