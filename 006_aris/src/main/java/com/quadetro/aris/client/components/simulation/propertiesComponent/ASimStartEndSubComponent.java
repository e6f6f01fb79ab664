/*
 * Supplies the start-and-end options subcomponent of the simulation properties, which owns one
 * ASimStartEndSubComponentPanel built in either constructor. initApp registers a GUI access
 * handler bound to this component, an event handler bound to the panel, and help for the panel.
 * startApp makes the component visible through the container's component controller. The remaining
 * methods answer profile queries with fixed values or with texts from the bundle for the current
 * interface locale.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimStartEndSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers.ASimStartEndEventHandler;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.guiAccessHandlers.ASimStartEndGuiAccessHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientSubComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Subcomponent. It contains the panel with the properties, that are used to control the start and
 * the end of the simulation. The user can make inputs and the controller will react to these input
 * according to the business logic.
 * 
 */
public class ASimStartEndSubComponent extends AClientSubComponent
    implements IComponentHandler, IComponentProfile, IComponentPaneHandler, ISimStartEndSubComponent {

  /** The panel of the properties */
  private ASimStartEndSubComponentPanel mSimStartEndSubComponentPanel;

  /**
   * @param pContainer
   *          - The interface to the interaction with the client framework.
   */
  public ASimStartEndSubComponent(IClientContainer pContainer) {
    // The panel is built with the bundle looked up at construction time and with this component,
    // so it exists before any handler or help registration in initApp.
    super(pContainer);
    mSimStartEndSubComponentPanel = new ASimStartEndSubComponentPanel(getBundle(), this);
  }

  /**
   * @param pContainer
   *          - The interface to the interaction with the client framework.
   * @param pParent
   *          - The parent component.
   */
  public ASimStartEndSubComponent(IClientContainer pContainer, IClientComponent pParent) {
    // Same setup as the single-argument constructor, but the parent component is also passed to
    // the superclass.
    super(pContainer, pParent);
    mSimStartEndSubComponentPanel = new ASimStartEndSubComponentPanel(getBundle(), this);
  }

  /**
   * {@inheritDoc}
   */
  public int getComponentId() {
    // A fixed identifier: 136 here, 133 for the status subcomponent and 128 for the properties
    // container.
    return 136;
  }

  /**
   * {@inheritDoc}
   */
  public void initApp() throws AUserCancelException {
    // The access handler receives the component while the event handler receives only the panel,
    // so panel events reach the business logic through that handler and not through this class.
    registerHandler(new ASimStartEndGuiAccessHandler(this));
    registerHandler(new ASimStartEndEventHandler(mSimStartEndSubComponentPanel));
    // The same help key is used again by the IHelp registered in registerHelp, so both places must
    // change together.
    getHelpHandler()
        .setHelpId(getBundle().getString("HID_SIM_START_END_SUBCOMPONENT.HLP"));

    registerHelp();
  }

  /**
   * {@inheritDoc}
   */
  public void stopApp() {
  }

  /**
   * {@inheritDoc}
   */
  public void startApp() {
    // Visibility is requested on each start; stopApp and destroyApp do nothing, so hiding is left
    // to the component framework.
    getContainer().getComponentController().setComponentVisible(this, true);
  }

  /**
   * Registers the panel at the first used help set.
   */
  private void registerHelp() {
    // Help sets come from the component profile rather than directly from getUsedHelpSets in this
    // class.
    final IComponentProfile componentProfile = getComponentProfile();
    final AHelpSetType[] helpSets = componentProfile.getUsedHelpSets();
    // A null or empty array means no help is registered at all, and no exception is raised.
    if (helpSets == null || helpSets.length == 0)
      return;

    // Only the first help set is used, even if the profile lists more.
    AHelp.getInstance().registerHelp(helpSets[0], new IHelp() {
      public Component getComponent() {
        // The panel is read each time help asks for the component, not captured at registration.
        return getPanel();
      }

      public String getHelpId(final int pConstant) {
        // The help constant is ignored; every request gets the same help id.
        return getBundle().getString("HID_SIM_START_END_SUBCOMPONENT.HLP");
      }
    });
  }

  /**
   * {@inheritDoc}
   */
  public void destroyApp() {
  }

  /**
   * {@inheritDoc}
   */
  public IResourceBundle getBundle() {
    // The bundle is looked up again on each call from the current interface locale.
    return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
  }

  /**
   * {@inheritDoc}
   */
  public Icon getIcon(boolean pIsBigIcon) {
    // No icon is supplied for either icon size.
    return null;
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
  public String getTitle() {
    return getBundle().getString("SIM_START_END.Title.DBT");
  }

  /**
   * {@inheritDoc}
   */
  public JComponent getPanel() {
    return mSimStartEndSubComponentPanel;
  }

  /**
   * {@inheritDoc}
   */
  public ASimStartEndSubComponentPanel getStartEndPanel() {
    // Returns the same panel as getPanel, typed as the concrete panel class.
    return mSimStartEndSubComponentPanel;
  }

  /**
   * {@inheritDoc}
   */
  public String getTooltip() {
    return getBundle().getString("SIM_START_END.Title.TTP");
  }

  /**
   * {@inheritDoc}
   */
  public INodeId[] getSystemFilters() {
    return new INodeId[] {};
  }

  /**
   * {@inheritDoc}
   */
  public AServerMode[] getServerModes() {
    return new AServerMode[] {AServerMode.STANDARD};
  }

  /**
   * {@inheritDoc}
   */
  public AServerProxyType[] getUsedServerProxys() {
    return new AServerProxyType[] {};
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
  public String[] getPackageIdentifiers() {
    return new String[] {"bs"};
  }
}
