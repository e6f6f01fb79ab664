/*
 * Builds the monitor's filter area: a stack of rows, each holding a column combo box and the
 * editor for the chosen column, beside Filter and Reset buttons. AColumnController supplies the
 * boxes and reports the chosen columns. ACriterionUIBuilder supplies a cached editor per column,
 * and m_editorContainers maps each box to the panel holding its row. Choosing a column rebuilds
 * that row with its editor plus either an And button, which appends a new row, or a blank filler.
 * Filter and Reset both pass getCriteria's result to the IRefreshListener; Reset first discards
 * all rows, editors and boxes and starts again with one empty row.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor;

import com.quadetro.age.common.datatypes.datetime.ADateRange;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion.ADateCriterionUI;
import com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion.AInstanceStatusCriterionUI;
import com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion.AStringCriterionUI;
import com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion.ICriterionUI;
import com.quadetro.aris.client.components.agebase.common.ACalendarHelper;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.process.server.AInstanceSearchCriteria;
import com.quadetro.aris.server.bl.logic.age.common.dao.ADefaultGUID;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

class AFilterPanel extends ALayoutablePanel {

    private final IResourceBundle                   m_bundle;
    private final Frame                             m_frame;
    private final AColumnController                 m_columnController;
    private final ACriterionUIBuilder               m_criterionBuilder;

    private final AButton                           m_filter           = new AButton();
    private final AButton                           m_reset            = new AButton();
    /**
     * Keys are the boxes from createComboBox; each value is the panel that holds that box's row.
     * Entries are added in addCriterion and cleared by Reset.
     */
    private final Map<AComboBox, ALayoutablePanel> m_editorContainers = AGEUtil.Common.newHashMap();

    private final ALayoutablePanel                  m_mainPanel        = new ALayoutablePanel();
    /**
     * A single filler label, shared by rows that show no And button. A Swing component has only
     * one parent, so adding it to one row takes it out of any earlier row.
     */
    private final ALabel m_reserveSpace = new ALabel();

    public AFilterPanel(final IRefreshListener listener, IResourceBundle bundle, Frame frame) {
        m_bundle = bundle;
        m_frame = frame;

        m_columnController = new AColumnController(bundle);
        m_criterionBuilder = new ACriterionUIBuilder(frame, bundle);

        init(listener);
        fillPanel();
    }

    private void init(final IRefreshListener listener) {
        m_filter.setText(m_bundle.getString("PA.Monitor.Filter.Filter.BTN"));
        m_filter.setMnemonic(m_bundle.getMnemonic("PA.Monitor.Filter.Filter.BTN"));
        m_filter.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                // The criteria are passed on even when getCriteria marked them invalid; the
                // listener gets the flag with them.
                listener.refresh(getCriteria());
            }
        });

        m_reset.setText(m_bundle.getString("PA.Monitor.Filter.Reset.BTN"));
        m_reset.setMnemonic(m_bundle.getMnemonic("PA.Monitor.Filter.Reset.BTN"));
        m_reset.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                // The controller forgets the old boxes and the builder drops the cached editors
                // with their entered values. The new row's box therefore starts with every column
                // on offer and with empty editors.
                m_columnController.reset();
                m_criterionBuilder.reset();
                m_mainPanel.removeAll();
                m_editorContainers.clear();

                addCriterion();

                m_mainPanel.revalidate();
                // Right after a reset the only row has NULL chosen, so the criteria carry no
                // restriction besides being valid.
                listener.refresh(getCriteria());
            }
        });
    }

    private void fillPanel() {
        ALayoutablePanel layoutPanel = new ALayoutablePanel();
        ARow row2 = new ARow();
        row2.add(m_filter, AResizing.NONE, AAnchor.EAST);
        row2.add(m_reset, AResizing.NONE, AAnchor.EAST);
        layoutPanel.add(row2, ASpace.LINESPACE, ASpace.NONE);

        ARow row1 = new ARow();
        // The criteria rows take the extra width, while the button column keeps its size.
        row1.add(m_mainPanel, AResizing.HORIZONTAL);
        row1.add(layoutPanel, AResizing.NONE);

        // The first, empty criterion row exists before the panel is shown.
        addCriterion();
        add(row1);
    }

    private void addCriterion() {
        final AComboBox comboBox = m_columnController.createComboBox();
        comboBox.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent event) {
                AComboBox comboBoxSource = (AComboBox) event.getSource();
                // Every box is put into m_editorContainers in addCriterion, before any user event
                // can reach this listener.
                ALayoutablePanel layoutPanel = m_editorContainers.get(comboBoxSource);

                switch (event.getStateChange()) {
                    case ItemEvent.DESELECTED:
                        // Clearing removes the box too; the SELECTED event that follows puts it
                        // back in a new row.
                        layoutPanel.removeAll();
                        break;
                    case ItemEvent.SELECTED:
                        AColumn column = (AColumn) comboBoxSource.getSelectedItem();

                        ARow row = new ARow();
                        row.add(comboBoxSource, AResizing.NONE);
                        // Editors are cached per column, so switching back to an earlier column
                        // shows the same editor with its previous input.
                        row.add(m_criterionBuilder.getEditor(column), AResizing.HORIZONTAL);

                        // With fewer rows than real columns the row gets an And button. Once all
                        // six columns have rows, the filler takes its place.
                        if (canAddCriterion()) {
                            final AButton button = new AButton();
                            button.setText(m_bundle.getString("PA.Monitor.Filter.And.BTN"));
                            button.setMnemonic(m_bundle.getMnemonic("PA.Monitor.Filter.And.BTN"));
                            button.addActionListener(new ActionListener() {

                                @Override
                                public void actionPerformed(ActionEvent event) {
                                    List<AColumn> columns = m_columnController.getCreatedColumns();
                                    // The list is never empty, because this button's own box is
                                    // registered. A new row is added only if the last row has a
                                    // real column chosen, so at most one row can be left with
                                    // NULL.
                                    AColumn lastColumn = columns.get(columns.size() - 1);
                                    if (canAddCriterion() && lastColumn != AColumn.NULL) {
                                        addCriterion();
                                        m_mainPanel.revalidate();
                                    }
                                }
                            });

                            button.addComponentListener(new ComponentAdapter() {

                                @Override
                                public void componentResized(ComponentEvent e) {
                                    // Keeps the filler the size of an And button, so rows with and
                                    // without the button line up.
                                    m_reserveSpace.setPreferredSize(button.getPreferredSize());
                                }
                            });

                            row.add(button, AResizing.NONE);
                        } else {
                            row.add(m_reserveSpace, AResizing.NONE);
                        }

                        layoutPanel.add(row);
                        layoutPanel.revalidate();
                        break;
                }
            }
        });

        ALayoutablePanel layoutPanel = new ALayoutablePanel();
        // Until a column is chosen, the row shows only the box and an empty label that takes up
        // the remaining width. The box's initial NULL selection happened before this listener
        // existed, so it built no editor row.
        layoutPanel.add(comboBox, AResizing.NONE);
        layoutPanel.add(new ALabel(), AResizing.HORIZONTAL);
        m_editorContainers.put(comboBox, layoutPanel);

        ARow row = new ARow();
        row.add(layoutPanel, AResizing.HORIZONTAL);
        m_mainPanel.add(row, ASpace.NONE, ASpace.NONE);
    }

    // NULL is not a real column, so it does not count
    private boolean canAddCriterion() {
        // values() has 7 entries, so this is true while fewer than 6 rows exist. For example, with
        // 5 rows one more row may be added; with 6 rows none.
        return m_columnController.getCreatedColumns().size() < AColumn.values().length - 1;
    }

    public AInstanceSearchCriteria getCriteria() {
        AInstanceSearchCriteria criteria = new AInstanceSearchCriteria();
        // The criteria start out valid; only a date editor with invalid input clears the flag. The
        // loop carries on afterwards, so one call can show a warning for each invalid date row.
        criteria.setValid(true);

        // Rows still on NULL match no case and add nothing to the criteria.
        for (AColumn column : m_columnController.getCreatedColumns()) {
            // Asking for the criterion also creates and caches an editor for a column that has
            // none yet.
            ICriterionUI criterion = m_criterionBuilder.getCriterion(column);

            switch (column) {
                case ID:
                    if (criterion instanceof AStringCriterionUI) {
                        String value = ((AStringCriterionUI) criterion).getValue();

                        // StringUtils.isEmpty is true for null and "", so an empty field sets no
                        // GUID, but a string of spaces is passed on.
                        if (!StringUtils.isEmpty(value)) {
                            criteria.setGuid(ADefaultGUID.valueOf(value));
                        }
                    }
                    break;
                case STATUS:
                    if (criterion instanceof AInstanceStatusCriterionUI) {
                        List value = ((AInstanceStatusCriterionUI) criterion).getValue();

                        // A null or empty status list means no status restriction.
                        if (value != null && !value.isEmpty()) {
                            criteria.setStatusList(value);
                        }
                    }
                    break;
                case START_TIME:
                    if (criterion instanceof ADateCriterionUI) {
                        ADateCriterionUI ui = (ADateCriterionUI) criterion;

                        // On invalid input a warning is shown, no range is set and the whole
                        // criteria are marked invalid. On valid input with no range, nothing is
                        // set.
                        if (ui.isValid()) {
                            ADateRange value = ui.getValue();
                            if (value != null) {
                                // The range is passed through ACalendarHelper.normalize before it
                                // is stored.
                                criteria.setStartDateRange(ACalendarHelper.normalize(value));
                            }
                        } else {
                            AMessageDialog.showWarningDialog(m_frame,
                                                             m_bundle.getString("PA.Monitor.Date.StartTime.WRG"));
                            criteria.setValid(false);
                        }
                    }
                    break;
                case END_TIME:
                    if (criterion instanceof ADateCriterionUI) {
                        ADateCriterionUI ui = (ADateCriterionUI) criterion;

                        // Handled the same way as START_TIME, but the range goes to the end date
                        // and the warning uses its own text.
                        if (ui.isValid()) {
                            ADateRange value = ui.getValue();
                            if (value != null) {
                                criteria.setEndDateRange(ACalendarHelper.normalize(value));
                            }
                        } else {
                            AMessageDialog.showWarningDialog(m_frame,
                                                             m_bundle.getString("PA.Monitor.Date.EndTime.WRG"));
                            criteria.setValid(false);
                        }
                    }
                    break;
                case INITIATOR:
                    if (criterion instanceof AStringCriterionUI) {
                        String value = ((AStringCriterionUI) criterion).getValue();

                        // As with ID, a null or "" value sets no initiator restriction.
                        if (!StringUtils.isEmpty(value)) {
                            criteria.setInitiatorName(value);
                        }
                    }
                    break;
                case PROCESS_NAME:
                    if (criterion instanceof AStringCriterionUI) {
                        String value = ((AStringCriterionUI) criterion).getValue();

                        // As with ID, a null or "" value sets no process name restriction.
                        if (!StringUtils.isEmpty(value)) {
                            criteria.setProcessName(value);
                        }
                    }
                    break;
            }
        }

        return criteria;
    }
}
