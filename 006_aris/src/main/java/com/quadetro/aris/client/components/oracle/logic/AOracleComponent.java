/*
 * Client component for the Oracle OEM profile that does nothing with events unless the preferred
 * upsell OEM profile is Oracle. It reacts to a 6217 or 2028 event from component 1 that selects a
 * single qualifying object occurrence by opening the supporting-UI dialog for that occurrence's
 * symbol type. It also reacts to the opening of a BPMN model outside the simulation module by
 * running the check-update-by-IT macro. An occurrence qualifies when its symbol type is one of
 * four values and its model type, mapped from a user-defined type where needed, is in the SOA
 * plugin's supported business process models. The callingPropertiesDialog flag is shared between
 * callPropertiesDialog and isDialogStartEvent, so 6217 events are ignored while this component
 * opens the properties dialog itself.
 */
package com.quadetro.aris.client.components.oracle.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.externalidentityservice.AExternalIdentityServiceRegistrar;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.logic.MacroExecutor;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.AMacroInfo;
import com.quadetro.aris.client.components.oracle.gui.AOracleActionHelper;
import com.quadetro.aris.client.components.oracle.gui.IMacroInfo;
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
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IClientEventArguments;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * component for the oracle oem profile
 *
 */
public class AOracleComponent extends AClientComponent implements IComponentProfile, IEventHandler, IHasDebugId {

    /* inner resource container */
    private final IResourceBundle m_resource;
    
    /**
     * True only while callPropertiesDialog runs; its finally block resets it. While it is set,
     * isDialogStartEvent treats 6217 events as no dialog start, which keeps this component's own
     * properties call from reopening a supporting-UI dialog.
     */
    private boolean callingPropertiesDialog = false;

    /**
     * constructor
     * @param container - see {@link IClientContainer}
     */
    public AOracleComponent(IClientContainer container) {
        super(container);
        // The bundle follows the container's interface locale and is shared by every handler
        // registered below and by each action input this component creates.
        m_resource = AOracleResourceBundle.getBundle(container.getLocaleController().getInterfaceLocale());
        registerHandler(this);
        // The GUI access handler and the profile dialog handler each receive their own
        // AActionInput built from this component and the same bundle.
        registerHandler(new AOracleGUIAccessHandler(getActionInput()));
        registerHandler(new AOracleMacroHandler(m_resource));
        registerHandler(new AOracleProfileDialogHandler(new AActionInput(this,m_resource)));
        // Registers the identity service handler under the fixed key 2 while this component is
        // being constructed.
        AExternalIdentityServiceRegistrar.registerExternalService((short) 2, new AOISServiceHandler(m_resource));
    }

    /**
     * Builds a new action input on each call instead of caching one.
     */
    private IActionInput getActionInput() {
        return new AActionInput(this,m_resource);
    }

    public String getDebugId() {
        return "Oracle component";
    }

    /**
     * The same id is used as the source component id of the event built in callPropertiesDialog.
     */
    public int getComponentId() {
        return 151;
    }

