package com.quadetro.dialogEditor.interpreter;

import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * What the handler of an interpreted dialog asks: title, modality, buttons, navigation and what
 * finishing and cancelling do.
 */
public interface IHandlerInformationProvider
{
    String getDialogTitle();

    boolean isModal();

    boolean isResizeable();

    boolean hideHelpButton();

    boolean isTreeExpandedAtStart();

    IActionButton[] getButtons();

    boolean canGotoNextPage(IPage currentPage);

    boolean canGotoPreviousPage(IPage currentPage);

    boolean handleFinish();

    boolean handleCancel();

    void saveLastActivePage(IPropertyAndOptionPage page);
}
