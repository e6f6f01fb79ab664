/*
 * Table renderer that shows PerformersGroupPolicy values as localized text from the supplied
 * bundle.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * A renderer for {@link PerformersGroupPolicy} elements which are shown in table cells.
 */
public class AResourcePolicyTableCellRenderer extends DefaultTableCellRenderer  {

    private final IResourceBundle m_bundle;

    public AResourcePolicyTableCellRenderer(IResourceBundle bundle) {
        m_bundle = bundle;
    }

    public void setValue(Object value) {
        if (value instanceof PerformersGroupPolicy) {
            PerformersGroupPolicy cellValue = (PerformersGroupPolicy) value;
            String displayText = ARendererStringConvertor.asString(cellValue, m_bundle);
            setText(displayText);
        } else {
            // Other values fall back to the standard rendering, which shows their toString text,
            // or an empty cell for null, instead of always blanking the cell.
            super.setValue(value);
        }
    }

}
