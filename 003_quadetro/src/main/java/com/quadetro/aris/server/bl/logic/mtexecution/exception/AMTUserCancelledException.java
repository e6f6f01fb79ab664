package com.quadetro.aris.server.bl.logic.mtexecution.exception;

import com.quadetro.aris.common.AException;

/**
 * Simple exception, thrown if a user cancel is signaled
 */
public class AMTUserCancelledException extends AException {

}
