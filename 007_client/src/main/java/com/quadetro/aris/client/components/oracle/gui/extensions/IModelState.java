/*
 * Contract for models that validate themselves, failing with NotValidException.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

public interface IModelState {

    public void checkValidity() throws NotValidException ;
    
}
