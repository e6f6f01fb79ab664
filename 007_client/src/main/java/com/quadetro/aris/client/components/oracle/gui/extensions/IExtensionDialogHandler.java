package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler;

import java.awt.Dimension;

/**
 * Interface for handling the extension dialogs. Must combine several behaviours and provide parameters
 */
public interface IExtensionDialogHandler extends IOptionsDialogHandler, IDialogDelegateHandler
{
   public static final int DLG_WIDTH = 780;
   public static final int DLG_HEIGHT = 600;
   
   /**
    * Multiline controls are at least as wide as the dialog (780) and 50 pixels high.
    */
   public static final Dimension MIN_MULTILINE_CONTROL_SIZE = new Dimension(DLG_WIDTH, 50);
}
