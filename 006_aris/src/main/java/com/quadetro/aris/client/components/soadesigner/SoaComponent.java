/*
 * Gathers the SOA Designer's actions and exposes them as main-menu entries and context-menu
 * entries. The constructor fills actionList from a plugin, and createGuiBarAccess and
 * createPopupAccess later read that shared list, so the constructor must run first. Menu entries
 * are built for every action and every menu config. Popup entries are built only for actions whose
 * applyPopupAction accepts the current selection and source component. initApp publishes the
 * service-status, visualize and business-process-finder services through AInterfaceRegistry.
 */
package com.quadetro.aris.client.components.soadesigner;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOASoftwareServiceStatusToggleEngine;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IGotoBusinessProcessFinderRegistry;
import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.IVisualizeServiceTypeEngine;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.profile.SoaDesignerProfile;
import com.quadetro.aris.client.components.soadesigner.actions.AVisualizeAction;
import com.quadetro.aris.client.components.soadesigner.actions.ISoaAction;
import com.quadetro.aris.client.components.soadesigner.actions.SoaMenuAction;
import com.quadetro.aris.client.components.soadesigner.actions.SoaPopupAction;
import com.quadetro.aris.client.components.soadesigner.actions.TransformAction;
import com.quadetro.aris.client.components.soadesigner.actions.abstractserviceconfiguration.ACreateAbstractServiceAction;
import com.quadetro.aris.client.components.soadesigner.actions.abstractserviceconfiguration.AEditAbstractServiceAction;
import com.quadetro.aris.client.components.soadesigner.actions.serviceview.AOpenModelInServiceView;
import com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration.impl.AServiceTypeCreateEditVisualizeEngineFactory;
import com.quadetro.aris.client.components.soadesigner.logic.gotobusinessprocess.impl.AGotoBusinessProcessFinder;
import com.quadetro.aris.client.components.soadesigner.logic.gotobusinessprocess.impl.AGotoBusinessProcessFinderRegistry;
import com.quadetro.aris.client.components.soadesigner.logic.softwareservicestatus.impl.SoftwareServiceStatusToggleFactory;
import com.quadetro.aris.client.components.soadesigner.testid.ASOADesignerPopupMenuID;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Client component for SOA Designer.
 * 
 * This component keeps all the menu or popup menu actions.
 *
 */
public class SoaComponent extends AClientComponent implements IGuiAccessHandler, IComponentHandler {
	
	/**
	 * Starts empty and is replaced in the constructor by the list the plugin returns; all menu and
	 * popup building iterates over it in order.
	 */
	private List<ISoaAction> actionList = new ArrayList<ISoaAction>();

	/**
	 * Field initializers run after super(container) returns, so getBundle receives a component
	 * whose superclass state is already set up.
	 */
	private IResourceBundle bundle = SoaDesignerUtils.getBundle(this);
	
    /**
     * Constructor.
     * @param container - The client container using the component.
     */
    public SoaComponent(IClientContainer container) {
        super(container);
        setProfile(new SoaDesignerProfile());
        // The component registers itself as its own handler, since it implements both
        // IGuiAccessHandler and IComponentHandler.
        registerHandler(this);
        // The plugin is chosen by the runtime's preferred upsell OEM profile, so different
        // profiles can supply different action sets.
        ISoaActionChooserPlugin actionChooserPlugin = AClientRuntime.theInstance().getPluginManager().getPlugin(
        		ISoaActionChooserPlugin.class, AClientRuntime.theInstance().getPreferredUpsellOEMProfile());
        actionList = actionChooserPlugin.addActions(this);
    }
	

	/**
	 * Returns the unique component id. 
	 * 
	 * @return the component id
	 * 
	 */
	public int getComponentId() {
		// Fixed id for this component; popup events from the service views carry their own ids,
		// 160 and 161, which createPopupAccess checks.
		return 119;
	}
  
	/**
	 * Builds one SoaMenuAction per menu config of each action, so an action with two configs
	 * appears twice, each at its own path.
	 */
	public void createGuiBarAccess(IGuiBarAccess access, IGuiBarAccess guiBarAccess) {
		for(ISoaAction action : actionList){
			for (AMenuActionConfig config : action.getAMenuActionConfigs()) {
				SoaMenuAction guiAction = new SoaMenuAction(action, this.bundle, config);
				
		        // Only these four action types get a fixed menu ID from AMainMenuID; any other
		        // action type keeps whatever ID SoaMenuAction gives it.
		        if (action instanceof TransformAction) {
		        	guiAction.setActionID(AMainMenuID.SOA_TRANSFORMATION_INTO_BPEL);
		        } else if (action instanceof AVisualizeAction) {
		        	guiAction.setActionID(AMainMenuID.SOA_VISUALIZE_AS_MODEL);
		        } else if(action instanceof ACreateAbstractServiceAction){
		        	guiAction.setActionID(AMainMenuID.SOA_NEW_SERVICE_TYPE);
		        } else if(action instanceof AEditAbstractServiceAction){
		        	guiAction.setActionID(AMainMenuID.SOA_EDIT_SERVICE_TYPE);
		        }
				
		        // The config's path type decides where in the menu bar the entry is placed.
		        guiBarAccess.addGuiAction(config.getPathType().getPath(), guiAction);
			}
		}
	}

