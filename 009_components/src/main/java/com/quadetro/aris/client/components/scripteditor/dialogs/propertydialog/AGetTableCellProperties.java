/*
 * Offers a single editor page for the properties of a static table cell shown in a text pane.
 * Nothing is read back when the dialog closes, and no changed structural elements are reported
 * (null).
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.reportdesigner.client.gui.AStaticTableCellPropertiesEditor;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

import javax.swing.JTextPane;

public class AGetTableCellProperties implements ISelectionProperties {

    private JTextPane m_cellPane;
    private IScriptActionHandler m_iActionHandler;

    public AGetTableCellProperties(JTextPane cellPane, IScriptActionHandler iActionHandler) {
        m_cellPane = cellPane;
        m_iActionHandler = iActionHandler;
    }

    public void getPages(IExternalTreeNode panel, boolean bool) {
        // The pane is cast to AReportTextPane, so any other JTextPane class fails here with a
        // ClassCastException.
        AStaticTableCellPropertiesEditor restEditor = new AStaticTableCellPropertiesEditor(
                (AReportTextPane) m_cellPane,
                m_iActionHandler.getInterfaceLocale());

        panel.addChildNode(restEditor.getTitle(), restEditor);
    }

    /**
     * The flag is not used, so both forms add the same page.
     */
    public void getPages(IExternalTreeNode panel) {
        getPages(panel, false);
    }

    public void propertyPagesClosed(boolean bool) {

    }

    public AGroup[] getChangedStructuralElements() {
        return null;
    }
}
