/*
 * Edits list cells with a combo box. getTableCellEditorComponent builds a MyTableEditorComboBox
 * over the value's options, picks a renderer from the type of the current value, and selects the
 * stored index. getCellEditorValue reports that index rather than the option itself.
 * isCellEditable starts editing on a double click or on a single click over the arrow area at the
 * cell's right end. Inside the combo box, Space opens the popup, Escape cancels and Enter commits
 * the edit through the owning table's editor.
 */
package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.helper.AComboBoxLabelRenderer;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellEditor;

/**
 * Editor for list values.
 * <p>
 *
 */
public class AListEditor extends ABaseEditor implements TableCellEditor {

	private MyTableEditorComboBox m_comboBox;

    /**
     * Default constructor.
     */
    public AListEditor() {
        setClickCountToStart(2);
     }


    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

        AListValue dval = (AListValue) value;
        m_comboBox = new MyTableEditorComboBox(dval.getOptions(), table);
		// ALabel values get a label renderer and String values get the default renderer; any other
		// type, including null, throws UnsupportedOperationException.
		if (dval.getValue() instanceof ALabel) {
			AComboBoxLabelRenderer renderer = new AComboBoxLabelRenderer();
			m_comboBox.setRenderer(renderer);
		} else if (dval.getValue() instanceof String) {
			m_comboBox.setRenderer(new DefaultListCellRenderer());
		} else {
			throw new UnsupportedOperationException("AListValue only supports Strings or ALabel(with/without icon)");
		}
		
		// The value's font is applied only when it is set; otherwise the combo box keeps its own
		// font.
		Font f = (dval).getFont();
		if (f != null) {
			m_comboBox.setFont(f);
		}
		
        // Restores the stored selection, so getCellEditorValue returns the same index if the user
        // changes nothing.
        m_comboBox.setSelectedIndex(dval.getSelectedIndex());
        ATableControlManager.adjustHeight(m_comboBox, table, row);
        ATableControlManager.registerFocusLostHandler(m_comboBox, table);
        
		// Space also opens the popup through this listener, in addition to the input-map binding
		// made in the constructor.
		m_comboBox.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {  	
            }

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                }
                if (e.getKeyCode() == KeyEvent.VK_SPACE) {
                    m_comboBox.showPopup();
                }
            }
            public void keyReleased(KeyEvent keyEvent) {
            }
        });

        // Matches the combo box's orientation to the orientation of the table column.
        AGuiHelper.adaptToTableColumnOrientation(m_comboBox, table, column);
        return m_comboBox;
    }

    public Object getCellEditorValue() {
        // A combo box with no selection reports -1, which is returned unchanged.
        return Integer.valueOf(m_comboBox.getSelectedIndex());
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        if (anEvent instanceof MouseEvent) {
            MouseEvent ev = (MouseEvent) anEvent;
            // A click count equal to the configured count, two by default, goes through the normal
            // check.
            if (ev.getClickCount() == m_clickCountToStart) {
                return super.isCellEditable(anEvent);
            }
            // The event source is cast to JTable, so mouse events are expected to come from the
            // table.
            JTable table = (JTable) ev.getSource();

            Point p = ev.getPoint();
            // The arrow area is a square as wide as the cell is high: for x=100, width=120 and
            // height=20, a single click with x strictly between 200 and 220, and y strictly inside
            // the cell, starts editing.
            Rectangle r = table.getCellRect(table.rowAtPoint(p), table.columnAtPoint(p), false);
            // a single click on the arrow area at the right end of the cell also starts editing
            return (p.getX() > (r.getX() + r.getWidth() - r.getHeight())
                                    && p.getX() < (r.getX() + r.getWidth()) && p.getY() > r.getY() && p.getY() < (r.getY()
                                    + r.getHeight()));
        }
        // Non-mouse events, such as keys, use the inherited rule.
        return super.isCellEditable(anEvent);
    }


    private class MyTableEditorComboBox extends AComboBox {

		public MyTableEditorComboBox(Object[] items, JTable table) {
            super(items);
            // Space and Escape are bound to names that are mapped to actions below.
            getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "spacePopup");
            getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelEdit");
            // Space reuses whatever action the map already holds under showPopup.
            getActionMap().put("spacePopup", getActionMap().get("showPopup"));
            // Replaces the action stored as enterPressed, so Enter commits the table edit.
            getActionMap().put("enterPressed", new MyEnterAction(table));
            getActionMap().put("cancelEdit", new MyESCAction(table));
        }
        

        private class MyESCAction extends AbstractAction {

            private JTable m_table;

            public MyESCAction(JTable table) {
                m_table = table;
            }

            public void actionPerformed(ActionEvent e) {
                // The event source must be the combo box, and a disabled box ignores the key.
                JComboBox cb = (JComboBox) e.getSource();
                if ((!cb.isEnabled())) {
                    return;
                }
                if (cb.isPopupVisible()) {
                    cb.setPopupVisible(false);
                }
                // The reference to the table is dropped right after the edit is cancelled.
                m_table.getCellEditor().cancelCellEditing();
                m_table = null;
            }
        };

         private class MyEnterAction extends AbstractAction {

			private JTable m_table;

             public MyEnterAction(JTable table) {
                 m_table = table;
             }

             public void actionPerformed(ActionEvent e) {
                 JComboBox cb = (JComboBox) e.getSource();
                 if ((!cb.isEnabled())) {
                     return;
                 }
                 if (cb.isPopupVisible()) {
                     cb.setPopupVisible(false);
                 }
                 TableCellEditor cellEditor = m_table.getCellEditor();
                 if (cellEditor != null) {
                     // Commits only if the table still has an active editor.
                     cellEditor.stopCellEditing();
                 }
                 m_table = null;
             }
         };

  }
}
