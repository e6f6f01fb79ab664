/*
 * Table cell editor that shows the subtype name held in element 2 of a UmlObjectInfoNew beside a
 * browse button. getTableCellEditorComponent selects the edited cell and passes the value to
 * setValues, which stores it in m_SubType. setValues enables the button only when the subtype was
 * not persistent. A press, by mouse or space, runs doActionOnBrowseButton, which writes the chosen
 * name into element 2. It then runs stopCellEditing, after which listeners read the name through
 * getCellEditorValue.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.gui.table;

import com.quadetro.aris.client.components.umlaris.designer.TypeInfoByObjType;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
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
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * This special renderer and cell editor will be displayed for Table cells which values are subtypes of
 * UML subtypes. These cells are so special because an subtype can occur four total states:
 * <br> - modifiable and has not been set yet,
 * <br> - modifiable and has set,
 * <br> - not modifiable because was already set,
 * <br> - not modifiable because subtype is the bottom of an super type sequence
 * <br> Therefore it needs an renderer and an editor.
 */
public class BrowseEditButtonCellEditorNew extends ALayoutablePanel implements TableCellEditor
{
	/**
	 * Object being edited; null after a null or foreign value, and changed in place by the browse
	 * action.
	 */
	UmlObjectInfoNew	m_SubType;
	private Vector		m_listeners;
	protected
	ATextBrowseButton	m_textfield;

	private IResourceBundle m_resUML = null;
	private IResourceBundle m_resARISUML = null;

	public BrowseEditButtonCellEditorNew(Locale locale)
	{
		m_resUML = UmlDesignerResourceBundle.getBundle(locale);
		m_resARISUML = UmlArisResourceBundle.getBundle(locale);

		m_listeners = new Vector();

		m_textfield = new ATextBrowseButton("");

		add(m_textfield);

		// Space pressed anywhere inside the editor clicks the browse button.
		m_textfield.getBrowseButton().registerKeyboardAction(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				m_textfield.getBrowseButton().doClick();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		// Editing stops after every press, even when nothing was chosen, so the table always gets
		// the value back.
		m_textfield.getBrowseButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				doActionOnBrowseButton();
				stopCellEditing();
			}
		});
	}


	public Component getTableCellEditorComponent(JTable table, Object value,
												 boolean isSelected, int rowIndex, int vColIndex) {
		// simulate selection
		ATableControlManager.setBorder(m_textfield, true);
		m_textfield.setForeground(table.getSelectionForeground());
		m_textfield.setBackground(ALookAndFeel.getNonEditableCellColor(true));
		table.setRowSelectionInterval(rowIndex, rowIndex);
		table.setColumnSelectionInterval(vColIndex, vColIndex);

		// then do the standard task
		return setValues(value);
	}

	public void updateUI()
	{
		super.updateUI();
		// m_textfield is null until the constructor assigns it, so an earlier call only refreshes
		// the panel; a fresh JTable supplies the current selection foreground.
		if (m_textfield != null)
		{
			m_textfield.setForeground((new JTable()).getSelectionForeground());
			m_textfield.setBackground(ALookAndFeel.getNonEditableCellColor(true));
		}
	}

	public void cancelCellEditing()
	{
	}

	/**
	 * Answers true for every event, with no check of event kind or click count.
	 */
	public boolean isCellEditable(EventObject e) // this method will also be called by a single click
	{
		return true;
	}

	public boolean shouldSelectCell(EventObject e)
	{
		return false;
	}

	public boolean stopCellEditing()
	{
		ChangeEvent changeEvent = new ChangeEvent(this);
		// Walking from the end keeps the loop correct if a listener removes itself in
		// editingStopped, as JTable does when it removes the editor.
		for (int i = m_listeners.size() - 1; i >= 0; i--)
			((CellEditorListener) m_listeners.elementAt(i)).editingStopped(changeEvent);
		return true;
	}

	public void addCellEditorListener(CellEditorListener l)
	{
		m_listeners.addElement(l);
	}

	public void removeCellEditorListener(CellEditorListener l)
	{
		m_listeners.removeElement(l);
	}

	/**
	 * Called from the browse button's listener; setValues disables that button whenever it sets
	 * m_SubType to null.
	 */
	protected void doActionOnBrowseButton()
	{
		TypeInfoByObjType ObjTypeInfo = m_SubType.getTypeInfo();
		String StrArized[] = new String[ObjTypeInfo.m_listSubTypeValues.size()];
		// With no subtype numbers there is nothing to offer, and element 2 stays unchanged.
		if (StrArized.length == 0)
			return;
		// Example: a list holding one number writes that number's name straight into element 2,
		// with no dialog.
		if (StrArized.length == 1) // if only one item can be selected, then autoselectit
		{
			Integer It = ((Integer) ObjTypeInfo.m_listSubTypeValues.get(0));
			m_SubType.setElementAt(2, ArisTypeInfo.getSubValueNameByTypeNum(It, m_resUML));
			return;
		}
		for (int n = 0; n < StrArized.length; n++)
			StrArized[n] = ArisTypeInfo.getSubValueNameByTypeNum((Integer) ObjTypeInfo.m_listSubTypeValues.get(n), m_resUML);
		// With three numbers the dialog lists their three names and preselects the first;
		// cancelling yields null and leaves element 2 as it was.
		String SelectedSubType = AOptionPane.showInputDialog(this, m_resARISUML.getString("SELECTUMLTYPEDIALOG.Text.STR"), m_resARISUML.getString("SELECTUMLTYPEDIALOG.Title.DBT"), StrArized, StrArized[0]);
		if (SelectedSubType == null)
			return;

		m_SubType.setElementAt(2, SelectedSubType);
	}

	protected void doActionOnRemoveButton()
	{
		// intentionally empty
	}

	protected Component setValues(Object value)
	{
		// For null or other types the label is cleared, the button disabled, and
		// getCellEditorValue then returns null.
		if (value == null || value instanceof UmlObjectInfoNew == false)
		{
			m_textfield.getLabel().setText("");
			m_SubType = null;
			m_textfield.getBrowseButton().setEnabled(false);
			return m_textfield;
		}
		m_SubType = (UmlObjectInfoNew) value;
		m_textfield.getLabel().setText((String) m_SubType.getElementAt(2));
		// A subtype that was already persistent cannot be changed here, so its button is disabled.
		if (m_SubType.getSubtypeWasPersistent())
			m_textfield.getBrowseButton().setEnabled(false);
		else
			m_textfield.getBrowseButton().setEnabled(true);
		return m_textfield;
	}

	public Object getCellEditorValue()
	{
		if (m_SubType == null)
			return null;
		return m_SubType.getElementAt(2);
	}
}
