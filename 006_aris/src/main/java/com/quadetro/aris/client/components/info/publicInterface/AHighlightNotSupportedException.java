/*
 * Checked exception raised when a table cell's renderer is not an ABaseRenderer, so no highlighter
 * may be set on that cell.
 */
package com.quadetro.aris.client.components.info.publicInterface;

public class AHighlightNotSupportedException extends Exception {
    public AHighlightNotSupportedException() {
    }

    public AHighlightNotSupportedException(Throwable throwable) {
        super(throwable);
    }

    public AHighlightNotSupportedException(String s) {
        super(s);
    }

    public AHighlightNotSupportedException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
