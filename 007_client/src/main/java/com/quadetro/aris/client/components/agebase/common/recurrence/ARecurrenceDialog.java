/*
 * Wraps a recurrence editor page in a modal action dialog. The constructor looks up the common
 * bundle for the interface locale, builds the page around the given recurrence and optional cell
 * editor, and parents the dialog on the container's frame. Callers call show() first and then read
 * the edited value through getResult() or getResultAsXml(); both read the page's current
 * recurrence.
 */
package com.quadetro.aris.client.components.agebase.common.recurrence;

import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.common.age.recurrence.IRecurrencePanel;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogsID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.TableCellEditor;

public class ARecurrenceDialog {

    private final AActionDialog m_dialog;
    private final ARecurrencePage m_page;

    public ARecurrenceDialog(IClientContainer container,
                             ARecurrence recurrence) {
        // With no table cell editor, the page makes no stop-editing or cancel-editing calls on
        // apply or cancel.
        this(container, recurrence, null);
    }

    public ARecurrenceDialog(IClientContainer container,
                             ARecurrence recurrence,
                             TableCellEditor callback) {
        IResourceBundle commonbundle = ACommonBundle.getBundle(container.getLocaleController().getInterfaceLocale());
        String title = commonbundle.getString("ID_RECURRENCE_EDITOR.DBT");
        m_page = new ARecurrencePage(commonbundle, container, recurrence, callback);

        // The anonymous handler only overrides the page size, so the dialog opens at the
        // recurrence panel's minimum page size.
        ADefaultActionDialogHandler actionhandler = new ADefaultActionDialogHandler(
                title, "", m_page) {

            public ADialogPageSize getPreferredPageSize() {
                return IRecurrencePanel.MIN_PAGE_SIZE;
            }
        };

        m_dialog = new AActionDialog(container.getParentFrame(), actionhandler);
    }

    public ARecurrence getResult() {
        return m_page.getRecurrence();
    }

    public String getResultAsXml() {
        return ARecurrenceConvertor.Xml.asString(m_page.getRecurrence());
    }

    public boolean show() {
        // Returns whatever startDialog reports, after tagging the dialog with its test ID.
        return m_dialog.startDialog(APADialogsID.PA_DESIGNER_SPECIFY_RECURRENCE_DIALOG.getTestID());
    }

}
