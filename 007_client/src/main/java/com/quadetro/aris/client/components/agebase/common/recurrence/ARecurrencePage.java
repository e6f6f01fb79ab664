/*
 * Dialog page that hosts a recurrence panel inside a scroll pane and relays the panel's status
 * changes as page state changes. apply() runs ordered date checks before committing. Both apply()
 * and cancel() also end or abandon editing on the optional table cell editor.
 */
package com.quadetro.aris.client.components.agebase.common.recurrence;

import com.quadetro.aris.client.common.age.recurrence.ARecurrence;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.TableCellEditor;

public class ARecurrencePage extends ADefaultPage {

    private final IResourceBundle m_bundle;
    private final ARecurrencePanel m_panel;
    private final TableCellEditor m_callback;

    public ARecurrencePage(IResourceBundle bundle, IClientContainer container, ARecurrence recurrence,
                           TableCellEditor callback) {
        m_bundle = bundle;
        m_callback = callback;
        m_panel = new ARecurrencePanel(container, bundle, recurrence) {
            @Override
            public void statusChanged() {
                super.statusChanged();
                // Forwards each panel status change so listeners of the page re-check
                // isInValidState.
                ARecurrencePage.this.fireStateHasChanged();
            }
        };
        m_Panel.add(new AScrollPane(m_panel));
    }

    public String getHelpId() {
        return m_bundle.getString("HID_RECURRENCE.PAGE.HLP");
    }

    public ARecurrence getRecurrence() {
        return m_panel.getRecurrence();
    }

    @Override
    public boolean isInValidState() {
        return m_panel.isInValidState();
    }

    @Override
    public boolean apply() {
        // A past start or end date only needs confirmation: a false answer from the prompt aborts
        // apply, and a true answer continues. An end date before the start date always aborts
        // after the warning.
        if (m_panel.isStartDateInPast()) {
            if (!m_panel.showStartDateIsInPast()) {
                return false;
            }
        }
        if (m_panel.isEndDateInPast()) {
            if (!m_panel.showEndDateIsInPast()) {
                return false;
            }
        }
        if (m_panel.isEndDateLessThanStartDate()) {
            m_panel.showEndDateLessStartDateWarning();
            return false;
        }
        // Editing is stopped only after every check passes, so an aborted apply leaves the cell
        // still in editing.
        if (m_callback != null) {
            m_callback.stopCellEditing();
        }
        return super.apply();
    }

    @Override
    public boolean cancel() {
        if (m_callback != null) {
            m_callback.cancelCellEditing();
        }
        return super.cancel();
    }

}
