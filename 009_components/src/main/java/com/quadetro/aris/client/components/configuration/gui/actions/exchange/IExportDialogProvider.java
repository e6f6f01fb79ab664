package com.quadetro.aris.client.components.configuration.gui.actions.exchange;

import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.AExportDialog;

/**
 * Factory for export dialogs.
 */
interface IExportDialogProvider {

  /**
   * @return a new export dialog.
   */
  AExportDialog getExportDialog(String p_elementKey) throws AFinalizeException;
}
