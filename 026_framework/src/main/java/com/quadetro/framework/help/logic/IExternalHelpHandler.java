/*
 * Contract for a handler that opens a help set given its name.
 */
package com.quadetro.framework.help.logic;

public interface IExternalHelpHandler {

    void openHelpSet(String helpsetName);

}
