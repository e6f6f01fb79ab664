/*
 * Progress dialog for experiment runs. Its bar and status text live on an
 * ASimExperimentsProgressPage reached through the handler. createDialog builds the page, then the
 * handler around it, then the dialog. The update, min/max and getter methods only forward to that
 * page. Pressing Cancel closes the dialog through the base class and also cancels the component's
 * controller when it is still alive.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui;

import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsProgressHandler;
import com.quadetro.aris.client.components.simulation.experiments.gui.pages.ASimExperimentsProgressPage;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.utils.resource.IResourceBundle;

public class ASimExperimentsProgressDialog extends AInputDialog
{

   ASimExperimentsProgressHandler handler;
   IExperimentsComponent parentComponent;

   public static ASimExperimentsProgressDialog createDialog(IExperimentsComponent component, IResourceBundle bundle)
   {
      ASimExperimentsProgressPage progressPage = new ASimExperimentsProgressPage();

      // The handler owns the page; every later page access goes through handler.getPage().
      ASimExperimentsProgressHandler handler = new ASimExperimentsProgressHandler(bundle.getString("EXPERIMENTS_PROGRESS_DIALOG.Title.DBT"), "ID_EXPERIMENTS_PROGRESS_DIALOG", progressPage);

      return new ASimExperimentsProgressDialog(component, handler);
   }

   private ASimExperimentsProgressDialog(IExperimentsComponent parentComponent, ASimExperimentsProgressHandler handler)
   {
      super(parentComponent.getParentFrame(), handler);
      this.handler = handler;
      this.parentComponent = parentComponent;
   }

   @Override
   protected void cancelPressed()
   {
      super.cancelPressed();
      // isAlive is checked first, so cancelling after the controller has finished does not call
      // cancel.
      if(parentComponent.getController().isAlive()) parentComponent.getController().cancel();
   }

   @Override
   protected IActionButton[] getActionButtonsForButtonsPanel()
   {
      // The base class list is ignored; the button panel shows only Cancel.
      super.getActionButtonsForButtonsPanel();
      ADefaultActionButton buttonCancel = getButtonCancel();
      // Registers the Cancel button under a GUI test identifier.
      gic.put(buttonCancel, "GUITESTID_BUTTON_CANCEL");
      return new IActionButton[]{buttonCancel};
   }

   public void updateStatusMessage(String string)
   {
      this.handler.getPage().updateStatusMessage(string);
   }

   public void updateProgressBar(int value)
   {
      this.handler.getPage().updateProgressBar(value);
   }

   public void setMaximum(int value)
   {
      this.handler.getPage().setMaximum(value);
   }

   public void setMinimum(int value)
   {
      // Forwards to setMininmum, the page's method name as it stands.
      this.handler.getPage().setMininmum(value);
   }

   public int getMaximum()
   {
      return handler.getPage().getMaximum();
   }

   public int getMinimum()
   {
      return handler.getPage().getMinimum();
   }

   /**
    * Public entry point that starts the dialog through the inherited startDialog.
    */
   public void startMyDialog()
   {
      startDialog();
   }
}
