package com.quadetro.dialogEditor.interpreter;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import javax.swing.JComponent;

/**
 * A page that the interpreter shows: its page panel (on which the page's components are laid
 * out) and the panel that the dialog shows (the page panel, or a panel around a scroll pane
 * that holds it).
 */
public interface IInterpreterPages
{
    String getPageId();

    /**
     * The panel on which the components are laid out.
     */
    APanel getGuiPanel();

    /**
     * The panel that the dialog shows for the page.
     */
    JComponent getPagePanel();

    /**
     * Replaces the panel on which the components are laid out; only before they are laid out.
     */
    void setPagePanel(ALayoutablePanel panel);

    /**
     * Makes the page's components take no focus from the dialog.
     */
    void removeFocusStateFromDialog();
}
