/*
 * Single-line variant of the string value: it turns the given object into text, is not resizable,
 * and uses the single-line editor and renderer instead of the multi-line ones. It keeps its own
 * icon and alignment fields, and its getters return those.
 */
package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.editor.ASingleLineEditor;
import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Standard-String-Value
 *
 *
 */
public class AStringValue extends AMultiLineStringValue {

    private Icon       m_icon = null;
    private int        m_iconAlignment = SwingConstants.LEFT;

    /**
     * Konstruktor
     *
     * @param i_value
     */
    public AStringValue(Object i_value) {
        // The argument's toString becomes the stored text, so Integer 42 becomes "42"; a null
        // argument throws here.
        super(i_value.toString());
        // Runs after the parent constructor and overrides its resizable setting.
        setResizable(false);
    }

    /**
     * {@inheritDoc}
     */
    public void setValue(Object i_value) {
        super.setValue((String) i_value);
    }

    public void setIcon(Icon i_icon) {
        m_icon = i_icon;
    }

    public void setIconAligment(int i_iconAlignment) {
        m_iconAlignment = i_iconAlignment;
    }

    public int getIconAlignment() {
        return m_iconAlignment;
    }

    public Icon getIcon() {
        return m_icon;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        String s = (String) getValue();
        // Unlike the parent, a null value gives an empty string.
        return s == null ? "" : s;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellEditor getCellEditor() {
        if (m_editor == null)
            // Standard-Editor ist der SingleLine-Editor
            m_editor = new ASingleLineEditor();

        return m_editor;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellRenderer getCellRenderer() {
        if (m_renderer == null)
            // Default-Renderer
            m_renderer = ASingleLineRenderer.theInstance();

        return m_renderer;
    }

}
