/*
 * Wraps one UmlFontDescriptor so it can be handed out as an IFont. The graphics font, GUID, text
 * form and hash code all come from the wrapped descriptor. Two wrappers are equal exactly when
 * their descriptors are equal, so equals and hashCode agree as long as UmlFontDescriptor's own
 * methods do.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.dialog.properties.general;

import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

/*
 * Adapts a UmlFontDescriptor to the IFont interface.
 */
public class FontDescriptor implements IFont {
    private UmlFontDescriptor m_umlFontDescriptor;

    public FontDescriptor(UmlFontDescriptor umlFontDescriptor) {
        m_umlFontDescriptor = umlFontDescriptor;
    }

    public UmlFontDescriptor getUmlFontDescriptor() {
        return m_umlFontDescriptor;
    }

    public AGraphicsFont getAGraphicsFont() {
        return m_umlFontDescriptor.getGraphicsFont();
    }

    public IGUID getGUID() {
        return m_umlFontDescriptor.getGUID();
    }

    public String toString() {
        return m_umlFontDescriptor.toString();
    }

    public int hashCode() {
        return m_umlFontDescriptor.hashCode();
    }

    /**
     * instanceof is false for null and for other types, so equals returns false in those cases
     * without touching the descriptor.
     */
    public boolean equals(Object object) {
        if (!(object instanceof FontDescriptor)) {
            return false;
        }
        return m_umlFontDescriptor.equals(((FontDescriptor) object).m_umlFontDescriptor);
    }
}
