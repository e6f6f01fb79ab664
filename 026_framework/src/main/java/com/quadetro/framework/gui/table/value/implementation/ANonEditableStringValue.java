/*
 * A string value that always reports itself as not editable, whatever flag was set through
 * setEditable.
 */
package com.quadetro.framework.gui.table.value.implementation;

/**
 * Nicht editierbarer StringValue
 *
 *
 */
public class ANonEditableStringValue extends AStringValue {

    /**
     * Konstruktor
     *
     * @param i_value
     */
    public ANonEditableStringValue(String i_value) {
        super(i_value);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isEditable() {
        return false;
    }

}
