package com.quadetro.framework.gui.table.value;

/**
 * Handles the button of a browse cell, and its result becomes the cell's new value.
 */
public interface IBrowseValueClickHandler {
    /**
     * return a value that should be set as new value
     *
     * @return a string, an editable info or a value
     */
    public Object onButtonClick(Object currentValue);

}
