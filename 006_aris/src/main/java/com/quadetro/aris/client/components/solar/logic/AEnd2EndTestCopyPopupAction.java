package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.solar.AOptionFactory;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.client.serverproxy.variants.AVariantsException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.variants.AVariantType;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException;
import com.quadetro.aris.cscommon.solar.ADefaultMethodConfiguration;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.aris.cscommon.solar.ATooManyAttributesException;

/**
 * Pastes copied objects as variants into an end-to-end test model and adjusts them.
 */
public class AEnd2EndTestCopyPopupAction extends ASolarPopupAction
{	
	private ASolarComponent m_clientComponent;

	public AEnd2EndTestCopyPopupAction(
			String iconName,
			String toolTip,
			INodeId[] currentNodeIds,
			ASolarComponent clientComponent, 
			int eventFilterMask)
	{
		super(iconName, toolTip, currentNodeIds, clientComponent, eventFilterMask);
		// Kept as ASolarComponent because getConfig needs its proxy access and its proxy error
		// reporting.
		m_clientComponent = clientComponent;
	}

	protected void execute() 
	{
		if (!checkPrecondition()) return;
		
		if (checkToCopiedObjects())
		{
			// Use the paste interaction for variants.
			AMacroDesignerHelper.triggerPasteInteraction(m_Parent.getContainer(), APasteMode.VARIANT_PASTE, new AEnd2EndPasteInteractionHandler());
			// The tree of the selected nodes is refreshed after the paste is triggered.
			m_Parent.refreshTree(m_nodeIds);
		}
	}
	
