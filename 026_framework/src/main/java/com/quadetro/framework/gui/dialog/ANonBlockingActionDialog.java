package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.ADialog;
import com.quadetro.framework.gui.ANonBlockingDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

/**
 * Action dialog whose window is an ANonBlockingDialog; everything else comes from AActionDialog.
 */
public class ANonBlockingActionDialog extends AActionDialog
{

   /**
    * Constructor
    * @param parent Das Vaterfenster
    * @param handler Der Handler des Dialoges.
    */
   public ANonBlockingActionDialog(Component parent, IActionDialogHandler handler)
   {
      super(parent, handler);
   }

   /**
    * Constructor
    * @param parentPage Die Vaterseite
    * @param handler Der Handler des Dialoges.
    */
   public ANonBlockingActionDialog(IPage parentPage, IActionDialogHandler handler)
   {
      super(parentPage, handler);
   }

   /**
    * Liefert das eigentliche Objekt des Dialog Fensters
    *
    * @param parent unterliegendes Frame
    * @return Dialog (z.B. JDialog)
    */
   protected ADialog getNewDialogInstance(Frame parent)
   {
      // Used when the parent window is a Frame.
      return new ANonBlockingDialog(parent);
   }

   /**
    * Liefert das eigentliche Objekt des Dialog Fensters.
    *
    * @param parent unterliegender Dialog
    * @return Dialog (z.B. JDialog)
    */
   protected ADialog getNewDialogInstance(Dialog parent)
   {
      // Used when the parent window is a Dialog.
      return new ANonBlockingDialog(parent);
   }

   protected void destroyDialog()
   {
      // The window is hidden first, so it is no longer shown while the base class tears the dialog
      // down.
      m_Dialog.setVisible(false);
      super.destroyDialog();
   }
}
