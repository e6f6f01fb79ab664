/*
 * Combo box renderer that shows AEncodingType entries as localized text, resolved with the
 * supplied bundle through ARendererStringConvertor.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.aris.client.components.agebase.common.data.AEncodingType;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JList;

/**
 * A renderer for {@link AEncodingType} elements.
 * 
 */
public class AEncodingTypesComboBoxRenderer  extends AComboBoxRenderer  {
    
    /**
     * Supplies the localized strings; it is set once in the constructor.
     */
    private final IResourceBundle m_bundle;
    
    public AEncodingTypesComboBoxRenderer(IResourceBundle bundle) {
        m_bundle = bundle;
    }
    
    public Component getListCellRendererComponent(final JList list,
                                                  final Object value,
                                                  final int index,
                                                  final boolean isSelected,
                                                  final boolean cellHasFocus) {
        // The base call provides the selection and focus colors plus a default text. The text is
        // overwritten only for encoding types, so any other entry shows the base renderer's text.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof AEncodingType) {
            AEncodingType cellValue = (AEncodingType) value;
            String displayText = ARendererStringConvertor.asString(cellValue, m_bundle);
            setText(displayText);
        }
        return this;
    }
}
