package com.quadetro.aris.client.components.simulation.experiments.gui;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.simulation.common.ASimUtils;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardController;
import com.quadetro.aris.client.components.simulation.experiments.gui.logic.ASimExperimentsWizardHandler;
import com.quadetro.aris.client.components.simulation.experiments.gui.pages.AAbstractExperimentsWizardPageParent;
import com.quadetro.aris.client.components.simulation.experiments.gui.pages.ASimExperimentsWizardPageDatabase;
import com.quadetro.aris.client.components.simulation.experiments.gui.pages.ASimExperimentsWizardPageFactors;
import com.quadetro.aris.client.components.simulation.experiments.gui.pages.ASimExperimentsWizardPageModels;
import com.quadetro.aris.client.components.simulation.experiments.gui.pages.ASimExperimentsWizardPageOutput;
import com.quadetro.aris.client.components.simulation.experiments.gui.pages.ASimExperimentsWizardPageResponses;
import com.quadetro.aris.client.components.simulation.experiments.gui.pages.ASimExperimentsWizardPageType;
import com.quadetro.aris.client.components.simulation.model.ASimMacroDesignerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

/**
 * Hosts the wizard.
 * 
 */
public class AExperimentsWizard
{
   private AWizard mDialog;
   private IResourceBundle mBundle;
   private IExperimentsComponent mComponent;
   private ASimExperimentsWizardController mController;
   /**
    * The wizard starts with the factor variation pages. showFactorVariationWizardSteps toggles
    * them later.
    */
   private boolean mUseFactorVariation = true;
   private AAbstractExperimentsWizardPageParent[] mWizardPages;

   /**
    * Current wizard handler.
    */
   private ASimExperimentsWizardHandler mHandler;

   public AExperimentsWizard(IExperimentsComponent provider)
   {
      super();
      mBundle = provider.getBundle();
      //create the controller used by the pages
      mComponent = provider;
      // The controller must exist before initializePagesAndDialog, because the pages and the
      // handler are built with it.
      mController = new ASimExperimentsWizardController(this, provider);
      // init
      initializePagesAndDialog(mUseFactorVariation);
      //always check for default aris directory
      checkDefaultArisDirectory();
   }

   private void checkDefaultArisDirectory()
   {
      // mkdir creates only the last path level. Parent directories must already exist.
      File defaultDirectoryWin = new File(AClientPath.getDocumentsDir());
      if(!defaultDirectoryWin.exists())
      {
         defaultDirectoryWin.mkdir();
      }
   }

   /**
    * Shows the wizard on the screen.
    * 
    * @param selectedNodes
    */
   public void showExperimentDialog(INodeId[] selectedNodes)
   {
      //force the setting of serverContext if nodes are present
      mController.setSelectedNodes(selectedNodes);
      // The server and database context are taken over only when the selected nodes yield a server
      // context. Otherwise the component keeps what it already has.
      ASimUtils.ContextHolder serverContext = ASimUtils.getServerContext(mComponent, selectedNodes);
      if(serverContext.getServerContext() != null)
      {
         if(!mComponent.checkServer(serverContext.getServerContext()))
         {
            AMessageDialog.showErrorComponent(mComponent.getContainer().getParentFrame(), mBundle.getString("EXPERIMENTS_WIZARD_PAGE_DATABASE_WRONG_SERVER_VERSION.ERR"), mBundle.getString("EXPERIMENTS_GENERAL_ERROR_TITLE.DBT"));
            // If the server version is rejected, the wizard is not shown, and no providers or
            // database are set.
            return;
         }
         //first set the serverContext so the providers are correctly initiated
         mComponent.setSelectedServerContext(serverContext.getServerContext());
         mComponent.setDatabaseContext(serverContext.getDatabaseContext());
      }
      mComponent.initProviders();
      // If the database is already known, set it immediately.
      if(mComponent.getDatabaseContext() != null && mComponent.getDatabaseContext().isConnected())
      {
         mController.setDbContext(mComponent.getDatabaseContext(), true);
         mController.setMethod(mComponent.getDatabaseContext().getLoginInfo().getCurrentMethod());
      }
      // The cleanup below runs only after startDialog returns.
      mDialog.startDialog();
      // Close all owned models.
      mController.closeAllModels();
      // Terminate the designer.
      ASimMacroDesignerHelper.terminateDesigner();
   }

