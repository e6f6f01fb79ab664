/*
 * Checked exception for a process that cannot be found; each constructor passes its message and
 * cause unchanged to Exception.
 */
package com.quadetro.aris.client.components.agebase.common.process.server;

/**
 * simple exception for a process that was not found
 */
public class AProcessNotFoundException extends Exception{
    public AProcessNotFoundException() {
    }

    public AProcessNotFoundException(String message) {
        super(message);
    }

    public AProcessNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public AProcessNotFoundException(Throwable cause) {
        super(cause);
    }
}
