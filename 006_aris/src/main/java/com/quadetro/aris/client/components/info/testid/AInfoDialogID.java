/*
 * Holds the single identifier for the attributes dialog; with the private constructor,
 * ATTRIBUTES_DIALOG is the class's only instance.
 */
package com.quadetro.aris.client.components.info.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * IDs for the info dialogs.
 * 
 *
 */
public class AInfoDialogID extends DialogElementID {

   private AInfoDialogID(String id) {
      super(id);
   }

   public static final AInfoDialogID ATTRIBUTES_DIALOG = new AInfoDialogID("AInfoDialogID.ATTRIBUTES_DIALOG");

}
