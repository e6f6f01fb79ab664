/*
 * Extends IBaseUserDialog for XML dialogs without adding any members.
 */
package com.quadetro.aris.server.bl.logic.webreport.dialog.xmldialog;

import com.quadetro.aris.server.bl.logic.webreport.dialog.IBaseUserDialog;

public interface IXMLUserDialog extends IBaseUserDialog {
}
