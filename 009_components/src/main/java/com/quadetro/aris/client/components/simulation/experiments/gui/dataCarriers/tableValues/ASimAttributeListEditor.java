/*
 * Edits a table cell holding an AListValue through a combo box that is built anew for each edit
 * from the value's options and preselected at its stored index. The committed value is the
 * selected index, which getCellEditorValue reads from the most recently built combo. Editing
 * starts on a double-click, or on a single click in a square arrow area at the cell's right end.
 * Enter stops editing and Escape cancels it, through actions the combo registers against the
 * table. The inner combo class shares the outer editor's item-with-data object.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues;

import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimObjectItemWithData;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellEditor;

public class ASimAttributeListEditor extends ABaseEditor implements TableCellEditor {

	/**
	 * Click count compared in isCellEditable; the constructor keeps it equal to the value given to
	 * the base editor.
	 */
	private int mClickCountToStart;
	/**
	 * Only one listener is held, so a later call replaces an earlier one; it is attached to each
	 * combo created afterwards, not to a combo already shown.
	 */
	private ActionListener mActionListener;
	private MyTableEditorComboBox mComboBox; 
	private ASimObjectItemWithData mObjectItemWithData;
	

	public void addActionListener(ActionListener al){
		mActionListener = al;
	}
	
	public ASimAttributeListEditor(ASimObjectItemWithData aSimObjectItemWithData) {
		mObjectItemWithData = aSimObjectItemWithData;
        // Both the base editor and the local field get 2, so a double-click takes the base-editor
        // path in isCellEditable.
        this.setClickCountToStart(2);
        mClickCountToStart = 2;
	}
	
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {

    	AListValue aListValue = (AListValue)value;
    	// Because a new combo is made per call, mComboBox always refers to the editor of the
    	// latest cell, and getCellEditorValue reads from it.
    	mComboBox = new MyTableEditorComboBox(aListValue.getOptions(),table);
        if (mActionListener != null){
			mComboBox.addActionListener(mActionListener);
		}
        
        Font aFont = aListValue.getFont();
        if (aFont != null) {
            mComboBox.setFont(aFont);
        }
        
        mComboBox.setSelectedIndex(aListValue.getSelectedIndex());
        
        ATableControlManager.adjustHeight(mComboBox, table, row);
        ATableControlManager.registerFocusLostHandler(mComboBox, table);
        mComboBox.addKeyListener(new KeyListener() {		
			@Override
			public void keyTyped(KeyEvent e) {}
			@Override
			public void keyReleased(KeyEvent e) {}
			
			@Override
			public void keyPressed(KeyEvent e) {
				// Escape is ignored here; it is handled by the "cancelEdit" key binding set up in
				// the combo's constructor.
				if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
					{
						return;
					}
            
				if(e.getKeyCode() == KeyEvent.VK_SPACE)
				{
					// Space opens the popup here in addition to the "spacePopup" binding.
					mComboBox.showPopup();
				}
			}
		});
        AGuiHelper.adaptToTableColumnOrientation(mComboBox, table, column);
        return mComboBox;
    }

	@Override
	public Object getCellEditorValue() {
		// Returns the Integer index into the options, not the option object itself; JComboBox
		// gives -1 when nothing is selected.
		return mComboBox.getSelectedIndex();
	}
	
	

	public boolean shouldSelectCell(EventObject anEvent) {
		return true;
	}
	
	@Override
	public boolean isCellEditable(EventObject anEvent) {
		
		if (anEvent instanceof MouseEvent) {
			MouseEvent mouseEvent = (MouseEvent)anEvent;
			
			
			// A click count equal to the start count lets the base editor decide.
			if( mouseEvent.getClickCount() == mClickCountToStart){
				return super.isCellEditable(anEvent);
			}else{

				// a single click is accepted only on the arrow area at the right end of the cell
				JTable table = (JTable) mouseEvent.getSource();
				Point mousePoint = mouseEvent.getPoint();
				int curRow = table.rowAtPoint(mousePoint);
				int curCol = table.columnAtPoint(mousePoint);
	            Rectangle cellRect = table.getCellRect(curRow, curCol, false);
	            
	            // Example: for a cell at x=100 with width 200 and height 20, a click is accepted
	            // only if x lies strictly between 280 and 300 and y strictly inside the row, a
	            // square as wide as the row is high.
	            boolean ret =   (mousePoint.getX() > cellRect.getX() + cellRect.getWidth()  - cellRect.getHeight() )
						   && ( mousePoint.getX() < cellRect.getX() + cellRect.getWidth())
						   && ( mousePoint.getY() > cellRect.getY() && mousePoint.getY() < ( cellRect.getY() + cellRect.getHeight()));
	            return ret;
			}
		}
		// Keyboard and other non-mouse events are decided by the base editor.
		return super.isCellEditable(anEvent);
       
    }

	/**
	 * Combo used as the editor component; holders of the combo can read the outer editor's
	 * item-with-data object or set its selected attribute through it.
	 */
	public class MyTableEditorComboBox extends AComboBox {
		
		public ASimObjectItemWithData getObjectItemWithData() {
			return mObjectItemWithData;
		}
		
		public void setSelectedAttribute(ASimExpAttribute attribute) {
			// Skipped without effect when the editor was built with a null item.
			if ( mObjectItemWithData != null ){
				mObjectItemWithData.setSelectedAttribute(attribute);
			}
		}
		
		public MyTableEditorComboBox(Object[] items, JTable table) {
			super(items);
			// Space and Escape are bound while the combo has focus; the space binding reuses the
			// action the combo already registers as "showPopup".
			getInputMap(JComboBox.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), "spacePopup");
			getInputMap(JComboBox.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelEdit");
			getActionMap().put("spacePopup", getActionMap().get("showPopup"));
			// Replaces the action stored under "enterPressed", so Enter commits the edit through
			// the table.
			getActionMap().put("enterPressed", new MyEnterAction(table));
			getActionMap().put("cancelEdit", new MyESCAction(table));
		}
		
		private class MyESCAction extends AbstractAction{
			
			private JTable m_table;
			
			
			
			public MyESCAction(JTable m_table) {
				super();
				this.m_table = m_table;
			}

			@Override
			public void actionPerformed(ActionEvent e) {
				JComboBox combo = (JComboBox)e.getSource();
				if (!combo.isEnabled())
					return;
				// The popup is closed before the edit is cancelled, so it does not stay open once
				// the editor is removed.
				if (combo.isPopupVisible())
					combo.setPopupVisible(false);
				// Cancelling discards the selection; the table then keeps its previous value.
				m_table.getCellEditor().cancelCellEditing();
				m_table = null;
			}
			
		};
		private class MyEnterAction extends AbstractAction{
			
			private JTable m_table;
			
			
			
			public MyEnterAction(JTable m_table) {
				super();
				this.m_table = m_table;
			}


		
			public void actionPerformed(ActionEvent e) {
				
				JComboBox combo = (JComboBox)e.getSource();
				if (!combo.isEnabled())
					return;
				if (combo.isPopupVisible())
					combo.setPopupVisible(false);
				// Stopping the edit makes the table read getCellEditorValue, the selected index.
				// The null check covers the case where no editor is active.
				TableCellEditor editor = m_table.getCellEditor();
				if (editor != null)
					editor.stopCellEditing();
				m_table = null;
			}
			
		}
	}
}
