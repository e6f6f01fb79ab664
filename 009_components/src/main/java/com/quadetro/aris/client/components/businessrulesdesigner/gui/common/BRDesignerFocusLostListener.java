/*
 * Clears the selection of a JTable or JTree when it loses focus, and leaves other sources alone.
 * Tables clear on any focus loss, while trees ignore temporary focus loss so a selection survives
 * cell editing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.common;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTable;
import javax.swing.JTree;

public class BRDesignerFocusLostListener extends FocusAdapter{
    public void focusLost(FocusEvent evt){
        super.focusLost(evt);
        if(evt.getSource() instanceof JTable){
            JTable table = (JTable) evt.getSource();
            table.getSelectionModel().clearSelection();
        } else if(evt.getSource() instanceof JTree){
        	//If evt is temporary - Probably we are in a cell edition - exit
        	if(evt.isTemporary()) return;
        	JTree tree = (JTree) evt.getSource();
            tree.getSelectionModel().clearSelection();
        }
    }       
}
