/*
 * Table cell renderer that turns TaskCompletionPolicy values into localized text from the bundle
 * passed in.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.age.ts.common.TaskCompletionPolicy;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * A renderer for {@link TaskCompletionPolicy} elements which are shown in table cells.
 */
public class ACompletionPolicyTableCellRenderer extends DefaultTableCellRenderer  {

    private final IResourceBundle m_bundle;

    public ACompletionPolicyTableCellRenderer(IResourceBundle bundle) {
        m_bundle = bundle;
    }

    public void setValue(Object value) {
        if (value instanceof TaskCompletionPolicy) {
            TaskCompletionPolicy cellValue = (TaskCompletionPolicy) value;
            String displayText = ARendererStringConvertor.asString(cellValue, m_bundle);
            setText(displayText);
        } else {
            setText("");
        }
    }
}