   /**
    * Activates or deactivates the factor variation steps in the wizard.
    * 
    * @param useFactorVariation If the wizard should show factor variation steps or not.
    */
   public void showFactorVariationWizardSteps(boolean useFactorVariation)
   {
      // Nothing happens when the mode is unchanged. Otherwise the controller is replaced, and the
      // nodes selected so far are carried over.
      if(mUseFactorVariation != useFactorVariation)
      {
         mUseFactorVariation = useFactorVariation;
         //save selected nodes on deactivation
         INodeId[] selectedNodes = mController.getSelectedNodes();
         //recreate the controller
         mController = new ASimExperimentsWizardController(this, mComponent);
         //set back the nodes
         mController.setSelectedNodes(selectedNodes);
         mController.setUseFactorVariation(useFactorVariation);
         // getPages reads mController, so the controller must be replaced before this call.
         // Otherwise the new pages would be bound to the old controller.
         mWizardPages = getPages(useFactorVariation);
         mHandler.setPages(mWizardPages);
         mHandler.updateController(mController);
         // The fresh controller has no database yet, so the providers are reinitialised and a
         // connected database is applied again.
         mComponent.initProviders();
         // If the database is already known, set it immediately.
         if(mComponent.getDatabaseContext() != null && mComponent.getDatabaseContext().isConnected())
         {
            mController.setDbContext(mComponent.getDatabaseContext(), true);
            mController.setMethod(mComponent.getDatabaseContext().getLoginInfo().getCurrentMethod());
         }
      }
   }

   /**
    * Initializes the pages and the wizard dialog.
    * @param use2Parts True if the wizard is going to run with setting the  factor value variation in in the wizard.
    */
   private void initializePagesAndDialog(boolean use2Parts)
   {
      mController.setUseFactorVariation(use2Parts);
      // Create pages
      mWizardPages = getPages(use2Parts);
      mHandler = new ASimExperimentsWizardHandler(mBundle.getString("EXPERIMENTS_WIZARD_TITLE.DBT"), mWizardPages, "",mController);
      // create dialog
      mDialog = new AWizard(mComponent.getContainer().getParentFrame(), mHandler);
   }

   /**
    * @param use2Parts True if the wizard is going to run with setting the  factor value variation in in the wizard.
    * @return The pages to display in the wizard.
    */
   private AAbstractExperimentsWizardPageParent[] getPages(boolean use2Parts)
   {
      // Every call creates new page instances bound to the current mController. With factor
      // variation there are six pages (Factors and Responses come before Output), without it four.
      AAbstractExperimentsWizardPageParent[] wizardPages;
      if(use2Parts)
      {
         wizardPages = new AAbstractExperimentsWizardPageParent[]{
                     new ASimExperimentsWizardPageType(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TITLE_TYPE.DBI"), mBundle, mController),
                     new ASimExperimentsWizardPageDatabase(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_DATABASE_TITLE.DBI"), mBundle, mController),
                     new ASimExperimentsWizardPageModels(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TITLE_MODELS.DBI"), mBundle, mController),
                     new ASimExperimentsWizardPageFactors(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TITLE_FACTORS.DBI"), mBundle, mController), new ASimExperimentsWizardPageResponses(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TITLE_RESPONSES.DBI"), mBundle, mController),
                     new ASimExperimentsWizardPageOutput(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TITLE_OUTPUT.DBI"), mBundle, mController)};
      }
      else
      {
         wizardPages = new AAbstractExperimentsWizardPageParent[]{
                     new ASimExperimentsWizardPageType(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TITLE_TYPE.DBI"), mBundle, mController),
                     new ASimExperimentsWizardPageDatabase(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_DATABASE_TITLE.DBI"), mBundle, mController),
                     new ASimExperimentsWizardPageModels(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TITLE_MODELS.DBI"), mBundle, mController), new ASimExperimentsWizardPageOutput(mBundle.getString("EXPERIMENTS_WIZARD_PAGE_TITLE_OUTPUT.DBI"), mBundle, mController)};
      }

      return wizardPages;
   }

   /**
    * Refreshes the content of all pages.
    */
   public void refreshContentOfAllPages()
   {
      // This iterates the pages currently shown by the wizard.
      if(mWizardPages != null && mWizardPages.length > 0)
      {
         for(AAbstractExperimentsWizardPageParent currentPage : mWizardPages)
         {
            currentPage.refreshPageContent();
         }
      }
   }

   /**
    * Sets the server context of the selected nodes on the component.
    */
   @SuppressWarnings("unused")
   private void setServerContext()
   {
      INodeId[] selectedNodes = mController.getSelectedNodes();
      ASimUtils.ContextHolder serverContext = ASimUtils.getServerContext(mComponent, selectedNodes);
      if(serverContext.getServerContext() != null)
      {
         mComponent.setSelectedServerContext(serverContext.getServerContext());
      }
   }

   /**
    * Forwards the last-requested notification to the wizard dialog.
    */
   public void lastRequested()
   {
      if(mDialog != null)
      {
         mDialog.lastRequested();
      }
   }
}
