/*
 * Sets up the interactions of the service view explorer: the standard context menu and refresh
 * interactions, plus AServiceViewOpenNodeInteraction, which handles double-clicks on service view
 * nodes.
 */
package com.quadetro.aris.client.components.soadesigner.logic.serviceview;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation.DefaultInteractionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.implementation.DefaultContextMenuInteraction;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.implementation.DefaultRefreshInteraction;

public class AServiceViewInteractionController extends DefaultInteractionController {

  public AServiceViewInteractionController(AExplorerDocument explorerDocument) {
    super(explorerDocument);
  }

  @Override
  public void registerDefaultInteractions() {
    registerInteraction(new DefaultContextMenuInteraction());
    registerInteraction(new DefaultRefreshInteraction());
    registerInteraction(new AServiceViewOpenNodeInteraction());
  }
}
