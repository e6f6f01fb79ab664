package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

/**
 * This interface is used to notify the wizard about changes in page state.
 */
public interface IPageNotify
{
    /**
     * Notifies the wizard that the state of a page has changed.
     */
    void notifyStateChanged(); 
}
