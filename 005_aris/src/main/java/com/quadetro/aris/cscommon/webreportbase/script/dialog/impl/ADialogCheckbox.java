/*
 * Exposes one dialog checkbox as a tri-state value, reading and writing the shared dialog's
 * integer value for the item id, where 1 means checked and 2 means undefined.
 */
package com.quadetro.aris.cscommon.webreportbase.script.dialog.impl;

import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogCheckbox;

/**
 * Internal implementation: Dialog element of type "Checkbox"
 */
class ADialogCheckbox extends ADialogElement implements IDialogCheckbox {

   ADialogCheckbox( AUserDialog p_userDialog, String p_sItemID ) {
      super( p_userDialog, p_sItemID );
   }

   public String toString() {
      return "CheckBox@" + Integer.toHexString( hashCode() );
   }
   @Override
   public boolean isChecked() {
      // Any stored value other than 1, including the undefined 2, reads as unchecked.
      return m_dialog.getDlgValue( m_sItemID ) == 1;
   }
   @Override
   public boolean isUndefined() {
      // -- value 2 marks the undefined (mixed) state
      return m_dialog.getDlgValue( m_sItemID ) == 2;
   }
   @Override
   public void setChecked( Boolean isChecked ) {
      // A null argument stores 2, so the box reads back as undefined; a non-null value goes to the
      // boolean overload of setDlgValue.
      if ( isChecked == null )
         m_dialog.setDlgValue( m_sItemID, 2 );
      else
         m_dialog.setDlgValue( m_sItemID, isChecked.booleanValue() );
   }

}
