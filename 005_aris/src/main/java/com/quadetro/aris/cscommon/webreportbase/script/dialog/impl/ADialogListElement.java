/*
 * Wraps a list, combo or drop-list item so it can serve as a single- or multi-select element,
 * reading and writing items and selections in the shared dialog by item id. Both setSelection
 * overloads write the same selection through setDlgSelection, so either getter sees the result of
 * either setter. The setters return true unconditionally, whatever the dialog does with the
 * values.
 */
package com.quadetro.aris.cscommon.webreportbase.script.dialog.impl;

import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogListElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogMultiSelectElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogSingleSelectElement;

/**
 * Internal implementation: Dialog element of the type "Listbox"
 * <br/>
 * material: implements IDialogListElement, IDialogSingleSelectElement,
 * IDialogMultiSelectElement
 */
class ADialogListElement extends ADialogElement implements IDialogListElement, IDialogSingleSelectElement,
        IDialogMultiSelectElement {

   ADialogListElement( AUserDialog p_userDialog, String p_sItemID ) {
      super( p_userDialog, p_sItemID );
   }

   public String toString() {
      return "ListElement@" + Integer.toHexString( hashCode() );
   }
   @Override
   public String[] getItems() {
      return m_dialog.getDlgListBoxArray( m_sItemID );
   }
   @Override
   public boolean setItems( String[] p_sValues ) {
      m_dialog.setDlgListBoxArray( m_sItemID, p_sValues );
      return true;
   }
   @Override
   public int getSelectedIndex() {
      // The single-select view is the first entry of the stored selection, so a selection of {3,
      // 5} gives 3; a null or empty selection gives -1, meaning nothing is selected.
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
   public int[] getSelection() {
      return m_dialog.getDlgSelection( m_sItemID );
   }
   @Override
   public boolean setSelection( int[] p_selectedIndices ) {
      m_dialog.setDlgSelection( m_sItemID, p_selectedIndices );
      return true;
   }
   @Override
   public int getValue() {
      return m_dialog.getDlgValue( m_sItemID );
   }

}
