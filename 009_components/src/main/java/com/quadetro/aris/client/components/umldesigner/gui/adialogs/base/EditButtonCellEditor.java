/*
 * Abstract table cell editor that edits through a text field with a browse button. Subclasses
 * build the component for a value, supply the edited value and define what browsing does. A click
 * on the browse button, or Space while focus is in it, runs that action and then stops editing by
 * notifying every registered listener. Cancelling notifies no one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.framework.gui.ATextBrowseButton;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public abstract class EditButtonCellEditor extends JPanel implements TableCellEditor {
    /**
     * Listeners registered through add and remove. Duplicates are kept, so a listener added twice
     * is notified twice.
     */
    protected Vector m_listeners = new Vector();

    protected ATextBrowseButton m_textfield = new ATextBrowseButton("");

    public EditButtonCellEditor() {
        // Space is bound with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so it fires while the browse
        // button or a component inside it has focus. doClick then takes the same path as a mouse
        // click.
        m_textfield.getBrowseButton().registerKeyboardAction(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    m_textfield.getBrowseButton().doClick();
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),
            JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // Editing stops only after the subclass action has run. Listeners that read
        // getCellEditorValue on editingStopped therefore see the state after browsing.
        m_textfield.getBrowseButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                doActionOnBrowseButton();
                stopCellEditing();
            }
        });
    }

    protected abstract void doActionOnBrowseButton();

    public Component getTableCellEditorComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 int row,
                                                 int column) {
        // Narrows the table selection to the edited row and column alone.
        table.setRowSelectionInterval(row, row);
        table.setColumnSelectionInterval(column, column);

        return setValues(value);
    }

    protected abstract Component setValues(Object value);

    public void cancelCellEditing() {
    }

    public abstract Object getCellEditorValue();

    public boolean isCellEditable(EventObject anEvent) {
        return true;
    }

    /**
     * Returns false, so starting an edit does not alter the selection through this call. The
     * selection is set in getTableCellEditorComponent instead.
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        return false;
    }

    /**
     * Notifies listeners from the last added to the first. Counting down means a listener that
     * removes itself during the loop does not shift entries still to be visited. It always returns
     * true.
     */
    public boolean stopCellEditing() {
        ChangeEvent event = new ChangeEvent(this);
        for (int i = m_listeners.size() - 1; i >= 0; i--) {
            ((CellEditorListener)m_listeners.elementAt(i)).editingStopped(event);
        }
        return true;
    }

    public void addCellEditorListener(CellEditorListener l) {
        m_listeners.addElement(l);
    }

    public void removeCellEditorListener(CellEditorListener l) {
        m_listeners.removeElement(l);
    }
}
