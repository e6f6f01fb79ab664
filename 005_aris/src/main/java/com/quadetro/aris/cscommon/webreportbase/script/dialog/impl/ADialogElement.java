/*
 * Binds one dialog item id to a shared AUserDialog and forwards enable and visibility queries and
 * changes to it. Subclasses add type-specific calls through the same two fields, so several
 * wrappers for one id all act on the same dialog state.
 */
package com.quadetro.aris.cscommon.webreportbase.script.dialog.impl;

import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogElement;

/**
 * Internal implementation: Base class for all dialog elements
 * <br/>
 * material: implements IDialogElement
 */
class ADialogElement implements IDialogElement {

   /**
    * Set once by the constructor; every call in this class and its subclasses addresses the dialog
    * with m_sItemID.
    */
   protected AUserDialog m_dialog;
   protected String m_sItemID;
   
   ADialogElement( AUserDialog p_userDialog, String p_sItemID ) {
      m_dialog = p_userDialog;
      m_sItemID = p_sItemID;
   }

   public String toString() {
      return "DialogElement@" + Integer.toHexString( hashCode() );
   }
   @Override
   public boolean isEnabled() {
      return m_dialog.getDlgEnable( m_sItemID );
   }
   @Override
   public boolean setEnabled( boolean p_bEnable ) {
      return m_dialog.setDlgEnable( m_sItemID, p_bEnable );
   }
   @Override
   public boolean isVisible() {
      return m_dialog.getDlgVisible( m_sItemID );
   }
   @Override
   public boolean setVisible( boolean p_bVisible ) {
      return m_dialog.setDlgVisible( m_sItemID, p_bVisible );
   }

}
