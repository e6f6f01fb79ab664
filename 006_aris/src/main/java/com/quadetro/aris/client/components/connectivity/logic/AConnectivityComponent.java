/*
 * Plugs connectivity features into the client container. The component adds main-menu and
 * context-menu entries for transaction, customizing, solution-manager jump, documentation, online
 * guide, WSDL and SDN help actions, adds pages to the global options dialog, and reacts to a few
 * client events. Context-menu entries are gated by static checks that turn an object occurrence
 * into its definition type number through the current method's symbol table, then compare that
 * number with fixed sets. Back-end callers are created lazily on first request and cached in
 * fields. Most of them share one availability flag, and a single failed construction switches it
 * off for all of them.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.common.sap.IErrorCode;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.common.mysap.ASAPOptionsInfoPage;
import com.quadetro.aris.client.common.mysap.ASAPServerManagementPage;
import com.quadetro.aris.client.common.mysap.ASAPServerManagementPanel;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.common.solar.APopupHelper;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.admin.gui.globaloptions.login.AESRLoginOptionsPage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.connectivity.data.ALibaryProvider;
import com.quadetro.aris.client.components.connectivity.gui.ASAPDocumentationPage;
import com.quadetro.aris.client.components.connectivity.gui.ASAPDocumentationPanel;
import com.quadetro.aris.client.components.connectivity.gui.ASolarOptionPage;
import com.quadetro.aris.client.components.connectivity.gui.ASolarOptionPanel;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.ATransactionDialogFactory;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ADialogCreationException;
import com.quadetro.aris.client.components.connectivity.onlineGuide.gui.dialog.actions.AOnlineGuidePopupAction;
import com.quadetro.aris.client.components.connectivity.properties.AConnectivityBundle;
import com.quadetro.aris.client.components.connectivity.properties.AConnectivityErrorCodeBundle;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.connectivity.AProxyException;
import com.quadetro.aris.client.serverproxy.connectivity.IConnectivityProxy;
import com.quadetro.aris.client.serverproxy.connectivity.IESRServerAccessProxy;
import com.quadetro.aris.client.serverproxy.solar.ASolarProxy;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.common.AConstants;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.sap.AErrorCodeResourceBundle;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;

/**
 * Hauptklasse der ARIS Connectivity-Komponente.
 */
