package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogElementID;
import com.quadetro.aris.client.components.mtexecution.macro.IMTExecutionMacro;
import com.quadetro.aris.client.components.mtexecution.properties.AMTExecutionBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ALocalObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.mtexecution.IMTExecutionProxy;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.mtexecution.IResultProgressBI;
import com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturn;
import com.quadetro.aris.cltech.common.core.mtexecution.VMessageLevel;
import com.quadetro.aris.cltech.common.core.mtexecution.VResultMessage;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.mtexecution.AMTExecutionOptions;
import com.quadetro.aris.cscommon.mtexecution.AMTInfo;
import com.quadetro.aris.cscommon.mtexecution.AMTRuleSetInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AMTExecutionComponent extends AClientComponent implements IGuiAccessHandler, IComponentProfile, IMacroHandler, IEventHandler {

   private IResourceBundle m_ResBundle;
   private AMTAdditionalModelDataDelegate m_eventHandlerDelegate;
   private IResultProgressBI iResultProgress;

   
   public AMTExecutionComponent(IClientContainer container) {
      super(container);
      this.m_ResBundle = null;
      this.m_eventHandlerDelegate = null;
      this.iResultProgress = null;
      // The bundle follows the interface locale at construction time. Later locale changes are not
      // picked up.
      this.m_ResBundle = AMTExecutionBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
      this.m_eventHandlerDelegate = new AMTAdditionalModelDataDelegate(this);
   }


   public void processEvent(IClientEvent event) {
      // Events are ignored if no delegate is set.
      if (null != this.m_eventHandlerDelegate)
         this.m_eventHandlerDelegate.processEvent(event);
   }
   

   @Override
   public String[] getPackageIdentifiers() {
     return null;
   }


   public AServerProxyType[] getUsedServerProxys() {
      return new AServerProxyType[] { AServerProxyType.MTEXECUTION };
   }


   @Override
   public void createGuiBarAccess(IGuiBarAccess _guiBarAccess1, IGuiBarAccess _guiBarAccess2) {
      if (!isValidLicenseKey()) {
         return;
      }
   }

   @Override
   public void createPopupAccess(IPopupAccess _popupAccess, IClientEvent event) {
      if (!isValidLicenseKey()) {
         return;
      }
   }


   /**
    * This always returns true, so the guards in the GUI access methods never return early.
    */
   private boolean isValidLicenseKey() {
      return true;
   }
   
   /**
    * On a ServerException the stack trace is printed and an empty list is returned, never null.
    */
   public ArrayList<AMTInfo> getAvailableTransformationModels(INodeId p_ModelNodeId){
      ArrayList<AMTInfo> availableTransformationModels = new ArrayList<AMTInfo>();
    
      // The database context of the node must implement IDatabaseAccessHandler, or this cast
      // throws.
      long lDBSessionId = ((IDatabaseAccessHandler) p_ModelNodeId.getDatabaseContext()).getDBSessionId();    	
      IMTExecutionProxy mtExecutionProxy = AServerProxyFactory.getMTExecutionProxy(p_ModelNodeId.getServerContext() );
  	
      try {
         availableTransformationModels = mtExecutionProxy.getAvailableTransformations(lDBSessionId);
      } catch (ServerException e) {
         ADebug.printStackTrace(e);
      }

      return availableTransformationModels;
   }
   
   
   private void startTransformation(INodeId p_SelectedSourceModelNodeId,
	      		IGUID p_TransformationModelGuid, AMTExecutionOptions options, final boolean p_bForceOpenResult){
	      
	      // A config database session id of -1 is passed when no configuration model is given.
	      startTransformation(p_SelectedSourceModelNodeId, -1, p_TransformationModelGuid, options, p_bForceOpenResult);
   }
   
   
   /**
    * This method starts a transformation of a source model. The transformation is
    * found over the transformation model GUID and runs in a background thread.
    * After an error or a success it will be shown in the GUI.
    */
   public void startTransformation(INodeId selectedSourceModelNodeId, INodeId selectedConfigModelNodeId,
		      				IGUID p_TransformationModelGuid, AMTExecutionOptions options, final boolean p_bForceOpenResult) {
	      
	      // The config session is taken from the config model's own database context, which may
	      // differ from the source model's.
	      startTransformation(selectedSourceModelNodeId, ((IDatabaseAccessHandler) selectedConfigModelNodeId.getDatabaseContext()).getDBSessionId(),
	    		  p_TransformationModelGuid, options, p_bForceOpenResult);
	   }
   
   
   /**
    * This method starts a transformation of a source model. The transformation is
    * found over the transformation model GUID and runs in a background thread.
    * After an error or a success it will be shown in the GUI.
    */
   public void startTransformation(final INodeId p_SelectedSourceModelNodeId, final long p_ConfigDbSessionId, 
				final IGUID p_TransformationModelGuid, AMTExecutionOptions options, 
				final boolean p_bForceOpenResult) {
      // The progress handle is a component field shared with the worker thread and the
      // event-thread runnable. It is cleared here so a handle from an earlier run is never aborted
      // or processed for this one.
      iResultProgress = null;     
      // The options are filled in on the caller's thread, and the same object is reused for the
      // result handling later.
      final AMTExecutionOptions execOptions = validateTransformationOptions(options);
   
      // The session id and model GUID are resolved on the calling thread before the worker starts.
      // The worker only reads these final copies.
      final long lDbSessionId = ((IDatabaseAccessHandler)p_SelectedSourceModelNodeId.getDatabaseContext()).getDBSessionId();

      final IGUID selectedModelGuid = getModelGuid(p_SelectedSourceModelNodeId);
      
      Thread th = new Thread() {
       
	  public void run() {
	     AProgressDialog progressDialog = new AProgressDialog(AMTExecutionComponent.this.getParentFrame(), 
      			 null, AMTExecutionComponent.this.m_ResBundle.getString("MTEXECUTION_PROGRESSDIALOG_MESSAGE.STR"),
      			 AMTExecutionComponent.this.m_ResBundle.getString("MTEXECUTION_PROGRESSDIALOG_NOTE.PGR"), 100, false, false);
	     // The note is set again after construction, with the same text passed to the constructor.
	     progressDialog.setNote(AMTExecutionComponent.this.m_ResBundle.getString("MTEXECUTION_PROGRESSDIALOG_NOTE.PGR"));          
         try {
	    	  IMTExecutionProxy mtExecutionProxy = AServerProxyFactory.getMTExecutionProxy(p_SelectedSourceModelNodeId.getServerContext());
	   	   	  AMTExecutionComponent.this.iResultProgress = mtExecutionProxy.executeTransformation(
	   	   			  						new IGUID[] { selectedModelGuid },
	   	   			  						p_TransformationModelGuid,
                                            execOptions,
                                            lDbSessionId,
                                          	p_ConfigDbSessionId);
	         if (AMTExecutionComponent.this.iResultProgress != null) {
	            StringHolder progressInfo = new StringHolder();
	            // The server is polled once a second until it reports completion. getProgress
	            // fills progressInfo, which then becomes the dialog note.
	            while (!AMTExecutionComponent.this.iResultProgress.hasFinished()) {
	        	    progressDialog.setProgress(AMTExecutionComponent.this.iResultProgress.getProgress(progressInfo));
	               progressDialog.setNote(progressInfo.getValue());
	               // An interruption during sleep ends up in the catch below and is handled like
	               // any other failure.
	               sleep(1000);
	            }
	         }
         }
		catch (Exception e) {
			AMTExecutionComponent.this.handleException(e);
			progressDialog.close();
         } finally {
	     // The runnable reads the field iResultProgress when it runs on the event thread, not when
	     // it is scheduled. Calling startTransformation again before it runs resets the field that
	     // this result is taken from.
	     javax.swing.SwingUtilities.invokeLater(new Runnable() {
	        public void run() {
	           AMTExecutionComponent.this.processResult(iResultProgress,
	        		   									p_SelectedSourceModelNodeId.getDatabaseContext(), execOptions, p_bForceOpenResult,
	        		   									p_SelectedSourceModelNodeId);
	        }
	     });
	     // The dialog is closed on every path; the catch above may already have closed it.
	     progressDialog.close();
         }
      }};
     th.start();
   }
   
   
   /**
    * This method aborts the transformation on a finalize exception,
    * otherwise it opens an error-messagebox.
    * @param p_Exception
    */
   private void handleException(Exception p_Exception) {
      // AFinalizeException only aborts the server-side run and shows no dialog. Any other
      // exception is reported to the user.
      if(p_Exception instanceof AFinalizeException){
         if (iResultProgress != null) {
            iResultProgress.abort();
         }
      }
      else{
         // This is called from the worker thread, so the dialog is posted to the Swing event
         // thread.
         javax.swing.SwingUtilities.invokeLater(new Runnable() {
    	 
         public void run() {
            AMessageDialog.showErrorDialog(AMTExecutionComponent.this.getContainer().getParentFrame(), 
                                 	AMTExecutionComponent.this.m_ResBundle.getString("MTEXECUTION_ERROR_PROBLEM_DURING_TRANSFORMATION.ERR") +
                                 	": " + p_Exception.getMessage());
      }}); 
      }
   }
   
   
   /**
    * This function starts the rebuild-process of the transformation-model
    * @param p_SelectedTransformationModelNodeId
    */
   public void rebuildTransformationRules(final INodeId p_SelectedTransformationModelNodeId) {
      final long lTransformationDbSessionId = ((IDatabaseAccessHandler) p_SelectedTransformationModelNodeId.getDatabaseContext()).getDBSessionId();
      final IGUID transformationModelGuid = getModelGuid(p_SelectedTransformationModelNodeId);
      final IGUID[] aRuleSetGuids = getRuleSetGuidsForTransformationModel(p_SelectedTransformationModelNodeId, transformationModelGuid);
   
      Thread th = new Thread() {

	 public void run() {
            AProgressDialog progressDialog = new AProgressDialog(AMTExecutionComponent.this.getParentFrame(), 
               			 null, AMTExecutionComponent.this.m_ResBundle.getString("MTEXECUTION_REBUILD_PROGRESSDIALOG_MESSAGE.STR"),
               			 AMTExecutionComponent.this.m_ResBundle.getString("MTEXECUTION_REBUILD_PROGRESSDIALOG_NOTE.PGR"), 100, false, false);
            progressDialog.setNote(AMTExecutionComponent.this.m_ResBundle.getString("MTEXECUTION_REBUILD_PROGRESSDIALOG_NOTE.PGR"));
            IResultProgressBI rebuildResult = null;
   	
            // On any failure, rebuildResult stays null unless the proxy call itself succeeded, and
            // the catches below depend on that.
            try {
               rebuildResult = AServerProxyFactory.getMTExecutionProxy(p_SelectedTransformationModelNodeId.getServerContext() )
               								.rebuildTransformationRules(
               										transformationModelGuid, aRuleSetGuids, lTransformationDbSessionId);
	   	
               if (rebuildResult != null) {
                  StringHolder progressInfo = new StringHolder();
                  while (!rebuildResult.hasFinished()) {
		  	progressDialog.setProgress(rebuildResult.getProgress(progressInfo));
                        progressDialog.setNote(progressInfo.getValue());
                        sleep(1000);
                  }
                  // Cancellation is checked only after the server reports it has finished. So
                  // abort is sent after the polling loop ends, not while it runs.
                  if(progressDialog.isCanceled()){
	    	     progressDialog.close();
	    	     rebuildResult.abort();
		  }
                  else{
		     progressDialog.close();
                     String resMessage = "";
                     // The first message of the first result is shown if one exists. Otherwise the
                     // bundle's success text is used.
                     if(rebuildResult.getResults().length > 0 && rebuildResult.getResults()[0].messages.length > 0){
                        resMessage = rebuildResult.getResults()[0].messages[0].m_sMessage;
                     }
                     else{
                        resMessage = AMTExecutionComponent.this.m_ResBundle.getString("MTEXECUTION_REBUILD_SUCCESSFUL_MSG.STR");
                     }
                     // A final copy is needed so the anonymous runnable can capture it.
                     final String resMsg = resMessage;
                     // The information dialog is posted to the event thread because this code runs
                     // on the worker.
                     javax.swing.SwingUtilities.invokeLater(new Runnable() {   
	   	         public void run() {
	   	    	    AMessageDialog.showInformation(AMTExecutionComponent.this.getParentFrame(), 
	                   	   resMsg, AMTExecutionComponent.this.m_ResBundle.getString("MTEXECUTION_REBUILD_SUCCESSFUL_TITLE.STR"));
      	         }});
                  }
	       }
	   } catch (AFinalizeException e) {
	      	  if ((rebuildResult != null)) {
	      		 rebuildResult.abort();
	   	  }
	   } catch (final Exception e) {
	      	if ((rebuildResult != null)) {
	      		 progressDialog.close();
	       	}
	   	 javax.swing.SwingUtilities.invokeLater(new Runnable() {           
		 public void run(){                           	              	  
		 	AMessageDialog.showErrorDialog(AMTExecutionComponent.this.getContainer().getParentFrame(),
		 			"MTEXECUTION_REBUILD_FAILED.ERR: " +  e.getMessage());
	     	    }});
	   } finally {
               // This closes the dialog on every path, including after the closes above.
               progressDialog.close();
	   }
	}};
	th.start();
   }

   
   /**
    * This method returns a HashMap with the template informations from the model options
    * such as: modeltype, templateGuid. If the modeltype==-1 in the hashmap
    * it means there is a default template.
    * @return ahsByModelType 
    */
   public HashMap<Integer, IGUID> getTemplateInformations(){
	   // Key -1 stands for the default template. The other keys are the model types that have a
	   // user-defined template, each mapped to that template's GUID.
	   HashMap<Integer, IGUID> ahsByModelType = new HashMap<Integer, IGUID>();
	   
	   HashMap<Integer, AModelOption.ATemplateLocation> userdefinedTemplatesForModels = AModelOption.getOptions().getUserdefinedTemplatesForModels();
	   for(Integer i : userdefinedTemplatesForModels.keySet()){
		   ahsByModelType.put(i, userdefinedTemplatesForModels.get(i).getGuidTemplate());
	   }
	   if(AModelOption.getOptions().getDefaultTemplate() != null){
		   // This is written after the user-defined entries, so it replaces any user entry that
		   // also used key -1.
		   ahsByModelType.put(-1, AModelOption.getOptions().getDefaultTemplate().getGuid());
	   }
	   return ahsByModelType;
   }


   /**
    * This method handles the result of a transformation.
    */
   private void processResult(IResultProgressBI p_ResultProgress, IDatabaseContext p_DatabaseContext,
		      						AMTExecutionOptions p_ExecutionOptions, boolean p_bForceOpenResult,
		      						INodeId p_nodeId) {
      VMTExecutionReturn[] allResults = p_ResultProgress.getResults();
	
	  // A null or empty result array ends processing with an error dialog, so nothing is opened or
	  // refreshed.
	  if((allResults == null) || (allResults.length == 0)){
			AMessageDialog.showErrorDialog(getParentFrame(),
			m_ResBundle.getString("MTEXECUTION_ERROR_RECEIVED_NO_RESULT.ERR"));
			return;
	  }
      // Only the first result decides the outcome and which target model is opened. All results
      // are still listed in the result dialog.
      VMTExecutionReturn result = p_ResultProgress.getResults()[0];
      
      // Any ERROR or WARNING message overrides the server's error code with -1. From here on, the
      // switch decides on the messages rather than on the code the server sent.
      if (containsMessagesByMessageLevel(result.messages, VMessageLevel.ERROR) ||
          containsMessagesByMessageLevel(result.messages, VMessageLevel.WARNING))
         result.m_errorCode = -1;
       
      switch (result.m_errorCode) {
      case -1:
    	 String sMessage, sMessageType, sIntro;
         sMessageType = "";
         sIntro = "";
         sMessage = "";
         for(VResultMessage message : result.messages){
            if(message.m_lMessageLevel == VMessageLevel.ERROR)
               sMessageType += "\n" + message.m_sMessage;
         }
         if("".equals(sMessageType)){
            sIntro = m_ResBundle.getString("MTEXECUTION_INFO_WARNINGS_OCCURED_DURING_TRANSFORMATION.STR");
            sMessage = m_ResBundle.getString("MTEXECUTION_TITLE_TRANSFORMATION_WARNINGS.STR");
         }
         else{
            sIntro = m_ResBundle.getString("MTEXECUTION_INFO_TRANSFORMATION_FAILED.STR");
            sMessage = m_ResBundle.getString("MTEXECUTION_TITLE_TRANSFORMATION_FAILED.STR");
         }
         for(VResultMessage message : result.messages){
            if(message.m_lMessageLevel == VMessageLevel.WARNING)
               sMessageType += "\n" + message.m_sMessage;
         }
         showResult(p_bForceOpenResult, p_ExecutionOptions, p_DatabaseContext, result, allResults, p_nodeId);

         break;
  		 
      // Code 1 is treated as an abort. All messages are listed and no result model is opened.
      case 1: 
         String abortMessage = m_ResBundle.getString("MTEXECUTION_INFO_TRANSFORMATION_ABORTED.STR");
         for (VResultMessage msg : result.messages)
            abortMessage = abortMessage + "\n\t-" + msg.m_sMessage;
        
         AMessageDialog.showInformation(getParentFrame(), 
                                     abortMessage,
                                     m_ResBundle.getString("MTEXECUTION_TITLE_TRANSFORMATION_ABORTED.STR"));
         break;
      // Every other code, including success, goes the same way as the warning case.
      default:
         showResult(p_bForceOpenResult, p_ExecutionOptions, p_DatabaseContext, result, allResults, p_nodeId);
         break;
      }
      
   }
   
   /**
    * This function shows a dialog with all information about the result.
    */
   private void showResult(boolean p_bForceOpenResult,
		   AMTExecutionOptions p_ExecutionOptions, IDatabaseContext p_DatabaseContext, 
		   VMTExecutionReturn result, VMTExecutionReturn[] allResults, INodeId p_nodeId){
      // If p_bForceOpenResult is set, no confirmation is asked for. Otherwise any answer other
      // than 1 opens the result. The result dialog below is shown either way.
      if (p_bForceOpenResult || AMessageDialog.showConfirmDialog(getParentFrame(), 
                      m_ResBundle.getString("MTEXECUTION_INFO_TRANSFORMATION_SUCCESSFUL.STR")) != 1){
         tryOpenResultAndRefresh(p_ExecutionOptions, p_DatabaseContext, result, p_nodeId);
      }
	AOptionPane.showOptionDialog(getParentFrame(), createResultInfo(allResults), "Transformation Result",
			-1, 1, null, null, null, ADialogPageSize.NORM, true);
   }
   
   
   /**
    * This method calls some methods to refresh the Workspace and 
    * to open the result-model in the model-editor.
    */
   private void tryOpenResultAndRefresh(AMTExecutionOptions p_ExecutionOptions, IDatabaseContext p_DatabaseContext, 
		   VMTExecutionReturn p_Result, INodeId p_nodeId) {
	      
		//Refresh targetGroup if defined      
		if (p_ExecutionOptions.getTargetGroupOid() != null) {
			// The target group node is built in the source model's database context.
			INodeId nodeId = ANodeIdFactory.createNodeId(new ALocalObjectId(p_ExecutionOptions.getTargetGroupOid()), ANodeKind.GROUP, p_DatabaseContext);
			AExplorerHelper.refreshNodes(this, new INodeId[] { nodeId });
		}
		
		//Refresh the source model node
		if(p_nodeId != null){
		   // The source node is refreshed only when it is known; event 8001 is sent only in that
		   // case too.
		   getContainer().getUpdateController().notifyNodesChanged(this, new INodeId[]{p_nodeId});
		   IClientEvent event = AClientEventFactory.createEvent(8001, this);
  		   getContainer().getEventController().sendEvent(event);
		}
		
		
		
		// Open result model in Model-Editor if defined
		IGUID[] resultGuids = AConvertor.toAGUIDArray(p_Result.m_TargetModelGuids, AClientRuntime.theInstance().getGUIDFactory());
		// Only the first target GUID is opened. An empty array or the NULL GUID from the runtime
		// factory means there is no model to open.
		if ((resultGuids.length > 0) && (!resultGuids[0].equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()))){
			IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getContainer());
			try { 
				IDatabase database = (IDatabase) AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(ANodeKind.DATABASE,
						p_DatabaseContext));
				IModel model = macroDesigner.getModelByGUID(database, resultGuids[0].toString());
				macroDesigner.openModel(model, false, true, true);
				getContainer().getModuleController().setSelectedModule(AModuleType.DESIGNER);
			} catch (AMacroException e) {
				// A failure to open the result model is only logged. The refresh steps above have
				// already run.
				Logger.getLogger(getClass().toString()).log(Level.ALL, m_ResBundle.getString("MTEXECUTION_ERROR_PROBLEM_DURING_RESULT_PROCESSING.ERR"), e);
			} finally {
				// The designer is released on every path, including when opening the model fails.
				AMacroDesignerHelper.destroy(macroDesigner);
			}
		}		
	}


   
   private IGUID getModelGuid(INodeId p_SelectedSourceModelNodeId) {
	   IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getContainer());
      
	   IModel sourceModel = (IModel) AMacroObjectFactory.createObject(p_SelectedSourceModelNodeId);
      
	   String sourceModelGuid = "";
	   try {
		   sourceModelGuid = macroDesigner.getGUID(sourceModel);
	   } catch (AMacroException ex) {
		   ADebug.printStackTrace(ex);
	   } finally {
		   // The designer is released even when reading the GUID fails.
		   AMacroDesignerHelper.destroy(macroDesigner);
	   }
      
	   // If getGUID failed, only a stack trace is printed, and the GUID is built from the initial
	   // string value.
	   return AClientRuntime.theInstance().getGUIDFactory().createGUID(sourceModelGuid);
   }


   private IGUID[] getRuleSetGuidsForTransformationModel(INodeId p_SelectedTransformationModelNodeId, IGUID p_GuidSelectedTransformationModel) {
      ArrayList<IGUID> allRuleSests = new ArrayList<IGUID>();
      ArrayList<AMTInfo> list = getAvailableTransformationModels(p_SelectedTransformationModelNodeId);
      
      for (AMTInfo mtInfo : list) {
         // Only the first entry with a matching GUID is used. If none matches, the returned array
         // is empty.
         if (!mtInfo.getGuid().equals(p_GuidSelectedTransformationModel)) {
            continue;
         }
         
         Collection<AMTRuleSetInfo> ruleSets = mtInfo.getRuleSets().values();
         
         for (AMTRuleSetInfo ruleSet : ruleSets) {
               allRuleSests.add(ruleSet.getGuid());
         }
         
         break;
      }
      
      return allRuleSests.toArray(new IGUID[0]);
   }


   private AScrollPane createResultInfo(VMTExecutionReturn[] allResults) {
      ATextArea fileListArea = createTextArea(allResults);
      fileListArea.setName(AMTExecutionDialogElementID.TEXTAREA_TRANSFORMATION_RESULT.toString());
      AScrollPane scrollPane = new AScrollPane(fileListArea);
      scrollPane.setBorder(ALookAndFeel.createControlBorder());
      return scrollPane;
   }

   private ATextArea createTextArea(VMTExecutionReturn[] p_Results) {
      ATextArea result = new ATextArea();
      result.setEditable(false);
      
      // A null result array yields an empty, read-only text area.
      if (null != p_Results) {
         for (int i = 0; i < p_Results.length; i++) {
            VResultMessage[] messages = p_Results[i].messages;
        	result.append("\n");
        	// Results are numbered from 1 in the text.
        	result.append("--- Transformation Result ["+(i+1)+"] ----------");
        	if(containsMessagesByMessageLevel(messages, VMessageLevel.INFO)){
        		result.append("\n");
        		result.append("--------- [INFO] ----------");
        		for(VResultMessage message : messages){
        			if(message.m_lMessageLevel.equals(VMessageLevel.INFO)){
        				result.append("\n");
        				result.append(message.m_sMessage);
        			}
        		}
        	}
        	if(containsMessagesByMessageLevel(messages, VMessageLevel.WARNING)){
        		result.append("\n");
        		result.append("--------- [WARNING] ----------");
            	for(VResultMessage message : messages){
            		if(message.m_lMessageLevel.equals(VMessageLevel.WARNING)){
            			result.append("\n");
            			result.append(message.m_sMessage);
            		}
            	}
        	}
        	if(containsMessagesByMessageLevel(messages, VMessageLevel.ERROR)){
        		result.append("\n");
            	result.append("--------- [ERROR] ----------");
            	for(VResultMessage message : messages){
            		if(message.m_lMessageLevel.equals(VMessageLevel.ERROR)){
            			result.append("\n");
            			result.append(message.m_sMessage);
            		}
            	}
        	}
            result.append("\n");
         }
      }
      
      
      return result;
   }

   private boolean containsMessagesByMessageLevel(VResultMessage[] p_Messages, VMessageLevel p_MessageLevel) { 
	   // This returns false for an empty message array.
	   for(VResultMessage message : p_Messages)
      	if(message.m_lMessageLevel.equals(p_MessageLevel))
      		return true;

	   return false;
   }


   @Override
   public int getComponentId() {
      return 180;
   }


   @Override
   public AHelpSetType[] getUsedHelpSets() {
      return new AHelpSetType[] { AHelpSetType.TRANSFORMATION };
   }


   @Override
   public INodeId[] getSystemFilters() {
      return new INodeId[0];
   }


   private class AMTExecutionMacro implements IMTExecutionMacro {

      /**
       * Starts the transformation of the given source model with the
       * transformation model of the given GUID and the given options.
       * 
       * @return boolean
       */
	   public boolean doTransformation(INodeId selectedTransformationModelNodeId, 
			   IGUID p_GuidSelectedTransformationModel, AMTExecutionOptions options, boolean forceOpenResult) {
		   AMTExecutionComponent.this.startTransformation(selectedTransformationModelNodeId, p_GuidSelectedTransformationModel, options, forceOpenResult);
	      // This returns true as soon as the worker thread is started. It says nothing about the
	      // outcome of the transformation.
	      return true;
	   }

	   public boolean doTransformation(INodeId selectedTransformationModelNodeId,  INodeId selectedConfigModelNodeId,
			   						IGUID p_GuidSelectedTransformationModel, AMTExecutionOptions options, boolean forceOpenResult) {
		   AMTExecutionComponent.this.startTransformation(selectedTransformationModelNodeId, selectedConfigModelNodeId, p_GuidSelectedTransformationModel, options, forceOpenResult);
		   return true;
	   }      
   }


   @Override
   public IMacroInterface getInterface() {
      // A new macro instance is created on each call.
      return new AMTExecutionMacro();
   }


   @Override
   public AMacroInterfaceId getInterfaceId() {
      return AMacroInterfaceId.MODELTRANSFORMATION;
   }


   @Override
   public boolean init() {
      return true;
   }


   @Override
   public void destroy(IMacroInterface p_MacroInterface) {

   }
    
    private  AMTExecutionOptions validateTransformationOptions(AMTExecutionOptions anOptions) {
        AMTExecutionOptions options = anOptions;
        // This writes into the caller's options object. Null user-property values become
        // "UNKNOWN", and the put only replaces values of keys already present.
        for (String key : options.getUserProperties().keySet()) {
            if (options.getUserProperties().get(key) == null) {
                options.getUserProperties().put(key, "UNKNOWN");
            }
        }
       
        // The template map from the model options is attached on each start, so option changes
        // made between runs are picked up.
        options.setTemplateInformations(getTemplateInformations());
        
        return options;
    }
    public AServerMode[] getServerModes() {
        return new AServerMode[] {AServerMode.STANDARD };
    }
}
