/*
 * Shows AAGEActivityType values in table cells as text produced by ARendererStringConvertor with
 * the bundle given at construction; one renderer instance is reused for every cell it paints.
 */
package com.quadetro.aris.client.components.age.common.renderers.process;

import com.quadetro.aris.client.components.agebase.common.renderers.ARendererStringConvertor;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.DefaultTableCellRenderer;

public class AActivityTypeTableCellRenderer extends DefaultTableCellRenderer {

    private final IResourceBundle m_bundle;


    public AActivityTypeTableCellRenderer(final IResourceBundle bundle) {
        m_bundle = bundle;
    }


    @Override
    public void setValue(final Object value) {
        // Starts blank, so null or any value that is not an AAGEActivityType renders as an empty
        // cell.
        String text = "";

        if (value instanceof AAGEActivityType) {
            text = ARendererStringConvertor.asString((AAGEActivityType) value, m_bundle);
        }

        setText(text);
    }

}