public final class AConnectivityComponent extends AClientComponent
                                          implements IComponentProfile
                                                   , IGuiAccessHandler
                                                   , IComponentHandler
                                                   , IHasDebugId
                                                   , ICommonDialogsHandler
                                                   , IEventHandler
{
    /**
     * Passed as the target argument of ASolarNodePopupAction. Each of the two jump entries, in the
     * main menu and in the context menu, uses one of these two constants; the entries otherwise
     * differ only in text and action config.
     */
    private static final String TARGET_BUSINESS_BLUEPRINT = "SOLAR01";
    private static final String TARGET_CONFIGURATION = "SOLAR02";

    
    /**
     * Lazily created callers: each stays null until its getter first runs, and no shown code
     * resets any of them to null, so one instance is reused for the component's lifetime.
     */
    private ASapTcodeOverWebCaller m_sapTCodeOverWebCaller = null;
    private ASapTcodeCaller m_sapTCodeCaller = null;
    private ASapHelpCaller m_sapHelpCaller = null;
    private ASapIMGCaller m_sapIMGCaller = null;
    private ASolarDocViewCaller m_solarDocCaller = null;
    private ASapSolarNodeSetter m_sapSolarNodeSetter = null;
    private ASolManLogCompGetter m_solManLogCompGetter = null;
    private ASystemRoleGetter m_sapSystemRoleGetter = null;

	/**
	 * Starts true and is only ever set to false, by a guarded getter whose caller constructor
	 * throws. Once false, every guarded getter throws ANoJCOAvailableException at once and does
	 * not try construction again, even for callers that were never built.
	 */
	private boolean m_bJCOAvailable = true;    
	
	/**
	 * Overwritten by each createPopupAccess call before any selection check, so it holds the
	 * source of the most recent popup request, not of a particular action.
	 */
	private int m_nSourceCompOfSelection;
	
    /**
     * Both bundles are built in the constructor from the interface locale. Because one try block
     * covers both, a failure loading the first also skips the second, and each field left unset
     * remains null.
     */
    private IResourceBundle m_Res;
	private AErrorCodeResourceBundle m_bundleErrorCode;
	/**
	 * Cached and guarded exactly like the callers above, through getSolManTCodeCaller.
	 */
	private ASolManTcodeCaller m_solManTcodeCaller;
	
   /**
     * Standard-Konstruktur
     */
    public AConnectivityComponent(IClientContainer container)
    {
        // The superclass must be constructed first because the bundle setup below reads the locale
        // through getContainer().
        super(container);
        try
        {
           // The locale controller is queried once for each bundle. An exception is printed to
           // debug output and not rethrown, so construction always completes.
           m_Res =  AConnectivityBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
           m_bundleErrorCode = new AConnectivityErrorCodeBundle(getContainer().getLocaleController().getInterfaceLocale());
        }
        catch(Exception e)
        {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId()
     */   
    public int getComponentId() 
	{
		// Fixed numeric id this component reports to the framework; it is returned as is.
		return 32;
	} 
        
    public AHelpSetType[] getUsedHelpSets()
    {
        // The only help set this component declares.
        return new AHelpSetType[]{AHelpSetType.NETWEAVER};
    }

    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#initApp()
     */     
	public void initApp() 
	{
		// initialize cache path for library provider
		ALibaryProvider.setCacheDir( this.getContainer()
									     .getEnvironmentController()
									     .getAppletParameters()
									     .getParameter( IAppletParameters.DLLFILES, 
												        null ) );
		
		// extract all needed dll-files from library provider
		extractDllsFromJar();
		// Model options are loaded before the component registers itself, so by registration time
		// the options that checkTCodeAvailability reads through AModelOption.getOptions() are
		// present.
		AModelOption.ensureLoaded();
		// The component passes itself because it implements the handler interfaces; the framework
		// callbacks below (menus, popups, dialogs, events) are served by this same object. The
		// result of the DLL extraction above is not looked at, so a non-Windows run continues
		// normally.
		this.registerHandler( this );
    }
		
	/**
	 * @see com.quadetro.aris.client.framework.handler.IComponentHandler#createGuiBarAccess(IGuiBarAccess, IGuiBarAccess)
	 */
	public void createGuiBarAccess( IGuiBarAccess pUniversal,
									IGuiBarAccess pAdditonal )
	{
	   // When the container does not allow SOLAR, the main menu gets none of this component's
	   // entries; the same gate guards popups and option pages.
	   if(!AMySapHelper.isSOLARAllowed(getContainer()))
	    {
	        return;
	    }
		// One path array is shared by all nine entries, so they all appear under the single
		// submenu keyed "MAINMENU.SAP.MNU" in this component's bundle.
		APathItem aPathItem[] = new APathItem[1];
        aPathItem[0] = new APathItem( getBundle(), 
								"MAINMENU.SAP.MNU" );

	   // add menu entries to the additional gui bar: literal text, mnemonic
       ATransactionPopupAction aTACommandMenuEntry = 
                                 new ATransactionPopupAction( getResourceString( "CONNECTIVITY.CM.STARTTCODE.MNI" ),
								 							   getResourceString( "CONNECTIVITY.CM.STARTTCODE.MNI.MNE" ),
                                                              null,
                                                              this, 
															  1000 );                             

       // Main-menu entries are created with a null node and use AMenuActionConfig values, while
       // the context-menu copies use APopupActionConfig. For the transaction entry, getState
       // reports INACTIVE until updateState sees exactly one selected node.
       aTACommandMenuEntry.setActionConfig(AMenuActionConfig.SAP_TRANSACTION);
                                 
	   pAdditonal.addGuiAction(aPathItem,
                                   aTACommandMenuEntry );
	   
       // Same action class the context menu uses for customizing, here also without a node at
       // creation.
       AIMGPopupAction aCustCommandMenuEntry =
       	                new AIMGPopupAction( getResourceString( "CONNECTIVITY.CM.STARTCUSTOMIZING.MNI" ),
								 				  getResourceString( "CONNECTIVITY.CM.STARTCUSTOMIZING.MNI.MNE" ),
                                                  null,
                                                  this,
												  1000 );
       aCustCommandMenuEntry.setActionConfig(AMenuActionConfig.SAP_CUSTOMIZING);
	   pAdditonal.addGuiAction( aPathItem, aCustCommandMenuEntry );
	   		
	   // Same class as the next entry; the target constant is what separates the blueprint jump
	   // from the configuration jump.
	   ASolarNodePopupAction pSetAMLCommandMenuEntry =
	   				new ASolarNodePopupAction( getResourceString( "CONNECTIVITY.CM.SOLARJUMP.MNI" ),
	   											getResourceString( "CONNECTIVITY.CM.SOLARJUMP.MNI.MNE" ),
	   											null,
	   											AConnectivityComponent.TARGET_BUSINESS_BLUEPRINT,
	   											this,
												1001 );
	   pSetAMLCommandMenuEntry.setActionConfig(AMenuActionConfig.SAP_SHOWSOLUTIONMANAGERPROJECT);
	
	   pAdditonal.addGuiAction(aPathItem, pSetAMLCommandMenuEntry);
	   
	   ASolarNodePopupAction pSetAMLCommandMenuEntry2 =
	   				new ASolarNodePopupAction( getResourceString( "CONNECTIVITY.CM.SOLARCONFIGJUMP.MNI" ),
	   											getResourceString( "CONNECTIVITY.CM.SOLARCONFIGJUMP.MNI.MNE" ),
	   											null,
	   											AConnectivityComponent.TARGET_CONFIGURATION,
	   											this,
												1001 );
	   pSetAMLCommandMenuEntry2.setActionConfig(AMenuActionConfig.SAP_SHOWSOLUTIONMANAGERCONFIGURATION);
	
	   pAdditonal.addGuiAction(aPathItem, pSetAMLCommandMenuEntry2);
	   
	   ASolarDocPopupAction pOpenSolarDocCommandMenuEntry =
	   				new ASolarDocPopupAction( getResourceString( "CONNECTIVITY.CM.SOLARDOC.MNI" ),
	   										   getResourceString( "CONNECTIVITY.CM.SOLARDOC.MNI.MNE" ),
	   										   null,
	   										   this,
									   		   1001 );
	   pOpenSolarDocCommandMenuEntry.setActionConfig(AMenuActionConfig.SAP_SHOWSOLUTIONMANAGERDOCUMENTATION);
       pAdditonal.addGuiAction( aPathItem, pOpenSolarDocCommandMenuEntry );
	   
       // Online guide entry, taken from a different package and configured like the others with a
       // null node.
       AOnlineGuidePopupAction pOnlineGuideCommandMenuEntry =
	   				new AOnlineGuidePopupAction( getResourceString( "CONNECTIVITY.CM.ONLINEGUIDE.MNI" ),
	   											 getResourceString( "CONNECTIVITY.CM.ONLINEGUIDE.MNI.MNE" ),
	   											 null, this, 1001 );																			 		   											 
	   pOnlineGuideCommandMenuEntry.setActionConfig( AMenuActionConfig.SAP_ONLINEGUIDE);
	   pAdditonal.addGuiAction( aPathItem, pOnlineGuideCommandMenuEntry );

	   // last argument: 1 = assign WSDL, 0 = open WSDL
	   AAssignWSDLAction pAssignWSDLMNI = 
				new AAssignWSDLAction( getResourceString("CONNECTIVITY.ESR.CM.ASSIGN_WSDL.MNI"),
									   getResourceString("CONNECTIVITY.ESR.CM.ASSIGN_WSDL.MNI.MNE"),
									   null, 
									   this, 
									   1001,
									   1);
	   // Both WSDL entries are AAssignWSDLAction objects; only the final constructor argument and
	   // the config value distinguish assigning from opening.
	   pAssignWSDLMNI.setActionConfig( AMenuActionConfig.SAP_ESR_ASSIGNWSDL);
	   pAdditonal.addGuiAction( aPathItem, 
								pAssignWSDLMNI );

	   AAssignWSDLAction pOpenWSDLMNI = 
				new AAssignWSDLAction( getResourceString("CONNECTIVITY.ESR.CM.OPEN_WSDL.MNI"),
									   getResourceString("CONNECTIVITY.ESR.CM.OPEN_WSDL.MNI.MNE"),
									   null, this,
									   1001,
									   0);
	   pOpenWSDLMNI.setActionConfig( AMenuActionConfig.SAP_ESR_OPENWSDL);
	   pAdditonal.addGuiAction( aPathItem, pOpenWSDLMNI );
	   
	   // SDN help is offered in the main menu with no node, whereas the context menu variant
	   // receives the whole selected array.
	   ASDNHelpAction sdnAction = 
				new ASDNHelpAction( getResourceString("CONNECTIVITY.CM.SDNHELP.MNI"),
									getResourceString("CONNECTIVITY.CM.SDNHELP.MNI.MNE"),
									null,
									this,
									1001);
	   sdnAction.setActionConfig(AMenuActionConfig.SAP_ESR_SDNHELP);
	   pAdditonal.addGuiAction(aPathItem, sdnAction);
    }

	/**
	 * @see com.quadetro.aris.client.framework.handler.IComponentHandler#createPopupAccess(IPopupAccess, IClientEvent)
	 */
	public void createPopupAccess( IPopupAccess pAccess,
								   IClientEvent pEvent )
	{
	    // Same SOLAR gate as the main menu: when it fails, neither the single-selection entries
	    // nor the WSDL and SDN entries are added.
	    if(!AMySapHelper.isSOLARAllowed(getContainer()))
	    {
	        return;
	    }
	    // Recorded before any selection check, so it changes even when the popup ends up with no
	    // entries from this component.
	    m_nSourceCompOfSelection = pEvent.getSourceCompId();	    
	    
		// The transaction, customizing, jump and documentation entries need exactly one selected
		// node; with none, several, or a null array, only the helper calls at the end can add
		// entries.
		INodeId nodeIds[] = pEvent.getSelectedNodes();
		if (nodeIds != null && nodeIds.length == 1 )
		{		
            // The context-menu path reads m_Res directly with a different key than the main menu,
            // so these entries sit in their own submenu.
            APathItem path[] = new APathItem[]
                                             { new APathItem( m_Res,
														   	  "CONNECTIVITY.CM.SAP.MNU" ) };
		    
	        // call transaction with the selected object as parameter
	        if (checkTCodeAvailability(nodeIds[0],false))
	        {
	            // The customizing check below uses a narrower type set than this one. For example,
	            // an object definition of type 13 passes this check but fails the customizing one,
	            // so it gets only this entry.
	            ATransactionPopupAction aTACommandMenuEntry = 
                        new ATransactionPopupAction( getResourceString( "CONNECTIVITY.CM.STARTTCODE.MNI" ),
    	                                             getResourceString( "CONNECTIVITY.CM.STARTTCODE.MNI.MNE" ),
                                                     nodeIds[0],
                                                     this,
													 1000 );
	            aTACommandMenuEntry.setActionConfig( APopupActionConfig.SAP_TRANSACTION);
                // Only the transaction, first jump and documentation entries set a MySAP action id
                // (1000, 1002, 1003).
                aTACommandMenuEntry.setMySAPActionID(1000);
	            pAccess.addPopupAction(path, aTACommandMenuEntry);
	        }
	        
	        // call IMG with the selected object as parameter
	        if (checkTCodeAvailability(nodeIds[0],true))
	        {
	            AIMGPopupAction aCustCommandMenuEntry =
	                new AIMGPopupAction( getResourceString( "CONNECTIVITY.CM.STARTCUSTOMIZING.MNI" ),
    	                                 getResourceString( "CONNECTIVITY.CM.STARTCUSTOMIZING.MNI.MNE" ),
                                         nodeIds[0],
                                         this,
										 1000 );
	            aCustCommandMenuEntry.setActionConfig( APopupActionConfig.SAP_CUSTOMIZING);
		        pAccess.addPopupAction( path, aCustCommandMenuEntry );
	        }
	        
	        // open solution manager view with the selected object as parameter
	        if (isFunction(nodeIds[0]))
	        {
	            // isFunction accepts only type 22 and does not look at the node kind, so both jump
	            // entries appear together for any node whose type, or whose occurrence's mapped
	            // type, is 22.
	            ASolarNodePopupAction pSetAMLCommandMenuEntry =
                    new ASolarNodePopupAction( getResourceString( "CONNECTIVITY.CM.SOLARJUMP.MNI" ),
                                                getResourceString( "CONNECTIVITY.CM.SOLARJUMP.MNI.MNE" ),
                                                nodeIds[0],
                                                AConnectivityComponent.TARGET_BUSINESS_BLUEPRINT,
                                                this,
												1001  );
	            pSetAMLCommandMenuEntry.setActionConfig( APopupActionConfig.SAP_SHOWSOLUTIONMANAGERPROJECT);
	            pSetAMLCommandMenuEntry.setMySAPActionID( 1002 );
	            pAccess.addPopupAction(path, pSetAMLCommandMenuEntry);
	            
	            ASolarNodePopupAction pSetAMLCommandMenuEntry2 =
                    new ASolarNodePopupAction( getResourceString( "CONNECTIVITY.CM.SOLARCONFIGJUMP.MNI" ),
                                                getResourceString( "CONNECTIVITY.CM.SOLARCONFIGJUMP.MNI.MNE" ),
                                                nodeIds[0],
                                                AConnectivityComponent.TARGET_CONFIGURATION,
                                                this,
												1001  );
	            pSetAMLCommandMenuEntry2.setActionConfig( APopupActionConfig.SAP_SHOWSOLUTIONMANAGERCONFIGURATION);
	            pAccess.addPopupAction(path, pSetAMLCommandMenuEntry2);
	        }
	        
	        // open solar document with the selected object as parameter
	        if(checkSolarDocAvailability(nodeIds[0]))
	        {
	            // checkSolarDocAvailability accepts only definitions, or definition shortcuts, of
	            // type 27.
	            ASolarDocPopupAction pOpenSolarDocCommandMenuEntry =
                        new ASolarDocPopupAction(  getResourceString( "CONNECTIVITY.CM.SOLARDOC.MNI" ),
	                                               getResourceString( "CONNECTIVITY.CM.SOLARDOC.MNI.MNE" ),
											       nodeIds[0],
	                                               this,
											       1001  );
	            pOpenSolarDocCommandMenuEntry.setActionConfig( APopupActionConfig.SAP_SHOWSOLUTIONMANAGERDOCUMENTATION);
	            pOpenSolarDocCommandMenuEntry.setMySAPActionID( 1003 );
	            pAccess.addPopupAction(path , pOpenSolarDocCommandMenuEntry);
	        }
		}
		// These three run for any selection size and each checks the selection itself: SDN help
		// and open WSDL need exactly one node, while assign WSDL also accepts several service
		// interfaces.
		addSDNHelp(nodeIds,pAccess);
		addAssignWSDLMenu(nodeIds, pAccess);
		addOpenWSDLMenu(nodeIds, pAccess);
	}
	
    /**
     * wenn ESR-Object selektiert ist, Menueintrag zum Oeffnen
     * einer SDN-Hilfeseite hinzufuegen
     * @param pNodeIds ids der selektierten objekte
     * @param pAccess pAccess
     */
    private void addSDNHelp(INodeId[] pNodeIds, IPopupAccess pAccess)
    {
        // isESRObject is true only when every node passes, so together with the length check this
        // means one ESR object; the action still receives the array rather than the single node.
        if(pNodeIds != null && pNodeIds.length == 1 && isESRObject(pNodeIds))
        {
            APathItem path[] = new APathItem[]
                                             { new APathItem( getBundle(),
														   	  "ESR.CM.MAIN.MNI" ) };
            ASDNHelpAction pAction = new ASDNHelpAction(getResourceString("CONNECTIVITY.CM.SDNHELP.MNI"),
                    									getResourceString("CONNECTIVITY.CM.SDNHELP.MNI.MNE"),
                    									pNodeIds,
                    									this,
                    									1003);
	        pAction.setActionConfig(APopupActionConfig.SAP_ESR_SDNHELP);
	        pAccess.addPopupAction( path, pAction);
        }
    }
    
    /**
     * if selected node is service interface add menu entry to popup to asign WSDL
     * @param pNodeIds selected nodes
     * @param pAccess pAccess
     */
    private void addAssignWSDLMenu(INodeId[] pNodeIds, IPopupAccess pAccess)
	{
		// There is no length check here, so a multi-selection made up only of service interfaces
		// gets the assign entry. An empty array yields false from isServiceInterface.
		if ( pNodeIds != null 
			 &&
			 isServiceInterface ( pNodeIds ) )
		{
			APathItem path[] = new APathItem[]
											 { new APathItem( getBundle(),
															  "ESR.CM.MAIN.MNI" ) };
			// The whole selection is handed to the action, so one assignment can cover several
			// interfaces.
			AAssignWSDLAction pAction = new AAssignWSDLAction( getResourceString("CONNECTIVITY.ESR.CM.ASSIGN_WSDL.MNI"),
															   getResourceString("CONNECTIVITY.ESR.CM.ASSIGN_WSDL.MNI.MNE"),
															   pNodeIds,
															   this,
															   1003,
															   1 );
			pAction.setActionConfig(APopupActionConfig.SAP_ESR_ASSIGNWSDL);
			pAccess.addPopupAction( path, pAction );
		}
	}
    
    /**
     * if only one node is selected and selected node is service interface add menu entry to
     * popup to open WSDL editor.
     * @param pNodeIds selected nodes
     * @param pAccess pAccess
     */
    private void addOpenWSDLMenu(INodeId[] pNodeIds, IPopupAccess pAccess)
	{
		// Opening needs exactly one service interface, unlike assigning, which accepts several.
		if ( pNodeIds != null
			 &&
			 pNodeIds.length == 1
			 &&
			 isServiceInterface ( pNodeIds ) )
		{
			APathItem path[] = new APathItem[]
											 { new APathItem( getBundle(),
															  "ESR.CM.MAIN.MNI" ) };
			AAssignWSDLAction pAction = new AAssignWSDLAction( getResourceString("CONNECTIVITY.ESR.CM.OPEN_WSDL.MNI"),
															   getResourceString("CONNECTIVITY.ESR.CM.OPEN_WSDL.MNI.MNE"),
															   pNodeIds,
															   this,
															   1003,
															   0 );
			pAction.setActionConfig(APopupActionConfig.SAP_ESR_OPENWSDL);
			pAccess.addPopupAction( path, pAction );
		}
	}
    
    /**
     * returns if the selected node is a interface object definition
     * @param pNodeIds node ids of seleced nodes
     * @return true if selected node is a interface object definition
     */
    static boolean isServiceInterface(INodeId pNodeIds[])
	{
		// Returns false at the first node that fails, so the result is true only when every node
		// passes and the array is not empty.
		for ( int i = 0; i < pNodeIds.length; i++)
		{
			INodeId nodeId = pNodeIds[i];
			// The kind is read before the shortcut is unwrapped, so it reflects the selected node
			// itself, for example OBJDEFSHORTCUT, while the type number below comes from the
			// unwrapped id.
			ANodeKind kind = nodeId.getKind();
			if (nodeId instanceof IHasShortcutId)
			{
				nodeId = ((IHasShortcutId)nodeId).getShortcutId();
			}
			
			// For an occurrence this is a symbol number, not yet an object type number; the branch
			// below maps it.
			int nType = ANodeIdHelper.getNodeType(nodeId);
			// An occurrence is looked up in the current method's symbol table and treated as a
			// definition of the mapped type. If the lookup throws, kind stays OBJOCC and the kind
			// check below returns false.
			if(kind == ANodeKind.OBJOCC)
			{
			  // The login info is cast without an instanceof check, unlike checkTCodeAvailability.
			  IArisLoginInfo loginInfo = (IArisLoginInfo)nodeId.getDatabaseContext().getLoginInfo();
			  ISymbolMethod method = loginInfo.getCurrentMethod();
			  try
			  {
				nType = method.getSymbolTblEntry(nType).ObjTypeNum;
				kind = ANodeKind.OBJDEF;
			  }
			  catch (Exception e)
			  {
				ADebug.printStackTrace(e);
			  }
			}		
		
			// Only definitions, definition shortcuts and successfully mapped occurrences get past
			// this point.
			if(kind != ANodeKind.OBJDEF && kind != ANodeKind.OBJDEFSHORTCUT)
				return false;
			
			// Worked case: an occurrence whose symbol maps to type 317 becomes OBJDEF with type
			// 317 and passes; a definition of type 333 fails here.
			if ( nType != 317 )
				return false;
		}
		// Reached only when every node passed; an empty array skips the loop and yields false.
		return pNodeIds.length > 0;
	}
    
    /**
     * returns if the selected node is a erp integration ESR object
     * @param pNodeIds node ids of seleced nodes
     * @return true if all selected nodes are ESR object definitions
     */
    static boolean isESRObject(INodeId pNodeIds[])
	{
		// Same resolution steps as isServiceInterface, but with a wider accepted type set, so
		// every node that qualifies as a service interface also qualifies here.
		for ( int i = 0; i < pNodeIds.length; i++)
		{
			INodeId nodeId = pNodeIds[i];
			ANodeKind kind = nodeId.getKind();
			if (nodeId instanceof IHasShortcutId)
			{
				nodeId = ((IHasShortcutId)nodeId).getShortcutId();
			}
			
			int nType = ANodeIdHelper.getNodeType(nodeId);
			if(kind == ANodeKind.OBJOCC)
			{
			  // Here the method is taken from the login info without casting it to IArisLoginInfo.
			  ISymbolMethod method = nodeId.getDatabaseContext().getLoginInfo().getCurrentMethod();
			  try
			  {
				nType = method.getSymbolTblEntry(nType).ObjTypeNum;
				kind = ANodeKind.OBJDEF;
			  }
			  catch (Exception e)
			  {
				ADebug.printStackTrace(e);
			  }
			}		
		
			if(kind != ANodeKind.OBJDEF && kind != ANodeKind.OBJDEFSHORTCUT)
				return false;
			
			// Accepted type numbers are 317, 333, 312 and 323. Any other number, including a raw
			// symbol number after a failed lookup on a definition, rejects the whole selection.
			if (nType != 317 &&
				nType != 333 &&
				nType != 312 &&
                nType != 323)
				return false;
		}
		// An empty array yields false, as in isServiceInterface.
		return pNodeIds.length > 0;
	}
   
	/**
	 * @return get source component of popup menu selection  
	 */
	public int getSourceCompIdOfSelection() 
	{
		// Holds the source id of the last popup built, or 0, the int default, if createPopupAccess
		// has not run yet.
		return m_nSourceCompOfSelection;
	}

	/**
     * @see com.quadetro.aris.client.common.logic.IHasDebugId#getDebugId()
     */
    public String getDebugId() 
	{
		// Fixed text id used for debugging.
		return "Connectivity"; 
	}
          
    public INodeId[] getSystemFilters() 
	{
		// Always an empty array, so this component declares no system filters.
		return new INodeId[0];
	}

    /**
     * @see com.quadetro.aris.client.framework.components.implementation.AClientComponent#getUsedServerProxys()
     */
    @Override
    public AServerProxyType[] getUsedServerProxys()
    {
        // Only the connectivity proxy type is declared; the solar and ESR proxies below are still
        // fetched on demand from the factory.
        return new AServerProxyType[]{ AServerProxyType.CONNECTIVITY };
    }
    
    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#destroyApp()
     */     
	public void destroyApp() 
	{
    }
 
     /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#startApp()
     */ 
    public void startApp() 
	{
    }
    
	/**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#stopApp()
	 */
	public void stopApp() 
	{
	}
	
    /**
     * Every menu text and mnemonic goes through this; the mnemonic keys are the text keys with
     * ".MNE" appended.
     */
    public String getResourceString(String nodeKey)
    {
        return getBundle().getString(nodeKey);
    }
    
	/**
	 * Returns the bundle built in the constructor, which is the same object as m_Res.
	 */
	public IResourceBundle getBundle()
	{
	  return m_Res;
	}
	
	/**
	 * Error-code bundle used for the "object not saved" dialog in the transaction action and in
	 * reportProxyException.
	 */
	public AErrorCodeResourceBundle getErrorCodeBundle()
	{
	  return m_bundleErrorCode;
	}
	
	/**
     * inner class ATransactionPopupAction
     */
    public class ATransactionPopupAction extends AConnectivityAction
    {
        /**
         * Null for the main-menu entry until updateState sees a single selection; set by the
         * constructor for context-menu entries.
         */
        private INodeId m_nodeId;
        /**
         * Every construction in this file passes the enclosing component, so this and
         * AConnectivityComponent.this refer to the same object there.
         */
        private AConnectivityComponent m_pClientComponent = null;
        
        /**
         * Standard-Konstruktor für ein Kontextmenüelement.
         */
        public ATransactionPopupAction( String actionText, 
                                        String acceleratorText,
		                                INodeId nodeId,
        								AConnectivityComponent pClientComponent,
										int nActionID )
        {
			// The mnemonic text is not passed to the superclass; it is only used for the mnemonic
			// character below.
			super( actionText, null, null, AGuiActionState.ACTIVE, nActionID );
            m_nodeId = nodeId;
        	m_pClientComponent = pClientComponent;
            // Only the first character is used, so the mnemonic string must not be empty or charAt
            // throws StringIndexOutOfBoundsException.
            this.setMnemonic(acceleratorText.charAt(0));
			// The keyboard accelerator comes from AGuiActionType.SAP_TRANSACTION, not from the
			// resource strings.
			this.setAccelerator( AGuiActionType.SAP_TRANSACTION.getAccelerator() );
        }

		/**
		 * spezifiziert den Start der Transaktion
         */
        public void execute()
        {
          // The dialog is created only for permanent objects. A ClassCastException during creation
          // is reported with the same "object not saved" error code as the precondition, and
          // ADialogCreationException is reported as a warning with its own message.
          if (checkPrecondition()) {
            try
            {
              ATransactionDialogFactory.createTransactionDialog(m_pClientComponent, m_nodeId).startDialog();
            }
			catch(ClassCastException cce)
			{
			  AErrorCodeDialog.showErrorDialog(m_pClientComponent, AConnectivityComponent.this.getErrorCodeBundle().getCode("GEN_0001.CONNECTIVITY.ERR_R3_CALL_OBJECTNOTSAVED.STR"));
			}
			catch( ADialogCreationException e )
			{
			  AMessageDialog.showWarningDialogComponent(m_pClientComponent, e.getMessage());
			}
          }
        }
        
        private boolean checkPrecondition()
        {
          // Dereferences m_nodeId, so it expects a non-null node; getState reports ACTIVE only
          // when the node is non-null.
          if (m_nodeId.getObjectId().isPermanent())
          {
            return true;
          }
          else
          {
            // Shows the error itself, so execute needs no extra reporting when this returns false.
            AErrorCodeDialog.showErrorDialog(m_pClientComponent, m_pClientComponent.getErrorCodeBundle().getCode("GEN_0001.CONNECTIVITY.ERR_R3_CALL_OBJECTNOTSAVED.STR"));
            return false;
          }
        }
        

        /**
		 * updated den Zustand des Kontextmenueelementes
         */
        public void updateState( IClientEvent pEvent )
        {
			// Exactly one selected node becomes the target. Anything else clears it, which makes
			// getState return INACTIVE, or INVISIBLE if the visibility check fails first.
			INodeId nodeIds[] = pEvent.getSelectedNodes();
            if (nodeIds != null && nodeIds.length == 1 )
            {
                m_nodeId = nodeIds[0];
				// setState is fed the freshly computed state, so the stored state always follows
				// the new node.
				setState(getState());
            }
            else
            {
                m_nodeId = null;
				setState(getState());
            }
        }

		/**
		 * liefert den aktuellen Zustand 
         */
        public AGuiActionState getState()
        {
           // Checked in order: visibility first, then a missing node, then the type-based
           // availability check with customizing set to false.
           if (!isVisible())
		   {
			   return AGuiActionState.INVISIBLE;
	       }
 
    	   if (m_nodeId == null)
        	{
        		return AGuiActionState.INACTIVE;
        	}
    		
	       if (checkTCodeAvailability(m_nodeId, false))
           {
	    	   return AGuiActionState.ACTIVE;
           }
		   else
		   {
		  	   return AGuiActionState.INACTIVE;
		   }
        }
        
		/**
		* erfragt die behandelbaren Event-Arten durch die Action 
		*/
        public int[] getEventsForUpdate()
        {
        	// These two event ids make the framework call updateState.
        	return new int[]
        	               {
								3000, 
								6210
        	               };
        }          
        
		private boolean isVisible()
		{
		   // Visible only when the container's NetWeaver visibility check passes and the current
		   // node is not read-only.
		   return APopupHelper.isNetWeaverActionVisible(m_pClientComponent.getContainer())
		   		  && !AContainerHelper.isReadOnlyNode(m_nodeId);
		}    
		
    }
    
     /**
      * This method decides wether a node is allowed to call
      * an ABAP Transactions code.  
      * @param nodeId The nodeId of the selected object.
      * @param customizing true, if the node is checked for customizing (IMG)
      * @return True, if object is of type Function or Data; 
      *         otherwise False.
      */
     static boolean checkTCodeAvailability(INodeId nodeId, boolean customizing)
     {
        // The shortcut is unwrapped before the kind is read, so the kind examined below is that of
        // the unwrapped id.
        if (nodeId instanceof IHasShortcutId)
        {
            nodeId = ((IHasShortcutId)nodeId).getShortcutId();
        }    
        ANodeKind kind =nodeId.getKind();
        int nObjTypeNum = ANodeIdHelper.getNodeType(nodeId);
        
        // Occurrences are mapped to their definition type only when the login info is an
        // IArisLoginInfo. Otherwise, or when the lookup throws, kind stays OBJOCC and the method
        // ends in the final false.
        if( kind == ANodeKind.OBJOCC && nodeId.getDatabaseContext().getLoginInfo() instanceof IArisLoginInfo )
        {
			IArisLoginInfo       loginInfo     = (IArisLoginInfo)nodeId.getDatabaseContext().getLoginInfo();
			ISymbolMethod 		 method        = loginInfo.getCurrentMethod();
			try
			{
				nObjTypeNum = method.getSymbolTblEntry(nObjTypeNum).ObjTypeNum;
				kind = ANodeKind.OBJDEF;
		  	}
			catch (Exception e)
			{
				ADebug.printStackTrace(e);
			}
        }
        
        // Accepted definition types: in compliant mode, customizing {31, 22} and transaction {31,
        // 22, 13, 17}; otherwise customizing {31, 22, 6, 37, 105} and transaction adds 13 and 17.
        // For example, type 6 is accepted for both only when the option is off.
        if ( kind == ANodeKind.OBJDEF || kind==ANodeKind.OBJDEFSHORTCUT )
        {
            if (AModelOption.getOptions().isAveForSapCompliant())
            {
                if ( customizing )
                {
                    return nObjTypeNum == 31
                            || nObjTypeNum == 22;
                }
                else
                {
                    return nObjTypeNum == 31
                            || nObjTypeNum == 22
                            || nObjTypeNum == 13
                            || nObjTypeNum == 17;
                }
            }
            else
            {
                if ( customizing )
                {
                    return nObjTypeNum == 31
                               ||
                           nObjTypeNum == 22
                               ||
                           nObjTypeNum == 6
                               ||
                           nObjTypeNum == 37
                               ||
                           nObjTypeNum == 105;                 

                 }
                 else
                 {
                    return nObjTypeNum == 31
                               ||
                           nObjTypeNum == 22
                               ||
                           nObjTypeNum == 6
                               ||
                           nObjTypeNum == 37
                               ||
                           nObjTypeNum == 105
                               ||
                           nObjTypeNum == 13
                               ||
                           nObjTypeNum == 17;
                 }
            }
        }
        else if (kind == ANodeKind.MODEL || kind==ANodeKind.MODELSHORTCUT )
        {
            return !AModelOption.getOptions().isAveForSapCompliant();
        }
        // Any other kind, including an occurrence that could not be mapped, is rejected.
        return false;
     }

     /**
      * This method decides wether a node is allowed to call solar doc.
      * @param nodeId The nodeId of the selected object.
      * @return True, if object is a solar document;
      *         otherwise False.
      */
     static boolean checkSolarDocAvailability(INodeId nodeId)
     {
        // Same shortcut and occurrence resolution as checkTCodeAvailability; only the accepted
        // type set differs.
        if (nodeId instanceof IHasShortcutId)
        {
            nodeId = ((IHasShortcutId)nodeId).getShortcutId();
        }
        ANodeKind kind =nodeId.getKind();
        int nObjTypeNum = ANodeIdHelper.getNodeType(nodeId);

        if( kind == ANodeKind.OBJOCC && nodeId.getDatabaseContext().getLoginInfo() instanceof IArisLoginInfo )
        {
			IArisLoginInfo       loginInfo     = (IArisLoginInfo)nodeId.getDatabaseContext().getLoginInfo();
			ISymbolMethod 		 method        = loginInfo.getCurrentMethod();
			try
			{
				nObjTypeNum = method.getSymbolTblEntry(nObjTypeNum).ObjTypeNum;
				kind = ANodeKind.OBJDEF;
		  	}
			catch (Exception e)
			{
				ADebug.printStackTrace(e);
			}
		}
				    		
        if ( kind == ANodeKind.OBJDEF || kind==ANodeKind.OBJDEFSHORTCUT )
        {
            // Definitions and definition shortcuts qualify only with type 27.
            return nObjTypeNum == 27 ;
        }
        return false;
     }
	
     /**
      * This method decides wether a node represents a function.
      * @param pNodeId The nodeId of the selected object.
      * @return True, if node represents a functiom;
      *         otherwise False.
      */
     static boolean isFunction(INodeId pNodeId)
     {
        // Unlike the other checks, this neither unwraps shortcuts nor checks the node kind, so the
        // type number of any node kind is compared with 22.
        boolean isFuntion = false;
        int nObjTypeNum = ANodeIdHelper.getNodeType(pNodeId);

        if( pNodeId.getKind() == ANodeKind.OBJOCC && pNodeId.getDatabaseContext().getLoginInfo() instanceof IArisLoginInfo )
        {
			IArisLoginInfo       loginInfo     = (IArisLoginInfo)pNodeId.getDatabaseContext().getLoginInfo();
			ISymbolMethod 		 method        = loginInfo.getCurrentMethod();
			try
			{
				// The kind is not changed here because it is not used afterwards. If the lookup
				// throws, the raw symbol number is compared with 22.
				nObjTypeNum = method.getSymbolTblEntry(nObjTypeNum).ObjTypeNum;
		  	}
			catch (Exception e)
			{
				ADebug.printStackTrace(e);
			}
        }


        if (nObjTypeNum == 22)
        {
            isFuntion = true;
        }
        return isFuntion;
     }

	public String[] getPackageIdentifiers()	
	{
		// The single package identifier this component reports.
		return new String[]{ "be" };
	}
	
    public VComponentVersion [] getUsedBLComponents()
	{
		// Declares use of WEBDESIGNER version 2; processEvent depends on it through
		// AMacroDesignerHelper for the WSDL handler.
		return new VComponentVersion[] { new VComponentVersion( "WEBDESIGNER", 
                                                                2 ) };
	}
	

	/**
	 * tries to extract the dlls from a jar file.
	 */
	private boolean extractDllsFromJar() 
	{
			// try to unpack all dll files
			String strDLLFileName = "";
			
			// this must not be done under Linux
			if ( !AConstants.RUNNING_UNDER_WINDOWS )
			{
				// The false result is ignored by initApp, so skipping extraction does not stop
				// startup.
				return false;
			}
			// only missing dll files are unpacked unless bForceAll is set
			boolean bForceAll = false;
			// Each file has its own try, so one failure is logged and the loop continues with the
			// next index.
			for ( int nFileCount = 0; 
				  nFileCount < ALibaryProvider.getDLLFileCount(); 
				  nFileCount++ )
			{
				try
				{
					strDLLFileName = ALibaryProvider.getDLLFile( nFileCount );
					if ( !ALibaryProvider.exists( strDLLFileName )
						 ||
						 bForceAll )
					{
						ALibaryProvider.unpackDll( strDLLFileName );
					}
				}
				catch ( Exception ex )
				{
					// Failures only reach debug output, formatted with the file name that was
					// being processed; no dialog is shown.
					String strMessage = ATextHelper.FormatString ( m_Res.getString("ID_CLIENT_EXTRACT_DLL_ERROR"), strDLLFileName ) ; 
					ADebug.println( strMessage );
				}
			}
		// True on Windows even when some unpack attempts failed.
		return true;
	}	
	
	
	/**
	  * @return Returns the SAPTCodeCaller.
	  */
	public ASapTcodeCaller getSapTCodeCaller() throws ANoJCOAvailableException
	{
      // The availability flag is checked before the cache, so once it is false even an already
      // built caller is not returned.
      if (!m_bJCOAvailable)
        throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));
	 
	  // Built at most once; concurrent first calls are not coordinated here.
	  if (m_sapTCodeCaller == null )

      {
		try
		{
	      m_sapTCodeCaller = new ASapTcodeCaller(this); 
		}
		catch (Throwable e)
		{
		  // Any Throwable from the constructor, errors included, switches off every guarded
		  // getter, not just this one.
		  m_bJCOAvailable = false;
          throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));
		}
      }
	  return m_sapTCodeCaller;
	}

    /**
     * Not guarded by the availability flag and without a try, so constructor exceptions reach the
     * caller and the field stays null for the next attempt.
     */
    public ASapTcodeOverWebCaller getSapTCodeOverWebCaller()
    {
      if (m_sapTCodeOverWebCaller == null )
      {
          m_sapTCodeOverWebCaller = new ASapTcodeOverWebCaller(this);
      }
      return m_sapTCodeOverWebCaller;
    }
	
	/**
	  * @return Returns the SapSolarNodeSetter.
	  */
	public ASapSolarNodeSetter getSapSolarNodeSetter() throws ANoJCOAvailableException
	{
	  // Same guard, cache and failure handling as getSapTCodeCaller.
	  if (!m_bJCOAvailable)
		throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));

      if (m_sapSolarNodeSetter == null )
	  {
		try
		{
	      m_sapSolarNodeSetter= new ASapSolarNodeSetter(this);  
		}
		catch (Throwable e)
		{
		  m_bJCOAvailable = false;
		  throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));
		}
      }
	  return m_sapSolarNodeSetter;
    }
	
	/**
	  * @return Returns the SystemRoleGetter.
	  */
	public ASystemRoleGetter getSystemRoleGetter() throws ANoJCOAvailableException
	{
	  // Same guard, cache and failure handling as getSapTCodeCaller.
	  if (!m_bJCOAvailable)
		throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));

      if (m_sapSystemRoleGetter == null )
	  {
		try
		{
	      m_sapSystemRoleGetter= new ASystemRoleGetter(this);  
		}
		catch (Throwable e)
		{
		  m_bJCOAvailable = false;
		  throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));
		}
      }
	  return m_sapSystemRoleGetter;
	}
	
    /**
     * Same guard, cache and failure handling as getSapTCodeCaller; its caller is held in
     * m_solManTcodeCaller.
     */
    public ASolManTcodeCaller getSolManTCodeCaller() throws ANoJCOAvailableException
  	{
        if (!m_bJCOAvailable)
          throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));
  	 
  	  if (m_solManTcodeCaller == null )
  
        {
  		try
  		{
  	      m_solManTcodeCaller = new ASolManTcodeCaller(this); 
  		}
  		catch (Throwable e)
  		{
  		  m_bJCOAvailable = false;
            throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));
  		}
        }
  	  return m_solManTcodeCaller;
  	}

	
	/**
	  * @return Returns the SAPIMGCaller.
	  */
	public ASapIMGCaller  getSapIMGCaller() throws ANoJCOAvailableException
	{
      // Same guard, cache and failure handling as getSapTCodeCaller.
      if (!m_bJCOAvailable)
        throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));

	  
      if (m_sapIMGCaller== null )
	  {
		try
		{
	      m_sapIMGCaller = new ASapIMGCaller(this); 
		}
		catch (Throwable e)
		{
		  m_bJCOAvailable = false;
          throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));
		}
      }
	  return m_sapIMGCaller;
	}

	/**
	  * @return Returns the SolarDocViewCaller.
	  */
	public ASolarDocViewCaller getSolarDocViewCaller ()throws ANoJCOAvailableException
	{
      // Same guard, cache and failure handling as getSapTCodeCaller.
      if (!m_bJCOAvailable)
        throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));

	  
      if (m_solarDocCaller== null )
   	  {
		try
		{
		  m_solarDocCaller = new ASolarDocViewCaller(this);
		}
		catch (Throwable e)
		{
          m_bJCOAvailable = false;
          throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));
		}
      }
	  return m_solarDocCaller;
	}

	/**
	  * @return Returns the SolManLogCompGetter.
	  */
	public ASolManLogCompGetter getSolManLogCompGetter()throws ANoJCOAvailableException
	{
      // Same guard, cache and failure handling as getSapTCodeCaller.
      if (!m_bJCOAvailable)
        throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));

	  
      if (m_solManLogCompGetter== null )
   	   {
		try
		{
		  m_solManLogCompGetter = new ASolManLogCompGetter(this);
		}
		catch (Throwable e)
		{
          m_bJCOAvailable = false;
          throw new ANoJCOAvailableException(this.getResourceString("CONNECTIVITY.ERR_JCODLLMISSING.STR"));
		}
      }
	  return m_solManLogCompGetter;
	}

	/**
	  * @return Returns the SAPHelpCaller.
	  */
	public ASapHelpCaller getSapHelpCaller()
	{
	  // Like the over-web caller, this one is not guarded by the availability flag.
	  if (m_sapHelpCaller== null )
      {
        m_sapHelpCaller = new ASapHelpCaller(this);
      }
	  return m_sapHelpCaller;
	}
	
    public void reportProxyException(AProxyException compException)
    {
        String szMsg = null;
        // The error code is narrowed to int before the switch. Codes 2 and default show the
        // exception message, 3 a fixed lock message, 4 a method-filter message, and 5 its own
        // error-code dialog.
        switch((int)compException.getErrorCode())
        {
            case 2:                                 szMsg = compException.getMessage();
                                                    break;
            case 3:                                 szMsg = getResourceString("CONNECTIVITY.ERR_LOCKBYOPENMODEL.STR");
                                                    break;
            case 4:     
				{
                                                    szMsg = getResourceString("CONNECTIVITY.ERR_WRONG_METHOD_FILTER.STR");
                                                    String sFilter = compException.getMessage();
                                                    // Worked case: code 4 with message "X" formats the
                                                    // attribute-not-allowed text with "X"; with a null
                                                    // or empty message the generic wrong-filter text is
                                                    // kept.
                                                    if (sFilter!=null && sFilter.length()>0)
                                                    {
                                                      szMsg = ATextHelper.FormatString( getResourceString("CONNECTIVITY.ERR_ATTR_NOT_ALLOWED_BY_METHOD.STR"),
                                                                                        sFilter );
                                                    }
                                                    break;
				}
            case 5:
				{
					IErrorCode szErrorString = getErrorCodeBundle().getCode("GEN_0001.CONNECTIVITY.ERR_R3_CALL_OBJECTNOTSAVED.STR");
					AErrorCodeDialog.showErrorDialog(this, szErrorString);
                                                    // Returns so the generic dialog below is not shown a
                                                    // second time.
                                                    return;
				}
			default: szMsg = compException.getMessage();
        }   
        // Nothing is shown when the chosen text is null, for example a code-2 exception without a
        // message.
        if (szMsg!=null)
        {
            AMessageDialog.showErrorDialogComponent(this, szMsg );
        }
    }

	public void addToCommonDialog(ICommonDialogType type, IExternalTreeNode treeNode, IClientEvent pEvent, boolean isLeaf, Object obj)
	{
	    // Same SOLAR gate as the menus; when it fails no option pages are added.
	    if(!AMySapHelper.isSOLARAllowed(getContainer()))
	    {
	        return;
	    }
	    // Only the global options dialog is extended; other dialog types are ignored.
	    if (type.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
	    {
	        // check if there is already an option page

            IExternalTreeNode aParent = null;
            // Looks for an existing options parent by display text from the common bundle, so a
            // node added by another component is reused; without a break, the last matching child
            // wins.
            IOptionTreeNode[] aTreeNodes = ((IOptionTreeNode)treeNode).getChildren();
            IResourceBundle commonBundle = ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
            for (IOptionTreeNode aTreeNode:aTreeNodes)
            {
                if (aTreeNode.getText().equals(commonBundle.getString("MAINMENU.VIEW.SAP.OPTIONS.MNI")))
                {
                    aParent = (IExternalTreeNode)aTreeNode;
                }
            }
            if (aParent == null)
            {
    	        // Created with an info page only when no child with that text exists.
    	        aParent = treeNode.addChildNode(commonBundle.getString("MAINMENU.VIEW.SAP.OPTIONS.MNI"), 
    	                                        new ASAPOptionsInfoPage(this));
            }
	        
	        // The documentation page is always built but attached only outside EMBEDDED runtime
	        // mode.
	        ASAPDocumentationPanel docDlgPanel = new ASAPDocumentationPanel(this);
	        ASAPDocumentationPage docDlgPage = new ASAPDocumentationPage(m_Res,docDlgPanel);
			docDlgPage.setTitle(getResourceString("CONNECTIVITY.DOCDLG.DOC.TAB"));
			docDlgPage.setPanel(docDlgPanel);
			
			if( getContainer().getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED)
			{
			    aParent.addChildNode(getResourceString("CONNECTIVITY.DOCDLG.DOC.TAB"),
                        docDlgPage);
			}

			// The server-management page is likewise shared by title: it is added only when no
			// child already has that title, and the search stops at the first match.
			IExternalTreeNode serverMgmtNode = null;

			IOptionTreeNode[] nodes = ((IOptionTreeNode) aParent).getChildren();
			
			for(IOptionTreeNode node:nodes)
			{
			    
			    if(node.getText().equals(commonBundle.getString("SAP_OPTIONS.DOCDLG.SERVER.TAB")))
			    {
			        serverMgmtNode = (IExternalTreeNode) node;
			        break;
			    }
			}
			
			if(null == serverMgmtNode) 
			{
			    
				ASAPServerManagementPanel serverMgmtPanel = new ASAPServerManagementPanel(this);
		        ASAPServerManagementPage serverMgmtPage = new ASAPServerManagementPage(commonBundle,serverMgmtPanel);
				serverMgmtPage.setTitle(commonBundle.getString("SAP_OPTIONS.DOCDLG.SERVER.TAB"));
				serverMgmtPage.setPanel(serverMgmtPanel);
				aParent.addChildNode(commonBundle.getString("SAP_OPTIONS.DOCDLG.SERVER.TAB"), 
						serverMgmtPage);
			}
			
			// The solar options page is added on every call without a duplicate check.
			ASolarOptionPanel solarOptPanel = new ASolarOptionPanel(this);
	        ASolarOptionPage solarOptPage = new ASolarOptionPage(m_Res, solarOptPanel);
	        solarOptPage.setTitle(getResourceString("CONNECTIVITY.OPTIONS.SOLAR.TAB"));
	        solarOptPage.setPanel(solarOptPanel);
	        aParent.addChildNode(getResourceString("CONNECTIVITY.OPTIONS.SOLAR.TAB"), solarOptPage);
	        
			// Fetched by component id 5 and cast to the admin component; when it is absent the ESR
			// login page is skipped.
			AAdminComponent adminComp = (AAdminComponent)m_container.getComponentController().getClientComponent(5);
			if( adminComp != null )
			{
			    AESRLoginOptionsPage esrLoginOptPage = new AESRLoginOptionsPage( getResourceString("CONNECTIVITY.OPTIONS.ESRLOGIN.TAB"),
                    																adminComp );
			    // The page is constructed before the license check but attached only when the
			    // license key passes checkMethod("ay").
			    String licenseKey =  m_container.getLicenseController().getLicenseKey();
			    ALicenseKey licKey = new ALicenseKey(licenseKey);
			    if(licKey.checkMethod("ay"))
			    {
					aParent.addChildNode(getResourceString("CONNECTIVITY.OPTIONS.ESRLOGIN.TAB"), 
    		                			 esrLoginOptPage);
			    }
		    }
	    }
	}

    public boolean isCommonPageAvailable(ICommonDialogType type,
            IClientEvent event)
    {
        // Returns false for every dialog type and event.
        return false;
    }

    public void commonDialogClosed(ICommonDialogType type, boolean okPressed)
    {
    }

    @Override
    public ICommonDialogsHandler getCommonDialogsHandler()
    {
        // The component serves as its own common-dialogs handler, matching addToCommonDialog
        // above.
        return this;
    }

	public IConnectivityProxy getProxy(IServerContext pServerContext)
	{
		// Wraps the factory's connectivity proxy for the given context together with this
		// component and the container's command controller.
		return AInternalConnectivityProxy.getInstance(this,
											  			   AServerProxyFactory.getConnectivityProxy(pServerContext), 
											  			   getContainer().getCommandController() );
	}

    @Override
    public void processEvent(IClientEvent pEvent)
    {
        // Only four event ids are handled; all others fall through to the default branch without
        // effect.
        switch (pEvent.getID())
        {
            case 2030:
                // The event is cast to a vetoable event and rejected with the copy-not-allowed
                // message when a disallowed ESR definition is being pasted.
                if (isESRObjectCopied((IVetoableClientEvent)pEvent))
                {
                    ((IVetoableClientEvent)pEvent).reject(getResourceString("CONNECTIVITY.ERR_ESR_DEFCOPY_NOT_ALLOWED.ERR"));
                }
                break;
            case 4001:
                INodeId[] nodes = pEvent.getSelectedNodes();
                // Only the first selected node is cleaned up; an empty selection does nothing.
                if (nodes.length > 0)
                    cleanUpESRObject(nodes[0]);
                break;
            case 6213:
                // Deletes the files in the solar document directory.
                cleanUpSolarDocs();
                break;
            case 6214:
                nodes = pEvent.getSelectedNodes();
                // Handled only for exactly one selected attribute occurrence.
                if (nodes.length == 1 && nodes[0].getKind() == ANodeKind.ATTROCC)
                {
                    IDesigner macroDesigner = getMacroDesigner();
                    AWSDLHandler pWsdlHandler = new AWSDLHandler(nodes[0], macroDesigner, this);
                    try
                    {
                        // When the handler reports that it displayed the WSDL, the event is
                        // rejected with a null message.
                        if (pWsdlHandler.display())
                        {
                            ((IVetoableClientEvent)pEvent).reject(null);
                        }
                    }
                    catch(AMacroException e)
                    {
                        // Macro errors are only printed; the event is left unrejected.
                        ADebug.printStackTrace(e);
                    }
                    finally
                    {   
                        // The designer is destroyed in every case, including after an exception,
                        // since each call builds a fresh one.
                        AMacroDesignerHelper.destroy(macroDesigner);
                    }
                }
                break;
            default:
                break;
        }
    }
    
    private boolean isESRObjectCopied(IVetoableClientEvent pEvent)
    {
        // Occurrence copies never veto. The argument value is compared first, so the selection is
        // read only for other paste types.
        if (pEvent.getArguments().getValue("paste_type").equals("paste_occurence_copy")) return false;        
        INodeId[] nodes =pEvent.getSelectedNodes();
        // Only plain definitions are checked; shortcuts and occurrences never cause a veto. The
        // first disallowed type found returns true.
        for (INodeId node:nodes)
        {
            ANodeKind kind =node.getKind();
            int nObjTypeNum = ANodeIdHelper.getNodeType(node);
            if ((kind == ANodeKind.OBJDEF) && (!AMySapHelper.isAllowedToCreateESRObject(getContainer(), nObjTypeNum)))
            {
                return true;
            }
        }        
        return false;
    }
    
    private IDesigner getMacroDesigner()
    {
        // A new designer per call; processEvent is responsible for destroying it.
        return AMacroDesignerHelper.getMacroDesigner(m_container);
    }
    
    private void cleanUpSolarDocs()
    {
        // Only direct children are deleted. File.delete returns false for a non-empty directory,
        // and that result, like any Throwable, is ignored.
        File f = new File(AMySapHelper.getSolarDocDirectory());
        if (f.exists())
        {
            File[] children = f.listFiles();
            for (int i=0;i<children.length;i++)
            {
                try
                {
               	 children[i].delete();
                }
                catch (Throwable t)
                {
                }
            }
        }
     }
    
    private void cleanUpESRObject(INodeId objectNodeId)
    {
        // A null node is a no-op.
        if (objectNodeId == null)
        {
            return;
        }
        // The proxy is built from the node's own server context and that context's command
        // controller, so cleanup targets the node's server.
        IServerContext pServerContext = objectNodeId.getServerContext();
        ICommandController cmdController = pServerContext.getContainer().getCommandController();
        IConnectivityProxy connectivityProxy = AInternalConnectivityProxy.getInstance(this,
        																   			   AServerProxyFactory.getConnectivityProxy(pServerContext), 
        																   			   cmdController );
                                                     
        try
        {
            connectivityProxy.cleanUpESRObjects(objectNodeId);
        }
        catch (AProxyException e)
        {
            // Proxy failures are only printed; the caller is not told.
            ADebug.printStackTrace(e);            
        }    
    }

	public ISolarProxy getSolarProxy(IServerContext context) {
		// The factory result is cast to ASolarProxy to set the command controller, which happens
		// again on every call.
		ISolarProxy solarProxy = AServerProxyFactory.getSolarProxy(context);
		((ASolarProxy)solarProxy).setController(
				this.getContainer().getCommandController());
		return solarProxy;
	}

	public IESRServerAccessProxy getESRConnectivityProxy(IServerContext context) {
		// Returned as the factory gives it, without the wrapping that getProxy applies.
		return AServerProxyFactory.getESRConnectivityProxy(context);
	}
	
	public AServerMode[] getServerModes()
	{
		// Only STANDARD server mode is declared.
		return new AServerMode[]{ AServerMode.STANDARD };
	}
	
}
