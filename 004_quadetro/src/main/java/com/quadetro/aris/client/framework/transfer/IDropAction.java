/*
 * One selectable drop choice: menu text, icon, mnemonic, accelerator and default flag for display,
 * plus drop, which performs the transfer and returns success; an ActionID can be attached.
 */
package com.quadetro.aris.client.framework.transfer;

import com.quadetro.framework.testframework.ActionID;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * A drop action.
 */
public interface IDropAction extends Comparable
{
   String getName();

   Icon getIcon();

   char getMnemonic();

   KeyStroke getAccelerator();

   boolean isDefault();

   boolean drop(ITransferSourceContext aSourceContext, ITransferTargetContext aTargetContext, ADragDropOptions aDragOptions);

   void setActionID(ActionID anActionID);

   ActionID getActionID();
}
