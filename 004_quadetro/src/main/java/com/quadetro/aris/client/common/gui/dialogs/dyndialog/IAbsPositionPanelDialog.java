package com.quadetro.aris.client.common.gui.dialogs.dyndialog;

import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.result.logic.AReportResult;

/**
 * Dialog laid out at absolute positions that exchanges its state with the server through dialog
 * functions.
 */
public interface IAbsPositionPanelDialog {
    void hide();

    /**
     * Sends a dialog function to the server.
     * @return response report
     */
    AReportResult sendDlgFuncEvent(ADialogStateData conversion, long eventCode, int controlIdDlf, int value);

    /**
     * Changes the dialog title
     */
    void setTitle(String newTitle);

    /**
     * Applies changes coming from a custom dialog function.
     * @param result the result
     * @param redrawInNewCoordinates
     */
    void applyDialogFuncChanges(AReportResult result, boolean redrawInNewCoordinates);

    /**
     * Notify the dialog, a new state from the server arrived
     * @param screenType dialog type
     */
    void notifyStateChanged(int screenType);

    /**
     * Tells callers which dialog style and focus handling this dialog expects.
     */
    boolean isNewStyleDialog();

    boolean isFocusEventNeeded();
}
