package com.quadetro.aris.client.components.oracle.gui.extensions;

/**
 * Interface for performing actions like properties and delete for the supporting UI dialogs.
 * The implementing class of this interface knows the objdef which is used in the dialogs. 
 */
public interface IDialogDelegateHandler
{
   /**
    * deletes the business content of the supporting UI objects (not oev)
    * @return the dialog must be closed
    */
   public boolean deleteButtonPressed();

   /**
    * Called when the properties button is pressed on some supporting ui dialog
    * @return true if when the properties dialog must be invoked
    */
   public boolean propertiesButtonPressed();
}
