/*
 * Rename action that does no renaming itself; execute fires an event asking the explorer to start
 * editing all selected nodes.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

public class ARenameAction extends AMethodTypeAction {

   public ARenameAction(ANodeActionHelper helper) {
      super(helper, "MAINWND.POPUP.RENAME.MNI", null);
   }

   public void execute() {
      AActionEventHelper.fireExplorerStartEditingEvent(getClientComponent(), getActionHelper().getSelectedNodes());
   }

}
