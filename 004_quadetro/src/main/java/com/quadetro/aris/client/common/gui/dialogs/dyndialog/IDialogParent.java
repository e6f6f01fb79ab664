/*
 * Extends the dialog function caller contract with access to a dialog button resource bundle and
 * an action input helper.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.serverproxy.report.IDialogFuncCaller;
import com.quadetro.utils.resource.IResourceBundle;

public interface IDialogParent extends IDialogFuncCaller {

    IResourceBundle getDialogButtonBundle();

    IActionInput getActionHelper();

}
