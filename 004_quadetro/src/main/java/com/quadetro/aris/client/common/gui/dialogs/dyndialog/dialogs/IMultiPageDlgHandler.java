/*
 * Adds to the script dialog handler contract access to the currently shown panel.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.dialogs;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.AAbsPositionPanel;

public interface IMultiPageDlgHandler extends IScriptDlgHandler
{
    public AAbsPositionPanel getLastSelectedReportPanel();
}
