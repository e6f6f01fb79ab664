/*
 * Marker exception for a user abort, with only the default constructor.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.exception;

import com.quadetro.aris.common.AException;

public class AUserAbortException extends AException {

}
