/*
 * Connects the locking feature to the explorer. The constructor builds one table-definition
 * handler and one meta-node provider from the same bundle, and the explorer then asks for them per
 * profile. The meta-node provider is offered only for multi-server and single-database profiles,
 * while the same table-definition handler is returned for every profile. No tree toolbar, table
 * toolbar, custom delete handler or configuration bar is contributed, and those getters return
 * null.
 */
package com.quadetro.aris.client.components.locking.logic.exlporer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Die zentrale Schnittstelle zwischen der Meta-Ebene und BaseExplorer.
 */
public class ALockingExplorerAccessHandler implements IExplorerAccessHandler {

  private final IResourceBundle m_bundle;
  private final IClientComponent m_component;

  /** Handler für den Aufbau der Explorer-Tabelle */
  private final ITableDefHandler m_tableDefHandler;
  /** Handler für das Erzeugen des eigenen Baum-Knotens */
  private final INodeProviderHandler m_metaNodeProvider;

  public ALockingExplorerAccessHandler(IClientComponent component, IResourceBundle resourceBundle) {
    m_bundle = resourceBundle;
    m_component = component;
    // Both helpers are created once here and shared across all profiles, so the table definitions
    // cached inside the table handler persist between calls.
    m_tableDefHandler = new ALockingTableDefHandler(m_bundle, m_component);
    m_metaNodeProvider = new ALockingMetaNodeProvider(m_bundle);
  }

  @Override
  public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {
    // Profile types are compared by identity. Any other type gets an empty array, so no
    // locked-items node appears in that profile's tree. A null profile would throw here.
    if (AExplorerProfileType.EXPLORER_MULTISRV == profile.getProfileType()
        || AExplorerProfileType.EXPLORER_ONEDB == profile.getProfileType()) {
      return new INodeProviderHandler[] {m_metaNodeProvider};
    }
    return new INodeProviderHandler[] {};
  }

  @Override
  public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
    // Null means no tree toolbar is added; the other null-returning getters below follow the same
    // convention.
    return null;
  }

  @Override
  public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {
    return null;
  }

  @Override
  public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
    return m_tableDefHandler;
  }

  @Override
  public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile) {
    return null;
  }

  @Override
  public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile) {
    return null;
  }
}
