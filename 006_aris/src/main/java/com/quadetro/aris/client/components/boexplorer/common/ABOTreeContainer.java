/*
 * Component container for the BO explorer that reports the same component ID 34 as the BO explorer
 * provider component. It declares no system filters, no server proxies and no help sets, uses the
 * BO package list shared with the tree and table components, and runs only in standard server
 * mode.
 */
package com.quadetro.aris.client.components.boexplorer.common;

import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponentContainer;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;

/**
 * <b> Container für den BOExplorer </b>
 */
public class ABOTreeContainer extends AClientComponentContainer implements IComponentProfile {
  /**
   * Konstruktor <br>
   * @param container	Der Clientcontainer der Komponente, der über diesen Konstruktor mitgegeben wird
   */
  public ABOTreeContainer(IClientContainer container) {
    super(container, true);
  }

  @Override
  public int getComponentId() {
    // Komponenten-ID des BOExplorers
    return 34;
  }

  @Override
  public INodeId[] getSystemFilters() {
    return new INodeId[0];
  }

  @Override
  public AServerProxyType[] getUsedServerProxys() {
    // The provider and tree components declare the BO explorer proxy, while the container declares
    // none.
    return new AServerProxyType[0];
  }

  @Override
  public String[] getPackageIdentifiers() {
    return APackagePool.PACKAGES_BO;
  }

  @Override
  public AHelpSetType[] getUsedHelpSets() {
    return new AHelpSetType[0];
  }

  @Override
  public AServerMode[] getServerModes() {
    return new AServerMode[] { AServerMode.STANDARD };
  }
}
