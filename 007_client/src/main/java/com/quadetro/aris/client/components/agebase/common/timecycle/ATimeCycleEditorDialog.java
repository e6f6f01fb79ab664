/*
 * Wraps an ATimeCycleEditorPage in a framework action dialog for editing one time cycle. The
 * constructor resolves strings, builds the page and the dialog. show() starts the dialog.
 * getResultAsString() reads the text result back from the page.
 */
package com.quadetro.aris.client.components.agebase.common.timecycle;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.TableCellEditor;

public class ATimeCycleEditorDialog {

    private final AActionDialog m_dialog;
    private final ATimeCycleEditorPage m_page;

    public ATimeCycleEditorDialog(IClientContainer container, ATimeCycle value, TableCellEditor styledTextCellEditor) {
        // Strings come from the common bundle for the user's interface locale, so the dialog title
        // follows the interface language.
        final IResourceBundle bundle = ACommonBundle.getBundle(container.getLocaleController().getInterfaceLocale());
        final String titleString = bundle.getString("ID_TIME_CYCLE_ATTR_EDITOR.DBT");
        // The page receives the same bundle, the initial cycle and the table's cell editor; it
        // owns all editing state.
        m_page = new ATimeCycleEditorPage(bundle, container, value, styledTextCellEditor);
        // The anonymous handler changes only the page size; the empty string is passed as the
        // handler's second text.
        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(titleString, "", m_page) {
            @Override
            public ADialogPageSize getPreferredPageSize() {
                return ADialogPageSize.LARGE;
            }
        };
        // The dialog is parented to the client's main frame.
        m_dialog = new AActionDialog(container.getParentFrame(), dialogHandler);
    }

    /**
     * Delegates to the page, so the value is whatever the page holds at the moment of the call.
     */
    public String getResultAsString() {
        return m_page.getResultAsString();
    }

    public void show() {
        m_dialog.startDialog();
    }
}
