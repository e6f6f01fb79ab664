/*
 * Table cell renderer that draws a UmlObjectInfo's type name beside a browse button. It uses the
 * same display and button-visibility rules as BrowseEditButtonCellEditor: the button is hidden for
 * a persistent subtype, or for a set subtype with at most one choice. Border and colours follow
 * the cell's focus and selection.
 */
package com.quadetro.aris.client.components.umlaris.designer;

import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class BrowseEditButtonCellRenderer extends ALayoutablePanel implements TableCellRenderer
{
	
	protected ATextBrowseButton m_textfield;
	private IResourceBundle m_resUML;
	
	public BrowseEditButtonCellRenderer(Locale locale)
	{
		this.m_resUML = UmlDesignerResourceBundle.getBundle(locale);
		m_textfield = new ATextBrowseButton("");
		// The tooltip is set once here because this one button is reused for every cell drawn.
		m_textfield.getBrowseButton().setToolTipText( m_resUML.getString("BROWSE_BUTTON_TOOLTIP.STR"));
		add(m_textfield);
	}

	public Component getTableCellRendererComponent(	JTable table,
													Object value,
													boolean isSelected,
													boolean hasFocus,
													int row,
													int column)
	{		
		// The border is drawn only for the cell that has focus.
		ATableControlManager.setBorder(m_textfield, hasFocus);
		
		// Selected and unselected cells take their backgrounds from different UIManager keys, and
		// their foregrounds from the table.
		if ( isSelected)
        {
            m_textfield.setForeground(table.getSelectionForeground());            
            m_textfield.setBackground(UIManager.getColor("Table.selectionBackgroundNotEditable"));
        }
        else
        {
            m_textfield.setForeground(table.getForeground());
            m_textfield.setBackground(UIManager.getColor("Table.notSelectionBackgroundNotEditable"));
        }
		
		return this.setValues(value);
	}

	/**
	 * For null or any other value only the label is cleared; button visibility stays as the
	 * previous cell left it, because one component paints every cell.
	 */
	protected Component setValues(Object value)
	{
		if (value != null && value instanceof UmlObjectInfo)
		{
			UmlObjectInfo subType = (UmlObjectInfo) value;
			m_textfield.getLabel().setText(subType.getUmlShowTypeName());
			
			if (subType.getSubtypeWasPersistent())
			{
				m_textfield.getBrowseButton().setVisible(false);
			}
			else if (subType.subTypIsSet() && subType.getTypeInfo().m_listSubTypeValues.size() <= 1)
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
		}
		return m_textfield;
	}
	
}
