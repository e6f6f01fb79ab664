package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ATriStateCheckbox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ABaseTable;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.value.implementation.ATriStateValue;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A {@link javax.swing.table.TableCellEditor} implementation for
 * {@link com.quadetro.framework.gui.table.value.implementation.ATriStateValue}s.
 * <p>
 *
 * @see  javax.swing.table.TableCellEditor
 * @see  com.quadetro.framework.gui.table.value.implementation.ATriStateValue
 */
public class ATriStateEditor extends ABaseEditor implements TableCellEditor {
	private MyTableTriStateCheckbox m_checkBox;
	private boolean m_startedOverMouse=false; //indicates if editing was started by F2 (false) or by mouse click (true)

    public ATriStateEditor() {
        super();
        setClickCountToStart(2);
    }

    /**
     * Evaluate if the selection is triggered correctly.
     *
     * @param  anEvent  the triggering event
     * @return   true if the cell is editable from this event
     */
    public boolean isCellEditable(EventObject anEvent) {
        // When the base class accepts, m_startedOverMouse is not updated and keeps its value from
        // the last event.
        if (super.isCellEditable(anEvent)) {
        	return true;
        }
        else {
        	// A single click starts editing only when it lands on the checkbox as the renderer
        	// draws it.
        	if (anEvent instanceof MouseEvent) {//mouse click
        		m_startedOverMouse=true;
        		// The event source must be an ABaseTable, or the cast throws.
        		ABaseTable table=(ABaseTable)anEvent.getSource();
            	Point point=((MouseEvent)anEvent).getPoint();
            	int row=table.rowAtPoint(point);
            	int col=table.columnAtPoint(point);
            	// A click outside all columns never starts editing.
            	if (col==-1) {
            		return false; //not allowed here
            	}
            	TableCellRenderer cellRenderer=table.getCellRenderer(row, col);
            	// Asks the cell's renderer for a component to find where its checkbox lies.
            	Component comp=cellRenderer.getTableCellRendererComponent(table, new ATriStateValue(new Integer(2)), true, true, row, col);
            	if (comp instanceof ALayoutablePanel) {
            		if (((ALayoutablePanel)comp).getComponent(0) instanceof ACheckBox) {
            			ACheckBox checkbox=(ACheckBox)((ALayoutablePanel)comp).getComponent(0);
            			Rectangle textRect=new Rectangle(checkbox.getX(), checkbox.getY(), checkbox.getPreferredSize().width, checkbox.getHeight());
            			Rectangle cellRect=table.getCellRect(row, col, false);
            			// Checkbox coordinates are relative to the cell. Moving by the cell origin
            			// puts them in table coordinates, the same as the click point.
            			textRect.translate(cellRect.x, cellRect.y); //translate to match cell rect
            			// Example: 20 by 16 becomes 22 by 18, moved up and left by 1.
            			textRect.grow(1, 1); //increase size by 1 in each direction to match current mouse position
            			if (textRect.contains(point)) {
            				return true;
            			}
            			else {
            				return false;
            			}
            		}
            	}
        	}
        	else {
        		m_startedOverMouse=false;
        	}
        	// Starts editing for non-mouse events, and for clicks where the renderer has no
        	// ALayoutablePanel with an ACheckBox first.
        	return true; //trigger editing
        }
    }

    /**
     * The constructor replaces the editor's m_checkBox, so getCellEditorValue reads the checkbox
     * of the newest panel.
     */
    class ATriStateEditorPanel extends ALayoutablePanel {
        ARow arow = new ARow();
        ATriStateValue value;
        private boolean m_isVirgin = true;

        public ATriStateEditorPanel(ATriStateValue v, JTable table, int row) {
            value = v;
            m_checkBox = new MyTableTriStateCheckbox(table, value.getTitle(), ((Integer) value.getValue()).intValue());

            if (value.getFont() != null) {
                m_checkBox.setFont(value.getFont());
                this.setFont(value.getFont());
            }
            m_checkBox.setFocusPainted(false);
            m_checkBox.requestFocus();
            arow.add(m_checkBox, AResizing.HORIZONTAL);
            add(arow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

            ATableControlManager.adjustHeight(m_checkBox, table, row);
    		
            ATableControlManager.registerFocusLostHandler(m_checkBox, table);

            ATableControlManager.setBorder(this, true);
        }
        
        /**
         * Skipped when the checkbox already has focus, so the panel does not take focus from it.
         */
        public void requestFocus() {
            if (KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == m_checkBox) {
                return;
            } else {
                super.requestFocus();
            }
        }
        
		protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
			// On a keyboard start, the first key other than F2 toggles the state once. That key
			// then still reaches the checkbox. F2 only opens the editor.
			if (condition == WHEN_FOCUSED) {
				if (!m_startedOverMouse) {
					if (m_isVirgin && ks.getKeyCode() != KeyEvent.VK_F2) {
						m_checkBox.actionPerformed(null);
					}
				}
				m_isVirgin = false;
				return m_checkBox.processKeyBinding(ks, e, condition, pressed);
			} else {
				return super.processKeyBinding(ks, e, condition, pressed);
			}
		}

	}
    
    
    /** 
     * The checkbox has to stop the cell editing when changing it's state
     */
    private static class MyTableTriStateCheckbox extends ATriStateCheckbox {
    	private JTable m_table = null;
    	
		public MyTableTriStateCheckbox(JTable t, String name, int state) {
			super(name, state);
			m_table = t;
		}

		/**
		 * Made public so the editor panel can forward its key bindings here.
		 */
		public boolean processKeyBinding(KeyStroke ks, KeyEvent e,
				int condition, boolean pressed) {
			return super.processKeyBinding(ks, e, condition, pressed);
		}

		protected void nextState() {
			super.nextState();
			if (m_table != null) {
			  TableCellEditor editor = m_table.getCellEditor();
			  if (editor != null) {
			    editor.stopCellEditing();
			  }
			}
		}
    }
    
    /**
     * Sets an initial <code>value</code> for the editor.
     *
     * @param  table      the <code>JTable</code> that is asking the editor to
     *                    edit; can be <code>null</code>.
     * @param  value      the value of the cell to be edited; it is up to the
     *                    specific editor to interpret and draw the value.  For
     *                    example, if value is a Boolean, a checkbox would be
     *                    drawn.
     * @param  isSelected true if the cell is to be rendered with highlighting.
     * @param  row        the row of the cell being edited.
     * @param  column     the column of the cell being edited.
     * @return the component for editing.
     * @value.use can not be <code>null</code>.
     */
    public Component getTableCellEditorComponent(JTable table,
            Object value,
            boolean isSelected,
            int row,
            int column) {
        return new ATriStateEditorPanel((ATriStateValue) value, table, row);
    }

    /**
     * Returns the value of this cell.
     *
     * @return  the value of this cell.
     */
    public Object getCellEditorValue() {
        // Returns the state as an Integer.
        return new Integer(m_checkBox.getState());
    }

    /**
     * Override superclass's method to prevent cell selection.
     *
     * @param  anEvent  This argument is not used.
     * @return  true  OK to do cell selection.
     */
    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

}
