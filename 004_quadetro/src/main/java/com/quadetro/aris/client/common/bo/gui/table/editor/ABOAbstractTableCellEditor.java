package com.quadetro.aris.client.common.bo.gui.table.editor;

import com.quadetro.aris.client.serverproxy.bocube.ABONotAValidNumberException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Base editor for the BO table cells. A number rejected while editing stops does not close the
 * editor; the user sees an error dialog and keeps editing.
 */
public class ABOAbstractTableCellEditor extends DefaultCellEditor {

    /**
     * For display error messages.
     */
    private IResourceBundle m_bundle = null;

    public ABOAbstractTableCellEditor(JTextField p_textField) {
	super(p_textField);
    }

    public ABOAbstractTableCellEditor(JCheckBox p_checkBox) {
	super(p_checkBox);
    }

    public ABOAbstractTableCellEditor(JComboBox p_comboBox) {
	super(p_comboBox);
    }

    void setBundle(IResourceBundle p_iBundle) {
	// Only the first bundle given is kept and later calls change nothing. showErrorMessage needs
	// it set before any stop can fail.
	if (m_bundle==null)
	    m_bundle = p_iBundle;
    }

    /**
     * Redefined from super class: an invalid number entered by the user
     * shows an error message and keeps the editor open instead of
     * stopping the editing.
     */
    @Override
    public boolean stopCellEditing() {
	try {
	    return super.stopCellEditing();
	} catch (NumberFormatException nfe) {
	    showErrorMessage(nfe.getMessage());
	    // Selecting the whole text lets the user overwrite the rejected input directly. Returning
	    // false tells the table the edit is still running.
	    selectAll();
	    return false;
	} catch (ABONotAValidNumberException noNum) {
	    showErrorMessage(noNum.getValue());
	    selectAll();
	    return false;
	}
    }

    /**
     * Bad style, because we know that we have a JTextField here, but the
     * super class does not store the type of the component.
     */
    private void selectAll() {
	if (editorComponent instanceof JTextField) {
	    JTextField text = (JTextField)editorComponent;
	    text.selectAll();
	}
    }

    private void showErrorMessage(String p_sInvalidValue) {
	String message = m_bundle.getString(
	    "DIALOG.InvalidCharacter.Message.STR");
	message = ATextHelper.FormatString(message, p_sInvalidValue);

	String title = m_bundle.getString(
	    "DIALOG.InvalidCharacter.Title.DBT");
	// While editing, the editor component is a child of the table, so the dialog opens over the
	// table.
	Component parent = getComponent().getParent();
	int type = JOptionPane.ERROR_MESSAGE;

	AOptionPane.showMessageDialog(parent, message, title, type);
    }

}
