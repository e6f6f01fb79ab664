/*
 * Table cell value that holds a Boolean and shows it only as an icon: a factory image when true,
 * nothing when false, with empty text.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.panels;

import com.quadetro.aris.client.components.oracle.gui.images.AOracleIconFactory;
import com.quadetro.framework.gui.table.value.IIconTableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import javax.swing.Icon;

public class ABooleanTableValue extends AAbstractTableValue
        implements IIconTableValue
{
    Boolean m_bool;

    public ABooleanTableValue(Boolean p_bool)
    {
        m_bool = p_bool;
    }

    public ABooleanTableValue(boolean p_default)
    {
        m_bool = p_default;
    }

    public ABooleanTableValue()
    {
        // The no-argument default is false, so a new cell shows no icon.
        m_bool = Boolean.FALSE;
    }

    public void setValue(Object p_object)
    {
        // Values that are not Boolean, null included, are ignored and the cell keeps its previous
        // state.
        if(p_object instanceof Boolean)
        {
            m_bool = ((Boolean)p_object);
        }
    }

    public Object getValue()
    {
        // The text is always empty, so what the cell shows comes from getIcon alone.
        return "";
    }

    public Icon getIcon()
    {
        if(m_bool)
        {
            return AOracleIconFactory.getFactory().getIcon(
                    "htok.png");
        }
        return null;
    }

    public int getIconAlignment()
    {
        return 4;
    }
}
