/*
 * Dialog handler shared by the attribute type dialogs; it passes title, help ID and page to the
 * default action handler and always reports jumping mode as off.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class AAttrTypeDialogHandler extends ADefaultActionDialogHandler
{

    public AAttrTypeDialogHandler( String title, String helpID, IPage dialogPage )
    {
        super( title, helpID, dialogPage );
    }

    public boolean isJumpingMode()
    {
        return false;
    }

}
