/*
 * Supplies the explorer module's variant of the one-database tree. It also serves as its own
 * explorer access handler. The constructor registers the instance, so the framework can ask it for
 * node providers and customisations. Node providers are returned only when the profile type is
 * EXPLORER_ONEDB. Toolbar, table definition, configuration bar and delete customisations all
 * return null. Start-up expansion and root handling come from the base class.
 */
package com.quadetro.aris.client.components.explorerpool.onedatabase;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.common.explorer.handler.AOneDBNodeProviderHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.testframework.TreeID;

public class AOneDatabaseTreeComponent extends AOneDatabaseBaseTreeComponent implements IExplorerAccessHandler {

  /**
   * Constructor
   *
   * @param container - the client container
   * @param clientListener - the client component listener
   */
  public AOneDatabaseTreeComponent(IClientContainer container, IClientComponent clientListener) {
    super(container, clientListener);
    // Registration happens in the constructor, before initApp runs.
    registerHandler(this);
  }

  /**
   * @see com.quadetro.aris.client.framework.core.IClientObject#getTestID()
   */
  @Override
  public TreeID getTestID() {
    return null;
  }

  @Override
  protected AExplorerProfileType getProfileType() {
    return AExplorerProfileType.EXPLORER_ONEDB;
  }

  /**
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.explorercomponents.AExplorerTreeComponent#getModuleType()
   */
  @Override
  protected AModuleType getModuleType() {
    return AModuleType.EXPLORER;
  }

  @Override
  protected ANodeKind[] getNodeKindsForCommandController() {
    // This is the only variant that also passes object occurrences to the command controller; it
    // has no model shortcuts.
    return new ANodeKind[] { ANodeKind.GROUP, ANodeKind.MODEL, ANodeKind.OBJDEF, ANodeKind.OBJOCC };
  }

  /**
   * @see com.quadetro.aris.client.framework.handler.INodeFactory#getNodeProviderHandlers(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
   */
  public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {
    // The profile type is compared against this tree's own, EXPLORER_ONEDB. A matching profile
    // gets a new one-database node provider on each call. Any other profile, for example
    // DESIGNER_ONEDB, gets an empty array rather than null.
    return profile.getProfileType() == getProfileType() ? new INodeProviderHandler[] { new AOneDBNodeProviderHandler(
        getContainer()) } : new INodeProviderHandler[0];
  }

  /**
   * @see com.quadetro.aris.client.framework.handler.IExplorerToolBarCreator#getTreeToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
   */
  public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
    // no customizations
    return null;
  }

  /**
   * @see com.quadetro.aris.client.framework.handler.IExplorerToolBarCreator#getTableToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
   */
  public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {
    // no customizations
    return null;
  }

  /**
   * @see com.quadetro.aris.client.framework.handler.IExplorerToolBarCreator#getTableDefHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
   */
  public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
    // no customizations
    return null;
  }

  /**
   * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getTreeConfigurationBarHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
   */
  public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile) {
    // no customizations
    return null;
  }

  /**
   * @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getCustomDeleteHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile)
   */
  public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile) {
    // no customizations
    return null;
  }
}
