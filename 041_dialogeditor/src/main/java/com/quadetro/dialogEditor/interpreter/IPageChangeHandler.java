package com.quadetro.dialogEditor.interpreter;

/**
 * Told when its page is shown, and asked whether the page's input is complete.
 */
public interface IPageChangeHandler
{
    void pageActivated();

    boolean isInValidState();

    /**
     * Takes the page's input; false keeps the dialog open.
     */
    boolean apply();
}
