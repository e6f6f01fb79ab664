/*
 * Holds a Date for a table cell and shows it as text in the system locale's medium date style. The
 * parent frame and resource bundle are kept only to build the date editor on first request, while
 * the single-line renderer is shared.
 */
package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.table.core.editor.ADateEditor;
import com.quadetro.framework.gui.table.core.renderer.ASingleLineRenderer;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Date-Value gekapselt den Date-Wert
 *
 *
 */
public class ADateValue extends AAbstractTableValue {

    private Frame m_parentFrame;
    private IResourceBundle m_bundle;
    private Date m_date;
    private DateFormat m_dateFormat;

    /**
     * Konstruktor
     *
     * @param i_date
     * @param i_parentFrame
     * @param i_bundle
     */
    public ADateValue(Date i_date, Frame i_parentFrame, IResourceBundle i_bundle) {
        m_parentFrame = i_parentFrame;
        m_bundle = i_bundle;
        // The formatter is created once per instance, with the medium style and the system locale
        // taken at construction time.
        m_dateFormat = ADateFormat.getDateInstance(DateFormat.MEDIUM, ALocale.getSystemLocale());
        setValue(i_date);
    }

    /**
     * {@inheritDoc}
     */
    public void setValue(Object i_value) {
        m_date = (Date) i_value;
    }

    /**
     * {@inheritDoc}
     */
    public Object getValue() {
        return m_date;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellRenderer getCellRenderer() {
        if (m_renderer == null)
            // Standard-Renderer ist der SingleLine-Renderer
            m_renderer = ASingleLineRenderer.theInstance();

        return m_renderer;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellEditor getCellEditor() {
        // The editor is created on first request and cached, and it receives the frame and bundle
        // given to the constructor; later calls reuse the same instance.
        if (m_editor == null)
            // Standard-Editor ist der Date-Editor
            m_editor = new ADateEditor(m_parentFrame, m_bundle);

        return m_editor;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // A null date shows as an empty string and is not passed to the formatter.
        if (null == m_date)
            return "";
        return m_dateFormat.format(m_date);
    }
}
