/*
 * Base for search-table cell editors built on a checkbox, text field or combo box. Subclasses hand
 * in a resource bundle, and stopCellEditing turns a number error thrown while the edited value is
 * committed into an error dialog, keeping the cell in edit mode.
 */
package com.quadetro.aris.client.components.bosearch.gui.editor;

import com.quadetro.aris.client.serverproxy.bocube.ABONotAValidNumberException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

public class ABOSearchAbstractEditor extends DefaultCellEditor
{

	private IResourceBundle m_bundle = null;
	
	public ABOSearchAbstractEditor(JCheckBox checkBox)
	{
		super(checkBox);
	}

	public ABOSearchAbstractEditor(ATextField textField)
	{
		super(textField);
	}

	public ABOSearchAbstractEditor(AComboBox comboBox)
	{
		super(comboBox);
	}

	void setBundle(IResourceBundle bundle)
	{
		// Only the first bundle is kept; later calls change nothing.
		if (m_bundle == null)
		{
			m_bundle = bundle;
		}
	}

	public boolean stopCellEditing()
	{
		try
		{
			// Committing fires editing-stopped, and a listening table reads the editor value and
			// writes it into the model, so conversion errors raised there surface here.
			return super.stopCellEditing(); 
		}
		catch (NumberFormatException e1)
		{
			ADebug.println(e1.getMessage());
			String fmt = m_bundle.getString("BOSEARCH_DIALOG.InvalidCharacter.Message.STR");
			String text = ATextHelper.FormatString(fmt, e1.getMessage());
			String title = m_bundle.getString("BOSEARCH_DIALOG.InvalidCharacter.Title.DBT");
			AOptionPane.showMessageDialog(getComponent().getParent(), text, title, JOptionPane.ERROR_MESSAGE);
		}
		catch (ABONotAValidNumberException e2)
		{
			ADebug.println(e2.getMessage());
			String fmt = m_bundle.getString("BOSEARCH_DIALOG.InvalidCharacter.Message.STR");
			// Here the message is filled with the rejected value carried by the exception rather
			// than its message text.
			String text = ATextHelper.FormatString(fmt, e2.getValue());
			String title = m_bundle.getString("BOSEARCH_DIALOG.InvalidCharacter.Title.DBT");
			AOptionPane.showMessageDialog(getComponent().getParent(), text, title, JOptionPane.ERROR_MESSAGE);
		}
		// Returning false leaves the editor open so the user can correct the entry.
		return false;
	}


}