	/**
	 * Performs appropriate checks.
	 * 
	 * @return true if no error occurs
	 */
	private boolean checkPrecondition()
	{
		// If JCo is missing, warn the user and stop the action.
		if (m_Parent.getProxy(m_nodeIds[0].getServerContext()).isJcoMissing())
		{
			AErrorCodeDialog.showErrorDialog(m_Parent, m_Parent.getCommonErrorCodeBundle().getCode("CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
			return false;
		}

		for (INodeId id : m_nodeIds)
		{
			// Every selected node must already be stored permanently before anything is pasted.
			if (!id.getObjectId().isPermanent())
			{
				AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.ERROR_OCC_NOT_SAVED.STR"));
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks the copied objects.
	 * Only object occurrences or object definitions whose attribute 673 has
	 * the value 293 or 1267 can be pasted; they must also have the attributes
	 * 1 and 1018 set. The type of the target model (attribute 852) has to fit
	 * the object type, and the superior objects of the target model must not
	 * carry a project name (attribute 2793) other than a test project one.
	 */
	private boolean checkToCopiedObjects()
	{
		IDesigner designer = null;
		try
		{
			designer = AMacroDesignerHelper.getMacroDesigner(m_Parent.getContainer());
			ITransferSourceContext clipboard = m_Parent.getContainer().getClipboardController().getClipboardContent(false);
			if (clipboard == null)
			{
				AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.END2END.COPY.NO.OBJECTS_WARN.STR"));
				return false;
			}
			INodeId[] copiedNodeIds = clipboard.getSourceNodes();
			int funcType = -1;
			for (INodeId nodeId : copiedNodeIds)
			{
				IObjDef objDef = null;
				if (nodeId.getKind() == ANodeKind.OBJOCC)
					objDef = (IObjDef) designer.getDefinition((IObjOcc) AMacroObjectFactory.createObject(nodeId));
				else if (nodeId.getKind() == ANodeKind.OBJDEF)
					objDef = (IObjDef) AMacroObjectFactory.createObject(nodeId);
				else if (nodeId.getKind() == ANodeKind.ATTROCC 
						 || nodeId.getKind() == ANodeKind.CXNOCC
				        )
					continue;
				else if (nodeId.getKind() == ANodeKind.MODEL)
				{
					AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.END2END.COPY.MODEL_TO_MODEL_WARN.STR"));
					return false;
				}
				// Both checks run for each copied object. The name is checked before attribute
				// 1018, so a missing name is the warning shown when both are absent.
				IAttribute sapId = designer.getAttribute(objDef, 1018, null);
				IAttribute objName = designer.getAttribute(objDef, 1, null);
				if (objName == null)
				{
					AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.END2END.COPY.MISSING_NAME_IN_LANGUAGE.STR"));
					return false;
				}
				if (sapId == null)
				{
					AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.END2END.COPY.NO_SAP_ID_WARN.STR"));
					return false;
				}
				IAttribute funcTypeAttr = designer.getAttribute(objDef, 673, null);
				if (funcTypeAttr == null)
				{
					AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.END2END.COPY.WRONG_SAP_FUNC_TYPE_WARN.STR"));
					return false;
				}
				// Only the first checked object's attribute 673 sets funcType. Later objects must
				// carry the same function type, so a mixed selection is rejected.
				int objFuncType = (Integer)funcTypeAttr.getValue();
				if (funcType == -1)
					funcType = objFuncType;
				if (objFuncType != funcType || (funcType != 293 && funcType != 1267))
				{
					AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.END2END.COPY.WRONG_SAP_FUNC_TYPE_WARN.STR"));
					return false;
				}
			}
			for (int i = 0; i < m_nodeIds.length; i++)
			{
				if (m_nodeIds[i].getKind() == ANodeKind.MODEL)
				{
					IModel model = (IModel) AMacroObjectFactory.createObject(m_nodeIds[i]);
					IConnectableDef[] items = designer.getSuperiorConnectables(model);
					IAttribute modelTypeAttr = designer.getAttribute(model, 852, null);
					// A selected model without attribute 852 falls to the default case. The cast
					// expects an Integer value.
					int modelType = modelTypeAttr == null ? -1 : ((Integer)modelTypeAttr.getValue()).intValue();
					// Model type 242 accepts only function type 293, model type 293 accepts only
					// 1267, and any other model type rejects the paste.
					switch (modelType)
					{
						case 242:
						{
							if (funcType != 293)
							{
								AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.END2END.COPY.OBJECT_FOR_SCENARIO_MODEL_WARN.STR"));																				
								return false;
							}
							break;
						}
						case 293:
						{
							if (funcType != 1267)
							{
								AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.END2END.COPY.OBJECT_FOR_PROCESS_MODEL_WARN.STR"));																								
								return false;
							}
							break;
						}
						default:
						{
							AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.END2END.COPY.OBJECT_FOR_WRONG_MODEL_TYPE_WARN.STR"));																																	
							return false;
						}
					}
					// Every superior object of the target model is checked, not only the direct
					// one.
					for (int j = 0; j < items.length; j++)
					{
						IAttribute projectNameAttr = designer.getAttribute(items[j], 2793, null);
						if (projectNameAttr != null)
						{
						    String projectName = (String)projectNameAttr.getValue();
						    if (projectName != null)
						    {
						        // A null or empty project name passes, as does any name starting
						        // with "TEST_PROJECT_SYNC". Any other name on a superior object
						        // blocks the paste.
						        if (!(projectName.startsWith("TEST_PROJECT_SYNC") || projectName.equals("")))
						        {
								    AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.END2END.COPY.NO_TEST_PROJECT_WARN.STR"));
								    return false;
						        }
						    }
						}
					}
				}
			}
		}
		catch (AMacroException e)
		{
			e.printStackTrace();
			return false;
		}			
		finally
		{
			// The designer is always destroyed, whether the checks pass, fail or throw.
			if (designer != null)
			{
				AMacroDesignerHelper.destroy(designer);
				designer = null;
			}
		}
		return true;
	}
	/** 
	 * Return true if a paste as variant is possible in the current container.
	 */
	protected boolean shouldShowAction(INodeId[] nodeIds)
	{
		if(AMacroDesignerHelper.isVariantPastePossible(m_Parent.getContainer()))
			return true;
		else
			return false;
	}

	/** 
	 * Return ACTIVE if a paste as variant is possible, nodes are selected and
	 * all copied object occurrences are saved.
	 */
	public AGuiActionState getState()
	{
		if (!isDesignerComponent())
			return AGuiActionState.INVISIBLE;
		if (!isVisible())
			return AGuiActionState.INVISIBLE;
		if (shouldShowAction(m_nodeIds))
		{
			// An empty selection keeps the action inactive even when a variant paste is possible.
			if (m_nodeIds == null || m_nodeIds.length == 0)
				return AGuiActionState.INACTIVE;
			else
			{
				INodeId[] clipboard = m_Parent.getContainer().getClipboardController().getClipboardContent(false).getSourceNodes();
				for (INodeId nodeId : clipboard)
				{
					// Only unsaved occurrences make the action inactive. Definitions and other
					// kinds in the clipboard are not checked here.
					if (nodeId.getKind() == ANodeKind.OBJOCC)
					{
						if (!nodeId.getObjectId().isPermanent())
							return AGuiActionState.INACTIVE;
					}
				}
			}
			return AGuiActionState.ACTIVE;
		}
		else
			return AGuiActionState.INACTIVE;
	}

	public void updateState(IClientEvent clientEvent)
	{
		super.updateState(clientEvent);
	}

	/**
	 * Handles the occurrences resulting from the paste interaction.
	 */
	private class AEnd2EndPasteInteractionHandler implements AMacroDesignerHelper.IPasteInteractionHandler
	{

		/**
		 * Called if the paste interaction is done.
		 * 
		 * @param results			List of occurrences resulting from the paste interaction.
		 */
		public void pasteDone(IOcc[] results)
		{
			// One entry is added for every paste and one more for each function type 293 object in
			// adjustAttributes. This happens before any step can fail.
			m_Parent.getPastedAsTestObjectList().add(new Object());
			IDesigner designer = null;
			IMacroExplorer explorer = null;
			try
			{
				designer = AMacroDesignerHelper.getMacroDesigner(m_Parent.getContainer());
				explorer = (IMacroExplorer) AMacroBase.getMacroComponent(m_Parent.getContainer().getComponentController(), AMacroInterfaceId.EXPLORER).getInterface();
				// Variants are created before adjustAttributes changes the pasted definitions and
				// before the model is saved.
				setMaster(results, designer);
				adjustAttributes(results, designer, explorer);	
				saveCurrentModel(designer);
			}
			catch (AMacroException e)
			{
				// Exception id 8 is reported as a wrong-method warning. The early return still
				// runs the finally block, so the designer and explorer are destroyed.
				if (e.getExceptionId() == 8)
				{
					AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.ERROR_E2E_WRONG_METHOD.ERR"));
					return;
				}
				e.printStackTrace();
			}
			catch (AVariantsException e)
			{
				e.printStackTrace();
			}
			finally
			{
				// The designer and explorer are released on every path, including the wrong-method
				// return.
				if (designer != null)
				{
					AMacroDesignerHelper.destroy(designer);
					designer = null;
				}
				if (explorer != null)
				{
					AMacroBase.getMacroComponent(m_Parent.getContainer().getComponentController(), AMacroInterfaceId.EXPLORER).destroy(explorer);
					explorer = null;					
				}
			}
		}
	
		/**
		 * Creates variants between the copied objects and their final master.
		 * 
		 * @param results		List of occurrences resulting from the paste interaction.
		 */
		private void setMaster(IOcc[] results, IDesigner designer) throws AMacroException, AVariantsException
		{
			for (int i = 0; i < results.length; i++)
			{
				if (results[i].getItemKind() == ANodeKind.OBJOCC.getItemKind())
				{
					INodeId variantNodeId = AObjectAccessor.getNodeId((IObjDef) designer.getDefinition(results[i]));
					// Variants are linked to the deepest master rather than to the copied object's
					// direct master.
					INodeId masterNodeId = AObjectAccessor.getNodeId(getMaster(getVariantInfo(variantNodeId), designer));
					AServerProxyFactory.getVariantsProxy(m_nodeIds[0].getServerContext()).getVariantsAccessHandler()
						.createVariants(masterNodeId, new INodeId[] { variantNodeId });		
				}
			}
		}		
		
		/**
		 * Returns variant information for the given node id.
		 * 
		 * @param variantNodeId 	Node id of the object for which the variant information has to be evaluated.
		 * @return					Array with variant information. 
		 */		
		private IVariantInfo[] getVariantInfo(INodeId variantNodeId) throws AVariantsException
		{		
			// Variant data is always read through the server context of the first selected node.
			return (AServerProxyFactory.getVariantsProxy(m_nodeIds[0].getServerContext()).getVariantsAccessHandler()).getVariants(variantNodeId);
		}
		
		/**
		 * if master of master exists, search recursive the final master
		 * 
		 * @param variantInfo  variant information.
		 * @param designer     macro designer interface
		 * @return definition of master 
		 */
		private IObjDef getMaster(IVariantInfo[] variantInfo, IDesigner designer) throws AMacroException, AVariantsException
		{
			IObjDef result = null;
			for (int i = 0; i < variantInfo.length; i++)
			{
				if (variantInfo[i].getType() == AVariantType.MASTER)
				{
					IOID myId = variantInfo[i].getID();
					// The IOID parts are copied into a VSOID so a node id can be built. The table
					// id is narrowed to short.
					VSOID id = new VSOID();
					id.m_HVal = myId.getHVal();
					id.m_LVal = myId.getLVal();
					id.m_TableID = (short) myId.getTableID();
					// The master's node id uses the database context of the first selected node.
					INodeId masterId = ANodeIdFactory.createNodeId(id, ANodeKind.OBJDEF, m_nodeIds[0].getDatabaseContext());
					result = (IObjDef) AMacroObjectFactory.createObject(masterId);
					// master of master
					if (designer.getAttribute(result, 3500, null) != null)
						result = getMaster(getVariantInfo(masterId), designer);
				}
			}
			return result;
		}	
		
		private void saveCurrentModel(IDesigner designer) throws AMacroException
		{
			for (int index = 0; index < m_nodeIds.length; index++)
			{
				if (m_nodeIds[index].getKind() == ANodeKind.MODEL)
				{
					designer.save((IModel) AMacroObjectFactory.createObject(m_nodeIds[index]));
					// Only the first selected model is saved, even if several models are selected.
					break;
				}
			}
		}
		
		/**
		 * Modifies the objects copied to the end2end test model.
		 * 
		 * @param results		List of occurrences resulting from the paste interaction.
		 * @param designer		Designer used to adjust the attributes of the objects.
		 */
		private void adjustAttributes(IOcc[] results, IDesigner designer, IMacroExplorer explorer) throws AMacroException
		{
			for (int i = 0; i < results.length; i++)
			{
				if (results[i].getItemKind() == ANodeKind.OBJOCC.getItemKind())
				{
					IModel model = designer.getModel(results[i]);
					IObjDef objDef = (IObjDef) designer.getDefinition(results[i]);
					deleteUnnecessaryAttributes(designer, model, objDef);
					replaceAttribute(designer, model, objDef);
					designer.save(objDef);

					// Read after replaceAttribute and the save, but attribute 673 is not touched
					// by those steps, so it still holds the copied function type.
					int funcType = ((Integer)designer.getAttribute(objDef, 673, null).getValue()).intValue();
					if (funcType == 293)
					{
						m_Parent.getPastedAsTestObjectList().add(new Object());
						// Only objects with function type 293 get a new group, named after
						// attribute 1, under the object's parent group, plus an assigned model.
						ASolarOptions solarOptions = AOptionFactory.createOption(2048);
						String name = (String)designer.getAttribute(objDef, 1, null).getValue(); 
						IGroup group = explorer.createGroup(designer.getParentGroup(objDef), name);
						IModel newModel;
						// Without a method configuration, or when none can be read, the model type
						// comes from the option defaults. Otherwise it comes from the user
						// configuration after it is transformed against the current method's default.
						AMethodConfiguration config = getConfig(m_nodeIds[0]);
						if (config == null)
						{
							newModel = designer.createAssignmentNewModelPersistent(
									objDef,
									name,
									solarOptions.getMethodOption().getProcessModelType(),
									group);							
						}
						else
						{
							// Transform the configuration with the default method configuration of the current method.
							ADefaultMethodConfiguration defaultConfig = 
								ADefaultMethodConfiguration.getInstance(solarOptions, getMethod(m_nodeIds[0]));
							defaultConfig.transformUserDefined(config);	
							newModel = designer.createAssignmentNewModelPersistent(
									objDef,
									name,
									config.getProcessModelType(),
									group);								
						}
						// The new assignment model's attribute 852 is set to 293 regardless of
						// which branch chose its type.
						designer.setAttributePersistent(newModel, 852, 293, null);
					}
				}
			}
		}
		
		/**
		 * Returns the current method.
		 * 
		 * @param nodeId 	Id of the object for which to get the database context.
		 * @return			Current method of the given object.
		 */
		private IMethod getMethod(INodeId nodeId) 
		{
			IArisLoginInfo info = null;
			info = (IArisLoginInfo) nodeId.getDatabaseContext().getLoginInfo();

			return info.getCurrentMethod();
		}
		
		/**
		 * Returns the method configuration for the given object.
		 * 
		 * @param nodeId 		Id of the object for which to get the method configuration.
		 * @return 				Method configuration for the given object or null if no configuration
		 * 						is used or an error occurs.
		 */
		private AMethodConfiguration getConfig(INodeId nodeId) 
		{
			try
			{
				if (!AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration())
					return null;
				ISolarProxy proxy = m_clientComponent.getProxy(nodeId.getServerContext());
				String configId = proxy.getCurrent();
				// The id returned by setEditable, not the one from getCurrent, is parsed into the
				// configuration.
				configId = proxy.setEditable(configId);
				
				AMethodConfiguration methodConfig =
					new AMethodConfiguration().fromString(configId);		
				return methodConfig;
			}
			catch (AProxyException e)
			{
				m_clientComponent.reportProxyException(e);
			}
			catch (ACorruptedMethodConfigurationException e)
			{
				return null;
			}
			catch (ATooManyAttributesException e)
			{
				return null;
			}
			return null;
		}
		
		/**
		 * Clears the attributes 2793, 3119 and 3414.
		 * 
		 * @param designer		The used designer.
		 * @param model 		Model in which the attributes have to be deleted.
		 * @param target 		Object from which the attributes have to be deleted.
		 */
		private void deleteUnnecessaryAttributes(IDesigner designer, IModel model, IAttrDefObject target) throws AMacroException 
		{
			// The three attributes are set to empty strings rather than removed, and this happens
			// before replaceAttribute.
			designer.setAttribute(model, target, 2793, "", null);				
			designer.setAttribute(model, target, 3119, "", null);
			designer.setAttribute(model, target, 3414, "", null);	
		}
		
		/**
		 * Clears attribute 1018. If attribute 3500 does not exist, the value of
		 * attribute 1018 is moved to attribute 3500 first; if it exists without
		 * a value, it is cleared as well.
		 * 
		 * @param designer		The used designer.
		 * @param model 		Model in which the attributes have to be changed.
		 * @param target 		Object whose attributes have to be changed.
		 */
		private void replaceAttribute(IDesigner designer, IModel model, IAttrDefObject target) throws AMacroException
		{
			// Worked cases: 3500 missing and 1018 "X1" gives 3500 "X1" and 1018 "". 3500 "A"
			// leaves 3500 as is and clears 1018. 3500 present but empty leaves begNam null, so
			// 3500 is written with null and 1018 is cleared.
			IAttribute sapImportMaster = designer.getAttribute(target, 3500, null);
			String begNam = null;
			if (sapImportMaster != null)
			{
				String value = (String)sapImportMaster.getValue();
				if (value != null && value.length() > 0)
				{
					// A filled 3500 already records the value, so 1018 is only cleared, in the
					// model's language.
					designer.setAttribute(model, target, 1018, "", designer.getLanguage(model));
					return;
				}
			}
			else
				begNam = (String)designer.getAttribute(target, 1018, null).getValue();
			ILanguage language = designer.getLanguage(model);
			designer.setAttribute(model, target, 3500, begNam, language);
			designer.setAttribute(model, target, 1018, "", language);
		}
	}
}
