/*
 * Adds model generation to the client through a main-menu action and a popup action, and runs the
 * generation on the server. Both actions turn the selected nodes into models, or else into object
 * definitions or occurrences, using findIDs, findIds and getCorrectNodeIdOfKind; shortcuts are
 * wrapped in AModelGenNodeId so that they report the kind of their target. The id-based
 * startModelGeneration resolves occurrences to definitions, drops unsaved ids, loads registry
 * settings into the options, shows the wizard, saves the settings and then calls the options-based
 * overload. That overload polls the server until it finishes, fails or is cancelled, then
 * announces, opens, saves and refreshes the new model.
 */
package com.quadetro.aris.client.components.modelgeneration;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.modelgeneration.dialogs.AModelGenWizard;
import com.quadetro.aris.client.components.modelgeneration.macro.AMacroModelGeneration;
import com.quadetro.aris.client.components.modelgeneration.properties.AModelGenerationBundle;
import com.quadetro.aris.client.components.modelgeneration.testid.AModelGenerationMenuID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.modelgeneration.AModelGenerationOptions;
import com.quadetro.aris.client.serverproxy.modelgeneration.IModelGenerationProxy;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.modelgeneration.IResultProgressBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

public class AModelGenerationComponent extends AClientComponent implements IGuiAccessHandler, IComponentProfile, IMacroHandler
{   
	/**
	 * Reference to this component as an IClientComponent, passed to the wizard, the designer
	 * helper, the container helper and the explorer refresh.
	 */
	IClientComponent m_component = this;
    
