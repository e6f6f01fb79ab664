/*
 * Unchecked exception thrown when an object's item kind is not shown by the attribute component,
 * so callers need not declare it.
 */
package com.quadetro.aris.client.components.info.publicInterface;

public class AObjectTypeNotSupportedException extends RuntimeException {
    public AObjectTypeNotSupportedException() {
    }

    public AObjectTypeNotSupportedException(Throwable throwable) {
        super(throwable);
    }

    public AObjectTypeNotSupportedException(String s) {
        super(s);
    }

    public AObjectTypeNotSupportedException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
