/*
 * Defines a yes/no option for actions with options. Its state is held in a table boolean value
 * that starts out false and shows localized set or not-set labels. The same value feeds getValue,
 * the string form and the table cell, so a change made through setValue or by editing the table
 * appears in all of them.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.BooleanEditor;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;

import java.util.Locale;

import javax.swing.table.TableCellEditor;

public class BoolOption extends Option
{
    /**
     * holds the current value
     */
    private final BooleanValue m_tableValue = new BooleanValue();

    private class BooleanValue extends ABooleanValue
    {
        public BooleanValue()
        {
            // The editor starts as null and is created on first use in getCellEditor, after which
            // that one instance is reused.
            super(Boolean.FALSE);
            m_editor = null;
        }
        
        /**
         * @see com.quadetro.framework.gui.table.value.implementation.ABooleanValue#getTitle()
         */
        public String getTitle()
        {
            // The title is the label for the current state, and the tooltip repeats it, so both
            // change when the value changes.
            return ((Boolean) getValue()).booleanValue() ? BoolOption.this.m_res
                    .getString("BOOLEAN_VALUE_SET.STR") : BoolOption.this.m_res
                    .getString("BOOLEAN_VALUE_NOTSET.STR");
        }
        /**
         * @see com.quadetro.framework.gui.table.value.implementation.ABooleanValue#getTooltipText()
         */
        public String getTooltipText()
        {
            return this.getTitle();
        }
        /**
         * @see com.quadetro.framework.gui.table.value.implementation.ABooleanValue#getCellEditor()
         */
        public TableCellEditor getCellEditor()
        {
            if (m_editor == null)
                m_editor = new BooleanEditor();
            return m_editor;
        }
    }

    public BoolOption(String name, String description, boolean bMandatory, 
            Locale locale)
    {
        super(name, description, bMandatory, locale);   
    }

    /**
     * A boolean always holds either true or false, so this option never counts as unset.
     */
    public boolean isOptionSet(UmlDesignerContext context)
    {
        return true;
    }

    public String getValueAsString()
    {
        return m_tableValue.getTitle();
    }
    
    public boolean getValue()
    {
        // The stored value is always a Boolean, starting at FALSE and set through Boolean.valueOf,
        // so this cast holds.
        return ((Boolean)m_tableValue.getValue()).booleanValue();
    }

    private void setTableValue(boolean value)
    {
        m_tableValue.setValue(Boolean.valueOf(value));
    }
        
    public Object getValueAsObject()
    {
        return m_tableValue.getValue();
    }

    public void setValue(boolean bValue)
    {
        setTableValue(bValue);
    }

    public ITableValue getValueAsTableValue()
    {
        return m_tableValue;
    }
}
