/*
 * Holds a duration string as a table string value, shows it through ADuration's localized display
 * string and edits it with ADurationEditor. Each setValue parses the string again into a cached
 * ADuration that getStringValue reads, and the constructors skip setValue for null.
 */
package com.quadetro.aris.client.components.agebase.formeditor.renderer.components;

import com.quadetro.aris.client.components.agebase.common.data.screendesign.ADuration;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.resource.ALocale;

import javax.swing.table.TableCellEditor;

public class ADurationValue extends AStringValue
{

    private ADuration m_duration;

    public ADurationValue(Object value)
    {
        super("");
        if (value != null)
        {
            this.setValue(value);
        }
    }

    public ADurationValue(String value)
    {
        super("");
        if (value != null)
        {
            this.setValue(value);
        }
    }

    public void setValue(Object value)
    {
        super.setValue(value);
        // The value must be a String; it is parsed once here so that displaying it later does not
        // parse it again.
        m_duration = new ADuration((String) value);
    }

    public String toString()
    {
        return this.getStringValue();
    }

    public String getStringValue()
    {
        // The empty string is returned only when getValue() is null.
        if (getValue() == null)
        {
            return "";
        }
        else
        {
            return m_duration.getDisplayString(ALocale.getInterfaceLocale(null));
        }

    }

    public TableCellEditor getCellEditor()
    {
        // The editor is created on first use and then reused; m_editor is inherited.
        if (m_editor == null)
        {
            m_editor = new ADurationEditor();
        }
        return m_editor;
    }

}
