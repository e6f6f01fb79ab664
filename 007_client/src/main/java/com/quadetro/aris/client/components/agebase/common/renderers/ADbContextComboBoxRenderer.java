/*
 * Combo box renderer that labels IDatabaseContext entries by their database name.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.awt.Component;

import javax.swing.JList;

public class ADbContextComboBoxRenderer extends AComboBoxRenderer {

    public Component getListCellRendererComponent(final JList list,
            		                                         final Object value,
            		                                         final int index,
            		                                         final boolean isSelected,
            		                                         final boolean cellHasFocus) {
        // The base renderer runs first for colors and default text. Only database contexts get
        // their text replaced; any other value keeps the base renderer's text.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if(value instanceof IDatabaseContext) {
            final IDatabaseContext ctx = (IDatabaseContext) value;
            setText(ctx.getDatabaseName());
        }
        return this;
    }
}
