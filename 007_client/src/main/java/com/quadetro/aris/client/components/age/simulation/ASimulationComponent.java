package com.quadetro.aris.client.components.age.simulation;

import com.quadetro.aris.client.common.logic.ACancelLoadException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.age.datamodeling.ADataflowModelerComponent;
import com.quadetro.aris.client.components.age.simulation.option.ASimulationOptionHandler;
import com.quadetro.aris.client.components.age.simulation.properties.ASimulationBundle;
import com.quadetro.aris.client.components.agebase.common.AContainerWrapper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The component controlling the AGE simulation feature.
 */
public class ASimulationComponent extends AClientComponent implements IComponentProfile, IEventHandler, IComponentHandler {

  /**
   * These stay final and are assigned only when loading is allowed. Otherwise the constructor
   * throws before reaching them.
   */
  private final ICommonDialogsHandler m_commonHandler;
  private final AContainerWrapper m_containerWrapper;
  private final ASimulationController m_simulationController;

  /** Whether the simulation component is loaded; read from a system property, off by default. */
  private static final boolean LOAD_SIMULTATION_COMPONENT = Boolean.parseBoolean(System.getProperty(
          "ASimulationComponent.loadSimulationComponent", "false"));

  private ADataflowModelerComponent m_dfComponent = null;

  private IResourceBundle m_simulationBundle = null;


  /**
   * Construct a new AGE simulation component.
   * 
   * @param container client container
   * @throws ACancelLoadException Throws this exception if the component shall be unloaded.
   */
  public ASimulationComponent(IClientContainer container) throws ACancelLoadException {
    super(container);
    // The flag is read once, when the class loads, via Boolean.parseBoolean. Only "true" (any
    // case) in the property enables loading. Throwing ACancelLoadException before any handler
    // exists tells the container to drop this component.
    if (!LOAD_SIMULTATION_COMPONENT) {
      throw new ACancelLoadException();
    }
    m_commonHandler = new ASimulationOptionHandler(this);
    m_containerWrapper = new AContainerWrapper(container);
    m_simulationController = new ASimulationController(this);
    // The component registers itself as event and component handler, plus a separate GUI access
    // handler.
    registerHandler(this);
    registerHandler(new ASimulationGuiAccessHandler(this));
  }


  /**
   * Get the simulation controller.
   * 
   * @return Simulation controller
   */
  public ASimulationController getSimulationController() {
    return m_simulationController;
  }

  /**
   * @see #m_containerWrapper
   * @return The container wrapper.
   */
  public AContainerWrapper getContainerWrapper() {
    return m_containerWrapper;
  }

  /**
   * Get the data flow modeler component.
   * 
   * @return data flow modeler component.
   */
  public ADataflowModelerComponent getDFComponent() {
    // This is null until startApp has found the data flow modeler. It stays null if component 223
    // is absent or has another type.
    return m_dfComponent;
  }

  /**
   * Returns the simulation option handler as common dialogs handler.
   * 
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getCommonDialogsHandler()
   */
  @Override
  public ICommonDialogsHandler getCommonDialogsHandler() {
    return m_commonHandler;
  }

  /**
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId()
   */
  @Override
  public int getComponentId() {
    // The component controller identifies this component by this id. startApp looks up the data
    // flow modeler the same way.
    return 233;
  }

  /**
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
   */
  @Override
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] {AHelpSetType.PRODUCT_ARCHITECT};
  }

  /**
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
   */
  @Override
  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[] {AServerProxyType.AGE_ORCHESTRATION};
  }

  /**
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
   */
  @Override
  public INodeId[] getSystemFilters() {
    // An empty array means no system filters.
    return new INodeId[] {};
  }

  /**
   * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
   */
  @Override
  public AServerMode[] getServerModes() {
    return new AServerMode[] {AServerMode.STANDARD};
  }

  /**
   * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
   */
  @Override
  public void processEvent(IClientEvent event) {
    // NOTE: No special handling.
  }

  /**
   * @see com.quadetro.aris.client.framework.handler.IComponentHandler#initApp()
   */
  @Override
  public void initApp() throws AUserCancelException {
    // NOTE: Nothing to do when starting the component.
  }

  /**
   * @see com.quadetro.aris.client.framework.handler.IComponentHandler#startApp()
   */
  @Override
  public void startApp() {
    IClientComponent clientComponent = getContainer().getComponentController().getClientComponent(
        223);
    // The instanceof check also rejects null, so a missing component simply leaves m_dfComponent
    // null.
    if (clientComponent instanceof ADataflowModelerComponent) {
      m_dfComponent = (ADataflowModelerComponent) clientComponent;
    }
  }

  /**
   * @see com.quadetro.aris.client.framework.handler.IComponentHandler#stopApp()
   */
  @Override
  public void stopApp() {
    // NOTE: Nothing to do when stopping the component.
  }

  /**
   * @see com.quadetro.aris.client.framework.handler.IComponentHandler#destroyApp()
   */
  @Override
  public void destroyApp() {
    // NOTE: Nothing to do when destroying the component.
  }

  public IResourceBundle getSimulationBundle() {
    // The bundle is loaded on first use and then cached, so a later change of the interface locale
    // is not picked up.
    if (m_simulationBundle == null) {
      m_simulationBundle = ASimulationBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
    return m_simulationBundle;
  }

}
