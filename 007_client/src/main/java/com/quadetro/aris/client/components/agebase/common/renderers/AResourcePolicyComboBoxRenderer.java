/*
 * Combo box renderer that shows PerformersGroupPolicy entries as localized text, resolved with the
 * given bundle through ARendererStringConvertor.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JList;

/**
 * A renderer for {@link PerformersGroupPolicy} elements which are shown in combo boxes.
 */
public class AResourcePolicyComboBoxRenderer extends AComboBoxRenderer  {
    
    private final IResourceBundle m_bundle;
    
    public AResourcePolicyComboBoxRenderer(IResourceBundle bundle) {
        m_bundle = bundle;
    }
    
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // Selection colors and a default text come from the base call. The text is replaced only
        // for policy values, so other items, null included, keep what the base renderer set.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof PerformersGroupPolicy) {
            PerformersGroupPolicy cellValue = (PerformersGroupPolicy) value;
            String displayText = ARendererStringConvertor.asString(cellValue, m_bundle);
            setText(displayText);
        }
        return this;
    }
}
