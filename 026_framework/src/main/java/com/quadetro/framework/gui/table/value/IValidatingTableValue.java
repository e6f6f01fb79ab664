package com.quadetro.framework.gui.table.value;

import javax.swing.InputVerifier;

/**
 * Table values that supply an InputVerifier for edited input, and whose verify must leave the
 * value untouched on bad input.
 */
public interface IValidatingTableValue extends ITableValue {
    /**
     * Returns the InputVerifier for this value. <br>
     * CAUTION: The verify method of the provided input verifier must not modify
     * the value if a wrong input was given. Modifying the value would expose
     * the value to the table and would allow third parties to change the value
     * to an invalid input.
     */
    public InputVerifier getInputVerifier();

}
