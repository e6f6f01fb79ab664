/*
 * Edits a text cell in a text field. A ratio node is shown as its formatted string, without the
 * missing-value placeholder. Other values go to the default editor, and stopping relies on the
 * parent editor's error handling.
 */
package com.quadetro.aris.client.common.bo.gui.table.editor;

import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;

public class ABOStringTableCellEditor extends ABOAbstractTableCellEditor {

    public ABOStringTableCellEditor(JTextField p_textField,
    	IResourceBundle p_iBundle) {
	super(p_textField);
	setBundle(p_iBundle);
    }

    @Override
    public Component getTableCellEditorComponent(JTable p_table, Object p_value,
                                        boolean p_isSelected, int p_row, int p_column) {

	if (!(p_value instanceof IBORatioNode)) {
	    return super.getTableCellEditorComponent(
	    	p_table, p_value, p_isSelected, p_row, p_column);
	}

	IBORatioNode boNode = (IBORatioNode)p_value;
	fillTextField(boNode);

	// The shared text field is returned without calling the super class, so the user edits the
	// text set from the node.
	return editorComponent;
    }

    private void fillTextField(IBORatioNode p_iRatioNode) {
	JTextField li_TextField = (JTextField)editorComponent;
	String theText = p_iRatioNode.getFormattedStringValue(true, false);
	// the "?" placeholder for a missing value is not put into the editor
	if ("?".equals(theText)) {
	    theText = "";
	}
	li_TextField.setText(theText);
    }


}
