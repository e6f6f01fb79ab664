/*
 * Double-click cell editor that lets the user choose one AArisConnection from a combo box. For
 * each edit, getTableCellEditorComponent refills the shared combo from the cell's AListValue
 * options and selects its stored index. Each combo action then reaches every registered listener
 * with the chosen connection, while the table gets back only the selected index.
 */
package com.quadetro.aris.client.components.visioimport.gui.panels.components.editor;

import com.quadetro.aris.client.components.visioimport.gui.panels.components.ADefaultTableValue;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer.ASymbolCxnLabelRenderer;
import com.quadetro.aris.client.components.visioimport.model.AArisConnection;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

public class ASymbolCxnTableEditor extends ABaseEditor implements TableCellEditor
{
	private final AComboBox m_combobox;
	
	/**
	 * Vector is used so that additions and removals are synchronized.
	 */
	private List<ASymbolCxnTableEditorListener> listeners; 

    public ASymbolCxnTableEditor()
    {
    	m_combobox = new AComboBox();
    	listeners = new Vector<ASymbolCxnTableEditor.ASymbolCxnTableEditorListener>();
        m_combobox.setRenderer(new ASymbolCxnLabelRenderer());
        m_combobox.addActionListener(new ActionListener(){
    		public void actionPerformed(ActionEvent e) {
    			// Each listener gets its own task queued on the event thread. The task reads the
    			// selected item when it runs, not when the event fired.
    			for(final ASymbolCxnTableEditorListener listener : listeners)
    			{
    				SwingUtilities.invokeLater(new Runnable() {
    					public void run() {
    						listener.valueChanged((AArisConnection) m_combobox.getSelectedItem());
    					}
    				});
    			}
    		}
    		
    	});
        setClickCountToStart(2);
    }
    
    public void addActionListener(ASymbolCxnTableEditorListener listener)
    {
    	if(listener != null)
    		listeners.add(listener);
    }
    
    public void removeActionListener(ASymbolCxnTableEditorListener listener)
    {
    	if(listener != null)
    		listeners.remove(listener);
    }
    
    @Override
    public Object getCellEditorValue()
    {
        // Returns the index as an Integer, not the connection, so the table model receives the
        // position within the options array.
        return m_combobox.getSelectedIndex();
    }
 
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        // The cell must be an ADefaultTableValue wrapping an AListValue whose options are an
        // AArisConnection array; anything else fails these casts.
        final AListValue tableValue = (AListValue) ((ADefaultTableValue) value).getValue();
        final AArisConnection[] cxnArray = (AArisConnection[])tableValue.getOptions();
        final DefaultComboBoxModel model = (DefaultComboBoxModel) m_combobox.getModel();

        // Clearing first drops the options of the cell that was edited before, since one combo box
        // serves every cell.
        model.removeAllElements();
        for(AArisConnection element : cxnArray)
        {
        	model.addElement(element);
        }
        m_combobox.setSelectedIndex(tableValue.getSelectedIndex());
        
        return m_combobox;
    }
    
    public interface ASymbolCxnTableEditorListener
    {
    	void valueChanged(AArisConnection cxn);
    }
}
