/*
 * Dialog page holding one connection-type chooser panel, stretched in both directions, and
 * forwarding URI requests to it. It also supplies the help id of the import service browse dialog.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.NoServiceURIException;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

public class AImportBrowsePage extends ADefaultPage {

  private IActionInput m_input;
  private AImportConTypeChooserPanel m_conChooserPanel;

  public AImportBrowsePage(IActionInput input) {
    m_input = input;
    // The page passes itself, so the server-based browse panels built for the chooser can close
    // the dialog on a double-click.
    m_conChooserPanel = new AImportConTypeChooserPanel(this, m_input);

    ARow row = new ARow();
    row.add(m_conChooserPanel, AResizing.BOTH);

    m_Panel.add(row);
  }

  public String getServiceURI() throws NoServiceURIException {
    return m_conChooserPanel.getServiceURI();
  }

  public String getHelpId() {
    return "HID.IMPORT_SERVICE_BROWSE_DIALOG.HLP";
  }
}
