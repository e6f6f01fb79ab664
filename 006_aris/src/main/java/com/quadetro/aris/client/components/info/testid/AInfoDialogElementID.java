package com.quadetro.aris.client.components.info.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * IDs of info dialog elements that tests look up. Each ID string is the class name, a dot and the
 * field name.
 */
public class AInfoDialogElementID extends DialogElementID {

   /**
    * Private, so only the constants below exist as instances.
    */
   private AInfoDialogElementID(String id) {
      super(id);
   }

   public static AInfoDialogElementID COMBOBOX_OBJECT_DEFAULT_SYMBOL=new AInfoDialogElementID("AInfoDialogElementID.COMBOBOX_OBJECT_DEFAULT_SYMBOL");
   public static AInfoDialogElementID BUTTON_MORE_ATTRIBUTES=new AInfoDialogElementID("AInfoDialogElementID.BUTTON_MORE_ATTRIBUTES");
   public static AInfoDialogElementID TABLE_ATTRIBUTES=new AInfoDialogElementID("AInfoDialogElementID.TABLE_ATTRIBUTES");
   public static AInfoDialogElementID TABLE_ASSIGNMENTS=new AInfoDialogElementID("AInfoDialogElementID.TABLE_ASSIGNMENTS");
   public static AInfoDialogElementID BUTTON_OPEN_ASSIGNMENT=new AInfoDialogElementID("AInfoDialogElementID.BUTTON_OPEN_ASSIGNMENT");
   public static AInfoDialogElementID BUTTON_NEW_ASSIGNMENT=new AInfoDialogElementID("AInfoDialogElementID.BUTTON_NEW_ASSIGNMENT");
   public static AInfoDialogElementID BUTTON_DELETE_ASSIGNMENT=new AInfoDialogElementID("AInfoDialogElementID.BUTTON_DELETE_ASSIGNMENT");

}
