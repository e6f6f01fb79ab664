/*
 * Adds access to the options dialog handler to the general inner dialog access.
 */
package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler;

public interface IInnerOptionsDialogAccess extends IInnerDialogAccess
{
    public IOptionsDialogHandler getOptionDialogHandler();

}
