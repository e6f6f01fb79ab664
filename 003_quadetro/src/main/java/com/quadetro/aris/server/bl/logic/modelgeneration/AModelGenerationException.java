/*
 * Error raised by model generation, carrying a code, a message and an optional cause; the
 * message-only form uses code 1 and no cause.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.common.AException;

public class AModelGenerationException extends AException {
    public AModelGenerationException(String message)
    {
    	super(1L, message, null);
    }
	
    public AModelGenerationException(int errorCode, String message, Exception cause)
    {
        super(errorCode, message, cause);
    }
}
