/*
 * Edits a boolean cell through a three-state check box. When editing starts, the box is set from
 * the cell's ratio node. Stopping advances the box to its next state. The value handed back is the
 * box's Boolean, or null while the box is in the undefined state. Error dialogs and the resource
 * bundle come from the parent editor.
 */
package com.quadetro.aris.client.common.bo.gui.table.editor;

import com.quadetro.aris.client.common.bo.gui.ABOTriStateCheckbox;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JTable;

public class ABOBooleanTableCellEditor extends ABOAbstractTableCellEditor {

    public ABOBooleanTableCellEditor(ABOTriStateCheckbox p_checkBox,
    	IResourceBundle p_iBundle) {

	super(p_checkBox);
	setBundle(p_iBundle);
    }

    /**
     * The state is advanced before the super class stops editing, because stopping leads the table
     * to read getCellEditorValue, which checks the box's state.
     */
    @Override
    public boolean stopCellEditing() {
	 if (editorComponent instanceof ABOTriStateCheckbox) {
	     ABOTriStateCheckbox editorBox = (ABOTriStateCheckbox)editorComponent;
	     // put the selected state to the next position (be aware of the
	     // undefined state)
	     editorBox.nextState();
	 }

	 return super.stopCellEditing();
     }

     @Override
    public Component getTableCellEditorComponent(JTable p_table, Object p_value,
                                        boolean p_isSelected, int p_row, int p_column) {
	if (!(p_value instanceof IBORatioNode)) {
	    return super.getTableCellEditorComponent(p_table, p_value, p_isSelected, p_row, p_column);
	}

	// A ratio node bypasses the super class. Its state is set here and the one shared editor
	// component is returned.
	IBORatioNode boNode = (IBORatioNode)p_value;
	adjustSelectionState(boNode);

	return editorComponent;
    }

     private void adjustSelectionState(IBORatioNode p_iRatioNode) {
    	boolean boolValue = false;
    	try {
    	    boolValue = p_iRatioNode.getBooleanValue(false);
        } catch (ABOCannotCalculateException ex) {
        } catch (ABOValueTypeMismatchException tmme) {
            ADebug.println(tmme.getMessage());
        } catch (ABOValueOutOfRangeException vore) {
            ADebug.println(vore.getMessage());
        }

    	// states: 0 = unchecked, 1 = checked, 2 = undefined
    	int selectionState = 2;
    	// Without an available value the box stays in state 2, and its selected flag keeps
    	// whatever the previous cell left. Errors while reading the value only leave boolValue
    	// false.
    	if (p_iRatioNode.isValueAvailable()) {
    	    ABOTriStateCheckbox editorBox = (ABOTriStateCheckbox)editorComponent;
    	    editorBox.setSelected(boolValue);
    	    selectionState = (boolValue
    		? 1
    		: 0);
    	}

    	// be aware of right state
    	((ABOTriStateCheckbox)editorComponent).setState(selectionState);

     }

     @Override
    public Object getCellEditorValue() {
	Object editorValue = super.getCellEditorValue();

	if (editorValue instanceof Boolean) {
	    // For example, a box in state 2 yields null instead of the Boolean the super class built
	    // from the selected flag.
	    int selectionState = ((ABOTriStateCheckbox)editorComponent).getState();
	    // undefined state
	    if (selectionState==2) {
		editorValue = null;
	    }
	}

	return editorValue;
     }

}