    public String[] getPackageIdentifiers() {
        // Returns the single identifier only when the runtime supports the Oracle OEM profile;
        // otherwise it returns an empty array, never null.
        if (AClientRuntime.theInstance().getSupportedOEMProfiles().contains(AOEMProfile.OEM_ORA)) {
            return new String[] { "Pb" }; //$NON-NLS-1$
        }
        return new String[]{};
       
    }

    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[] { AHelpSetType.ORACLE };
    }

    public AServerProxyType[] getUsedServerProxys() {
        // The component uses no server proxies and no system filters, so both methods return empty
        // arrays.
        return new AServerProxyType[0];
    }

    public INodeId[] getSystemFilters() {
        return new INodeId[0];
    }

    /**
     * The component is offered only in standard server mode.
     */
    public AServerMode[] getServerModes() {
        return new AServerMode[] { AServerMode.STANDARD };
    }

    public IResourceBundle getBundle() {
        return m_resource;
    }

    // --------component events------------------------------------------
    public void processEvent(IClientEvent event) {

        // The same check applies to both branches below, so no event is handled unless Oracle is
        // the preferred upsell profile.
        if (!isOracleBehaviorActive()) return;
        
        // events coming from component 1 (GUI)
        if ( isDialogStartEvent( event ) && event.getSourceCompId() == 1 ){
        	
            // Returns null unless exactly one node is selected and that node passes the
            // object-type and model-type checks; it may also return a different occurrence of the
            // same definition.
            IObjOcc object = isSingleOracleExtension( event.getSelectedNodes() );
            if ( object !=null ){
                startOracleExtensionDialog( event, object );
            }
        }
        
        // on opening a BPMN model, run the check for updates from the IT objects
        if( isBpmnOpenEvent( event ) ) {
            // BPMN models opened inside the simulation module are not checked for IT updates.
            if(!AOracleActionHelper.inSimulationModule(getActionInput())) {
                checkUpdateByIT( event.getSelectedNodes() );
            }
        }
    }

    // event 3008 opens a model; model type 178 is the BPMN diagram
    private boolean isBpmnOpenEvent( IClientEvent event ) {
        if( 3008 == event.getID() ) {
            INodeId[] nodeIds = event.getSelectedNodes();
            if(null != nodeIds && nodeIds.length >= 1) {
                try {
                    // Only the first selected node is inspected. If creation fails, or the cast to
                    // IModel throws because the node is not a model, the catch block treats it as
                    // no BPMN open.
                    IModel model = ( IModel ) AMacroObjectFactory.createObject( nodeIds[ 0 ] );
                    return ( 178 == model.getType() );
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    private void checkUpdateByIT( INodeId[] selectedNodes ) {
        IMacroInfo macroInfo = AMacroInfo.CHECK_UPDATE_BY_IT;
        // Script id and output format, path and file name all come from the CHECK_UPDATE_BY_IT
        // macro info; the event's selected nodes are passed through unchanged.
        MacroExecutor.executeMacro(macroInfo.getScriptID(),  getActionInput().getIClientContainer(), selectedNodes, null, macroInfo.getOutputFormat(), macroInfo.getOutputPath(), macroInfo.getOutputFileName(), false);

    }

    private boolean isDialogStartEvent( IClientEvent event ) {
        switch (event.getID()) {
        //The global selection properties event (6217) is legacy, but it's needed for the stencils. The component dialog
        //fires it to display stencil properties, so it is handled here to show the stencil's supporting ui dialog.
        case 6217: 
            // When the flag is set, the case breaks out of the switch and falls through to the
            // final return false.
            if (!callingPropertiesDialog) { 
                // we can't distinguish between legacy properties from stencils and 
                // properties called by its own... we need to avoid recursion caused by our own implementation 
                IClientEventArguments args = event.getArguments();
                if (null != args) {
                    Object pageNameObj = args.getValue("selected_property_page");
                    // Only a non-empty String value counts; for example, a page name of "" still
                    // lets the event start the dialog.
                    if (pageNameObj != null && pageNameObj instanceof String && ((String)pageNameObj).length() > 0) {
                        //if the event requests a certain property page we ignore the event to avoid recursion 
                        return false;
                    }   
                }
                return true;
            } 
            break;
        // element has been inserted
        case 2028:
            return true;
        default:
            return false;
        }
        // Reached only by a 6217 event that arrives while callingPropertiesDialog is set.
        return false;
        
    }

    private boolean isElementCreatedEvent( IClientEvent event ){
        return null != event && 2028 == event.getID() ;
    }
    
    private void startOracleExtensionDialog( IClientEvent event, IObjOcc object ){
        // A 6217 event opens the dialog in properties mode; a 2028 event is passed to the input as
        // element-created instead.
        boolean properties = event.getID() ==  6217;
        IExtensionDialogInput input = null;
        try {           
            input = createDialogInput( event.getSelectedNodes()[0], properties, isElementCreatedEvent( event ) );
            ASupportingUIBaseDialog dialog = null;
            // The method of the dialog input converts the occurrence's symbol number. Only 1174,
            // 1164, 1166 and 1165 pick a dialog, and these are the same four values that
            // isValidObjType accepts.
            int symbolType = input.getMethod().getOrgSymbolNum( object.getSymbolNum() ); 
            
            switch (symbolType) {
            case 1174:
                dialog = new ABusinessRuleDialog(input, object);
                break;
            case 1164:
                dialog = new AHumanTaskDialog(input, object);
                break;
            case 1166:
                dialog = new ANotificationDialog(input, object);
                break;
            case 1165:
                dialog = new AAutomatedActivityDialog(input, object);
                break;
            }
            
            if (null != dialog) {
                dialog.startSupportingUI();
                // The properties dialog opens only after the supporting UI has run, and only when
                // the dialog reports that it needs it.
                if ( dialog.mustCallPropertiesDialog() ){
                    dialog.startPropertiesDialog();
                }
            }
            
			// For a vetoable 6217 event whose input does not ask for the properties dialog, the
			// event is rejected with an empty reason. A 2028 event is never rejected here.
			if (properties && !input.isCallPropertiesDialog() && event instanceof IVetoableClientEvent ) {
            	((IVetoableClientEvent)event).reject(""); //$NON-NLS-1$
            }
        } catch (AMacroException e) {
            // A macro failure is only printed; the finally block still disposes the input whenever
            // it was created.
            e.printStackTrace();
        } finally {
            if (null!=input){
                input.dispose();    
            }
        }
    }

    private IExtensionDialogInput createDialogInput( INodeId node, boolean properties, boolean elementCreated ){
        return new AExtensionDialogInput(this, node, getBundle(), properties, elementCreated);
    }
    
    private IObjOcc isSingleOracleExtension( INodeId[] selectedNodes ){
     
        // Returns null for a null selection, an empty selection or a multiple selection.
        if ( ((selectedNodes==null) || (selectedNodes.length!=1))) return null;
        
        INodeId node = selectedNodes[0];
        if ( node.getKind() != ANodeKind.OBJOCC ) return null;
        IDesigner macroDesigner = null;
        try {
            // The designer interface is obtained for each check and handed to
            // AMacroDesignerHelper.destroy in the finally block, on every path including a macro
            // failure.
            macroDesigner = (IDesigner) AMacroBase.getMacroComponent(getContainer().getComponentController(), AMacroInterfaceId.DESIGNER).getInterface();
            IObjOcc object = (IObjOcc) AMacroObjectFactory.createObject(node);
            IModel model = macroDesigner.getModel( object );
            
            if ( isValidObjType( macroDesigner, model, object) ){
                // The method comes from the login info of the node's database context, and it is
                // used to resolve user-defined model types.
                IMethod method = ((IArisLoginInfo) node.getDatabaseContext().getLoginInfo()).getCurrentMethod();
                IConnectableDef def = (IConnectableDef) macroDesigner.getDefinition( object );
                // For a permanent definition, every occurrence is scanned and the first one whose
                // model type is supported is returned, even if the selected object itself lies in
                // an unsupported model. Otherwise only the selected object's own model is checked.
                if (def.isPermanent() ){
                    // use the first occurrence of the definition that lies in a supported model
                    IConnectableOcc[] occurrences = macroDesigner.getOccs( def );
                    for (IConnectableOcc occurrence : occurrences) {
                        IModel objectModel = macroDesigner.getModel( occurrence );
                        if ( isValidModelType( objectModel, method ))
                            return (IObjOcc)occurrence;
                    }
                } else if ( isValidModelType( model, method ) ){
                    return object;
                }
            }
        }
        catch (AMacroException e){
            // not an oracle extension
        }
        finally{
            AMacroDesignerHelper.destroy( macroDesigner);
        }
        return null;
    }
    
    // symbol type Check...
    private static boolean isValidObjType( IDesigner macroDesigner, IModel model, IObjOcc object) throws AMacroException{
        // The symbol is read for the object within its model; any value outside the four listed
        // makes the selection no Oracle extension.
        int symbolType = macroDesigner.getOrgSymbol(model, object);
        return ( symbolType == 1165
                || symbolType == 1174
                || symbolType == 1164
                || symbolType == 1166 );
    }

    private boolean isValidModelType( IModel model, IMethod method )
            throws AMacroException {
        int modelType = model.getType();
        // A user-defined model type is replaced by its original type number before the comparison,
        // so user-defined variants of a supported model also match.
        if (method.isUserDefinedModel(modelType)) {
            modelType = method.getOrgModelTypeNum(modelType);
        }

        // The supported list comes from the SOA plugin on each call, and the loop is a linear
        // search; an empty list rejects every model.
        int models[] = ( (ISoaPlugin)AClientRuntime.theInstance().getPluginManager().getPlugin( ISoaPlugin.class ) ).supportedBusinessProcessModels();
        for( int i = 0; i  < models.length; i++ ) {
            
            if( modelType == models[i] ) return true;
        }
        
        return false;
    }
    
    /**
     * Sets the flag, opens the global selection properties dialog for the occurrence's node
     * through a 3000 event carrying this component's id, and clears the flag in finally so that an
     * exception cannot leave 6217 events suppressed.
     */
    private void callPropertiesDialog( IObjOcc occ ) {
        try {
            callingPropertiesDialog = true;
            int componentID = getComponentId();
            INodeId nodeId = AObjectAccessor.getNodeId( occ );
            IClientEvent clientEvent = AClientEventFactory.createEvent( 3000, componentID, new INodeId[] { nodeId } );
            getContainer().getCommonDialogsController().startOptionDialog( ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, clientEvent, null, null );
        } finally {
            callingPropertiesDialog = false;
        }
    }
    
    public static boolean isOracleBehaviorActive() {
        // Compares the runtime's preferred upsell profile with the Oracle profile on each call;
        // processEvent uses the result to decide whether to handle any event at all.
        return AClientRuntime.theInstance().getPreferredUpsellOEMProfile().equals( AOEMProfile.OEM_ORA );
    }
}
