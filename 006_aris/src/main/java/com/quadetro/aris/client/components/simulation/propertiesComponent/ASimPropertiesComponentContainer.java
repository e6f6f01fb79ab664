package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ASimLocalOptionsButtons;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponentContainer;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * The properties component container. It is displayed in the first tab of the properties panel 
 * (the right panel of the application). This container is the anchor for the further subcomponents.
 * 
 */
public class ASimPropertiesComponentContainer extends AClientComponentContainer
    implements IComponentPaneHandler, IComponentProfile, ISimPropertiesComponentContainer {

  /** The general panel of the Properties Component. **/
  private final APanel m_panel = new APanel(new BorderLayout());

  /** The local options buttons. **/
  private ASimLocalOptionsButtons mLocalOptionsButtons;

  /** The interface to the interaction with the client framework. **/
  private IClientContainer mClientContainer;

  /**
   * @param pClientContainer - The interface to the interaction with the client framework.
   * @param pInt - Untouched.
   */
  public ASimPropertiesComponentContainer(IClientContainer pClientContainer, int pInt) {
    super(pClientContainer, true);
    mClientContainer = pClientContainer;
  }

  /**
   * @param pClientContainer - The interface to the interaction with the client framework.
   */
  public ASimPropertiesComponentContainer(IClientContainer pClientContainer) {
    super(pClientContainer, true);
    mClientContainer = pClientContainer;
  }

  /**
   * {@inheritDoc}
   */
  public int getComponentId() {
    // Fixed component id; the container and the two subcomponents each return a different constant
    // (128, 136, 133).
    return 128;
  }

  /**
   * {@inheritDoc}
   */
  public JComponent getPanel() {
    // Always returns the same BorderLayout panel created at field initialisation. This class adds
    // nothing to it itself.
    return m_panel;
  }

  /**
   * {@inheritDoc}
   */
  public String getTitle() {
    return getBundle().getString("SIM_PROPERTIES.Title.DBT");
  }

  /**
   * {@inheritDoc}
   */
  public String getTooltip() {
    return getBundle().getString("SIM_PROPERTIES.Title.TTP");
  }

  /**
   * {@inheritDoc}
   */
  public Icon getIcon(boolean pIsBigIcon) {
    // The flag only chooses between the large and the small variant of the simulation module icon.
    return pIsBigIcon
        ? AIconType.MODULE_SIMULATION.getIcon()
        : AIconType.MODULE_SIMULATION_SMALL.getIcon();
  }

  /**
   * {@inheritDoc}
   */
  public boolean isModuleMainComponent() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public String[] getPackageIdentifiers() {
    return new String[] {"bs"};
  }

  /**
   * {@inheritDoc}
   */
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[] {AHelpSetType.SIMULATION};
  }

  /**
   * {@inheritDoc}
   */
  public AServerProxyType[] getUsedServerProxys() {
    // An empty array rather than null, so no server proxies are declared for this container.
    return new AServerProxyType[] {};
  }

  /**
   * {@inheritDoc}
   */
  public INodeId[] getSystemFilters() {
    // An empty array, so no system filters apply to this container.
    return new INodeId[] {};
  }

  /**
   * {@inheritDoc}
   */
  public IResourceBundle getBundle() {
    // Looked up on every call from the current interface locale, so the title and tooltip follow a
    // locale change.
    return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
  }

  /**
   * {@inheritDoc}
   */
  public AServerMode[] getServerModes() {
    // Declared for standard server mode only.
    return new AServerMode[] {AServerMode.STANDARD};
  }

}
