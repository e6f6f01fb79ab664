/*
 * Wraps a Boolean cell value with an optional title and uses boolean-specific editor and renderer
 * instead of the inherited single-line ones. Both constructors go through setValue, so the same
 * cast applies at creation and on later edits.
 */
package com.quadetro.framework.gui.table.value.implementation;

import com.quadetro.framework.gui.table.core.editor.ABooleanEditor;
import com.quadetro.framework.gui.table.core.renderer.ABooleanRenderer;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Interaktionklasse des ABooleanValues
 *
 *
 */
public class ABooleanValue extends AAbstractTableValue {

    private Boolean m_value;
	private String m_title;

    /**
     * Konstruktor
     *
     * @param i_value
     */
    public ABooleanValue(Boolean i_value) {
        setValue(i_value);
    }
    public ABooleanValue(Boolean i_value,String i_title) {
        setValue(i_value);
        setTitle(i_title);
    }
    
    /**
     * The title can only be set through the two-argument constructor, because this setter is
     * private.
     */
    private void setTitle(String i_title) {
		m_title=i_title;
	}
    /**
     * {@inheritDoc}
     */
    public void setValue(Object i_value) {
        // A non-Boolean input fails here with ClassCastException; null is stored as is.
        m_value = (Boolean) i_value;
    }

    /**
     * {@inheritDoc}
     */
    public Object getValue() {
        return m_value;
    }

    /**
     * {@inheritDoc}
     */

    public String toString() {
        // Calls toString on the stored Boolean directly, so a null value throws here instead of
        // giving an empty string.
        return m_value.toString();
    }

    
    public String getTitle(){
    	return m_title;
    }
    
    /**
     * {@inheritDoc}
     */
    public TableCellEditor getCellEditor() {
        if (m_editor == null)
            // BooleanEditor
            m_editor = new ABooleanEditor();

        return m_editor;
    }

    /**
     * {@inheritDoc}
     */
    public TableCellRenderer getCellRenderer() {
        if (m_renderer == null)
            // Standard-Renderer
            m_renderer = ABooleanRenderer.theInstance();

        return m_renderer;
    }



}
