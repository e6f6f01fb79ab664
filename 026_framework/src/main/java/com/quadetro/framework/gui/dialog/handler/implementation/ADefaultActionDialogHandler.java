package com.quadetro.framework.gui.dialog.handler.implementation;

import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IToolbarActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Indicates that a dialog contains mainly function buttons, controlled from the
 * handler.
 * 
 * 
 */
public class ADefaultActionDialogHandler extends ADefaultDialogHandler implements IActionDialogHandler {

    /**
     * Defaults to true; only the two constructors taking a flag can change it.
     */
    protected boolean m_isSingleAction = true;

    /**
     * a single action dialog should be service based with tool bar buttons
     * 
     * @param dialogTitle
     *            the title
     * @param dialogId
     *            the dialog id
     * @param page
     *            the page
     */
    public ADefaultActionDialogHandler(String dialogTitle, String dialogId, IPage page) {
        // Delegates with isSingleAction true and no config access.
        this(dialogTitle, dialogId, page, true, null);
    }

    /**
     * 
     * @param dialogTitle
     *            the title
     * @param dialogId
     *            the dialog id
     * @param page
     *            the page
     * @param isSingleAction
     */
    public ADefaultActionDialogHandler(String dialogTitle, String dialogId, IPage page, boolean isSingleAction) {
        this(dialogTitle, dialogId, page, isSingleAction, null);
    }

    /**
     * a multi action dialog should be service based with tool bar buttons
     * 
     * @param dialogTitle
     *            the title
     * @param dialogId
     *            the dialog id
     * @param page
     *            the page
     * @param configAccess
     */
    public ADefaultActionDialogHandler(String dialogTitle, String dialogId, IPage page,
            IConfigAccess configAccess) {
        // isSingleAction is still true here, even though this constructor is described as multi
        // action.
        this(dialogTitle, dialogId, page, true, configAccess);
    }

    /**
     * @param dialogTitle the title
     * @param dialogId the dialog id
     * @param page the page
     * @param isSingleAction
     * @param configAccess
     */
    public ADefaultActionDialogHandler(String dialogTitle, String dialogId, IPage page, boolean isSingleAction, IConfigAccess configAccess) {
        // The handler is built with exactly one page, so finish, cancel and the size checks see a
        // one-element array.
        super(dialogTitle, dialogId, page, configAccess);
        this.m_isSingleAction = isSingleAction;
    }

    public ALeftBlockType getLeftBlockType() {
        return ALeftBlockType.EMBEDDED_HELP_ONLY;
    }
    
    
    public IActionButton[] getButtons() {
        // A new empty array on every call; subclasses override this to supply buttons.
        return new IActionButton[0];
    }   
    
    public boolean isSingleAction() {
        return m_isSingleAction;
    }

    public IToolbarActionButton[] getToolbarButtons() {
        // A new empty array on every call, so by default the toolbar has no buttons.
        return new IToolbarActionButton[0];
    }
}
