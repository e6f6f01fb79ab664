/*
 * Holds one styled document as a direct-edit value. Both equality and hash code delegate to that
 * document, so two values with equal documents compare equal and hash alike.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public class DefaultDirectEditValue implements IDirectEditValue {

    private final AStyledDocument m_text;

    public DefaultDirectEditValue(AStyledDocument text) {
        m_text = text;
    }

    public AStyledDocument getText() {
        return m_text;
    }

    public boolean equals(Object obj) {
        return obj instanceof DefaultDirectEditValue && getText().equals(((DefaultDirectEditValue)obj).getText());
    }

    public int hashCode() {
        return m_text.hashCode();
    }
}
