/*
 * Table renderer that prints IGUID and IAGEGUID values in their extended string form and shows any
 * other value, null included, as an empty cell.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;

import javax.swing.table.DefaultTableCellRenderer;

public class AGUIDTableCellRenderer extends DefaultTableCellRenderer {

    protected void setValue(Object value) {
        String content = "";

        // IGUID is tested first, so a value of both types takes this branch.
        if (value instanceof IGUID) {
            IGUID v = (IGUID) value;
            content = v.toExtendedString();
        } else if (value instanceof IAGEGUID) {
            IAGEGUID v = (IAGEGUID) value;
            content = v.toExtendedString();
        }

        setText(content);
    }

}
