/*
 * Table cell editor that shows a UmlObjectInfo's type name next to a browse button for choosing
 * its subtype. setValues takes the cell value, shows its name and hides the button when the
 * subtype was persistent, or when it is set and has at most one choice. Pressing the button, by
 * mouse or with the space key, runs doActionOnBrowseButton, which writes the chosen subtype name
 * into that same UmlObjectInfo. It then runs stopCellEditing to notify the registered listeners,
 * and getCellEditorValue hands the same object back to the table.
 */
package com.quadetro.aris.client.components.umlaris.designer;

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

public class BrowseEditButtonCellEditor extends ALayoutablePanel implements TableCellEditor
{
	/**
	 * The value being edited. setValues sets it, clears it to null for any other value, and the
	 * browse action changes it in place.
	 */
	UmlObjectInfo m_SubType;
	private IResourceBundle m_resUML;
	private IResourceBundle m_resARISUML;
	/**
	 * Listeners registered by the table; only stopCellEditing notifies them.
	 */
	private Vector m_listeners;
	protected ATextBrowseButton m_textfield;

	public BrowseEditButtonCellEditor(Locale locale)
	{
		this.m_resUML = UmlDesignerResourceBundle.getBundle(locale);
		this.m_resARISUML = UmlArisResourceBundle.getBundle(locale);
		m_listeners = new Vector();
		m_textfield = new ATextBrowseButton("");
		add(m_textfield);

		// Binds the space key so that the browse button can be triggered from the keyboard while
		// it holds, or contains, the focus.
		m_textfield.getBrowseButton().registerKeyboardAction(new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					m_textfield.getBrowseButton().doClick();
				}

			}, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		m_textfield.getBrowseButton().addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					doActionOnBrowseButton();
					// Editing ends right after the browse action, whether or not a subtype was
					// chosen, so the table takes the value back at once.
					stopCellEditing();
				}

			});
	}

	public Component getTableCellEditorComponent(	JTable table,
													Object value,
													boolean isSelected,
													int row,
													int column)
	{
		ATableControlManager.setBorder(m_textfield, true);
		m_textfield.setForeground(table.getSelectionForeground());
		m_textfield.setBackground(UIManager.getColor("Table.selectionBackgroundNotEditable"));
		// Narrows the table's selection to just the cell being edited.
		table.setRowSelectionInterval(row, row);
		table.setColumnSelectionInterval(column, column);
		
		return this.setValues(value);
	}

	/**
	 * Cancelling does nothing and notifies no listener; a subtype already stored in m_SubType by
	 * the browse action stays.
	 */
	public void cancelCellEditing()
	{
	}

	public boolean isCellEditable(EventObject anEvent)
	{
		return true;
	}

	/**
	 * Returning false tells the table not to select the cell because of the event that starts
	 * editing.
	 */
	public boolean shouldSelectCell(EventObject anEvent)
	{
		return false;
	}

	public boolean stopCellEditing()
	{
		ChangeEvent event = new ChangeEvent(this);
		// Notifies listeners from last to first; always reports success because there is no value
		// to validate.
		for (int i = m_listeners.size() - 1; i >= 0; i--)
		{
			((CellEditorListener) (m_listeners.elementAt(i))).editingStopped(event);
		}
		return true;
	}

	public void addCellEditorListener(CellEditorListener listener)
	{
		m_listeners.addElement(listener);
	}

	public void removeCellEditorListener(CellEditorListener listener)
	{
		m_listeners.removeElement(listener);
	}

	/**
	 * Relies on setValues having stored a UmlObjectInfo. With zero subtype values it returns with
	 * no change, and with one value it stores that value's name without asking. With several,
	 * three values for example become three names in list order, offered in a dialog with the
	 * first one preselected.
	 */
	protected void doActionOnBrowseButton()
	{

		TypeInfoByObjType subTypValues = m_SubType.getTypeInfo();

		String[] types = new String[subTypValues.m_listSubTypeValues.size()];
		// Without any available subtype there is nothing to choose.
		if (types.length == 0)
		{
			return;
		}
		if (types.length == 1)
		{
			Integer subTypValue = (Integer) subTypValues.m_listSubTypeValues.get(0);

			m_SubType.setElementAt(2, ArisTypeInfo.getSubValueNameByTypeNum(subTypValue, m_resUML));
			return;
		}

		for (int i = 0; i < types.length; i++)
		{
			Integer subTypValue = (Integer) subTypValues.m_listSubTypeValues.get(i);

			types[i] = ArisTypeInfo.getSubValueNameByTypeNum(subTypValue, m_resUML);

		}

		String resTypes = AOptionPane.showInputDialog(	this,
														m_resARISUML.getString("SELECTUMLTYPEDIALOG.Text.STR"),
														m_resARISUML.getString("SELECTUMLTYPEDIALOG.Title.DBT"),
														types,
														types[0]);
		// A null result means the dialog was dismissed, and the current subtype stays as it was.
		if (resTypes == null)
		{
			return;
		}
		m_SubType.setElementAt(2, resTypes);

	}

	/**
	 * Does nothing in this class; subclasses may override it.
	 */
	protected void doActionOnRemoveButton()
	{

	}

	/**
	 * For a UmlObjectInfo, shows its name and decides whether the button is visible. A subtype
	 * that is set with one value hides the button, while an unset subtype with one value shows it
	 * so that the value can be applied. For any other value, the label and m_SubType are cleared.
	 */
	protected Component setValues(Object value)
	{
		if (value != null && value instanceof UmlObjectInfo)
		{
			m_SubType = (UmlObjectInfo) value;
			m_textfield.getLabel().setText(m_SubType.getUmlShowTypeName());
			
			if (m_SubType.getSubtypeWasPersistent())
			{
				m_textfield.getBrowseButton().setVisible(false);
			}
			else if (m_SubType.subTypIsSet() && m_SubType.getTypeInfo().m_listSubTypeValues.size() <= 1)
			{
				m_textfield.getBrowseButton().setVisible(false);
			}
			else
			{
				m_textfield.getBrowseButton().setVisible(true);
			}
			return m_textfield;
		}
		else
		{	
			m_textfield.getLabel().setText("");
			m_SubType = null;
		}
		return m_textfield;
	}

	/**
	 * Returns the very object that setValues received, including any subtype change made by the
	 * browse action, or null.
	 */
	public Object getCellEditorValue()
	{
		return m_SubType;
	}
	
}
