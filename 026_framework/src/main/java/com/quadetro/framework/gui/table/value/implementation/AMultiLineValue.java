/*
 * Abstract base for cell values shown across several lines: subclasses provide the text through
 * getStringValue and may set the protected icon fields, which default to no icon and left
 * alignment.
 */
package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.renderer.AMultiLineRenderer;
import com.quadetro.framework.gui.table.value.IIconTableValue;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/** base for ATableValues which support multiple lines per cell */
public abstract class AMultiLineValue extends AAbstractTableValue implements IIconTableValue {

    protected Icon       m_icon = null;
    protected int        m_iconAlignment = SwingConstants.LEFT;

    /** {@inheritDoc} */
    public abstract String getStringValue();

    /** {@inheritDoc} */
    public TableCellRenderer getCellRenderer() {
        // The shared multi-line renderer is fetched once and cached in the inherited renderer
        // field.
        if (m_renderer == null)
            // Standard-Renderer ist der multi-line-renderer
            m_renderer = AMultiLineRenderer.theInstance();

        return m_renderer;
    }

    public int getIconAlignment() {
        return m_iconAlignment;
    }

    public Icon getIcon() {
        return m_icon;
    }
}
