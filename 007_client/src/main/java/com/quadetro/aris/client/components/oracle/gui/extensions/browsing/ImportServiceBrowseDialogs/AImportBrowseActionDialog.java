/*
 * Action dialog that, on OK, reads the service URI from its current page and stores it in the
 * shared data model before letting the base class close. If the page cannot supply a URI, an error
 * message is shown and the dialog stays open.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs.dataModel.IBrowseDialogDataModel;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.NoServiceURIException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

/**
 * Action dialog to choose a connection and enter the service URI.
 */

public class AImportBrowseActionDialog extends AActionDialog {

  private IBrowseDialogDataModel m_dataModel;
  private IActionInput m_input;

  public AImportBrowseActionDialog(IActionInput input, ADefaultActionDialogHandler handler, IBrowseDialogDataModel dataModel) {
    super(input.getIClientContainer().getParentFrame(), handler);
    m_input = input;
    m_dataModel = dataModel;
  }

  @Override
  public boolean closeDialogByOk() {
    // The cast expects the active page to be an AImportBrowsePage. The model is written only when
    // the page returns a URI without throwing, so the caller can read it after the dialog ends.
    try {
      m_dataModel.setServiceURI(((AImportBrowsePage) getActualPage()).getServiceURI());
    } catch (NoServiceURIException ex) {
      AOptionPane.showMessageDialog(m_input.getParentFrame(), ex.getMessage(), m_input.getString("ERROR.DBT"), 0);
      // Returning false here keeps the dialog open, so the user can correct the selection or the
      // entered location.
      return false;
    }
    return super.closeDialogByOk();
  }
}
