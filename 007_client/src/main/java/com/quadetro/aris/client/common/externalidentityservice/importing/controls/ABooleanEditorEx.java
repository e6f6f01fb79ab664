/*
 * Table cell editor for Boolean cells that shows a checkbox inside a layout panel and ends editing
 * as soon as the box is actioned. isCellEditable runs first for each edit attempt and records in
 * m_startedOverMouse whether it came from a mouse. getTableCellEditorComponent then builds a fresh
 * ACheckBoxEditorPanel, whose constructor stores its checkbox in the outer m_checkBox field.
 * getCellEditorValue reads that shared field, so it reflects the panel created most recently. Key
 * presses reach the panel, which may action the checkbox once and then forwards them to the
 * checkbox.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.controls;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ABooleanEditorEx extends ABaseEditor
    implements TableCellEditor
{

    /**
     * This class overrides the actionPerformed method of ACheckBox to make it end the editing mode
     * of the table.
     *
     */
    private static class MyTableCheckbox
        extends ACheckBox
    {

        /**
         * Runs the normal checkbox action, then asks the table's active cell editor, if there is
         * one, to stop editing, so a single action ends the edit at once.
         */
        public void actionPerformed(ActionEvent event)
        {
            super.actionPerformed(event);
            if(m_table != null)
            {
                TableCellEditor tcededitor = m_table.getCellEditor();
                if(tcededitor != null)
                    tcededitor.stopCellEditing();
            }
        }

        /**
         * Overridden only to make the method public, so ACheckBoxEditorPanel can forward key
         * bindings to the checkbox.
         */
        public boolean processKeyBinding(KeyStroke keystroke, KeyEvent keyevent, int condition, boolean pressed)
        {
            return super.processKeyBinding(keystroke, keyevent, condition, pressed);
        }

        /**
         * Table whose editing is stopped after each action; when null, actionPerformed only runs
         * the base action.
         */
        private JTable m_table;

        public MyTableCheckbox(JTable jtable, String s, Boolean selected)
        {
            super(s);
            m_table = jtable;
            setSelected(selected);
        }
    }

    class ACheckBoxEditorPanel extends ALayoutablePanel
    {

        /**
         * Skips the request when the checkbox already owns keyboard focus, so focusing the editor
         * does not pull focus from the checkbox onto the surrounding panel.
         */
        public void requestFocus()
        {
            if(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == m_checkBox)
                return;
            else
                super.requestFocus();
            return;
        }

        protected boolean processKeyBinding(KeyStroke keystroke, KeyEvent keyevent, int i, boolean flag)
        {
        	// While the checkbox is virgin, the first key press (other than F2) in an
        	// editor that was not started by a mouse click toggles the checkbox.
        	if( i==WHEN_FOCUSED)
        	{
            	if( !m_startedOverMouse && m_isVirgin && keystroke.getKeyCode() != KeyEvent.VK_F2)
            	{
        			// The null event goes through MyTableCheckbox.actionPerformed, so besides the
        			// base action it also stops the table's editing.
        			m_checkBox.actionPerformed((ActionEvent) null);
            	}
        		
            	// Cleared on every focused key, F2 included, so only the very first key press can
            	// trigger the automatic action.
            	m_isVirgin = false;
        		
        		// Focused keys are handled by the checkbox rather than the panel; other conditions
        		// get the normal panel handling.
        		return m_checkBox.processKeyBinding(keystroke, keyevent, i, flag);
        	}
        	else
        		return super.processKeyBinding(keystroke, keyevent, i, flag);
        }

        ABooleanValue value;
        ARow arow;
        /**
         * True until the first focused key binding reaches this panel.
         */
        private boolean m_isVirgin;

        // Called from getTableCellEditorComponent
        public ACheckBoxEditorPanel(ABooleanValue booleanValue, JTable jtable, int i)
        {
            arow = new ARow();
            m_isVirgin=true;
            value = booleanValue;
            // A null value gives a null selection state and an empty title.
            Boolean selected = null != value ? (Boolean)value.getValue() : null;
            String s = null != value ? value.getTitle() : "";
            m_checkBox = new MyTableCheckbox(jtable, s, selected);
            m_checkBox.setFocusPainted(false);
            
            // Request focus before adding the checkbox to a layout object.
            m_checkBox.requestFocus();
            arow.add(m_checkBox, AResizing.HORIZONTAL);
            add(arow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
            ATableControlManager.adjustHeight(m_checkBox, jtable, i);
            ATableControlManager.registerFocusLostHandler(m_checkBox, jtable);
            ATableControlManager.setBorder(this, true);
        }
    }


    public ABooleanEditorEx()
    {
        m_startedOverMouse = false;
        // Passes 2 to setClickCountToStart for the base editor check; isCellEditable still accepts
        // a single click that lands on the checkbox itself, since its mouse branch ignores the
        // click count.
        setClickCountToStart(2);
    }

    public boolean isCellEditable(EventObject eventobject)
    {
    	// If the underlying base class does support editing early return true.
        if(super.isCellEditable(eventobject))
            return true;

        // If we had a mouse event only allow editing if the mouse click hits directly on the
        // tiny checkbox.
        if(eventobject instanceof MouseEvent)
        {
            // Set before any early return, so even a rejected click marks the next editor as
            // mouse-started, which disables the first-key action.
            m_startedOverMouse = true;
            ABaseTable abasetable = (ABaseTable) eventobject.getSource();
            Point point = ((MouseEvent) eventobject).getPoint();
            int row = abasetable.rowAtPoint(point);
            int column = abasetable.columnAtPoint(point);
            // Column -1 means the point lies outside every column.
            if(column == -1)
                return false;
            TableCellRenderer tablecellrenderer = abasetable.getCellRenderer(row, column);
            // Renders a probe component with a FALSE value only to learn where the renderer places
            // its checkbox inside the cell.
            Component component = tablecellrenderer.getTableCellRendererComponent(abasetable, new ABooleanValue(Boolean.FALSE), true, true, row, column);
            if(component instanceof ALayoutablePanel)
            {
                ALayoutablePanel layoutablePanel = (ALayoutablePanel)component;
                if(layoutablePanel.getComponent(0) instanceof ACheckBox)
                {
                    ACheckBox checkBox = (ACheckBox)layoutablePanel.getComponent(0);
                    // Uses the checkbox's preferred width, not its laid-out width, so the hit area
                    // ends where the checkbox content ends. Example: box at (2,3), preferred width
                    // 13, height 16, in a cell at (100,40) gives (102,43,13,16), grown by one
                    // pixel to (101,42,15,18); a click at (115,50) hits, one at (130,50) does not.
                    Rectangle rectangle = new Rectangle(checkBox.getX(), checkBox.getY(), checkBox.getPreferredSize().width, checkBox.getHeight());
                    Rectangle cellRect = abasetable.getCellRect(row, column, false);
                    rectangle.translate(cellRect.x, cellRect.y);
                    rectangle.grow(1, 1);
                    return rectangle.contains(point);
                }
            }
        } else
        {
            // Keyboard and other non-mouse starts enable the first-key action in the panel.
            m_startedOverMouse = false;
        }
        // Also reached when the renderer component is not a panel whose first child is a checkbox;
        // then any mouse event is accepted.
        return true;
    }

    public Component getTableCellEditorComponent(JTable jtable, Object obj, boolean flag, int i, int j)
    {
        // Builds a new panel on every call; obj must be an ABooleanValue or null, and the row
        // index i is passed on for height adjustment.
        return new ACheckBoxEditorPanel((ABooleanValue)obj, jtable, i);
    }

    public Object getCellEditorValue()
    {
        // Reads the checkbox of the most recently created panel; m_checkBox stays null until
        // getTableCellEditorComponent has run.
        return m_checkBox.isSelected();
    }

    public boolean shouldSelectCell(EventObject eventobject)
    {
        return true;
    }

    MyTableCheckbox m_checkBox;
    private boolean m_startedOverMouse;
}
