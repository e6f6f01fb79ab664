/*
 * Shows one locale's resource list as a two-column Swing table and edits it through an
 * ASharedTableModel, which the listeners cast the model to. While the table is not editing,
 * processKeyBinding takes over arrow navigation and maps Insert, Delete, F1, F2 and Tab to the
 * inner listeners or the parent pane. Both columns use AResourceEditor, which replaces the
 * editor's newest focus listener with one that commits the edit once focus leaves every
 * ALocaleTable. The "JTable.autoStartsEdit" property is set to false here and reset to false on
 * selection changes and focus loss.
 */
package com.quadetro.aris.client.components.scripteditor.gui.locales;

import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.core.editor.ASingleLineEditor;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

class ALocaleTable extends ATable
{

	Locale m_sLocale;
    private ALocaleTabbedPane m_parent;
    /**
     * Kept separately from the component's enabled state, so isEnabled reports true only when both
     * flags are set.
     */
    private boolean m_bEnabled = true;

    public ALocaleTable(final ALocaleTabbedPane pane, Locale sLocal, TableModel model)
    {
        super(model);
        setLocale(sLocal);
        m_sLocale = sLocal;
        m_parent = pane;
        setColumnSelectionAllowed(true);
        getColumnModel().getColumn(0).setCellEditor(new AResourceEditor());
        getColumnModel().getColumn(1).setCellEditor(new AResourceEditor());
        // Stops plain typing from opening an editor, so editing starts only through F2, an insert
        // or a direct editCellAt call.
        putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
    }

    public void setEnabled(boolean bEnabled)
    {
        super.setEnabled(bEnabled);
        m_bEnabled = bEnabled;
    }

    @Override
    public boolean isEnabled()
    {
        return m_bEnabled && super.isEnabled();
    }

