/*
 * Represents one page of a user dialog by its index and serves as the factory that turns an item
 * id into a typed element wrapper. Title and focus calls pass the page index to the dialog.
 * Element lookup uses only the item id, so any page object finds any item. Each lookup builds a
 * new wrapper over the same shared dialog.
 */
package com.quadetro.aris.cscommon.webreportbase.script.dialog.impl;

import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogPage;

/**
 * Internal implementation: Dialog page
 * <br/>
 * material: implements IDialogPage
 */
public class ADialogPage implements IDialogPage {

   AUserDialog m_dialog;
   int m_nPage;

   ADialogPage( AUserDialog p_userDialog, int p_nPage ) {
      m_dialog = p_userDialog;
      m_nPage = p_nPage;
   }

   public String toString() {
      return "DialogPage@" + Integer.toHexString( hashCode() );
   }
   @Override
   public int getPageIndex() {
      return m_nPage;
   }
   @Override
   public String getPageTitle() {
      return m_dialog.getPageTitle( m_nPage );
   }
   @Override
   public IDialogElement getDialogElement( String p_sItemID ) {
      return createDialogElement( m_dialog, p_sItemID );
   }
   @Override
   public IDialogElement getFocusedElement() {
      // -- determine dialog item with current focus
      
      String sItemFocus = m_dialog.getDlgFocus( m_nPage );
      // An empty focus id means no item on this page has focus, so null is returned instead of a
      // wrapper.
      if ( sItemFocus.length() > 0 ) {
         // -- yes, return dialog element
         return createDialogElement( m_dialog, sItemFocus );
      }
      return null;
   }
   @Override
   public void setFocusedElement( String p_sItemID ) {
      m_dialog.setDlgFocus( p_sItemID, m_nPage );
   }

   /**
    * The type name the dialog reports for the id picks the wrapper. A null or empty type yields
    * null, and any unlisted type falls back to the plain ADialogElement, which offers only enable
    * and visibility calls.
    */
   public static IDialogElement createDialogElement( AUserDialog p_userDialog, String p_sItemID ) {
      // -- fetch dialog element type and create respective instance
      
      String sType = p_userDialog.getDlgType( p_sItemID );
      if ( sType == null || ( sType != null && sType.length() == 0 ) ) {
         // -- return null
         return null;
      }
      if ( "ListBox".equals( sType ) || "ComboBox".equals( sType ) || "DropListBox".equals( sType ) ) {
         return new ADialogListElement( p_userDialog, p_sItemID );
      }
      if( "OptionGroup".equals( sType ) ) {
         return new ADialogOptionGroupElement( p_userDialog, p_sItemID );
      }
      if( "TextBox".equals( sType ) ) {
         return new ADialogTextField( p_userDialog, p_sItemID );
      }
      if( "CheckBox".equals( sType ) ) {
         return new ADialogCheckbox( p_userDialog, p_sItemID );
      }
      if( "Table".equals( sType ) ) {
         return new ADialogTable( p_userDialog, p_sItemID );
      }
      // Text, group boxes, option buttons and push buttons all get the static-text wrapper, which
      // only adds setText.
      if( "Text".equals( sType ) || "GroupBox".equals( sType ) || "OptionButton".equals( sType ) ||
          "PushButton".equals( sType ) ) {
         return new ADialogStaticTextElement( p_userDialog, p_sItemID );
      }
      
      // --- Generic dialog element ---
      
      return new ADialogElement( p_userDialog, p_sItemID );
   }

}
