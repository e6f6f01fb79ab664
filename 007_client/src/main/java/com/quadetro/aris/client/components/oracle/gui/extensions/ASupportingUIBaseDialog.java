package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.ActionsUtils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialogHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IBusinessViewDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

import java.awt.Component;

/**
 * Base class for Ui components of supporting BP extensions (Integration Processes, Human Tasks...)
 *
 * A supporting UI controls the following actions:
 * - creating the business model object, when the elemenet is created (first the symbol type is set, afterwards the UI is called)
 * - creating business view properties (oproperties only) from the extension dialog
 * - reading extension properties
 * - handling delete events
 */
public abstract class ASupportingUIBaseDialog implements IDialogDelegateHandler
{
   private final IExtensionDialogInput m_input;
   private final IObjOcc m_selectedObjOcc;

   /**
    * The model, definition, dialog and data handler are each resolved lazily once and then reused
    * for this instance.
    */
   private IModel m_theBusinessModel = null;
   private IObjDef m_objDef = null;
   private AExtensionDialog m_theDialog = null;
   private IBusinessViewDataHandler m_writableDataHandler = null;
   /**
    * Set when the user confirms the switch to properties. Read through mustCallPropertiesDialog
    * and cleared in startPropertiesDialog.
    */
   private boolean m_bMustCallPropertiesDialog = false;
   
   protected abstract int getExtensionSymbolNum();
   protected abstract IBusinessViewDataHandler createBusinessViewDataHandler(IExtensionDialogInput input, IObjOcc selectedObjOcc);
   protected abstract IExtensionDataHandler createImplementationViewDataHandler(IExtensionDialogInput input, IObjOcc selectedObjOcc);
   protected abstract IExtensionDialogHandler createDialogHandler(IDialogDelegateHandler delegateHandler, boolean bReadOnly);
   protected abstract IExternalTreeNode addBusinessViewNode(IExtensionDialogInput input, IExtensionDataHandler dataHandler, IExternalTreeNode root);
   
   public ASupportingUIBaseDialog(IExtensionDialogInput input, IObjOcc selectedObjOcc)
   {
      m_input = input;
      m_selectedObjOcc = selectedObjOcc;
   }

   /**
    * The delete and properties handlers go through here, so they act on the same dialog instance
    * the UI was started with.
    */
   private AExtensionDialog getDialog() 
   {
      if (null == m_theDialog)
         m_theDialog = createDialog();
      return m_theDialog;
   }

   // returns dialog with business view data handler-based ROOT tree node
   private AExtensionDialog createDialog()
   {
      final IBusinessViewDataHandler dataModelHandler = getWritableDataModelHandler();
      final boolean bReadOnly = dataModelHandler.isReadOnly();   // else, the components shall't be editable
  
      final IExtensionDialogHandler handler = createDialogHandler(this, bReadOnly);
      // createDialogHandler must return an ADefaultOptionsDialogHandler subclass, or this cast
      // throws ClassCastException.
      IExternalTreeNode root = ((ADefaultOptionsDialogHandler) handler).getRootNodeEntry();
      addBusinessViewNode(getInput(), dataModelHandler, root);

      return new AExtensionDialog(getInput(), handler, bReadOnly);
   }
   
   // If the UI of the extension is not read-only, this method returns a writable data model handler
   // (for the UI to be filled initially and write the UI to the model later)
   private IBusinessViewDataHandler getWritableDataModelHandler()
   {
      // Created once, so the handler that filled the dialog is the same one startSupportingUI
      // writes back.
      if (null == m_writableDataHandler)
         m_writableDataHandler = createBusinessViewDataHandler(getInput(), getSelectedObjOcc());
         
      return m_writableDataHandler;
   }

   protected IExtensionDialogInput getInput()
   {
      return m_input;
   }

   protected IObjOcc getSelectedObjOcc()
   {
      return m_selectedObjOcc;
   }
   
   protected IModel getBusinessModel() throws AMacroException
   {
      if (null == m_theBusinessModel)
         m_theBusinessModel = getDesigner().getModel(getSelectedObjOcc());
      
      return m_theBusinessModel;
   }

   protected IObjDef getObjDef() throws AMacroException
   {
      if (null == m_objDef)
         m_objDef = (IObjDef) getDesigner().getDefinition(getSelectedObjOcc());
      
      return m_objDef;
   }

   /*
    * Sets the extension symbol on the selected occurrence and starts the supporting UI;
    * the symbol change is undone if the UI is canceled
    */
   public final void transformFromFunction() throws AMacroException
   {
      final IModel rootModel = getDesigner().getSelectedModel();
      // Symbol change and default properties share one undo command, so a single undo reverts
      // both. The command is closed in finally even if either call throws.
      getDesigner().beginUndoCommand(rootModel);
      try {
         getDesigner().setSymbol(rootModel, getSelectedObjOcc(), getExtensionSymbolNum());
         getDesigner().setDefaultProperties(rootModel, getSelectedObjOcc());
      } finally {
         getDesigner().endUndoCommand(rootModel);
      }

      // Both a cancelled dialog and a non-process model end here and revert the symbol change.
      if (!startSupportingUI())
         getDesigner().undo(rootModel);
   }

