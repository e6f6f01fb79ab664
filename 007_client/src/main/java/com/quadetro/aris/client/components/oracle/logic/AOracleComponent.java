/*
 * Client component that registers Oracle-specific handlers and reacts to client events by running
 * check macros and reports or by opening Oracle extension dialogs. Whether the Oracle behavior is
 * active is decided once from the preferred upsell OEM profile and cached in a static field. That
 * flag controls both which handlers the constructor registers and which branch processEvent takes.
 * When it is inactive, processEvent at most shows an information message and returns. When it is
 * active, processEvent may open an extension dialog for a single qualifying object occurrence,
 * then maps the event ID to one check macro or report. The helper queries fetch a designer macro
 * interface for each call and destroy it in a finally block.
 */
package com.quadetro.aris.client.components.oracle.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.externalidentityservice.AExternalIdentityServiceRegistrar;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.logic.MacroExecutor;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.AMacroInfo;
import com.quadetro.aris.client.components.oracle.gui.AOracleActionHelper;
import com.quadetro.aris.client.components.oracle.gui.AScriptInfo;
import com.quadetro.aris.client.components.oracle.gui.IMacroInfo;
import com.quadetro.aris.client.components.oracle.gui.IScriptInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.AExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.ASupportingUIBaseDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.AAutomatedActivityDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.ABusinessRuleDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.AHumanTaskDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.dialogs.ANotificationDialog;
import com.quadetro.aris.client.components.oracle.gui.ois.AOISServiceHandler;
import com.quadetro.aris.client.components.oracle.macro.AOracleMacroHandler;
import com.quadetro.aris.client.components.oracle.properties.AOracleResourceBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IClientEventArguments;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * <p>
 * Title: AOracleComponent.java
 * </p>
 */
public class AOracleComponent extends AClientComponent implements IComponentProfile, IEventHandler, IHasDebugId
{
    
    /**
     * Bundle for the interface locale, shared by the action inputs, the macro handler and the
     * dialog inputs.
     */
    private final IResourceBundle m_resource;
    /**
     * Static cache for isOracleBehaviorActive, where null means not yet computed; once set, it
     * holds for every instance of the component.
     */
    private static Boolean m_bIsOracleBehaviorActive = null;
    
	/**
	 * When true, isDialogStartEvent no longer treats event 6217 as a dialog start.
	 */
	private boolean callingPropertiesDialog = false;
    
	/**
     * Instanzierung der Komponente.
     */
    public AOracleComponent(IClientContainer a_container)
    {
        super(a_container);
        
        // Resolved before any handler is registered, because the handlers and action inputs below
        // receive it.
        m_resource = AOracleResourceBundle.getBundle(a_container.getLocaleController().getInterfaceLocale());
        
        // we always register the event handler
        registerHandler(this);
        
        // Each handler gets its own action input, since getActionInput creates a new one on every
        // call.
        registerHandler(new AOracleGUIAccessHandler(getActionInput()));
        
        registerHandler(new AOracleMacroHandler(m_resource));
        
        // Because the flag is cached on the first check, the set of registered handlers follows
        // the OEM profile seen at that moment and is not revisited later.
        if (isOracleBehaviorActive())
        {
            // we register the dialog handlers only if the Oracle behavior is active
            registerHandler(new AOracleProfileDialogHandler(new AActionInput(this, m_resource)));
            // Makes the OIS service handler known to the external identity registrar only when the
            // Oracle behavior is active.
            AExternalIdentityServiceRegistrar.registerExternalService(new AOISServiceHandler(getActionInput()));
        }
    }
    
    private IActionInput getActionInput()
    {
        // Creates a fresh AActionInput on each call; no instance is shared between callers.
        return new AActionInput(this, m_resource);
    }
    
    public String getDebugId()
    {
        return "Oracle component";
    }
    
    public int getComponentId()
    {
        return 151;
    }
    
