/*
 * Converts AExecutedActivityStatus cell values to display text with ARendererStringConvertor and
 * the constructor's bundle, replacing the default toString rendering of DefaultTableCellRenderer.
 */
package com.quadetro.aris.client.components.age.common.renderers.process;

import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityStatus;
import com.quadetro.aris.client.components.agebase.common.renderers.ARendererStringConvertor;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.DefaultTableCellRenderer;

public class AExecutedActivityStatusCellRenderer extends DefaultTableCellRenderer {

    private final IResourceBundle m_bundle;


    public AExecutedActivityStatusCellRenderer(final IResourceBundle bundle) {
        m_bundle = bundle;
    }


    @Override
    public void setValue(final Object value) {
        // Empty by default: a null cell or one holding another type shows nothing rather than
        // throwing.
        String text = "";

        if (value instanceof AExecutedActivityStatus) {
            text = ARendererStringConvertor.asString((AExecutedActivityStatus) value, m_bundle);
        }

        setText(text);
    }

}
