/*
 * Checked exception signalling that an attribute definition has no row, or cannot be selected, in
 * the active attribute table.
 */
package com.quadetro.aris.client.components.info.publicInterface;

public class AAttrDefNotFoundException extends Exception {
    public AAttrDefNotFoundException() {
    }

    public AAttrDefNotFoundException(Throwable throwable) {
        super(throwable);
    }

    public AAttrDefNotFoundException(String s) {
        super(s);
    }

    public AAttrDefNotFoundException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