   /*
    * To be called if an existing object has been generated or changed
    */
   public boolean startSupportingUI() throws AMacroException
   {
      final IModel theBusinessModel = getBusinessModel();
      // Outside a process model no dialog is shown and false is returned.
      if (!ActionsUtils.isProcessModel(theBusinessModel))
         return false;
      
      // cancel direct edit mode
      AMacroDesignerHelper.cancelDirectEditing(m_input.getIClientContainer(), theBusinessModel);
      final boolean bUserAccepted = getDialog().startDialog();
      // getDialog has already created the data handler, so on acceptance it is non-null here.
      if (bUserAccepted && null != m_writableDataHandler)
      {
         m_writableDataHandler.writeExtensionModel();
         cleanUp();     // moves old data (attributes...) that are not reachable from UI to FAD
         return true;
      }
      
      return false;     // user canceled --> rollback
   }

   /**
    * The model is saved and the user informed only when deleteObjectsInBusinessModel returns a
    * nonzero count.
    */
   protected void cleanUp() throws AMacroException
   {
      // Do the model move stuff 
      if (0 != m_writableDataHandler.deleteObjectsInBusinessModel())
      {
         getDesigner().save(getBusinessModel());
         AOptionPane.showMessageDialog(getInput().getParentFrame(), getInput().getString("OCCS_MOVED_TO_FAD.INF"));
      }
   }

   private IDesigner getDesigner()
   {
      return getInput().getDesigner();
   }

   /**
    * Always returns false. The dialog is closed as cancelled even when deletion fails.
    */
   public boolean deleteButtonPressed()
   {
      final AExtensionDialog dlg = getDialog();
      if (null == dlg)
         return false;
      
      // 0: yes/no option
      if (0 != AOptionPane.showConfirmDialog((Component) dlg.getDialogWindow(), 
         getInput().getString("SURE_TO_DELETE.WRG"), getInput().getString("WARNING.DBT"), 0))
         return false;
      
      try
      {
         // The occurrence is deleted before its FAD is looked up. An AMacroException at any step
         // skips the remaining steps and the save.
         getDesigner().deleteOcc(getBusinessModel(), getSelectedObjOcc());
         // ----------- DELETE FAD INTERFACE ---------------------------------
         final IModel modelFAD = AUIDataHelper.getFirstAssignedFAD(getDesigner(), getObjDef());
         if (null != modelFAD)
            getInput().getExplorer().removeModel(modelFAD, false);      // deletes FAD in database, if necessary
         // ----------- END DELETE FAD INTERFACE ---------------------------------
         getDesigner().save(getBusinessModel());
      }
      catch (AMacroException ex)
      {
         AOptionPane.showMessageDialog(getInput().getParentFrame(), ex.toString());
      }
      finally
      {
         dlg.closeDialogByCancel(true);
      }
      return false;     //need no call of the properties dialog
   }

   /**
    * Always returns true. An invalid extension changes only the warning text and does not block
    * the switch.
    */
   public boolean propertiesButtonPressed()
   {
      String strMsg = getInput().getString("CONFIRM_SWITCH_TO_PROPERTIES.INF");
      try {
         (getWritableDataModelHandler().getExtensionModel()).checkValidity();
      } catch (NotValidException ex) {
         strMsg = getInput().getString("CONFIRM_INVALID_EXTENSION.INF");
      }
      // 0: yes/no option
      final int nOption = AOptionPane.showConfirmDialog(
            (Component) getDialog().getDialogWindow(), strMsg,
            getInput().getString("WARNING.DBT"), 0);
      
      // Only "yes" (0) sets the flag and closes with OK, so startSupportingUI still writes the
      // extension model before the properties dialog runs.
      if (0 == nOption)
      {
         m_bMustCallPropertiesDialog = true;
         getDialog().closeDialogByOk();
      }

      return true;
   }

   ////////////////////////////////////////////// End of IExtensionDialogHandler interface
   /***
    * Starts the properties dialog for the occurrence
    */
   public void startPropertiesDialog()
   {
      // Cleared first so that one request opens the properties dialog only once.
      m_bMustCallPropertiesDialog = false;

      final INodeId nodeId = AObjectAccessor.getNodeId(getSelectedObjOcc());
      final INodeId[] nodeIds = { nodeId };
      // 3000: container component, 101: selection event
      final IClientEvent selectionEvent = AClientEventFactory.createEvent(3000,
            101, nodeIds);
      final ADesignerComponent comp = ADesignerComponent.getDesignerComponent(getInput().getIClientContainer());
      final String title = APropertyDialogHelper.getDialogTitle(nodeIds, comp);

      getInput().getIClientContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES,
            selectionEvent, title, null);
   }

   /*
    * Check method for deferring the properties dialog execution to the designer event dispatching thread
    */
   public boolean mustCallPropertiesDialog()
   {
      return m_bMustCallPropertiesDialog;
   }
}
