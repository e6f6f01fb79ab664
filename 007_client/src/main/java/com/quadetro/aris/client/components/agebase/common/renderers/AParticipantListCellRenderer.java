/*
 * List renderer that normalizes each participant's display name to a single line before showing
 * it.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.framework.gui.plaf.AListCellRenderer;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;

import javax.swing.JList;

/**
 * A renderer for {@link AParticipant} elements, which are shown as the rows of a list box.
 */
public class AParticipantListCellRenderer extends AListCellRenderer {

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // Entries must be AParticipant instances; the assertion checks this only when assertions
        // are enabled.
        assert(value instanceof AParticipant);
        AParticipant p = (AParticipant)value;
        String displayName = p.getDisplayName();
        // Line breaks are removed first, then double spaces are replaced with single spaces, and
        // leading and trailing whitespace is trimmed.
        String result = ATextHelper.replace(ATextHelper.removeCrLf(displayName), "  ", " ").trim();
        setText(result);
        return this;
    }

}
