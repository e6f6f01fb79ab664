/*
 * Offers one editor page for the properties of the static table in a report text pane. Closing the
 * dialog does nothing here, and no changed structural elements are reported (null).
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.reportdesigner.client.gui.AStaticTablePropertiesEditor;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

public class AGetTableProperties implements ISelectionProperties {

    private AReportTextPane m_TextPane;

    public AGetTableProperties(AReportTextPane textPane) {
        m_TextPane = textPane;
    }

    public void getPages(IExternalTreeNode panel, boolean bool) {
        AStaticTablePropertiesEditor editor = new AStaticTablePropertiesEditor(m_TextPane);
        // The editor's own title names the child node.
        panel.addChildNode(editor.getTitle(), editor);
    }

    public void getPages(IExternalTreeNode panel) {
        getPages(panel, false);
    }

    public void propertyPagesClosed(boolean bool) {

    }

    public AGroup[] getChangedStructuralElements() {
        return null;
    }

}
