/*
 * Lets the user pick one database in an explorer tree by reusing the model selection dialog with
 * single selection. A custom browser handler decides validity: a selection is valid only when its
 * first node carries a real database context, which it also records in mDbContext. Pressing OK
 * revalidates, makes sure the chosen tree node is loaded, hands the selection to the handler and
 * destroys the control before closing. Double-clicking a valid node triggers the same OK path.
 * Callers read the result with getDbContext, which is null when nothing valid was chosen.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

import javax.swing.tree.ExpandVetoException;

public class ASimSelectDatabaseDialog extends ASimSelectModelDialog
{
   /**
    * The selected database, or null if none is selected.
    */
   private IDatabaseContext mDbContext;

   /**
    * Constructor.
    * @param controller Wizard controller.
    * @param bundle Resource bundle.
    * @param serverContext Server context.
    */
   public ASimSelectDatabaseDialog(ASimExperimentsWizardController controller, IResourceBundle bundle, IServerContext serverContext)
   {
      // SINGLE selection means only the first selected node is ever examined.
      super(controller, bundle, serverContext, AExplorerSelectionMode.SINGLE);
   }

   /** {@inheritDoc} */
   @Override
   protected String getDialogName(IResourceBundle bundle)
   {
      return bundle.getString("EXPERIMENTS_WIZARD_PAGE_MODELS_SELECT_DATABASE_DIALOG_TITLE.DBI");
   }

   /** {@inheritDoc} */
   @Override
   protected ADefaultActionDialogHandler createDialogHandler(String dialogTitle)
   {
      // The page is created with this dialog's help identifier key.
      return new ADialogHandler(dialogTitle, createPage("EXPERIMENTS_HELP_ID_SELECT_DATABASE.HLP"));
   }

   /** {@inheritDoc} */
   @Override
   protected AActionDialog createDialog(Frame parentFrame, String dialogTitle)
   {
      // An anonymous dialog overrides OK handling and the button panel.
      return new AActionDialog(parentFrame, createDialogHandler(dialogTitle))
         {
            /**
             * Checks if a database was selected and stores this in the
             * dialog.
             */
            @Override
            public boolean closeDialogByOk()
            {
               // Cleared first so a result from an earlier selection never survives a failed OK.
               mDbContext = null;
               
               // isStateValid sets mDbContext as a side effect, so this call fixes the dialog's
               // result.
               if(mBrowserControlHandler != null && mBrowserControlHandler.isStateValid(mControl.getSelectedNodes()))
               {
                  // ensure the selected tree node is loaded.
                  INodeId[] selectedNodes = mControl.getSelectedNodes();
                  ATreeComponent treeComp = mControl.getTreeComponent();

                  // The load step is skipped when there is no tree component or no selection.
                  if(treeComp != null && selectedNodes != null && selectedNodes.length > 0)
                  {
                     ATreeNode treeNode = treeComp.getTreeNode(selectedNodes[0]);
                     if(treeNode != null)
                     {
                        try
                        {
                           // A veto while loading is only logged, and the dialog still closes.
                           treeNode.ensureLoaded(mControl.getDocument());
                        }
                        catch(ExpandVetoException eve)
                        {
                           IClientLogger.Logger.severe(eve,"");
                        }
                     }
                  }
                  // The selection is handed over before destroy, which is the last use of the
                  // control in this method.
                  mControl.setSelectionToHandler();
                  // Indexing [0] relies on isStateValid having just confirmed a non-empty
                  // selection.
                  mControl.selectNode(mControl.getSelectedNodes()[0]);
                  mControl.destroy();
               }
               
               // The base close runs whether or not a valid database was found; in that case
               // mDbContext stays null.
               return super.closeDialogByOk();
            }
            
            @Override
            protected IActionButton[] getActionButtonsForButtonsPanel()
            {

               // OK becomes the enabled default button, Cancel is enabled, and Help is appended.
               // Text and mnemonic are reset from each button's own values.
               ADefaultActionButton okButton = getButtonOK();
               okButton.setText(getButtonOK().getText());
               okButton.setMnemonic(getButtonOK().getMnemonic());
               okButton.setDefault(true);
               okButton.setEnabled(true);
               // ending action
               ADefaultActionButton cancelButton = getButtonCancel();
               cancelButton.setText(getButtonCancel().getText());
               cancelButton.setMnemonic(getButtonCancel().getMnemonic());
               cancelButton.setEnabled(true);

               return new IActionButton[]{okButton, cancelButton, this.getButtonHelp()};
            }
         };
   }

   /** {@inheritDoc} */
   @Override
   protected ABrowserControlHandler createControlHandler()
   {
      // The handler is created lazily once and reused by later calls.
      if(mBrowserControlHandler == null)
      {
         mBrowserControlHandler = new ABrowserControlHandler(ABrowserViewType.GROUP_MODEL)
            {
 
               /** {@inheritDoc} */
               @Override
               protected boolean isAlwaysAllowedKind(ANodeKind kind)
               {
                  // Network, server and database node kinds are reported as always allowed.
                  return kind == ANodeKind.NET ||
                  		 kind == ANodeKind.SERVER ||
                  		 kind == ANodeKind.DATABASE;
               }
               
               /** {@inheritDoc} */
               @Override
               public boolean isStateValid(INodeId[] selectedNodes)
               {
                  // Reset on every call, so any check without a valid node, including a
                  // double-click check, clears the previous result.
                  mDbContext = null;
                  
                  if(selectedNodes != null && selectedNodes.length > 0)
                  {
                     IDatabaseContext dbContext = selectedNodes[0].getDatabaseContext();
                     // ANodeIdFactory.NULL_DATABASE is treated the same as no database.
                     if(dbContext != null && dbContext != ANodeIdFactory.NULL_DATABASE)
                        mDbContext = dbContext;
                  }
                  
                  return mDbContext != null;
               }
               
               /** {@inheritDoc} */
               @Override
               public void mouseDblClicked(INodeId nodeId)
               {
                  // A valid clicked node triggers OK. OK then revalidates against the control's
                  // current selection, not against the clicked node. Other nodes fall back to the
                  // default double-click behaviour.
                  INodeId[] nodes = new INodeId[] { nodeId };
                  if(isStateValid(nodes))
                     mDialog.closeDialogByOk();
                  else
                     super.mouseDblClicked(nodeId);
               }
               
            };
      }

      return mBrowserControlHandler;
   }
   
   /**
    * Returns the database context of the currently selected node.
    */
   public IDatabaseContext getDbContext()
   {
      // Reflects the latest isStateValid call: null after any failed validation or when OK ran
      // without a handler.
      return mDbContext;
   }

}
