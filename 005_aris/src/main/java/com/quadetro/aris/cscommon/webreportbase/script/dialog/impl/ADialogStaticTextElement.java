/*
 * Wraps label-like items, adding to the base enable and visibility calls only the writing of their
 * text into the shared dialog by item id.
 */
package com.quadetro.aris.cscommon.webreportbase.script.dialog.impl;

import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogStaticTextElement;

/**
 * Internal implementation: Dialog element of the type "Static Text"
 * <br/>
 * material: implements IDialogStaticTextElement
 */
public class ADialogStaticTextElement extends ADialogElement implements IDialogStaticTextElement {

   ADialogStaticTextElement( AUserDialog p_userDialog, String p_sItemID ) {
      super( p_userDialog, p_sItemID );
   }
   @Override
   public String toString() {
      return "StaticTextElement@" + Integer.toHexString( hashCode() );
   }
   @Override
   public void setText( String p_sText ) {
      m_dialog.setDlgText( m_sItemID, p_sText );
   }

}
