package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

/**
 * Interface to handle state changes of output options panels.
 */
public interface IOutputOptionsHandler
{
    /**
     * File name valid state changed.
     * 
     * @param aNewStatus true if the provided file name is valid, false otherweise
     */
    void fileNameStateChanged(boolean aNewStatus);
    
}