    /**
     * Liste der benoetigten Pakete.
     */
    public String[] getPackageIdentifiers()
    {
        // Packages are required only when the runtime supports the OEM_ORA profile; otherwise an
        // empty array means none.
        if (AClientRuntime.theInstance().getSupportedOEMProfiles().contains(AOEMProfile.OEM_ORA))
        {
            return new String[] { "Pb" };
        }
        return new String[0];
    }
    
    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[0];
    }
    
    public AServerProxyType[] getUsedServerProxys()
    {
        return new AServerProxyType[0];
    }
    
    public INodeId[] getSystemFilters()
    {
        // One FILTER node built from a fixed GUID string and bound to no server, through
        // ANodeIdFactory.NULL_SERVER.
        return new INodeId[] {
                               ANodeIdFactory.createNodeId(AClientRuntime.theInstance().getGUIDFactory().createGUID("be6f30b0-953b-11dd-4951-a192329082d3"),
                                                           ANodeKind.FILTER, ANodeIdFactory.NULL_SERVER) };
    }
    
    public AServerMode[] getServerModes()
    {
        // The component declares only the standard server mode.
        return new AServerMode[] { AServerMode.STANDARD };
    }
    
    public IResourceBundle getBundle()
    {
        return m_resource;
    }
    
    public void processEvent(IClientEvent a_event)
    {
        // Oracle behavior inactive -> only inform the user when an updated BPMN model is opened
        if (!isOracleBehaviorActive())
        {
            // Shows the information message only when all three conditions hold: a model open
            // recognized by isBpmnOpenEvent, the model flagged as updated, and the simulation
            // module not in use.
            if (isBpmnOpenEvent(a_event) && isModelUpdated(a_event.getSelectedNodes()) && !AOracleActionHelper.inSimulationModule(getActionInput()))
            {
                AMessageDialog.showInformationDialog(getActionInput().getParentFrame(), getActionInput().getBundle().getString("SWITCH_PRODUCT_BEHAVIOR.INF"));
            }
            // The early return keeps every check macro and report below from running while the
            // Oracle behavior is inactive.
            return;
        }
        else // Oracle behavior active -> consider Oracle plug-in events
        {
            // either starts Supporting UI or property dialog, and optionally both if needed.
            if (isDialogStartEvent(a_event) && a_event.getSourceCompId() == 1)
            {
                // Dialogs open only for events from source component 1 whose selection resolves to
                // a single valid extension occurrence; the event then still falls through to the
                // mapping below.
                IObjOcc oracleExtension = isSingleOracleExtension(a_event.getSelectedNodes());
                if (oracleExtension != null)
                    startOracleExtensionDialog(a_event, oracleExtension);
            }
        }
        
        // find relevant events & map them to macros (checks)
        if (isDatabaseOpenEvent(a_event))
        {
            // Database open, event 6202, runs the CHECK_TASKS report; the else-if chain means at
            // most one macro or report runs per event.
            executeReport(a_event.getSelectedNodes(), AScriptInfo.CHECK_TASKS);
        }
        
        else if (isBpmnOpenEvent(a_event) && isModelUpdated(a_event.getSelectedNodes()) && !AOracleActionHelper.inSimulationModule(getActionInput()))
        {
            // Uses the same three conditions as the information message in the inactive branch,
            // but runs the update-check macro instead.
            executeMacro(a_event.getSelectedNodes(), AMacroInfo.CHECK_UPDATE_BY_IT);
        }
        else if (isRunSimulationEvent(a_event))
        {
            executeMacro(a_event.getSelectedNodes(), AMacroInfo.COMPARE_SIMULATION_SCENARIOS);
        }
        else if (isSimuResultICDoubleClickEvent(a_event))
        {
            // Non-vetoable events skip the rejection, but the macro still runs.
            if (a_event instanceof IVetoableClientEvent)
            {
                // reject the event, to prevent selection from IC.
                ((IVetoableClientEvent)a_event).reject("");
            }
            executeMacro(a_event.getSelectedNodes(), AMacroInfo.DISPLAY_SIMULATION_RESULTS);
        }
    }
    
    /**
     * Checks whether the double clicked object definition or occurrence is a simulation result contained in "Simulation Results".
     */
    private boolean isSimuResultICDoubleClickEvent(IClientEvent a_event)
    {
        // Only event 6214 qualifies.
        if (6214 != a_event.getID())
        {
            return false;
        }
        
        INodeId[] nodeIds = a_event.getSelectedNodes();
        // Exactly one selected node is required; empty, null or multiple selections give false.
        if (null == nodeIds || 1 != nodeIds.length)
        {
            return false;
        }
        INodeId nodeId = nodeIds[0];
        if (ANodeKind.OBJDEF == nodeId.getKind())
        {
            try
            {
                // Definitions are checked directly; any failure, including a failed cast to
                // AMacroObjDef, counts as not a simulation result.
                return isSimuResultInfoCarrier((AMacroObjDef)AMacroObjectFactory.createObject(nodeId));
            }
            catch (Exception e)
            {
                return false;
            }
        }
        // Occurrences are checked through their definition, which the designer resolves.
        if (ANodeKind.OBJOCC == nodeId.getKind())
        {
            IDesigner designer = null;
            try
            {
                // Designer is fetched per call and destroyed in the finally block, even on the
                // returns above.
                designer = (IDesigner)AMacroBase.getMacroComponent(getContainer().getComponentController(), AMacroInterfaceId.DESIGNER).getInterface();
                IObjOcc objOcc = (IObjOcc)AMacroObjectFactory.createObject(nodeId);
                try
                {
                    // symbol occs can be info carriers if they are contained in simu result.
                    return isSimuResultInfoCarrier((IObjDef)designer.getDefinition(objOcc));
                }
                catch (AMacroException ame)
                {
                    // ignore, the occurrence is no simulation result
                }
            }
            catch (Exception e)
            {
                return false;
            }
            finally
            {
                AMacroDesignerHelper.destroy(designer);
            }
            // Reached when getDefinition threw AMacroException for the occurrence.
            return false;
        }
        return false;
    }
    
    private boolean isSimuResultInfoCarrier(IObjDef a_objDef)
    {
        // we need to consider only simulation result objdefs.
        if (27 != a_objDef.getType())
        {
            // Only object definitions of type 27 are considered.
            return false;
        }
        
        // 'simulation result' objdefs are located under 'Simulation results' group.
        IMacroExplorer explorer = (IMacroExplorer)AMacroBase.getMacroComponent(getContainer().getComponentController(), AMacroInterfaceId.EXPLORER).getInterface();
        String groupPath;
        try
        {
            // Looks up the group path of the definition's parent group; any explorer failure
            // yields false.
            groupPath = explorer.getGroupPath(explorer.getParent(a_objDef));
            // Case-sensitive substring match, so a path with "Simulation Results" at any level
            // qualifies.
            return groupPath.indexOf("Simulation Results") > -1;
        }
        catch (Exception e)
        {
            return false;
        }
    }
    
    private boolean isRunSimulationEvent(IClientEvent a_event)
    {
        return 7633 == a_event.getID();
    }
    
    private boolean isDatabaseOpenEvent(IClientEvent a_event)
    {
        return 6202 == a_event.getID();
    }
    
    private boolean isBpmnOpenEvent(IClientEvent a_event)
    {
        // Only event 3008 qualifies, and only the first selected node is examined, even when
        // several are selected.
        if (3008 == a_event.getID())
        {
            INodeId[] nodeIds = a_event.getSelectedNodes();
            if (null != nodeIds && nodeIds.length >= 1)
            {
                try
                {
                    // Node creation errors or a failed IModel cast are swallowed, and the method
                    // falls through to false.
                    IModel model = (IModel)AMacroObjectFactory.createObject(nodeIds[0]);
                    // Only models of type 178 count.
                    return 178 == model.getType();
                }
                catch (Exception e)
                {
                }
            }
        }
        return false;
    }
    
    private void executeMacro(INodeId[] a_nodeIds, IMacroInfo a_macro)
    {
        // Runs the macro's script on the selected nodes, with the output format, path and file
        // name taken from the IMacroInfo.
        MacroExecutor.executeMacro(a_macro.getScriptID(), getActionInput().getIClientContainer(), a_nodeIds, null, a_macro.getOutputFormat(),
                                   a_macro.getOutputPath(), a_macro.getOutputFileName(), false);
    }
    
    private void executeReport(INodeId[] a_nodeIds, IScriptInfo a_script)
    {
        // Delegates to ReportExecutor with the component's container.
        ReportExecutor.executeReport(a_nodeIds, a_script, getContainer());
    }

    /**
     * Indicates if we must start a dialog for the events in scope.
     */
    private boolean isDialogStartEvent(IClientEvent a_event)
    {
    	int eventID = a_event.getID();
        // Event 2028, the same ID isElementCreatedEvent checks, always starts a dialog.
        if ( eventID== 2028)
        {
            return true;
        }
        else if ( (eventID == 6217) && (! callingPropertiesDialog))
        {
        	// Decide if we need to start the Supporting user interface or if we must call
        	// the properties dialog with a selected property page.

        	IClientEventArguments args = a_event.getArguments();
        	// Without arguments, 6217 starts the dialogs.
        	if( args == null )
        	{
        		return true;
        	}

        	Object obj = args.getValue("selected_property_page");
        	// A non-empty string in selected_property_page means a specific property page was
        	// requested, so no dialog starts; an empty string or a non-string value still starts
        	// one.
        	if ( obj != null && obj instanceof String && ((String) obj).length() > 0)
        	{
        		return false;
        	}
        	return true;
        }
        return false;
    }
    
    /**
     * Indicates if an element creation event.
     */
    private boolean isElementCreatedEvent(IClientEvent a_event)
    {
        // Null-safe check on the same event ID that isDialogStartEvent accepts unconditionally.
        if ((null != a_event) && (2028 == a_event.getID()))
        {
            return true;
        }
        return false;
    }
    
    /**
     * Indicates if a single model is flagged as updated
     */
    private boolean isModelUpdated(INodeId[] a_nodeIds)
    {
        // consider single models only
        if (null != a_nodeIds && 1 == a_nodeIds.length)
        {
            INodeId nodeId = a_nodeIds[0];
            // Non-model nodes return early, before any designer is fetched.
            if (ANodeKind.MODEL != nodeId.getKind())
            {
                return false; // node id isn't a model node id -> skip
            }
            
            IDesigner designer = null;
            try
            {
                designer = (IDesigner)AMacroBase.getMacroComponent(getContainer().getComponentController(), AMacroInterfaceId.DESIGNER).getInterface();
                IModel model = (IModel)AMacroObjectFactory.createObject(nodeId);
                // Reads attribute 3610 of the model through the designer.
                IAttribute attribute = designer.getAttribute(model, 3610, null);
                // A missing attribute gives false; a null or non-Boolean value throws, and the
                // catch below also leads to false.
                return null != attribute && (Boolean)attribute.getValue();
            }
            catch (Exception e)
            {
            }
            finally
            {
                // Destroyed on every path, including the return inside the try.
                AMacroDesignerHelper.destroy(designer);
            }
        }
        
        return false;
    }
    
    /**
     * Starts the Oracle dialog that matches the symbol type of the given occurrence.
     */
    private void startOracleExtensionDialog(IClientEvent a_event, IObjOcc a_OccId)
    {

        // This local, not the field, holds whether the event is a properties event (6217).
        boolean callingPropertiesDialog;
        IExtensionDialogInput input = null;
        try
        {
        	// A 2028 event leaves this false, and the rejection below is skipped.
        	callingPropertiesDialog = (a_event.getID() == 6217);

        	// Create dialog input object, which will provide information to any Oracle dialogs 
        	input = createDialogInput(a_event.getSelectedNodes()[0], callingPropertiesDialog, isElementCreatedEvent(a_event)); 
        	
        	// Determine Method of selected model,
            // get symbol type and find out which type of dialog we must open.
            int curTypeNum = input.getMethod().getOrgSymbolNum(a_OccId.getSymbolNum());
            // The original symbol number of the occurrence, resolved through the method, picks the
            // dialog class.
            ASupportingUIBaseDialog dlg=null;
            // These are the same four symbol numbers that isValidObjType accepts; any other number
            // leaves dlg null, so no dialog opens.
            switch (curTypeNum)
            {
                case 1164:
                    dlg = new AHumanTaskDialog(input, a_OccId);
                    break;
                case 1165:
                    dlg = new AAutomatedActivityDialog(input, a_OccId);
                    break;
                case 1166:
                    dlg = new ANotificationDialog(input, a_OccId);
                    break;
                case 1174:
                    dlg = new ABusinessRuleDialog(input, a_OccId);
                    break;
            }
            
            if( dlg != null )
            {
            	// The supporting UI always runs first; the properties dialog follows only if the
            	// dialog asks for it.
            	dlg.startSupportingUI();
            	
            	if( dlg.mustCallPropertiesDialog())
            	{
            		dlg.startPropertiesDialog();
            	}
            }

            // if the event is a property event and there is no interest to start the property dialog, we must reject it.
            if( callingPropertiesDialog )
            {
            	// Checked after the dialogs ran; a properties event is rejected only when the
            	// input does not ask for the properties dialog and the event is vetoable.
            	if( ! input.isCallPropertiesDialog() && a_event instanceof IVetoableClientEvent )
            		((IVetoableClientEvent)a_event).reject("");
            }
        }
        catch (AMacroException e)
        {
            // The exception is only printed; the input is still disposed in the finally block.
            e.printStackTrace();
        }

        finally
        {
        	// ensure that the helper objects that have been opened are closed.
        	if( input != null )
        		input.dispose();
        }
    }
    
    private IExtensionDialogInput createDialogInput(INodeId a_id, boolean a_callPropertiesDialog, boolean a_elementCreated)
    {
        // The input carries the component, the selected node, the bundle and the two flags that
        // the dialogs read.
        return new AExtensionDialogInput(this, a_id, getBundle(), a_callPropertiesDialog, a_elementCreated);
    }
    
    /**
     * Checks if it is an Oracle extension node id or not. If it is then validity of model and database is checked. If everything is valid, then the
     * occurrence is returned, if not <code>null</code> is returned.
     */
    private IObjOcc isSingleOracleExtension(INodeId[] a_Ids)
    {
        // Exactly one selected node is required.
        if ((a_Ids == null) || (a_Ids.length != 1))
        {
            return null;
        }
        
        INodeId nodeId = a_Ids[0];
        // Only object occurrences can be extensions.
        if (nodeId.getKind() != ANodeKind.OBJOCC)
        {
            return null;
        }
        
        IDesigner designer = null;
        try
        {
            designer = (IDesigner)AMacroBase.getMacroComponent(getContainer().getComponentController(), AMacroInterfaceId.DESIGNER).getInterface();
            IObjOcc objOcc = (IObjOcc)AMacroObjectFactory.createObject(nodeId);
            
            // The occurrence's own model is used for the symbol check and, for undefined objects,
            // for the model check.
            IModel model = designer.getModel(objOcc);
            // Validity check for an entry in the Browser
            if (!isValidObjType(designer, model, objOcc))
            {
                return null;
            }
            
            // Validity check for model for an entry in the Organization Chart or Browser
            IMethod method = ((IArisLoginInfo)nodeId.getDatabaseContext().getLoginInfo()).getCurrentMethod();
            
            // The definition decides which branch runs: permanent definitions scan every
            // occurrence, while others check only the selected one.
            IConnectableDef objDef = (IConnectableDef)designer.getDefinition(objOcc);
            
            // Check all occurances (if object is assigned to more than one model)
            if (objDef.isPermanent()) // is defined
            {
                // The first occurrence in an open model of a supported type is returned, which may
                // be a different occurrence than the one selected.
                IConnectableOcc[] connOccs = designer.getOccs(objDef);
                for (IConnectableOcc occ : connOccs)
                {
                    IModel matchingModel = designer.getModel(occ);
                    if (!designer.isOpen(matchingModel)) // needed in case check
                    // is performed in the
                    // browser
                    {
                        // Occurrences in closed models are skipped.
                        continue;
                    }
                    else if (isValidModelType(matchingModel, method))
                    {
                        return (IObjOcc)occ;
                    }
                }
                // No open model of a supported type was found.
                return null;
            }
            else
            // is undefined
            {
                // An undefined object has only the selected occurrence, so only its model is
                // checked.
                if (!isValidModelType(model, method))
                {
                    return null;
                }
            }
            return objOcc;
        }
        catch (AMacroException e)
        {
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
        
        // Reached after an AMacroException; other exceptions are not caught and propagate to the
        // caller.
        return null;
    }
    
    /**
     * Checks if it is a valid symbol type for Oracle component.
     */
    private static boolean isValidObjType(IDesigner a_Designer, IModel a_Model, IObjOcc a_Occ) throws AMacroException
    {
        // Only the four symbol numbers that startOracleExtensionDialog maps to dialog classes
        // pass.
        int orgType = a_Designer.getOrgSymbol(a_Model, a_Occ);
        if (orgType != 1165 && orgType != 1174
                && orgType != 1164 && orgType != 1166)
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Checks if model (type) is supported by the SOA plugin.
     */
    private boolean isValidModelType(IModel a_Model, IMethod a_Method) throws AMacroException
    {
        int modelType = a_Model.getType();
        // A model type not allowed by the method fails before the plugin is consulted.
        if (!a_Method.isAllowedModel(modelType))
        {
            return false;
        }
        
        // A user-defined model type is mapped to its original type number before the comparison,
        // so derived types match their base.
        if (a_Method.isUserDefinedModel(modelType))
        {
            modelType = a_Method.getOrgModelTypeNum(modelType);
        }
        
        // The plugin is looked up again on every call.
        ISoaPlugin plugin = getPlugin(ISoaPlugin.class);
        int[] cnsttypes = plugin.supportedBusinessProcessModels();
        // Linear scan; for example, a model type equal to any entry of the returned array gives
        // true.
        for (int i = 0; i < cnsttypes.length; i++)
        {
            if (modelType == cnsttypes[i])
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * gives back the plugin class item if possible
     * 
     * @param a_interface
     * @return class item, could be null
     */
    private ISoaPlugin getPlugin(Class<ISoaPlugin> a_interface)
    {
        // The plugin is looked up by interface and by the preferred upsell OEM profile; null is
        // returned when none is found.
        Object obj = AClientRuntime.theInstance().getPluginManager().getPlugin(a_interface,
                                                                               AClientRuntime.theInstance().getPreferredUpsellOEMProfile());
        if (obj != null)
        {
            return (ISoaPlugin)obj;
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Checks if the preferred upsell OEM profile is Oracle.
     */
    public static boolean isOracleBehaviorActive()
    {
        // Computed on the first call only; later profile changes are not seen until the class is
        // reloaded.
        if (m_bIsOracleBehaviorActive == null)
        {
            m_bIsOracleBehaviorActive = AClientRuntime.theInstance().getPreferredUpsellOEMProfile().equals(AOEMProfile.OEM_ORA);
        }
        return m_bIsOracleBehaviorActive;
    }
}
