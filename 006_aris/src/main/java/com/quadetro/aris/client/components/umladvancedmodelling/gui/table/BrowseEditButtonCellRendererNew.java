/*
 * Renders the same cell values as the editor: a label with the text of element 2 of a
 * UmlObjectInfoNew, plus a browse button with a localized tooltip. One ATextBrowseButton is reused
 * for every cell, so each call resets the border, colours, text and button visibility from the
 * current cell. The button is shown only for subtypes that were not persistent and whose type info
 * has a non-zero m_nSubType.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.gui.table;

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

public class BrowseEditButtonCellRendererNew extends ALayoutablePanel implements TableCellRenderer {

//------------------------------------------------------------------------------------------------
	protected ATextBrowseButton m_textfield;
	private IResourceBundle m_resUML;
	

//================================================================================================
	public BrowseEditButtonCellRendererNew(Locale localeIn)
	{
		super();
		m_resUML = UmlDesignerResourceBundle.getBundle(localeIn);
		m_textfield = new ATextBrowseButton("");
      m_textfield.getBrowseButton().setToolTipText(m_resUML.getString("BROWSE_BUTTON_TOOLTIP.STR"));
		add(m_textfield);
	}

 //================================================================================================
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Only the focused cell gets the highlighted border.
		ATableControlManager.setBorder(m_textfield, hasFocus);
		
		// Selected cells take the table's selection foreground and the non-editable selection
		// background from UIManager; other cells take the table's normal foreground.
		if (isSelected)
		{
			m_textfield.setForeground(table.getSelectionForeground());
			m_textfield.setBackground(UIManager.getColor("Table.selectionBackgroundNotEditable"));
		}
		else
		{
			m_textfield.setForeground(table.getForeground());
			m_textfield.setBackground(UIManager.getColor("Table.notSelectionBackgroundNotEditable"));
		}
		
		return setValues(value);
	}

//================================================================================================
	protected Component setValues(Object obj) {

      if (obj != null && obj instanceof UmlObjectInfoNew)
      {
    
         UmlObjectInfoNew subType = (UmlObjectInfoNew) obj;

         m_textfield.getLabel().setText((String) subType.getElementAt(2));
         // Unlike the editor, which disables the button, the renderer hides it. For example, a
         // value that was never persisted but has m_nSubType equal to 0 still shows no button.
         if (subType.getSubtypeWasPersistent() || (subType.getTypeInfo().m_nSubType == 0))
            m_textfield.getBrowseButton().setVisible(false);
         else 
            m_textfield.getBrowseButton().setVisible(true);

         return m_textfield;
      }
      else
      {
         // A null value or one that is not a UmlObjectInfoNew shows an empty label. The browse
         // button is hidden.
         m_textfield.getLabel().setText("");
         m_textfield.getBrowseButton().setVisible(false);
         return m_textfield;
      }
   }

	
}
//------------------------------------------------------------------------------------------------
