package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog;

import com.quadetro.aris.client.components.structureeditor.ISEComponent;
import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Modal editing dialog around a control table. The table starts editing at the starting node once
 * the window opens. The buttons panel is removed, so the dialog closes only through endDialog or
 * connectionLost.
 */
public class ASEControlDialog extends AInputDialog {
    ISEComponent                m_ParentComponent;
    ISEObjectNode               m_startingPoint;
    private ASEAbstractControlTable m_controlTable;

    /**
     *  creates the ASE dialog
     * 
     *@param  controlTable     table in the dialog
     *@param  startingPoint    starting point node
     *@param  ParentComponent  parent component
     *@param  handler          dialog handler
     */
    public ASEControlDialog(ASEAbstractControlTable controlTable
            , ISEObjectNode startingPoint
            , ISEComponent ParentComponent
            , IInputDialogHandler handler) {

        // ParentComponent must not be null: it is dereferenced here, before any field is set.
        super(ParentComponent.getContainer().getParentFrame(), handler);
        if (AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.NEW_LOOK_AND_FEEL)) {
            enabledDockingStyle();
        }
        m_ParentComponent = ParentComponent;
        m_controlTable = controlTable;
        m_startingPoint = startingPoint;
    }

    /**
     * Lays out the panel and removes the buttons panel from it
     */
    protected void doPanelLayout() {
        super.doPanelLayout();
        // Must follow the super call, which puts the buttons panel in place; before that
        // getParent() would be null. No action buttons are wanted either, see
        // getActionButtonsForButtonsPanel.
        this.getButtonsPanel().getParent().remove(getButtonsPanel());
    }

    /**
     * The end callback
     */
    protected void endDialog() {
        // A normal close first calls finishStructureEditing(false) on the parent, then closes the
        // window.
        m_ParentComponent.finishStructureEditing(false);
        super.endDialog();
    }

    public void connectionLost() {
        // Closes the window without calling finishStructureEditing on the parent component.
        super.endDialog();
    }

    /**
     * Get all additional action buttons for the dialog
     *
     * No buttons are returned
     */
    protected IActionButton[] getActionButtonsForButtonsPanel() {
        return new IActionButton[0];
    }

    /**
     * The help callback
     */
    public void onHelp() {
        super.onHelp(this.getButtonHelp());
    }

    /**
     * Start (direct editing)
     */
    protected boolean handleStart() {
        // Editing is deferred until the window is first shown. The listener has to be in place
        // before the window opens, otherwise startDirectEditing never runs.
        this.getDialogWindow().addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                startDirectEditing();
            }
        });

        return super.handleStart();

    }

    /**
     * Starts editing at the starting point node
     */
    private void startDirectEditing() {
        m_controlTable.startEditing(m_startingPoint);
    }

}
