/*
 * Wraps an option-group item as a single-select element, reading and writing its chosen index
 * through the shared dialog by item id. getValue passes on the dialog's raw integer value for the
 * item.
 */
package com.quadetro.aris.cscommon.webreportbase.script.dialog.impl;

import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogSingleSelectElement;

/**
 * Internal implementation: Dialog element of the type "Option Group"
 * <br/>
 * material: implements IDialogSingleSelectElement
 */
class ADialogOptionGroupElement extends ADialogElement implements IDialogSingleSelectElement {

   ADialogOptionGroupElement( AUserDialog p_userDialog, String p_sItemID ) {
      super( p_userDialog, p_sItemID );
   }

   public String toString() {
      return "OptionGroup@" + Integer.toHexString( hashCode() );
   }
   @Override
   public int getSelectedIndex() {
      // As for list boxes, the first stored index wins, and a null or empty selection yields -1.
      int[] selection = m_dialog.getDlgSelection( m_sItemID );
      if ( selection == null || selection.length <= 0 ) {
         return -1;
      }
      return selection[0];
   }
   @Override
   public boolean setSelection( int p_selectedIndex ) {
      m_dialog.setDlgSelection( m_sItemID, p_selectedIndex );
      return true;
   }
   @Override
   public int getValue() {
      return m_dialog.getDlgValue( m_sItemID );
   }

}
