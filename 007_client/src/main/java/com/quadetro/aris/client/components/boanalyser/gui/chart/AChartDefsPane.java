/*
 * Shows the analysis instance's chart definitions as a list under a close bar, and a double-click
 * asks the view to build the chosen chart from the current table selection. Each selection-change
 * notification reads the selected rows or columns from the view's table pane into a shared type
 * and range. The renderer and the double-click handler both read that state to decide whether a
 * definition is enabled. Closing only hides the panel and turns the view's chart action back on.
 */
package com.quadetro.aris.client.components.boanalyser.gui.chart;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.boanalyser.gui.AAnalysisView;
import com.quadetro.aris.client.components.boanalyser.gui.AClosePane;
import com.quadetro.aris.client.components.boanalyser.gui.ICloseHandler;
import com.quadetro.aris.client.components.boanalyser.gui.table.ATablePane;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisInstance;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AChartDef;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AChartDefsPane extends JPanel implements ICloseHandler, ListSelectionListener {
    private AAnalysisView m_view;
    private AAnalysisInstance m_instance;
    private JList m_list;
    /**
     * Selection kind set by setSelection: 0 none, 1 rows, 2 columns; it stays 0 until the first
     * selection-change notification arrives.
     */
    private int m_selectionType;
    /**
     * Indices of the selected rows or columns that match m_selectionType; it is null until the
     * first notification and holds an array after that.
     */
    private int[] m_selectionRange;
    /**
     * Shared empty range used when nothing is selected, so after a notification the range is empty
     * rather than null.
     */
    private static final int[] EMPTY_INT_ARRAY = new int[0];

    public AChartDefsPane(AAnalysisView view, AAnalysisInstance instance) {
        m_view = view;
        m_instance = instance;
        intUI();
    }

    private AAnalysisView getView() {
        return m_view;
    }

    private void intUI() {
        setLayout(new BorderLayout());
        add(createClosePane(), BorderLayout.NORTH);
        add(createListPane(), BorderLayout.CENTER);
    }

    private AClosePane createClosePane() {
        return new AClosePane(this);
    }

    private JScrollPane createListPane() {
        // The list model is built once, from the definitions present when the pane is created.
        m_list = new JList(getChartDefs());
        m_list.setCellRenderer(new AListCellRenderer());
        m_list.addMouseListener(new ADblClickListener());

        JScrollPane pane = new JScrollPane(m_list);
        pane.setPreferredSize(new Dimension(150, 200));
        return pane;
    }

    /**
     * The list order follows the iteration order of the instance's chart-definition values.
     */
    private Object[] getChartDefs() {
        return m_instance.getChartDefs().values().toArray();
    }

    /**
     * Runs on a double-click and does nothing when no definition is selected or when the
     * definition is disabled for the current selection type, which matches the greyed-out
     * rendering.
     */
    private void createChart() {
        AChartDef def = (AChartDef) m_list.getSelectedValue();
        if (def != null && def.isEnabled(m_selectionType)) {
            try {
                getView().createChart(def, m_selectionRange, m_selectionType);
            }
            catch (UnsupportedOperationException e) {
                AMessageDialog.showError(null, getView().getString("UNSUPPORTEDCHART", "DBI"), getView().getString(
                        "UNSUPPORTEDCHART", "DBT"));
            }
        }
    }

    /**
     * Hides the pane rather than removing it, so it can be shown again with its list intact.
     */
    public void closePane() {
        getView().setChartActionEnabled(true);
        this.setVisible(false);
    }

    /**
     * Repaints after updating the selection so every cell is drawn again with its new enabled
     * state.
     */
    public void valueChanged(ListSelectionEvent e) {
        setSelection(getView().getTablePane());
        this.repaint();
    }

    // selection type: 0 = nothing selected, 1 = rows selected, 2 = columns selected
    private void setSelection(ATablePane pane) {
        int[] rows = pane.getSelectedRows();
        if (rows.length == 0) {
            int[] cols = pane.getSelectedColumns();
            if (cols.length == 0) {
                m_selectionType = 0;
                m_selectionRange = EMPTY_INT_ARRAY;
            }
            else {
                m_selectionType = 2;
                m_selectionRange = cols;
            }
        }
        else {
            m_selectionType = 1;
            m_selectionRange = rows;
        }
    }

    /**
     * One label is reused for every cell, and each call resets its icon, text, background and
     * enabled state.
     */
    private class AListCellRenderer extends JLabel implements ListCellRenderer {

        AListCellRenderer() {
            setHorizontalAlignment(SwingConstants.LEFT);
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            AChartDef def = (AChartDef) value;
            setIcon(def.getIcon());
            setText(getChartName(def));
            if (isSelected) {
                setBackground(ALookAndFeel.getControlSelectionColor());
            }
            else {
                setBackground(ALookAndFeel.getPanelBackgroundColor());
            }
            // A cell is drawn disabled when its definition doesn't support the current selection
            // type.
            setEnabled(def.isEnabled(m_selectionType));
            return this;
        }

        private String getChartName(AChartDef def) {
            String chartName = def.getName();
            // A null or empty chart name falls back to the view's localized no-name string.
            if (chartName == null || "".equals(chartName)) {
                chartName = getView().getString("NoNameChart", "STR");
            }
            return chartName;
        }
    }

    private class ADblClickListener extends MouseAdapter {

        public void mouseClicked(MouseEvent e) {
            // A single click only selects; a click count above one starts chart creation.
            if (e.getClickCount() > 1) {
                AChartDefsPane.this.createChart();
            }
        }

    }

}