	public void createPopupAccess(IPopupAccess access, IClientEvent event) {
		INodeId[] selectedNodes = event.getSelectedNodes();
		event.getSourceCompId();
		
		// No popup items at all, including the open action, when the selection is null or empty.
		if(selectedNodes == null || selectedNodes.length == 0) return;
		
		// Only actions whose applyPopupAction accepts this selection and source component are
		// kept, in actionList order.
		List<ISoaAction> availableActions = getAvailablePopupActions(event);
		
		for(ISoaAction action : availableActions){
		    addPopupItem(access, action, event);
		}
		
		// 160 and 161 are the business and the technical service view components
		if(event.getSourceCompId() == 160 || event.getSourceCompId() == 161 ){
		    	// The open action is built with the container's interface locale and added after
		    	// the SOA actions, so it only appears in the two service views.
		    	AGuiAction openAction = AGuiActionType.OPEN.createPopupMenuAction(new AOpenModelInServiceView(), m_container.getLocaleController().getInterfaceLocale());
		    	openAction.setActionConfig(APopupActionConfig.OPEN);
		    	access.addPopupAction(APathItemType.NO_PATH.getPath(), openAction);
		}
	}
	
	/**
	 * determing available soa action types by given nodes and componentID
	 * @param selectedNodes
	 * @param sourceCompId
	 * @return
	 */
	private ArrayList getAvailableActions(INodeId[] selectedNodes, int sourceCompId){
		ArrayList availableActions = new ArrayList();
		for(ISoaAction action : this.actionList){
			if(action.applyAction(selectedNodes, sourceCompId)) availableActions.add(action);
	    }
		
		return availableActions;
	}
	
	/**
	 * determing available popup actions by given AClientEvent. 
	 * @param event
	 * @return
	 */
	private List<ISoaAction> getAvailablePopupActions(IClientEvent event){
		// Goes through every action without stopping early, so several actions can apply to the
		// same selection.
		List<ISoaAction> availableActions = new ArrayList<ISoaAction>();
		for(ISoaAction action : this.actionList){
			if(action.applyPopupAction(event.getSelectedNodes(), event.getSourceCompId())) availableActions.add(action);
	    }
		
		return availableActions;
	}
	
	/**
	 * One popup entry per popup config; only the create-abstract-service action gets a fixed popup
	 * ID, and every entry is added with a null path.
	 */
	private void addPopupItem(IPopupAccess access, ISoaAction action, IClientEvent event){
		for(APopupActionConfig config : action.getAPopupActionConfigs()){
			SoaPopupAction guiAction= new SoaPopupAction(action, event, this.bundle, config);
			if(action instanceof ACreateAbstractServiceAction){
				guiAction.setActionID(ASOADesignerPopupMenuID.POPUP_NEW_SERVICE_TYPE_ID);
			}
			access.addPopupAction(null, guiAction);
		}
		
	}

	
	public void initApp() throws AUserCancelException {
		// Both factories receive this component, so the engines they create can reach it.
		AInterfaceRegistry.registerInstance(ASOASoftwareServiceStatusToggleEngine.class, SoftwareServiceStatusToggleFactory.getToggleEngine(this));
		AInterfaceRegistry.registerInstance(IVisualizeServiceTypeEngine.class, AServiceTypeCreateEditVisualizeEngineFactory.instantiateVisualizeServiceTypeEngine(this));
		// The registry published here is the same singleton the finder is added to below, so
		// callers that look it up through AInterfaceRegistry also see that finder.
		AInterfaceRegistry.registerInstance(IGotoBusinessProcessFinderRegistry.class, AGotoBusinessProcessFinderRegistry.theInstance());
		
		AGotoBusinessProcessFinderRegistry.theInstance().registerBusinessProcessFinder(new AGotoBusinessProcessFinder(this));
	}


	/**
	 * Start, stop and destroy do nothing; all setup happens in the constructor and in initApp.
	 */
	public void startApp() {
		
	}


	public void stopApp() {
		
	}


	public void destroyApp() {
		
	}

}