    /**
     * Opens the editor on the selected cell, but only when both a row and a column are selected.
     */
    private class AF2Listener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            if (isEnabled())
            {
                int nCol = getSelectedColumn();
                int nRow = getSelectedRow();
                if ((nCol >= 0) && (nRow >= 0))
                {
                    editCellAt(nRow, nCol);
                }
            }
        }
    }

    /**
     * Deletes the selected row from the model; focus goes back to the table even when no row was
     * selected.
     */
    private class ADeleteListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            if (isEnabled())
            {
                int nRow = getSelectedRow();
                if (nRow >= 0)
                {
                    ASharedTableModel model = (ASharedTableModel) getModel();
                    model.deleteRow(nRow);
                }
                requestFocus(); // fokus auf die liste
            }
        }
    }

    /**
     * With no selection the new row is appended. Its ID is the empty string, passed through the
     * model's duplicate check, so a second empty ID becomes "_1". The parent then starts editing
     * its ID cell.
     */
    private class AInsertListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            if (isEnabled())
            {
                int nRow = getSelectedRow();
                if (nRow == -1)
                    nRow = getModel().getRowCount();

                ASharedTableModel model = (ASharedTableModel) getModel();
                model.addValueAt(nRow, "");

                m_parent.startEditTableEntry(nRow, 0);
            }
        }
    }

    public boolean isCellEditable(int nRow, int nCol)
    {
        if (!isEnabled())
            return false;

        return super.isCellEditable(nRow, nCol);
    }

    /**
     * Navigation keys are handled here only on key press and only when no cell is being edited;
     * every other case falls through to the default bindings.
     */
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
    {
        if (!isEditing() && pressed)
        {
            switch (ks.getKeyCode())
            {
                case KeyEvent.VK_UP:
                    int nRow = getSelectedRow();
                    // Row 0 and "no selection" (-1) both select row 0; otherwise the selection
                    // moves up one row.
                    if (nRow <= 0)
                        nRow = 0;
                    else
                        nRow--;
                    getSelectionModel().setSelectionInterval(nRow, nRow);
                    scrollRectToVisible(getCellRect(nRow, getSelectedColumn(), true));
                    return true;
                case KeyEvent.VK_DOWN:
                    nRow = getSelectedRow();
                    // With 5 rows, a selected row of 3 or 4 clamps to the last row 4, row 2 moves
                    // to 3, and no selection (-1) moves to row 0.
                    if (nRow >= getModel().getRowCount() - 2)
                        nRow = getModel().getRowCount() - 1;
                    else
                        nRow++;
                    getSelectionModel().setSelectionInterval(nRow, nRow);
                    scrollRectToVisible(getCellRect(nRow, getSelectedColumn(), true));
                    return true;
                case KeyEvent.VK_RIGHT:
                    int nCol = getSelectedColumn();
                    // The table has two columns, so Right moves only from the ID column to the
                    // value column; the key is consumed either way.
                    if (nCol == 0)
                    {
                        nCol++;
                        getColumnModel().getSelectionModel().setSelectionInterval(nCol, nCol);
                        scrollRectToVisible(getCellRect(getSelectedRow(), nCol, true));
                    }
                    return true;
                case KeyEvent.VK_LEFT:
                    nCol = getSelectedColumn();
                    if (nCol > 0)
                    {
                        nCol--;
                        getColumnModel().getSelectionModel().setSelectionInterval(nCol, nCol);
                        scrollRectToVisible(getCellRect(getSelectedRow(), nCol, true));
                    }
                    return true;
                // The listeners ignore their event argument, so passing null is enough.
                case KeyEvent.VK_INSERT:
                {
                    ActionListener listener = new AInsertListener();
                    listener.actionPerformed(null);
                }
                return true;
                case KeyEvent.VK_DELETE:
                {
                    ActionListener listener = new ADeleteListener();
                    listener.actionPerformed(null);
                }
                return true;
                case KeyEvent.VK_F1:
                    m_parent.callHelp();
                    return true;
                case KeyEvent.VK_F2:
                {
                    ActionListener listener = new AF2Listener();
                    listener.actionPerformed(null);
                }
                return false;
                // Moves focus out of the table instead of to the next cell.
                case KeyEvent.VK_TAB:
                    transferFocus();
                    return false;
            }
        }

        return super.processKeyBinding(ks, e, condition, pressed);
    }


    class AResourceEditor extends ASingleLineEditor
    {
        private ListSelectionListener m_selectionListener;
        /**
         * Wraps the cell value in an AStringValue limited to 100000 characters before the base
         * editor builds the text field.
         */
        public Component getTableCellEditorComponent(final JTable table, Object obj, boolean bSel, int nRow, int nCol)
        {
            AStringValue value = new AStringValue(obj);
            value.setMaxLen(100000);

            Component c = super.getTableCellEditorComponent(table, value, bSel, nRow, nCol);

            // replace the most recently added focus listener by our own focus handling
            FocusListener[] part1Listeners = c.getFocusListeners();
            if (part1Listeners.length > 0)
                c.removeFocusListener(part1Listeners[part1Listeners.length-1]);

            ((ATextField)c).getCaret().setVisible(true);

            // Adds the focus handler below in place of the removed listener.
            registerFocusLostHandler((JComponent)c, table);

            ListSelectionModel selections = table.getSelectionModel();
            // Removes the previous listener first, so each editor keeps at most one selection
            // listener on the table, however often an editor component is requested.
            if (m_selectionListener != null)
                selections.removeListSelectionListener(m_selectionListener);
            m_selectionListener = new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e)
                {
                    table.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
                }
            };
            selections.addListSelectionListener(m_selectionListener);

            return c;
        }
    }

    /**
     * If the table is editing when the editor gains focus and the editor is not yet
     * AFocusManager's target, the editor is made the target and the next focus loss is ignored.
     * The flag is cleared after every loss, so at most one loss is skipped. Any other loss resets
     * autoStartsEdit and may end editing.
     */
    public void registerFocusLostHandler(JComponent c, final JTable table)
    {
        c.addFocusListener(new FocusListener()
        {
            private boolean m_bIgnoreNextFocusLostEvent = false;

            public void focusGained(FocusEvent e)
            {
                if (isEditing() && getEditorComponent() != AFocusManager.getFocusTarget())
                {
                    AFocusManager.setFocusTarget(getEditorComponent());
                    m_bIgnoreNextFocusLostEvent = true;
                }
            }

            public void focusLost(FocusEvent e)
            {
                if (!m_bIgnoreNextFocusLostEvent)
                {
                    table.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
                    tableControlLostFocus(e);
                }
                m_bIgnoreNextFocusLostEvent = false;
            }
        });
    }

    /*
     * Stops editing when the focus moves to a component outside of this table.
     */
    public void tableControlLostFocus(FocusEvent e)
    {
        boolean bIsEditorChild = false;

        // With no opposite component, for example when focus leaves the window, editing stays
        // active.
        if (e.getOppositeComponent() == null)
            return;

        // Walks up the ancestors of the component that receives focus. Any ALocaleTable ancestor,
        // not just this one, keeps the edit open.
        Container oppositeParent = e.getOppositeComponent().getParent();
        while (oppositeParent != null)
        {
         if ((oppositeParent instanceof ALocaleTable))
         {
             bIsEditorChild = true;
             break;
         }
         else
         {
            oppositeParent = oppositeParent.getParent();
         }
        }

        if (bIsEditorChild)
            return;

        // Focus went outside all locale tables, so the edit is committed through stopCellEditing.
        if (isEditing())
            getCellEditor().stopCellEditing();
    }
}
