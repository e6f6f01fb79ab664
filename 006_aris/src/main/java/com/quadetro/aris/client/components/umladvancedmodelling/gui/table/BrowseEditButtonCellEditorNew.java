/*
 * Table cell editor that shows a label with a browse button for a UmlObjectInfoNew value, whose
 * element at index 2 holds the subtype name that is shown and edited. The table calls
 * getTableCellEditorComponent, which styles and selects the cell and passes the value to
 * setValues; setValues keeps the object in m_SubType. Pressing the button runs
 * doActionOnBrowseButton, which writes the chosen name back into m_SubType, and then
 * stopCellEditing notifies the listeners so the table can read getCellEditorValue.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.gui.table;

import com.quadetro.aris.client.components.umlaris.designer.TypeInfoByObjType;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class BrowseEditButtonCellEditorNew extends ALayoutablePanel implements TableCellEditor
	{

//------------------------------------------------------------------------------------------------
	UmlObjectInfoNew m_SubType;
	/**
	 * Listeners registered by the table; stopCellEditing notifies each of them.
	 */
	private Vector m_listeners;
	protected ATextBrowseButton m_textfield;
	
	private IResourceBundle m_resUML;
    private IResourceBundle m_resARISUML;
    

//================================================================================================
	public BrowseEditButtonCellEditorNew(Locale localeIn)
 	{
 		super();
 		m_resUML = UmlDesignerResourceBundle.getBundle(localeIn);
 		m_resARISUML = UmlArisResourceBundle.getBundle(localeIn);
 		m_listeners = new Vector();
 		m_textfield = new ATextBrowseButton("");
		add(m_textfield);

		// Space pressed while the browse button or a component inside it has focus clicks the
		// button, which runs the same path as a mouse click.
		m_textfield.getBrowseButton().registerKeyboardAction(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_textfield.getBrowseButton().doClick();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		
		// Editing ends after every button press, including a cancelled dialog, so the table always
		// reads the current value back.
		m_textfield.getBrowseButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doActionOnBrowseButton();
				stopCellEditing();
			}
		});
	}

//================================================================================================
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		ATableControlManager.setBorder(m_textfield, true);
		m_textfield.setForeground(table.getSelectionForeground());
		m_textfield.setBackground(UIManager.getColor("Table.selectionBackgroundNotEditable"));
		
		// The selection is narrowed to the edited cell, since shouldSelectCell leaves the
		// selection unchanged.
		table.setRowSelectionInterval(row, row);
		table.setColumnSelectionInterval(column,column);
		
		return setValues(value);
	}

//================================================================================================
	public void cancelCellEditing()
	{
		//nop
	}

//================================================================================================
	public boolean isCellEditable(EventObject anEvent)
	{
		return true;
	}

//================================================================================================
	public boolean shouldSelectCell(EventObject anEvent)
	{
		return false;
	}

//================================================================================================
	public boolean stopCellEditing()
	{
		ChangeEvent evt = new ChangeEvent(this);
		// Listeners are walked from last to first, so a listener that removes itself during
		// notification does not shift the ones still to be called.
		for (int i = m_listeners.size() - 1; i >= 0; i--)
			((CellEditorListener) m_listeners.elementAt(i)).editingStopped(evt);
		
		return true;
	}

//================================================================================================
	public void addCellEditorListener(CellEditorListener l)
	{
		m_listeners.addElement(l);
	}

//================================================================================================
	public void removeCellEditorListener(CellEditorListener l)
	{
		m_listeners.removeElement(l);
	}

//================================================================================================
	protected void doActionOnBrowseButton()
	{
		TypeInfoByObjType ti = m_SubType.getTypeInfo();
		String[] subTypeNames = new String[ti.m_listSubTypeValues.size()];
		// With exactly one allowed subtype no dialog is shown. For example, a list holding one
		// type number writes that type's name straight into element 2.
		if (subTypeNames.length == 1)
      {
         Integer nSelectedType = (Integer)ti.m_listSubTypeValues.get(0);
         m_SubType.setElementAt(2, ArisTypeInfo.getSubValueNameByTypeNum(nSelectedType, m_resUML));
         return;
      }
		// The names keep the order of m_listSubTypeValues, and the first one is preselected in the
		// dialog.
		for (int i=0; i<subTypeNames.length; i++)
			subTypeNames[i] = ArisTypeInfo.getSubValueNameByTypeNum((Integer) ti.m_listSubTypeValues.get(i), m_resUML);
		String strUmlType = AOptionPane.showInputDialog(this, m_resARISUML.getString("SELECTUMLTYPEDIALOG.Text.STR"), 
													m_resARISUML.getString("SELECTUMLTYPEDIALOG.Title.DBT"),
													subTypeNames, subTypeNames[0]);
		// A null result means the dialog was cancelled, so element 2 keeps its old name.
		if (strUmlType == null)
			return;
		
      m_SubType.setElementAt(2, strUmlType);
	}

//================================================================================================
	protected void doActionOnRemoveButton()
	{
	}

//================================================================================================
	protected Component setValues(Object obj)
	{
	// ex : uml object info
		if (obj != null && obj instanceof UmlObjectInfoNew)
		{		
			// The cell object is kept, not copied, so doActionOnBrowseButton changes the table's
			// own value. The button is disabled for subtypes that were already persistent.
			m_SubType = (UmlObjectInfoNew) obj;
			m_textfield.getLabel().setText((String) m_SubType.getElementAt(2));		
         if (m_SubType.getSubtypeWasPersistent())
            m_textfield.getBrowseButton().setEnabled(false);
         else
            m_textfield.getBrowseButton().setEnabled(true);
         
         return m_textfield;
		}
		// Any other value clears m_SubType, which makes getCellEditorValue return null, and
		// disables the button.
		m_textfield.getLabel().setText("");
		m_SubType = null;
		m_textfield.getBrowseButton().setEnabled(false);
		return m_textfield;
	}

//================================================================================================
	/* 
	 * @see javax.swing.table.TableCellEditor#getCellEditorValue()
	 **/
	public Object getCellEditorValue() {
      if (m_SubType == null)
         return null;
         
		return m_SubType.getElementAt(2);
	}
	}
//------------------------------------------------------------------------------------------------
