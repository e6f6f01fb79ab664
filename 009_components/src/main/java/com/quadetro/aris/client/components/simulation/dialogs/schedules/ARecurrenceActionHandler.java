/*
 * Dialog handler that passes its name and page to the default handler, shows only embedded help in
 * the left block, and asks for a page as wide as the normal size but 500 high.
 */
package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class ARecurrenceActionHandler extends ADefaultDialogHandler
{

    public static final int DIALOG_WIDTH = ADialogPageSize.NORM.getOriginalSize().width;
    public static final int DIALOG_HEIGHT = 500;

    /**
     * Creates a new dialog handler for the specified page.
     * 
     * @param name
     * @param pageInstance
     */
    public ARecurrenceActionHandler(String name, IPage pageInstance)
    {
        super(name, pageInstance);
    }

    public ALeftBlockType getLeftBlockType()
    {
        return ALeftBlockType.EMBEDDED_HELP_ONLY;
    }

    public ADialogPageSize getPreferredPageSize()
    {
        // A new size object is built on each call from the two constants above.
        return new ADialogPageSize(DIALOG_WIDTH, DIALOG_HEIGHT);
    }
}
