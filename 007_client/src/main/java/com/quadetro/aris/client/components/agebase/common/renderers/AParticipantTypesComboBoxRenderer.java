/*
 * Combo box renderer that shows ParticipantType entries as localized text, looked up in the bundle
 * through ARendererStringConvertor.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.age.um.ParticipantType;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JList;

/**
 * A renderer for {@link ParticipantType} elements.
 *
 * @see ParticipantType
 */
public class AParticipantTypesComboBoxRenderer extends AComboBoxRenderer  {
    
    /**
     * Bundle used for the localized labels.
     */
    private final IResourceBundle m_bundle;
    
    public AParticipantTypesComboBoxRenderer(IResourceBundle bundle) {
        m_bundle = bundle;
    }
    
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // The base call sets the colors and a default text first. Only participant types get the
        // localized text; any other item keeps the text the base renderer produced.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof ParticipantType) {
            ParticipantType cellValue = (ParticipantType) value;
            String displayText = ARendererStringConvertor.asString(cellValue, m_bundle);
            setText(displayText);
        }
        return this;
    }
}
