/*
 * A multi-line string value whose only override is an HTML editor; storage, rendering and row
 * height come unchanged from AMultiLineStringValue.
 */
package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.editor.AHTMLEditor;

import javax.swing.Icon;
import javax.swing.table.TableCellEditor;

public class AHtmlStringValue extends AMultiLineStringValue
{
    public AHtmlStringValue(final String i_value, final Icon i_icon) {
        super(i_value, i_icon);
    }
    
    
    /**
     * {@inheritDoc}
     */
    public TableCellEditor getCellEditor() {
        // Created on first request and cached in the inherited editor field.
        if (m_editor == null)
            // Editor für HTML-Inhalte
            m_editor = new AHTMLEditor();

        return m_editor;
    }
    
}
