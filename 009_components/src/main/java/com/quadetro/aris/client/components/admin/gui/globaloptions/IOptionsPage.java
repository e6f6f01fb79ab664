package com.quadetro.aris.client.components.admin.gui.globaloptions;

/**
 * Interface implemented by the global options pages.
 * 
 */
public interface IOptionsPage
{
    /**
     * Reloads the data shown on the page.
     */
    void reload();

    /**
     * Checks if the page is initialised.
     * @return true if the page is initialised
     */
    boolean isInitialised();
}
