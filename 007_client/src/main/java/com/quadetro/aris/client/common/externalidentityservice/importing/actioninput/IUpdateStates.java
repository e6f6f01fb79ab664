package com.quadetro.aris.client.common.externalidentityservice.importing.actioninput;

/**
 * Callback object to enable and disable buttons and such when a listener
 * value changes in the dialog.
 * Just used handling some dependencies between different objects that can't
 * be handled by a listener directly.
 */
public interface IUpdateStates {

    /**
     * Call to update states of different objects
     */
    void updateStates();

}
