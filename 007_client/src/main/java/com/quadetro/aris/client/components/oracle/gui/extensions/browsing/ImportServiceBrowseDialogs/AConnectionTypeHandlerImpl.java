/*
 * Base for connection-type choices: each instance pairs one browse panel with a display name and
 * the action input, and hands service URI lookups to that panel. toString returns the display
 * name, so a combo box that lists handlers shows that name as each entry's label.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.NoServiceURIException;

public abstract class AConnectionTypeHandlerImpl implements IConnectionTypeHandler {

  private final AServiceBrowsePanel browsePanel;
  private final String displayName;
  private final IActionInput input;

  protected AConnectionTypeHandlerImpl(AServiceBrowsePanel browsePanel, IActionInput input, String displayName) {
    this.browsePanel = browsePanel;
    this.input = input;
    this.displayName = displayName;
  }

  public final String toString() {
    return displayName;
  }

  /**
   * Any NoServiceURIException thrown by the panel passes through to the caller unchanged.
   */
  public final String getServiceURI() throws NoServiceURIException {
    return browsePanel.getServiceURI();
  }

  public final AServiceBrowsePanel getBrowsePanel() {
    return browsePanel;
  }

  protected final IActionInput getInput() {
    return input;
  }

}
