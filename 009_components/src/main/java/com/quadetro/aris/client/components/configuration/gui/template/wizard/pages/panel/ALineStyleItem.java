/*
 * Represents one entry of the line-style combo box: a line style together with its display text.
 * The combo shows the text, and the panel reads the style back when applying a selection or
 * searching for an item.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ALineStyle;

class ALineStyleItem {

    private ALineStyle m_lineStyle;
    private String     m_strTextForStyle;

    /**
     * Constructor
     * 
     * @param lineStyle
     * @param textForStyle
     */
    public ALineStyleItem(ALineStyle lineStyle, String textForStyle) {
        this.m_lineStyle = lineStyle;
        this.m_strTextForStyle = textForStyle;
    }

    /**
     * Method getLineStyle.
     * 
     * @return ALineStyle
     */
    public ALineStyle getLineStyle() {
        return this.m_lineStyle;
    }

    /**
     * The combo renders items through toString, so this returns the localized label, including a
     * placeholder's text.
     */
    @Override
    public String toString() {
        return this.m_strTextForStyle;
    }
}
