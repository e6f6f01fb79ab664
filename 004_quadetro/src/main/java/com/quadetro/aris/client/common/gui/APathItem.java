/*
 * Holds one step of a path: a display name, a mnemonic, an optional icon and tooltip, and an
 * optional ActionID attached after construction. Items are compared and hashed by name, or by icon
 * when the name is empty, so two items with the same name count as equal. Only the constructor
 * that takes a position marks an item as a top-level entry; every other constructor leaves the
 * position at the sentinel.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

public class APathItem
{
    /**
     * Sentinel position for items that are not top-level. isTopLevelEntry compares against it, so
     * an item given position -1 explicitly also reads as not top-level.
     */
    private static final int NOT_TOP_LEVEL_PATH_ITEM = -1; 

    private String     m_name;
    private char       m_mnemonic;
    private Icon       m_icon;
    private String     m_toolTip;
    private ActionID   m_actionID;
    private int        m_position;

    public APathItem(String name, char mnemonic, Icon icon, String toolTip)
    {
        m_icon = icon;
        m_mnemonic = mnemonic;
        m_name = name;
        m_toolTip = toolTip;
        m_position = NOT_TOP_LEVEL_PATH_ITEM;
    }

    public APathItem(String name, char mnemonic)
    {
        this(name, mnemonic, null, AToolTipManager.NULL_TOOLTIP);
    }

    /**
     * Calls the base constructor, which sets the sentinel, and then overwrites it with the given
     * position.
     */
    public APathItem(String name, char mnemonic, int position)
    {
        this(name, mnemonic, null, AToolTipManager.NULL_TOOLTIP);
        m_position = position;
    }

    public APathItem(IResourceBundle bundle, String key)
    {
        // The name and the mnemonic are both looked up under the same bundle key.
        this(bundle.getString(key), bundle.getMnemonic(key));
    }

    public APathItem(String name)
    {
        this(name, (char) 0);
    }

    public APathItem(String name, Icon icon, String toolTip)
    {
        this(name, (char) 0, icon, toolTip);
    }

    public String getName()
    {
        return m_name;
    }

    public char getMnemonic()
    {
        return m_mnemonic;
    }

    public Icon getIcon()
    {
        return m_icon;
    }

    public String getToolTip()
    {
        return m_toolTip;
    }

    public ActionID getActionID()
    {
        return m_actionID;
    }

    public void setActionID(ActionID actionID)
    {
        m_actionID = actionID;
    }

    public APathItem[] getSinglePath()
    {
        // Builds a fresh one-element array on each call.
        return new APathItem[]
        { this };
    }

    /**
     * Returns 0 for the same instance, and -1 for null or for an object of a different runtime
     * class. If either name is null or empty, it returns 0 only when both names are null and both
     * icons are equal. Otherwise it uses String order, so "Edit" against "File" gives a negative
     * value.
     */
    public int compareTo(APathItem item)
    {
        if (item == this)
        {
            return 0;
        }
        if (item == null)
        {
            return -1;
        }
        if (item.getClass() != getClass())
        {
            return -1;
        }
        if (isEmpty(m_name) || isEmpty(item.m_name))
        {
            // Two items named "" never match here, even with equal icons, because
            // isSameToolBarPath requires both names to be null.
            return isSameToolBarPath(item) ? 0 : -1;
        }
        else
        {
            int value = m_name.compareTo(item.m_name);
            return value;
        }
    }

    private boolean isSameToolBarPath(APathItem item)
    {
        return m_name == null && item.m_name == null && m_icon != null
                && m_icon.equals(item.m_icon);
    }

    private boolean isEmpty(String str)
    {
        return str == null || str.length() == 0;
    }

    /**
     * Prefers the non-empty name hash, then the icon hash, then the identity hash.
     */
    public int hashCode()
    {
        if (!isEmpty(getName()))
        {
            return getName().hashCode();
        }
        else if (getIcon() != null)
        {
            return getIcon().hashCode();
        }
        else
        {
            // Uses the identity hash when there is neither a name nor an icon.
            return super.hashCode();
        }
    }

    public boolean equals(Object obj)
    {
        // Equality is defined as compareTo returning 0, so mnemonic, tooltip and position never
        // affect it.
        return compareTo((APathItem) obj) == 0;
    }
    
    public boolean isTopLevelEntry()
    {
        return m_position != NOT_TOP_LEVEL_PATH_ITEM;
    }
    
    public int getTopLevelPosition()
    {
        return m_position;
    }
}
