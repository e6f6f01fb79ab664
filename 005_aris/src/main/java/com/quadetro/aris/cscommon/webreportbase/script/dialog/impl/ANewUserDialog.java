package com.quadetro.aris.cscommon.webreportbase.script.dialog.impl;

import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogPage;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IUserDialog;

/**
 * Script-facing wrapper around AUserDialog. It creates new page and element wrappers on each call
 * rather than caching them.
 */
public class ANewUserDialog implements IUserDialog {

   private AUserDialog m_userDialog;

   public ANewUserDialog( AUserDialog p_userDialog ) {
      m_userDialog = p_userDialog;
   }
   public String toString() {
      return "UserDialog@" + Integer.toHexString( hashCode() );
   }
   @Override
   public int getPageCount() {
      return m_userDialog.getPageCount();
   }
   @Override
   public IDialogPage getPage( int pageIndex ) {
      // The valid range is 0 to getPageCount()-1. An index outside it yields null, not an
      // exception.
      if ( pageIndex < 0 || pageIndex >= m_userDialog.getPageCount() ) {
         return null;
      }
      return new ADialogPage( m_userDialog, pageIndex );
   }
   @Override
   public String getTitle() {
      // -1 is passed in place of an item id; this method treats that text as the dialog title.
      return m_userDialog.getDlgText( -1 );
   }
   /**
    * Returns the dialog element given by the item id (or null if the item id has no
    * known type).
    * <br/>
    * This method is for convenience of the user. Alternatively the user can first get the
    * page via IUserDialog.getPage( pageIndex ) and then ask for the dialog element.
    * @param p_sItemID item id
    * @return dialog element, or null
    */
   @Override
   public IDialogElement getDialogElement( String p_sItemID ) {
      return ADialogPage.createDialogElement( m_userDialog, p_sItemID );
   }
}
