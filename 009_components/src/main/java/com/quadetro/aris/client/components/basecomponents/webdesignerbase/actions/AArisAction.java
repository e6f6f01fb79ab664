/*
 * Base for actions bound to one designer tab item. The tab item gives the model, the designer
 * component, the resource bundle and, through the inherited document access, the selection and the
 * command controller. Subclasses build on the helpers for state mapping, bracketed multiple
 * commands and presentation resynchronization.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.utils.resource.IResourceBundle;

public abstract class AArisAction extends StandardActionBase {
   private final AAbstractTabItem m_tabItem;

   public AArisAction(AAbstractTabItem tabItem) {
      // The bundle is reached through tabItem.getModel().getDesignerComponent() before the field
      // is set, so a null tab item or model throws here.
      super(tabItem, tabItem.getModel().getDesignerComponent().getBundle(), "darf nicht null sein");
      this.m_tabItem = tabItem;
   }

   /**
    * Resolved again on every call instead of being cached, so it follows the model's current
    * designer component.
    */
   protected IResourceBundle getBundle() {
      return this.getTabItem().getModel().getDesignerComponent().getBundle();
   }

   protected AAbstractTabItem getTabItem() {
      return this.m_tabItem;
   }

   protected static ActionState booleanToState(boolean b) {
      return b?ActionState.ENABLED:ActionState.DISABLED;
   }

   /**
    * The operation parameters are ignored; the result is always the no-argument state.
    */
   public ActionState getState(Object[] operationParams) {
      return this.getState();
   }

   protected AModel getModel() {
      return this.getTabItem().getModel();
   }

   protected Presentation[] getSelection() {
      return this.getDesignerDocument().getSelectionController().getSelectedPresentations();
   }

   protected void beginMultipleCommand() {
      this.getDesignerDocument().getCommandController().beginMultipleCommand();
   }

   protected void finishMultipleCommand() {
      this.getDesignerDocument().getCommandController().finishMultipleCommand();
   }

   /**
    * Groups run into one multiple command set between two single commands. On execute,
    * presentations are synchronized after run. On undo, the first command's undo does the sync,
    * and it sits before run so that, with parts undone in reverse, the sync comes after run's
    * changes are reverted. An exception from run propagates before finishMultipleCommand is
    * called.
    */
   protected void runWithSyncOfPresentations(Runnable run) {
      final ICommandController commandController = this.getDesignerDocument().getCommandController();
      this.beginMultipleCommand();
      commandController.executeCommand(new SingleCommand() {
         public boolean execute() {
            return true;
         }

         public void undo() {
            AArisAction.this.getTabItem().synchronizePresentations();
         }
      });
      run.run();
      commandController.executeCommand(new SingleCommand() {
         public boolean execute() {
            AArisAction.this.getTabItem().synchronizePresentations();
            return true;
         }

         public void undo() {
         }
      });
      this.finishMultipleCommand();
   }

   protected ADesignerComponent getADesignerComponent() {
      return this.getModel().getDesignerComponent();
   }
}
