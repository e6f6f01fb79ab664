/*
 * Adapts any object to ITableValue for the wizard tables. Text comes from toString, and an icon
 * appears only when the value is an ASymbol. Rendering uses the shared ATextIconTableRenderer
 * instance. Cells report not editable, not resizable and order 0, and the matching setters ignore
 * their arguments.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model;

import com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.components.renderer.ATextIconTableRenderer;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ADefaultTableValue implements ITableValue {

    private Object m_value;
    /**
     * Each instance builds its own editor over a new ATextField, even though isEditable always
     * returns false.
     */
    private TableCellEditor tableCellEditor = new DefaultCellEditor(new ATextField());

    public ADefaultTableValue(Object value) {
        m_value = value;
    }

    public String getText() {
        // Returns an empty text for a null value, e.g. a satellite with no column name for
        // the method locale.
        return m_value == null ? "" : m_value.toString();  
    }

    public Icon getIcon() {
        // isInstance is false for null, so a null value yields no icon rather than an exception.
        if(ASymbol.class.isInstance(m_value)){
            return ASymbol.class.cast(m_value).getIcon();
        }
        return null;
    }

    public void setValue(Object value) {
        m_value = value;
    }

    public boolean isEditable() {
        return false;
    }

    public void setEditable(boolean editable) {
    }

    /**
     * Every pair of values compares equal, whatever the sort order or locale.
     */
    public int compare(ITableValue iTableValue, ASortOrder aSortOrder, Locale locale) {
        return 0;
    }

    public TableCellEditor getCellEditor() {
        return tableCellEditor;
    }

    public TableCellRenderer getCellRenderer() {
        return ATextIconTableRenderer.getInstance();
    }

    public Object getValue() {
        return m_value;
    }

    public int getOrderNum() {
        return 0;  
    }

    public void setOrderNum(int orderNum) {
    }

    public String getTooltipText() {
        return null;  
    }

    public void setTooltipText(String tooltipText) {
    }

    public boolean isResizable() {
        return false;  
    }

    public void setResizable(boolean resizable) {
    }
}
