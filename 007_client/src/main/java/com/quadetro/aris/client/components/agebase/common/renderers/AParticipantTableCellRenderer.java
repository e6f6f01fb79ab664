/*
 * Table renderer that shows an AParticipant by its display name and any other value, null
 * included, as an empty cell.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.aris.common.age.datatypes.AParticipant;

import javax.swing.table.DefaultTableCellRenderer;

public class AParticipantTableCellRenderer extends DefaultTableCellRenderer {

    public void setValue(Object value) {
        if(value instanceof AParticipant) {
            AParticipant participant = (AParticipant)value;
            setText(participant.getDisplayName());
        } else {
            setText("");
        }
    }
    
}