	public AModelGenerationComponent(IClientContainer container)
	{
		super(container);
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId()
	 */
	public int getComponentId()
	{
		// Also used as the source id of the events sent by sendEvent.
		return 75;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess,com.quadetro.aris.client.common.IGuiBarAccess)
	 */
	public void createGuiBarAccess(IGuiBarAccess logger, IGuiBarAccess handler)
	{
		// Create the item for the main menue
		handler.addGuiAction(AMenuActionConfig.EDIT_GENERATEMODEL.getPathType().getPath(), new AModelGenerationMenuAction());
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess,com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	public void createPopupAccess(IPopupAccess clienLogger, IClientEvent event)
	{
	    // The popup entry is added only when the selection yields models or objects. Unlike the
	    // menu action, it does not test for occurrences or read-only nodes; the ids are final so
	    // the anonymous action can capture them.
	    final AModelAndObjectIDs modelAndObjectIDs = findIDs(event.getSelectedNodes());
		if (modelAndObjectIDs != null) {
			IResourceBundle bundle = getBundle();
			// The anonymous action works on the ids found when the popup was built, not on the
			// selection at the time it runs.
			AGuiAction modelGenerationAction = new AGuiAction (bundle.getString("ID_MODGEN.MNI"),
																	null, 
																	null,
                                                                    APopupActionConfig.GENERATEMODEL)
			{
                @Override
                protected void execute() {
                    startModelGeneration(modelAndObjectIDs.m_modelIDs, modelAndObjectIDs.m_objectIDs);
                }
			};
			// The mnemonic comes from the same bundle key as the label.
			modelGenerationAction.setActionID(AModelGenerationMenuID.GENERATE_MODEL);
			modelGenerationAction.setMnemonic(bundle.getMnemonic("ID_MODGEN.MNI"));
			clienLogger.addPopupAction(APopupActionConfig.GENERATEMODEL.getPathType().getPath(), modelGenerationAction);
		}
	}
	
	/**
	 * The bundle is looked up again on every call from the current interface locale, so a change
	 * of locale affects later labels and messages.
	 */
	private IResourceBundle getBundle(){
    return AModelGenerationBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
  }
	
	/**
	 * Object definitions and definition shortcuts take precedence, and occurrences are used only
	 * if there are none. For example, a selection of two definitions and three occurrences yields
	 * just the two definitions. Returns null, never an empty array.
	 */
	private INodeId[] findObjects(INodeId[] nodeIds){
		INodeId[] objectIDs = findIds(nodeIds, ANodeKind.OBJDEF);
		if (objectIDs == null || objectIDs.length == 0){
			objectIDs = findIds(nodeIds, ANodeKind.OBJOCC);
			if (objectIDs == null || objectIDs.length == 0){
				return null;
			}
		}
		return objectIDs;
	}
  
  /**
   * Exactly one of the two arrays is non-null. findIDs leaves the object ids null when models are
   * found, and findIds gives null rather than an empty array when nothing matches.
   */
  private static class AModelAndObjectIDs {
    public final INodeId[] m_modelIDs;
    public final INodeId[] m_objectIDs;
    
    public AModelAndObjectIDs(INodeId[] modelIDs, INodeId[] objectIDs) {
      this.m_modelIDs = modelIDs;
      this.m_objectIDs = objectIDs;
    }

  }
  
  /**
   * Main-menu action; its enabled state and its target ids are recomputed on each update event.
   */
  private class AModelGenerationMenuAction extends AGuiAction {
    /**
     * Cached by updateState and used by execute, so execute acts on the selection seen at the last
     * update.
     */
    private AModelAndObjectIDs m_modelAndObjectIDs = null;
    
    public AModelGenerationMenuAction() {
      super(getBundle().getString("MAINMENU.GenerateModel.MNI"), null, null, AMenuActionConfig.EDIT_GENERATEMODEL);
      setMnemonic(getBundle().getMnemonic("MAINMENU.GenerateModel.MNI"));
    }

    @Override
    protected void execute() {
      // Null when the last selection held no usable node.
      if (m_modelAndObjectIDs != null) {
        startModelGeneration(m_modelAndObjectIDs.m_modelIDs, m_modelAndObjectIDs.m_objectIDs);
      }
    }

    @Override
    public void updateState(IClientEvent event) {
      // Indexing the first selected node is valid here because a non-null result implies a
      // non-empty selection. The action is active only if ids were found, the first node is not an
      // occurrence and no selected node is read-only.
      m_modelAndObjectIDs = findIDs(event.getSelectedNodes());
      setState((m_modelAndObjectIDs != null) && (event.getSelectedNodes()[0].getKind() != ANodeKind.OBJOCC)
          && (!AContainerHelper.isReadOnlyNode(event.getSelectedNodes()))
            ? AGuiActionState.ACTIVE
            : AGuiActionState.INACTIVE);
    }

    @Override
    public int[] getEventsForUpdate() {
      // Event ids after which updateState is called again.
      return new int[]{3000, 6218};
    }
    
  }
  
  /**
   * Models win over objects: a selection with one model and one object definition yields only the
   * model. Returns null when neither kind is present.
   */
  private AModelAndObjectIDs findIDs(INodeId[] nodeIds) {
    INodeId[] modelIDs = findIds(nodeIds, ANodeKind.MODEL);
    INodeId[] objectIds = null;
    
    if (modelIDs == null || modelIDs.length == 0){
      objectIds = findObjects(nodeIds);
      if ((objectIds == null) || (objectIds.length == 0)){
        return null;
      }
    }
    
    return new AModelAndObjectIDs(modelIDs, objectIds);
  }
	
	/**
	 * The second array carries the object ids, which may be definitions or occurrences, from
	 * AModelAndObjectIDs.
	 */
	private void startModelGeneration(INodeId[] modelOIDs, INodeId[] modelIds){

		// Occurrences are resolved first and unsaved ids are dropped afterwards. If any occurrence
		// cannot be resolved, convertOccsToDefs returns null and nothing is generated from the
		// objects.
		INodeId[] objectOIDs = removedUnsavedIDs(convertOccsToDefs(modelIds));
		// Stops when no objects survive filtering and no models were given, for example when every
		// selected object is unsaved.
		if (((objectOIDs == null) || (objectOIDs.length == 0)) && ((modelOIDs == null) || (modelOIDs.length == 0))){
			return;
		}
		
		AModelGenerationOptions options = new AModelGenerationOptions();
		options.m_lstModels = modelOIDs;
		options.m_lstObjects = objectOIDs;
		// True only in the object path, because models and objects are never both non-null here.
		options.m_bObjDefModus = (objectOIDs != null);
		options.m_GUILocaleId = ALocaleConverter.getLocaleId(getContainer().getLocaleController().getInterfaceLocale());
		// Registry values replace the option defaults before the wizard opens, so the wizard shows
		// the last confirmed settings.
		loadSettings(options);
		
		// The check above guarantees that at least one of the lists is non-empty, so index 0
		// exists.
		IDatabaseContext databaseContext = options.m_lstModels == null ? options.m_lstObjects[0].getDatabaseContext() : options.m_lstModels[0].getDatabaseContext();
		AModelGenWizard wizard = new AModelGenWizard(options, getContainer(), m_component, getContainer().getLocaleController().getInterfaceLocale(), getMethod(databaseContext));
		// A cancelled wizard saves nothing and generates nothing.
		if (!wizard.showDialog()){
			return;
		}	

		// Settings are stored only after confirmation and include any changes made in the wizard.
		saveSettings(options);

		AGuiHelper.setWaitCursor(getContainer().getParentFrame(),true);

		// Passing false means the progress dialog is always shown, because bIsReady in the
		// overload then becomes true.
		startModelGeneration(options, false);

		AGuiHelper.setWaitCursor(getContainer().getParentFrame(),false);
	}

	/**
	 * Keeps only ids whose object id is permanent and shows a single information dialog however
	 * many ids are dropped. For example, three ids with two unsaved give a one-element array and
	 * one dialog; if all are unsaved, the result is an empty array, not null.
	 */
	private INodeId[] removedUnsavedIDs(INodeId[] objectIds){
		if (objectIds == null){
			return objectIds;
		}
		
		// Makes sure the dialog appears at most once per call.
		boolean bFirst = true;
		List list = new ArrayList();
		for (int i = 0; i < objectIds.length; i++){
			if (objectIds[i].getObjectId().isPermanent()){
				list.add(objectIds[i]);
			}
			else if (bFirst){
				AMessageDialog.showInformationDialog(getContainer().getParentFrame(), getBundle().getString("ID_MODGEN_UNSAVED_OBJECTS_ABORTED.STR"));
				bFirst = false;
			}
		}
		objectIds = (INodeId[])list.toArray(new INodeId[list.size()]);
		return objectIds;
	}
	
	/**
	 * Returns the id of the new model, or null when there is no input, the user cancels, an error
	 * occurs or the server id cannot be converted.
	 */
	public INodeId startModelGeneration(AModelGenerationOptions options, boolean bShowProgress)
	{
		// Are there selected objects ?
		if ((options.m_lstModels == null) && (options.m_lstObjects == null)){
			return null;
		}
		
		IResourceBundle bundle = getBundle();
		AProgressDialog progress=null;
		// With bShowProgress false the dialog is always shown; with true it depends on
		// options.m_bShowProgress. So false/anything gives true, and true with m_bShowProgress
		// false gives false.
		boolean bIsReady = bShowProgress ? options.m_bShowProgress : true;
		IResultProgressBI mgenProgressBI = null;
		// The check above guarantees that the list used here is non-null.
		IDatabaseContext databaseContext = options.m_lstModels == null ? options.m_lstObjects[0].getDatabaseContext() : options.m_lstModels[0].getDatabaseContext();
		
		IServerContext context = databaseContext.getServerContext();
		// The generation proxy is obtained from the server of the chosen database context.
		IModelGenerationProxy mgenProxy = AServerProxyFactory.getModelGenerationProxy(context.getProxy(AServerProxyType.MODELGENERATION));

		INodeId modelOID = null;
		try {		
			if (bIsReady){
				// Progress ranges from 0 to 100, matching the percent returned by the server.
				progress = new AProgressDialog(getParentFrame(), bundle.getString("ID_MODGEN_MODGEN.DBI"), bundle.getString("ID_MODGEN_START.DBI"), 100);
				progress.setProgress(0);
			}
			
			// Create model
			mgenProgressBI = mgenProxy.createModel(databaseContext,options, getOptions().createModelInitialValues(getContainer(), getMethod(databaseContext), options.m_nModelType));
			
			// Receives the server's status text as an out parameter of getProgress.
			StringHolder message = new StringHolder();
			// run model generation
			while (mgenProgressBI.getErrorCode() == 0 && !mgenProgressBI.hasFinished() && (!bIsReady || !progress.isCanceled())){
				byte progressPercent = mgenProgressBI.getProgress(message);
				if (bIsReady){ 
					progress.setProgress(progressPercent);
					progress.setNote(message.getValue());
				}
				// Two 300 ms pauses per poll, so the server is asked roughly every 600 ms while
				// the dialog is refreshed twice.
				Thread.sleep(300);
				if (bIsReady){
					progress.setProgress(progressPercent);
					progress.setNote(message.getValue());
				}
				Thread.sleep(300);
				if (bIsReady){
					// Lets the dialog handle pending events, so the cancel button takes effect
					// while this thread blocks in the loop.
					progress.peekAndPump();
				}
			}
			// A cancel that arrives after the server has already finished does not abort the job.
			if (bIsReady && progress.isCanceled() && (!mgenProgressBI.hasFinished())){
				mgenProgressBI.abort();
			}					
		}
		catch(Exception ex){
			// A failure after the job has started aborts the server-side job before the message is
			// shown.
			ADebug.printStackTrace(ex);			
			if (mgenProgressBI != null){
				mgenProgressBI.abort();
			}
			showErrorMessage(ex.getMessage());
		}
		finally{
			// If createModel never returned, there is no job to report on, so only the dialog is
			// closed.
			if ((mgenProgressBI == null) && (progress != null)){
				progress.close();
			}
			if ((mgenProgressBI != null)){
					// Cancel path: modelOID stays null and the user gets an information message.
					if (bIsReady && progress.isCanceled()){
						progress.close();
						AMessageDialog.showInformationDialog(getContainer().getParentFrame(), bundle.getString("ID_MODGEN_USER_ABORTED.STR"));
					}
					else{	
						if (bIsReady){
							progress.close();
						}
						// A server-side error is shown, and no model is opened or announced.
						if (mgenProgressBI.getErrorCode() != 0){
							showErrorMessage(mgenProgressBI.getErrorMessage());
						}
						else{	
							// everything is fine we have a new model
							modelOID = mgenProxy.toINodeId(mgenProgressBI.GetModelOID(), ANodeKind.MODEL,databaseContext);
							if (modelOID == null){
								// When conversion fails, the event, the opening and the refresh
								// are skipped.
								return null;
							}
							
							// notify all who need to know about a new model
							sendEvent(modelOID,2028);
      				
	            // Opens the model in an editor if requested; otherwise the node is only passed to
	            // the command controller's openNode.
	            if(options.m_bOpenModel){
	              AContainerHelper.openModel(m_component, modelOID);
	            }else{
                m_container.getCommandController().openNode(modelOID, false, true, true, AOpenNodeReason.UNKNOWN);
	            }
							
              // A fresh designer is used and is destroyed in the finally block. The model is saved
              // through it unless the designer component reports that a UML model must be created
              // for this model type.
              IDesigner designer = getMacroDesigner();
              try{
                if (!AMacroDesignerHelper.getDesignerComponent(designer).needToCreateUmlModel(options.m_nModelType)){
                  designer.save((IModel) AMacroObjectFactory.createObject(modelOID));
                }
              }
              catch(AMacroException me){
                ADebug.printStackTrace(me);               
              }
              finally{
                AMacroDesignerHelper.destroy(designer);
              }             				      				
		  			// Refreshes the target group so that the new model shows up in the explorer.
		  			AExplorerHelper.refreshNodes(m_component, new INodeId[] { options.m_TargetGroupOID});
						}
					}
			}
			// Reached on every path that does not return earlier, so it yields null after an
			// exception or a cancel.
			return modelOID;
		}
    }
	
  /**
   * Creates a new designer on each call; callers must pass it to AMacroDesignerHelper.destroy.
   */
  private IDesigner getMacroDesigner(){
    return AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
  }

	 /** Converts object occurance to corresponding object definition.
    * @param : nodes to convert
    * @return : converted node ids
    */
  private INodeId[] convertOccsToDefs(INodeId[] alstOIDs){
    // A null input gives null, which removedUnsavedIDs passes through unchanged.
    if (alstOIDs == null){
      return null;
    }
    
    // The output is index-aligned with the input; ids that are not occurrences are copied as they
    // are.
    INodeId[] lstQueryOIDs = new INodeId[alstOIDs.length];
    IAttrDefObject odObject;
    for(int i = 0; i < alstOIDs.length; i++){
      if(alstOIDs[i].getKind() == ANodeKind.OBJOCC){
        // One designer per occurrence, always destroyed in the finally block, even on the early
        // returns.
        IDesigner designer = getMacroDesigner();
        try{
          odObject = designer.getDefinition((IOcc) AMacroObjectFactory.createObject(alstOIDs[i]));
          if (odObject != null){
            lstQueryOIDs[i] = AObjectAccessor.getNodeId(odObject);
          }
          
          if(lstQueryOIDs[i] != null){
            // If the definition id carries no name but the occurrence id does, the definition is
            // rebuilt with that name.
            if (alstOIDs[i] instanceof IHasNodeName && !(lstQueryOIDs[i] instanceof IHasNodeName)){
              lstQueryOIDs[i] = ANodeIdFactory.createNodeId(lstQueryOIDs[i], ((IHasNodeName) (alstOIDs[i])).getNodeName());
            }
          }
          else{
            // A single unresolved occurrence discards the whole result.
            return null;
          }
        }
        catch (Exception e){
          IClientLogger.Logger.severe(e, null);
          return null;
       }
        finally{
          AMacroDesignerHelper.destroy(designer);
        }         			
      }
      else{
        lstQueryOIDs[i] = alstOIDs[i];
      }
    }
    return lstQueryOIDs;
  }
	
  /**
   * Each read uses the current option value as its default, so missing registry keys keep the
   * defaults. Depths are stored as int and narrowed to short.
   */
  private void loadSettings(AModelGenerationOptions options){
    ARegistry registry = ARegistry.getInstance();
    options.m_bMultipleOccs = registry.getBooleanProperty(AUserSectionType.MODELGEN,
        AUserPropertyType.MODGEN_MULTIPLE_OCCS,
        options.m_bMultipleOccs);
    options.m_nExpandModelDepth = (short)registry.getIntProperty(AUserSectionType.MODELGEN,
                            AUserPropertyType.MODGEN_EXPAND_MODEL_DEPTH,
                            options.m_nExpandModelDepth);
    options.m_bOnlyCxnsWithOccs = registry.getBooleanProperty(AUserSectionType.MODELGEN,
        AUserPropertyType.MODGEN_CXN_WITH_OCCS,
        options.m_bOnlyCxnsWithOccs);
    options.m_bOptimize = registry.getBooleanProperty(AUserSectionType.MODELGEN,
        AUserPropertyType.MODGEN_OPTIMIZE,
        options.m_bOptimize);
    options.m_nExpandModelDepthProcess = (short)registry.getIntProperty(AUserSectionType.MODELGEN,
                            AUserPropertyType.MODGEN_EXPAND_MODEL_DEPTH_PROCESS,
                            options.m_nExpandModelDepthProcess);
    options.m_bInputCxns = registry.getBooleanProperty(AUserSectionType.MODELGEN,
        AUserPropertyType.MODGEN_INPUT_CXNS,
        options.m_bInputCxns);
    options.m_nObjDefLinkDepth = (short)registry.getIntProperty(AUserSectionType.MODELGEN,
                            AUserPropertyType.MODGEN_LINK_DEPTH,
                            options.m_nObjDefLinkDepth);
  }

  /**
   * Writes the same seven keys that loadSettings reads, so the next wizard starts with these
   * values.
   */
  private void saveSettings(AModelGenerationOptions options){
    ARegistry registry = ARegistry.getInstance();

    registry.setBooleanProperty(AUserSectionType.MODELGEN, 
        AUserPropertyType.MODGEN_MULTIPLE_OCCS, 
        options.m_bMultipleOccs);
    registry.setIntProperty(AUserSectionType.MODELGEN, 
                            AUserPropertyType.MODGEN_EXPAND_MODEL_DEPTH, 
                            options.m_nExpandModelDepth);
    registry.setBooleanProperty(AUserSectionType.MODELGEN, 
        AUserPropertyType.MODGEN_CXN_WITH_OCCS, 
        options.m_bOnlyCxnsWithOccs);
    registry.setBooleanProperty(AUserSectionType.MODELGEN, 
        AUserPropertyType.MODGEN_OPTIMIZE, 
        options.m_bOptimize);
    registry.setIntProperty(AUserSectionType.MODELGEN, 
                            AUserPropertyType.MODGEN_EXPAND_MODEL_DEPTH_PROCESS, 
                            options.m_nExpandModelDepthProcess);
    
    registry.setBooleanProperty(AUserSectionType.MODELGEN, 
        AUserPropertyType.MODGEN_INPUT_CXNS, 
        options.m_bInputCxns);
    registry.setIntProperty(AUserSectionType.MODELGEN, 
                            AUserPropertyType.MODGEN_LINK_DEPTH, 
                            options.m_nObjDefLinkDepth);
	
  }	

  /**
   * Wraps the single id in an array, because events carry an array of nodes.
   */
  private void sendEvent(INodeId id, int eventId){
    getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(eventId, getComponentId(), new INodeId[]{id}));
  }

  private IMethod getMethod(IDatabaseContext databasecontext)
  {
    // The current method of the login is passed to the wizard and to the initial model values.
    return getLoginInfo(databasecontext).getCurrentMethod();
  }

  private IArisLoginInfo getLoginInfo(IDatabaseContext databasecontext)
  {
    // Throws ClassCastException if the login info is not an IArisLoginInfo.
    return (IArisLoginInfo)databasecontext.getLoginInfo();
  }	
  
  /**
   * Filters the given nodeIds to those of the given kind; shortcuts are wrapped.
   * @param nodeIds array
   * @param Nodekind of obj
   * @return reduced array
   * @return null if nothing is found
   */  
  private static INodeId[] findIds(INodeId nodeIds[], ANodeKind nodeKind){
    // Null or empty input gives null; callers treat null and empty results the same way.
    if(nodeIds == null || nodeIds.length == 0){
      return null;
    }
    ArrayList nodes = new ArrayList();
    INodeId nodeId;
    for(int i = 0; i < nodeIds.length; i++){
      // Nodes that do not match the kind are dropped, and the order of the rest is kept.
      nodeId = getCorrectNodeIdOfKind(nodeIds[i], nodeKind);
      if (nodeId != null){nodes.add(nodeId);}
    }
    if(nodes.isEmpty()){
      return null;
    } else {
      return (INodeId[])nodes.toArray(new INodeId[nodes.size()]);
    }
  }

  /**
   * A MODEL request also accepts model shortcuts, and an OBJDEF request also accepts definition
   * shortcuts; both are wrapped. An exact kind match is wrapped only if it carries a shortcut id,
   * and any other node yields null.
   */
  public static INodeId getCorrectNodeIdOfKind(INodeId nodeId, ANodeKind nodeKind){
    // A null nodeId throws a NullPointerException here.
    ANodeKind type = nodeId.getKind();
    
    if (nodeKind == ANodeKind.MODEL && type == ANodeKind.MODELSHORTCUT){
      return new AModelGenNodeId (nodeId);
    } else if (nodeKind == ANodeKind.OBJDEF && type == ANodeKind.OBJDEFSHORTCUT){
      return new AModelGenNodeId (nodeId);
    } else if (type.equals(nodeKind)){
      if ( nodeId instanceof IHasShortcutId ){
        return new AModelGenNodeId (nodeId);
      }
      return nodeId;
    }
    return null;
  }
  /**
   * This helper class wrapps a INodeId to get rid of the shortcut ANodeKind.
   * 
   */
  private static class AModelGenNodeId implements INodeId, IHasNodeType, IHasNodeName {

    /**
     * The wrapped id; every accessor delegates to it.
     */
    private final INodeId m_orig;
    
    public AModelGenNodeId(INodeId orig){
      this.m_orig = orig;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.identification.INodeId#getDatabaseContext()
     */
    public IDatabaseContext getDatabaseContext() {
      return m_orig.getDatabaseContext();
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.identification.INodeId#getKind()
     */
    public ANodeKind getKind() {
      // Shortcut kinds are reported as their target kinds, so the kind checks in updateState and
      // convertOccsToDefs see a model or a definition.
      ANodeKind kind = m_orig.getKind();
      if( kind == ANodeKind.MODELSHORTCUT){
        return ANodeKind.MODEL;
      } else if (kind == ANodeKind.OBJDEFSHORTCUT){
        return ANodeKind.OBJDEF;
      } else {
        return kind;
      }
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.identification.INodeId#getObjectId()
     */
    public IObjectId getObjectId() {
      return m_orig.getObjectId();
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.identification.INodeId#getServerContext()
     */
    public IServerContext getServerContext() {
      return m_orig.getServerContext();
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.identification.IHasNodeType#getNodeType()
     */
    public int getNodeType() {
      // Uses the type of the shortcut id when it has one, and -1 otherwise.
      if(m_orig instanceof IHasShortcutId){
        INodeId nodeId = ((IHasShortcutId) m_orig).getShortcutId();
        if ( nodeId instanceof IHasNodeType ){
          return ((IHasNodeType) nodeId).getNodeType();
        }
      }
      return -1;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.client.framework.identification.IHasNodeName#getNodeName()
     */
    public String getNodeName() {
      // Uses the name of the shortcut id when it has one, and "" otherwise.
      if(m_orig instanceof IHasShortcutId){
        INodeId nodeId = ((IHasShortcutId) m_orig).getShortcutId();
        if ( nodeId instanceof IHasNodeName ){
          return ((IHasNodeName) nodeId).getNodeName();
        }
      }
      return "";
    }
  }
	
  /**
   * Returns the list of needed proxies for this component.
   * @return list of needed serverproxies
   */
  public AServerProxyType[] getUsedServerProxys(){
    // Declares no proxies.
    return new AServerProxyType[] {};
  }

  public INodeId[] getSystemFilters() {
      // No system filters are contributed.
      return new INodeId[0];
  }
  
  /**
   * Returns an array of used help sets.
   * @return array of used help sets
   */
  public AHelpSetType[] getUsedHelpSets() {
      // Only the model generation help set is used.
      return new AHelpSetType[] { AHelpSetType.MODELGENERATION };
  }  

	/**
	 * Returns the model options.
	 * @return the model options
	 */
	public AModelOption getOptions()
	{
		// Makes sure the options are loaded before they are read.
		AModelOption.ensureLoaded();
		return AModelOption.getOptions();
	}

	private void showErrorMessage(String msg){
    // Errors are shown modally over the container's parent frame.
    AMessageDialog.showErrorDialog(getContainer().getParentFrame(), msg);
  }

  /**
   * Get the macro for this handler
   */
  public IMacroInterface getInterface()
  {
    // Each call creates a new macro object bound to this component; destroy expects that same type
    // back.
    return new AMacroModelGeneration(this);
  }

  public AMacroInterfaceId getInterfaceId(){
  	return AMacroInterfaceId.MODELGENERATION;
  }

  /**
   * Needed for macros
   * @return always true
   */
  public boolean init(){
    // No setup is needed, so initialisation always succeeds.
    return true;
  }
  
  /**
   * Needed for macros
   * @param macroInterface
   */
  public void destroy(IMacroInterface macroInterface){
    ((AMacroModelGeneration)macroInterface).destroy();
  }
  
  /**
   * The model generation component is available in the standard server mode
   * @return The server modes where the model generation is available
   */
  public AServerMode[] getServerModes(){
    // The component is offered only in the standard server mode.
    return new AServerMode[] { AServerMode.STANDARD};
  }

}
