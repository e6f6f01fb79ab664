/*
 * Combo box renderer that shows TaskCompletionPolicy entries as localized text, resolved from the
 * given bundle through ARendererStringConvertor.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.age.ts.common.TaskCompletionPolicy;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JList;

/**
 * A renderer for {@link TaskCompletionPolicy} elements which are shown in combo boxes.
 */
public class ACompletionPolicyComboBoxRenderer extends AComboBoxRenderer  {

    private final IResourceBundle m_bundle;

    public ACompletionPolicyComboBoxRenderer(IResourceBundle bundle) {
        m_bundle = bundle;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // The base call sets the selection colors and a default text first. The text is replaced
        // only for policy values, so any other item keeps whatever text the base renderer wrote.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof TaskCompletionPolicy) {
            TaskCompletionPolicy cellValue = (TaskCompletionPolicy) value;
            String displayText = ARendererStringConvertor.asString(cellValue, m_bundle);
            setText(displayText);
        }
        return this;
    }
}
