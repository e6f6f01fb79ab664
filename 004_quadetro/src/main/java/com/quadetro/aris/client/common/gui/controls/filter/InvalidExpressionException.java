package com.quadetro.aris.client.common.gui.controls.filter;

/**
 * This class represents an invalid expression.
 */
public class InvalidExpressionException extends Exception {
    /**
     * Checked exception. AListFilterControl.apply catches it and resets the whole control.
     */
    public InvalidExpressionException() {
        super();
    }

    /**
     * Konstruktor
     *
     * @param a_message
     */
    public InvalidExpressionException(String a_message) {
        super(a_message);
    }
}
