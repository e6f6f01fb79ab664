/*
 * Abstract base for the panels that let the user pick a service. It keeps the action input for
 * subclasses and requires them to build their controls and report the chosen URI, throwing
 * NoServiceURIException when none is available.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.NoServiceURIException;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

public abstract class AServiceBrowsePanel extends ALayoutablePanel {

  private final IActionInput m_input;

  public AServiceBrowsePanel(IActionInput input) {
    m_input = input;
  }

  protected abstract void createGUI();

  public abstract String getServiceURI() throws NoServiceURIException;

  protected final IActionInput getInput() {
    return m_input;
  }
}
