/*
 * Wraps a text-box item so its text can be read and replaced through the shared dialog by item id,
 * in addition to the base enable and visibility calls.
 */
package com.quadetro.aris.cscommon.webreportbase.script.dialog.impl;

import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTextField;

/**
 * Internal implementation: Dialog element of type "Textfield"
 * <br/>
 * material: implements IDialogTextField
 */
class ADialogTextField extends ADialogElement implements IDialogTextField {

   ADialogTextField( AUserDialog p_userDialog, String p_sItemID ) {
      super( p_userDialog, p_sItemID );
   }

   public String toString() {
      return "TextField@" + Integer.toHexString( hashCode() );
   }
   @Override
   public String getText() {
      return m_dialog.getDlgText( m_sItemID );
   }
   @Override
   public void setText( String p_sText ) {
      m_dialog.setDlgText( m_sItemID, p_sText );
   }

}
