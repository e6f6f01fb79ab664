/*
 * Holds a list of options and the index of the chosen one; the cell's value is the option at that
 * index. setValue accepts either a new option array or an Integer index, and the list editor and
 * renderer are used by default.
 */
package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.editor.AListEditor;
import com.quadetro.framework.gui.table.core.renderer.AListRenderer;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Einfacher List-Value
 *
 *
 */
public class AListValue extends AAbstractTableValue {

    private Object[] m_optionList;
    private int m_curSelection = 0;

    /**
     * Konstruktor
     *
     * @param i_options
     */
    public AListValue(Object[] i_options) {
        this(i_options, 0);
    }

    /**
     * Konstruktor
     *
     * @param i_options
     * @param i_selectedIndex
     */
    public AListValue(Object[] i_options, int i_selectedIndex) {
        // Options are stored before the index; the index is taken as given, so it must lie within
        // the array for getValue to work.
        setValue(i_options);
        m_curSelection = i_selectedIndex;
    }

    /**
     * {@inheritDoc}
     */
    public void setValue(Object i_value) {
        // Any array of references, including String[], counts as options; anything else must be an
        // Integer index or the cast fails.
        if (i_value instanceof Object[])
            // Options setzen
            m_optionList = (Object[]) i_value;
        else
            // Selektierten Index setzen
            m_curSelection = ((Integer) i_value).intValue();
    }

    /**
     * {@inheritDoc}
     */
    public Object getValue() {
        // For options {"a","b","c"} and index 1 this returns "b"; an index outside the array
        // throws ArrayIndexOutOfBoundsException.
        return m_optionList[m_curSelection];
    }

    /**
     * Liefert die Options-Array
     *
     * @return Optioen-Array
     */
    public Object[] getOptions() {
        return m_optionList;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Returns an empty string whatever option is selected.
        return "";
    }

    /**
     * Liefert den aktuell gewählten Index
     *
     * @return Selektierter-Index
     */
    public int getSelectedIndex() {
        return m_curSelection;
    }

    /**
     * Setzt den selektierten Index
     *
     * @param i_selectedIndex
     */
    public void setSelectedIndex(int i_selectedIndex) {
        m_curSelection = i_selectedIndex;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellEditor getCellEditor() {
        if (m_editor == null)
            m_editor = new AListEditor();

        return m_editor;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellRenderer getCellRenderer() {
        if (m_renderer == null)
            // Standard-Renderer ist der List-Renderer
            m_renderer = AListRenderer.theInstance();

        return m_renderer;
    }

}
