/*
 * Provides the process deployment pane and its deploy actions, with refactoring support delegated
 * to an ARefactoringComponent created in the constructor. Client events pass through one
 * registered handler, first to the flow designer when the refactoring component offers one, then
 * to the panel. Toolbar and popup hooks add the deploy-process and deploy-org-chart actions; popup
 * entries from the refactoring component come first, and the deploy entries follow only when the
 * first selected node is a model. The profile methods declare the packages, help set, server
 * proxy, system filter and server mode the component needs. initApp initializes the refactoring
 * component and then registers the help sets.
 */
package com.quadetro.aris.client.components.age.processdeployment;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.age.processdeployment.gui.action.AOrgChartDeploymentAction;
import com.quadetro.aris.client.components.age.processdeployment.gui.action.AProcessDeploymentAction;
import com.quadetro.aris.client.components.age.processdeployment.gui.panel.AProcessDeploymentPanel;
import com.quadetro.aris.client.components.age.processdeployment.properties.AProcessDeploymentBundle;
import com.quadetro.aris.client.components.agebase.common.testid.APDPopupMenuTestID;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.IFlowDesignerAccess;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientSubComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;

import org.apache.commons.lang.ArrayUtils;

/**
 * ComponentControl of the PAD.
 */
public class AProcessDeploymentComponent extends AClientSubComponent implements 
    IComponentPaneHandler, 
    IComponentProfile, 
    IGuiAccessHandler, 
    IComponentHandler, 
    IHelp {

  /**
   * Field initializers run after the superclass constructor but before the constructor body, so
   * when the panel receives this reference, m_refactoringComponent and m_bundle are still null.
   */
  private final AProcessDeploymentPanel m_panel = new AProcessDeploymentPanel(this);
  
  /**
   * Stays null until the first getBundle call, which fills it through ensureBundleLoaded.
   */
  private IResourceBundle m_bundle;
  
  private ARefactoringComponent m_refactoringComponent;
  
  /**
   * Constructs the component.
   * 
   * @param container
   *          Container which is accessible for handlers
   * @param moduleComponent
   *          Module component that accessable through the AClientSubcomponent interface.
   */
  public AProcessDeploymentComponent(IClientContainer container, IClientComponent moduleComponent) {
    super(container, moduleComponent);
    // Must be created before the handler is registered, because the handler dereferences it on
    // every event.
    m_refactoringComponent = new ARefactoringComponent(this);
    registerHandler(new IEventHandler() {
      public void processEvent(IClientEvent event) {
        // Forward the event to the flow designer, if present, and to the panel.
        
        IFlowDesignerAccess flowDesignerAccess = m_refactoringComponent.getIFlowDesignerAccess();
        // The flow designer access is fetched again for each event and may be null, in which case
        // only the panel sees the event.
        if (flowDesignerAccess != null) {
          flowDesignerAccess.processEvent(event);
        }
        
        // The panel receives every event, always after the flow designer.
        m_panel.processEvent(event);
      }
    });
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess, com.quadetro.aris.client.common.IGuiBarAccess)
   */
  public void createGuiBarAccess(IGuiBarAccess menuBarAccess, IGuiBarAccess toolBarAccess) {
    // The common bundle is looked up on every call from the current interface locale, whereas the
    // component's own bundle is cached.
    IResourceBundle commonBundle = ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
    AProcessDeploymentAction deploymentAction = new AProcessDeploymentAction(this);
    
    // DP deploy process action
    AGuiAction action = AGuiActionType.GOVERNANCE_DP_DEPLOY
        .createMenuAction(commonBundle,deploymentAction,null);
    // Both deploy actions go to the toolbar only; menuBarAccess receives nothing from this method.
    toolBarAccess.addGuiAction(null,action);
    
    // DP deploy org. chart action
    AOrgChartDeploymentAction deployOrgChartAction = new AOrgChartDeploymentAction(this);
    AGuiAction deployOrgChartGuiAction = AGuiActionType.GOVERNANCE_DP_DEPLOY_ORGCHART
        .createMenuAction(commonBundle,deployOrgChartAction,null);
    toolBarAccess.addGuiAction(null, deployOrgChartGuiAction);
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
   */
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {

    // add popup entries for refactoring
    m_refactoringComponent.createPopupAccess(popupAccess, event);

    // PAD commands
    INodeId[] selectedNodes = event.getSelectedNodes();
    // ArrayUtils.isEmpty is true for both null and empty arrays; either way the popup keeps only
    // the refactoring entries.
    if (ArrayUtils.isEmpty(selectedNodes)) {
      return;
    }
    // Only the first selected node is checked, so a selection of [model, object] gets the deploy
    // entries but [object, model] does not.
    if (!(AMacroObjectFactory.createObject(selectedNodes[0]) instanceof IModel)) {
      return;
    }

    IResourceBundle commonBundle = ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
    AProcessDeploymentAction deploymentAction = new AProcessDeploymentAction(this);
    AGuiAction processAction = AGuiActionType.GOVERNANCE_DP_DEPLOY
        .createPopupMenuAction(commonBundle,deploymentAction,APDPopupMenuTestID.PROCESS_DEPLOY);
    // The state is updated from the same event, so the enabled state of the entry reflects the
    // current selection before it is added.
    processAction.updateState(event);
    popupAccess.addPopupAction(null, processAction);

    // DP deploy org. chart action
    AOrgChartDeploymentAction deployOrgChartAction = new AOrgChartDeploymentAction(this);
    AGuiAction deployOrgChartGuiAction = AGuiActionType.GOVERNANCE_DP_DEPLOY_ORGCHART
        .createPopupMenuAction(commonBundle,deployOrgChartAction,APDPopupMenuTestID.DEPLOY_ORGCHART);
    // Same ordering as the deploy action: the state is set first, then the action is added at the
    // same popup path.
    deployOrgChartGuiAction.updateState(event);
    popupAccess.addPopupAction(null, deployOrgChartGuiAction);
  }
  
  public int getComponentId() {
    return 215;
  }
  
  public JComponent getPanel() {
    return m_panel;
  }
  
  public String getTitle() {
    // Going through getBundle means the first title or tooltip request triggers the lazy bundle
    // load.
    return getBundle().getString("PROCESS_DEPLOYMENT.Title.DBI");
  }
  
  public String getTooltip() {
    return getBundle().getString("PROCESS_DEPLOYMENT.Title.TTP");
  }

  /**
   * No icon is supplied, for either size.
   */
  public Icon getIcon(boolean largeSize) {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#isModuleMainComponent()
   */
  public boolean isModuleMainComponent() {
    // Marks this pane as the main component of its module, unlike the process automation
    // component, which returns false.
    return true;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers()
   */
  public String[] getPackageIdentifiers() {
    return new String[] { "Pb", "ag" };
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
   */
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] { AHelpSetType.AGEDESIGNER };
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
   */
  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[] { AServerProxyType.VERSIONING };
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
   */
  public INodeId[] getSystemFilters() {
    // Returns a single filter node id built from the GUID factory's PAA filter GUID, with kind
    // FILTER and NULL_SERVER; a new array is created on each call.
    return new INodeId[] { 
        ANodeIdFactory.createNodeId(
            AClientRuntime.theInstance().getGUIDFactory().getARISPAAFILTERGUID(), 
            ANodeKind.FILTER,
            ANodeIdFactory.NULL_SERVER
        )
    };
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
   */
  public AServerMode[] getServerModes() {
    return new AServerMode[] { AServerMode.STANDARD };
  }
  
  /**
   * @return The resource bundle assigned to this component;
   */
  public IResourceBundle getBundle(){
    ensureBundleLoaded();
    return m_bundle;
  }
  
  /**
   * Ensure the resource bundle is loaded and access with the getBundle() Method is possible.
   */
  private void ensureBundleLoaded(){
    // After the first load the cached bundle is reused, so later locale changes are not picked up.
    if(m_bundle == null) {
      // Reads the locale through getContainer(), while the other methods use the m_container
      // field.
      Locale interfaceLocale = getContainer().getLocaleController().getInterfaceLocale();
      m_bundle = AProcessDeploymentBundle.getBundle(interfaceLocale);
    }
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IComponentHandler#initApp()
   */
  public void initApp() throws AUserCancelException {
    // Runs before help registration; an AUserCancelException from it propagates out of initApp, so
    // help is never registered.
    m_refactoringComponent.initApp();
    
    // register help component
    try {
      // The try block surrounds the whole loop, so an exception while registering one help set
      // also skips any help sets after it.
      if (!ArrayUtils.isEmpty(getUsedHelpSets())) {
        AHelpSetType[] helpSets = getUsedHelpSets();
        for (AHelpSetType helpSetType : helpSets) {
          AHelp.registerHelp(helpSetType, this);
        }
      }
    } catch (Exception e) {
      // The failure is only printed; initApp still returns normally.
      ADebug.printStackTrace(e);
    }
    
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IComponentHandler#startApp()
   */
  public void startApp(){}
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IComponentHandler#stopApp()
   */
  public void stopApp(){}
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IComponentHandler#destroyApp()
   */
  public void destroyApp(){}
  
  /**
   * Clears the panel and infotip area.
   */
  public void clearPanelAndInfoTips() {
    // Pure delegation to the panel, as are showInfoTips, showMessageDetails and getHelpId.
    m_panel.clearPanelAndInfoTips();
  }

  /**
   * Displays the infotip area.
   */
  public void showInfoTips() {
    m_panel.showInfoTips();
  }

  /**
   * Display message details.
   */
  public void showMessageDetails() {
    m_panel.showMessageDetails();
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.framework.help.IHelp#getHelpId(int)
   */
  public String getHelpId(int id) {
    // The help id for a given numeric id is decided entirely by the panel.
    return m_panel.getHelpId(id);
  }

  /**
   * @return the panel of this component
   */
  public Component getComponent() {
    // Returns the same panel instance as getPanel, typed as an AWT Component.
    return m_panel;
  }
}
