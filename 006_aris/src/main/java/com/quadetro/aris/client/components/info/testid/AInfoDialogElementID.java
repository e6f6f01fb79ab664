/*
 * Defines the fixed set of element identifiers for the info dialog's controls, each a
 * DialogElementID built from one string. Because the constructor is private, the static fields
 * below are the only instances that can exist. Code that needs one of these controls refers to it
 * through a field rather than building its own identifier string.
 */
package com.quadetro.aris.client.components.info.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AInfoDialogElementID extends DialogElementID {

   /**
    * Private, so no identifiers beyond the listed ones can be made; the id string goes unchanged
    * to DialogElementID.
    */
   private AInfoDialogElementID(String id) {
      super(id);
   }

   /**
    * Each id string is "AInfoDialogElementID." followed by the field's own name. For example, this
    * field yields "AInfoDialogElementID.COMBOBOX_OBJECT_DEFAULT_SYMBOL". The class-name prefix
    * keeps these strings apart from ids declared in the other id classes, so a new entry should
    * follow the same pattern.
    */
   public static AInfoDialogElementID COMBOBOX_OBJECT_DEFAULT_SYMBOL=new AInfoDialogElementID("AInfoDialogElementID.COMBOBOX_OBJECT_DEFAULT_SYMBOL");
   public static AInfoDialogElementID BUTTON_MORE_ATTRIBUTES=new AInfoDialogElementID("AInfoDialogElementID.BUTTON_MORE_ATTRIBUTES");
   public static AInfoDialogElementID TABLE_ATTRIBUTES=new AInfoDialogElementID("AInfoDialogElementID.TABLE_ATTRIBUTES");
   public static AInfoDialogElementID TABLE_ASSIGNMENTS=new AInfoDialogElementID("AInfoDialogElementID.TABLE_ASSIGNMENTS");
   public static AInfoDialogElementID BUTTON_OPEN_ASSIGNMENT=new AInfoDialogElementID("AInfoDialogElementID.BUTTON_OPEN_ASSIGNMENT");
   public static AInfoDialogElementID BUTTON_NEW_ASSIGNMENT=new AInfoDialogElementID("AInfoDialogElementID.BUTTON_NEW_ASSIGNMENT");
   public static AInfoDialogElementID BUTTON_DELETE_ASSIGNMENT=new AInfoDialogElementID("AInfoDialogElementID.BUTTON_DELETE_ASSIGNMENT");
   /**
    * The string of each entry repeats its field name exactly. Renaming a field without also
    * changing its string leaves the two out of step, and the identifier then no longer matches the
    * field it is reached through.
    */
   public static AInfoDialogElementID RADIOBTN_P4_DELOSCOP=new AInfoDialogElementID("AInfoDialogElementID.RADIOBTN_P4_DELOSCOP");
   public static AInfoDialogElementID RADIOBTN_P4_DELI=new AInfoDialogElementID("AInfoDialogElementID.RADIOBTN_P4_DELI");
   public static AInfoDialogElementID CHECKBOX_P4_DELI=new AInfoDialogElementID("AInfoDialogElementID.CHECKBOX_P4_DELI");
   public static AInfoDialogElementID CHECKBOX_P4_DELSLI=new AInfoDialogElementID("AInfoDialogElementID.CHECKBOX_P4_DELSLI");
   public static AInfoDialogElementID CHECKBOX_P4_DELTR=new AInfoDialogElementID("AInfoDialogElementID.CHECKBOX_P4_DELTR");
   public static AInfoDialogElementID CHECKBOX_P2_TNAME=new AInfoDialogElementID("AInfoDialogElementID.CHECKBOX_P2_TNAME");
   public static AInfoDialogElementID CHECKBOX_P2_TSC=new AInfoDialogElementID("AInfoDialogElementID.CHECKBOX_P2_TSC");
   public static AInfoDialogElementID CHECKBOX_P2_TSTR=new AInfoDialogElementID("AInfoDialogElementID.CHECKBOX_P2_TSTR");
   public static AInfoDialogElementID CHECKBOX_P2_TKW=new AInfoDialogElementID("AInfoDialogElementID.CHECKBOX_P2_TKW");
   public static AInfoDialogElementID CHECKBOX_P2_TORD=new AInfoDialogElementID("AInfoDialogElementID.CHECKBOX_P2_TORD");
   public static AInfoDialogElementID RADIOBTN_DIR_ARIS=new AInfoDialogElementID("AInfoDialogElementID.RADIOBTN_DIR_ARIS");
   public static AInfoDialogElementID RADIOBTN_DIR_SAP=new AInfoDialogElementID("AInfoDialogElementID.RADIOBTN_DIR_SAP");
   public static AInfoDialogElementID CHECKBOX_INC_SUI=new AInfoDialogElementID("AInfoDialogElementID.CHECKBOX_INC_SUI");
   public static AInfoDialogElementID CHECKBOX_CONS_CH=new AInfoDialogElementID("AInfoDialogElementID.CHECKBOX_CONS_CH");

}
