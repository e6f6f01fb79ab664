/*
 * Chooses which transaction dialog to build for a selected model node, based on the global
 * isAveForSapCompliant option. The extended dialog is used when the option is set and the standard
 * one otherwise. Both are built through a static createStandardTransactionDialog method, and
 * creation failures reach the caller as ADialogCreationException.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs.AExtendedTransactionDialog;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs.AStandardTransactionDialog;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ADialogCreationException;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;

public class ATransactionDialogFactory {
  public static AActionDialog createTransactionDialog(
    AConnectivityComponent clientComponent, INodeId selectedModel)
    throws ADialogCreationException {
    AActionDialog transcationDialog = null;

    // The option is read at each call, so changing it, for example through setAveForSapCompliant,
    // affects only dialogs created afterwards.
    if (AModelOption.getOptions().isAveForSapCompliant()) {
      transcationDialog = AExtendedTransactionDialog
        .createStandardTransactionDialog(clientComponent, selectedModel);
    } else {
      transcationDialog = AStandardTransactionDialog
        .createStandardTransactionDialog(clientComponent, selectedModel);
    }

    return transcationDialog;
  }

}
