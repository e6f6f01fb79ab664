/*
 * Wraps a CoScriptCategory so that a tree of script categories can be edited as adapter objects
 * and converted back. The wrapped object holds the name, the delete flag and the component ID.
 * Child categories and scripts live in adapter arrays until toCO converts them recursively and
 * writes them into the wrapped object. Ordering, equality and hash all depend on the name alone.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.script;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptCategory;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;

/**
 * Adapter class for CoScriptCategory
 */
public class AScriptCategory implements Comparable
{
    private CoScriptCategory m_category;
    private AScriptCategory[] m_children;
    private AScriptInfo[] m_scripts;

    public AScriptCategory()
    {
        // The default category has an empty name, allows deletion, uses component ID -1 and has no
        // children or scripts.
        m_category = new CoScriptCategory( "", true, -1,
                new CoScriptCategory[0],
                new CoScriptInfo[0]);

        m_scripts = new AScriptInfo[0];
        m_children = new AScriptCategory[0];
    }

    public AScriptCategory(String name, boolean deleteAllowed, int componentID, AScriptCategory[] children, AScriptInfo[] scripts)
    {
        m_category = new CoScriptCategory( name, deleteAllowed, componentID,
                new CoScriptCategory[0],
                new CoScriptInfo[0]);

        m_children = children;
        m_scripts = scripts;
    }

    /**
     * Returns the wrapped object itself, not a copy, after overwriting its scripts and children.
     * Each call rebuilds both arrays from the current adapter arrays and recurses through every
     * descendant.
     */
    public CoScriptCategory toCO()
    {
        CoScriptCategory category = m_category;
        category.scripts = AScriptInfo.toCO(m_scripts);
        category.children = AScriptCategory.toCO(m_children);

        return category;
    }

    private static CoScriptCategory[] toCO(AScriptCategory[] categories)
    {
        // A null or empty child array gives an empty array, so this method never returns null.
        if (categories == null || categories.length == 0)
            return new CoScriptCategory[0];

        CoScriptCategory[] retVal = new CoScriptCategory[categories.length];

        for (int i = 0; i < categories.length; i++)
        {
            retVal[i] = categories[i].toCO();
        }

        return retVal;
    }

    public String getName()
    {
        return m_category.name;
    }

    public void setName(String name)
    {
        m_category.name = name;
    }

    public void setNewName(String name)
    {
        m_category.name = name;
    }

    public boolean isDeleteAllowed()
    {
        return m_category.deleteAllowed;
    }

    public int getComponentID()
    {
        return m_category.componentID;
    }

    public AScriptCategory[] getChildren()
    {
        return m_children;
    }

    public AScriptInfo[] getScripts()
    {
        return m_scripts;
    }

    public String toString()
    {
        return "ScriptCategory " + m_category.name;
    }

    public int compareTo(Object o)
    {
        if (o == null)  return 1;
        if (!(o instanceof AScriptCategory)) return 1;

        // Names are first compared ignoring case, and an exact comparison only breaks ties. For
        // "abc" against "ABC" the first step gives 0 and the second gives a positive value because
        // 'a' (97) follows 'A' (65). So equals is true only for identical names.
        int retVal = this.getName().compareToIgnoreCase(((AScriptCategory)o).getName());
        if (0 == retVal)
        {
            retVal = this.getName().compareTo(((AScriptCategory)o).getName());
        }

        return retVal;
    }
    public boolean equals(Object o)
    {
        return (0 == compareTo(o));
    }
    public int hashCode()
    {
        return getName().hashCode();
    }
}
