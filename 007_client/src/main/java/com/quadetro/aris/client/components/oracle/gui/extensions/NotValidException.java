/*
 * Exception with a message, declared by IModelState.checkValidity for failed checks.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.common.AException;

public class NotValidException extends AException {
    
    public NotValidException(String message) {
        super(message);
    }
}
