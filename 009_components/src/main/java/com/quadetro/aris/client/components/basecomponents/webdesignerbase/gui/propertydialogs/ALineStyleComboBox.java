/*
 * Wraps an AComboBox offering three localized line styles and translates between the shown strings
 * and style codes: 0 solid, 1 dashed, 2 dotted. Any other selection reads back as -1. Setting an
 * unknown code adds a blank entry at the top, once, and selects it.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.framework.gui.AComboBox;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemListener;

import javax.swing.JComponent;

public class ALineStyleComboBox
{
	/**
	 * Returned by getSelectedStyle when the selection matches none of the three style strings,
	 * such as the blank entry.
	 */
	public static final int UNDEFINED_ITEM = -1;
	private static final String UNDEFINED_ITEM_ENTTY = " ";
	
	private final AComboBox m_comboBox = new AComboBox();
	
	private String m_solid;
	private String m_dashed;
	private String m_dotted;
	private boolean m_containsUndefinedItem = false;
	
	public ALineStyleComboBox(IResourceBundle bundle)
	{
		m_solid = bundle.getString("ID_APROPERTY_DIALOG_PEN_STYLE_SOLID.LBI");
		m_dashed = bundle.getString("ID_APROPERTY_DIALOG_PEN_STYLE_DASHED.LBI");
		m_dotted = bundle.getString("ID_APROPERTY_DIALOG_PEN_STYLE_DOTTED.LBI");
		
		m_comboBox.addItem(m_solid);
		m_comboBox.addItem(m_dashed);
		m_comboBox.addItem(m_dotted);
	}
	
	public void setEnabled(boolean enabled)
	{
		m_comboBox.setEnabled(enabled);
	}
	
	public JComponent getControl()
	{
		return m_comboBox;
	}
	
	public void addItemListener(ItemListener l)
	{
		m_comboBox.addItemListener(l);
	}

	/**
	 * Compares the selection with the stored localized strings, so the result depends on the
	 * bundle texts being distinct.
	 */
	public int getSelectedStyle()
	{
		Object currentSelection = m_comboBox.getSelectedItem();
		if (m_solid.equals(currentSelection))
		{
			return 0;
		}
		else if (m_dotted.equals(currentSelection))
		{
			return 2;
		}
		else if (m_dashed.equals(currentSelection))
		{
			return 1;
		}
		else
		{
			return UNDEFINED_ITEM;
		}
	}

	/**
	 * Any code other than 0, 1 or 2, for example -1 or 5, shows the blank entry.
	 */
	public void setSelectedStyle(int style)
	{
		switch(style)
		{
		case 0:
			m_comboBox.setSelectedItem(m_solid);
			break;
		case 1:
			m_comboBox.setSelectedItem(m_dashed);
			break;
		case 2:
			m_comboBox.setSelectedItem(m_dotted);
			break;
		default:
			addUndefinedItem();
			m_comboBox.setSelectedItem(UNDEFINED_ITEM_ENTTY);
		}
	}
	
	/**
	 * The flag keeps the blank entry from being inserted twice; nothing here removes it again.
	 */
	public void addUndefinedItem()
	{
		if (!m_containsUndefinedItem)
		{
			m_comboBox.insertItemAt(UNDEFINED_ITEM_ENTTY, 0);
			m_containsUndefinedItem = true;
		}
	}

}
