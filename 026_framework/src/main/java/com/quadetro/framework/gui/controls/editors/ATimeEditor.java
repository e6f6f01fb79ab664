package com.quadetro.framework.gui.controls.editors;

import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.gui.table.value.implementation.ATimeValue;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Date;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/** Editor that delegates to a {@link com.quadetro.framework.gui.controls.editors.ADateTimeEditor} panel to edit the time
 *  part of a date.
 */
public class ATimeEditor extends ABaseEditor implements TableCellEditor
{
	/** The subeditor delegated to */
	private ADateTimeEditor m_EditorPanel;
	
	/** The focus listener currently attached to the editor panel */
	private FocusListener m_PanelFocusListener;
	
	/** The focus listener currently attached to the focus relevant component */
	private FocusListener m_ComponentFocusListener;
	
	/** The table whose focus lost handler is registered at the focus relevant component */
	private JTable m_FocusLostTable;
	
	/** @deprecated currently the Locale is not used. time/date editor components have to be optimized
	 *  as regards localization wise.
	 */
	@Deprecated
	public ATimeEditor( Locale locale_P)
	{
		this();
	}

	/** Constructor */
	
	public ATimeEditor()
	{
		// Editing starts on a double click, not a single click.
		setClickCountToStart( 2);
		// build the internal editor panel
		createEditorPanel();
	}
	
	/** A c t i o n s */
	
	/** @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue()
	{
		// Returns a plain Date, even when the cell held an ATimeValue.
		return m_EditorPanel.getDate();
	}

	/** @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent( final JTable p_Table, Object p_aValue, boolean p_IsSelected, int p_iRow, int p_iColumn)
	{
		Date dDate = null;
		
		if (p_aValue instanceof ATimeValue)
		{
			// These focus listeners are attached only for ATimeValue cells. They move focus from
			// the panel to its inner component, and back to the table when that component loses
			// focus.
			if (m_PanelFocusListener != null) m_EditorPanel.removeFocusListener( m_PanelFocusListener);
			m_EditorPanel.addFocusListener( m_PanelFocusListener = new FocusListener() {
	
				public void focusGained(FocusEvent e)
				{
		            // propagate the focus to the relevant component because focus traversal might
		            // end up in the panel due to automatic focus traversal services like Swing's
		            // InputVerifier concept.
					m_EditorPanel.getFocusRelevantComponent().requestFocus();
				}
	
				public void focusLost(FocusEvent e)
				{
				}
			});
		
			if (m_ComponentFocusListener != null) m_EditorPanel.getFocusRelevantComponent().removeFocusListener( m_ComponentFocusListener);
			m_EditorPanel.getFocusRelevantComponent().addFocusListener( m_ComponentFocusListener = new FocusListener() {
	
				public void focusGained(FocusEvent e)
				{
				}
	
				public void focusLost(FocusEvent e)
				{
					p_Table.requestFocus();
				}
			});
		}
		
		if (p_aValue instanceof Date)
		{
			dDate = (Date)p_aValue;
		} else
		if (p_aValue instanceof ATimeValue)
		{
			dDate = (Date)((ATimeValue)p_aValue).getValue();
		}
	
		// A null value, or a value of any other type, starts the editor at the current date and
		// time.
		if (dDate == null) dDate = new Date();
		
		// edit a copy of the passed date
		Date tmpDate = new Date(dDate.getTime());
		m_EditorPanel.setDate( tmpDate);
		
		ATableControlManager.adjustHeight( m_EditorPanel, p_Table, p_iRow);
	
		// register the embedded focus relevant component as that is the component that is finally getting the focus
		if (m_FocusLostTable != p_Table) {
			ATableControlManager.registerFocusLostHandler( m_EditorPanel.getFocusRelevantComponent(), p_Table);
			m_FocusLostTable = p_Table;
		}
		
		return m_EditorPanel;
	}
	
	private void createEditorPanel()
	{
		// create the editing panel
		m_EditorPanel = new ADateTimeEditor( 0, 2 /* initial column count */);
	}
	
}
