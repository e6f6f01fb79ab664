/*
 * Chooses the name shown for a browser entry. When suffix hiding is switched on and the entry is a
 * database, it shows the object's original name; otherwise it keeps the base handler's name.
 */
package com.quadetro.aris.client.common.gui.controls.aris.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IDatabase;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

public class AVersioningBrowserObjectHandler extends ABrowserObjectHandler {
  private final boolean m_hideVersioningSuffix;

  public AVersioningBrowserObjectHandler(IBrowserControlHandler browser, IExplorerObject explorerObject,
          IClientComponent browserComponent, boolean hideVersioningSuffix) {
    super(browser, explorerObject, browserComponent);
    m_hideVersioningSuffix = hideVersioningSuffix;
  }

  @Override
  public String getDisplayName(AExplorerNode node) {
    // Both conditions must hold. For an object that is not a database, or when the flag is false,
    // the name inherited from ABrowserObjectHandler is used unchanged.
    if(m_hideVersioningSuffix && getExplorerObject() instanceof IDatabase) {
      return getExplorerObject().getOriginalName();
    }

    return super.getDisplayName(node);
  }
}
