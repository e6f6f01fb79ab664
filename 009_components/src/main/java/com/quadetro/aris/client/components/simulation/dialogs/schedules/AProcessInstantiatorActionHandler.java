package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;

/**
 * Handler for the process instantiator dialog. The dialog has a fixed size, embedded help only,
 * and a visible help button.
 */
public class AProcessInstantiatorActionHandler extends ADefaultDialogHandler implements IInputDialogHandler
{
   public AProcessInstantiatorActionHandler(String aTitle, IPage aPage)
   {
      super(aTitle, aPage);
   }

   /**
    * Always EMBEDDED_HELP_ONLY
    */
   public ALeftBlockType getLeftBlockType()
   {
      return ALeftBlockType.EMBEDDED_HELP_ONLY;
   }

   /**
    * Indicates that the ActionDialog uses a fix size.
    */
   public boolean isResizeable()
   {
      return false;
   }

   /**
    * Returns the LARGE page width with a fixed height as preferred size for ActionDialog.
    */
   public ADialogPageSize getPreferredPageSize()
   {
      return new ADialogPageSize(DIALOG_WIDTH, DIALOG_HEIGHT);
   }

   /**
    * Indicates that the help button is NOT hidden.
    */
   public boolean hideHelpButton()
   {
      return false;
   }

   /**
    * Minimal size of the dialog.
    */
   public Dimension getMinimalDialogSize()
   {
      return new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT);    
   }

   /**
    * The same height and width serve as both the preferred page size and the minimal dialog size,
    * so one change affects both. The width follows the LARGE page size.
    */
   public final static int DIALOG_HEIGHT = 150;
   public final static int DIALOG_WIDTH = ADialogPageSize.LARGE.getOriginalSize().width;
}
