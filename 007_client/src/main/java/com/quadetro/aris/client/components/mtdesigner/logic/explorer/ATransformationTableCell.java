package com.quadetro.aris.client.components.mtdesigner.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;

import javax.swing.Icon;

/**
 * This table cell represents the name of a transformation in the context table of the explorer.
 */
public class ATransformationTableCell implements ITableCell
{
    /**
     * The name of the ARIS transformation element.
     */
    private String m_sName;

    /**
     * The icon.
     */
    private Icon   m_Icon;

    /**
     * Default constructor.
     *
     * @param sName
     * @param Icon
     */
    public ATransformationTableCell(String sName, Icon Icon)
    {
        super();
        this.m_sName = sName;
        this.m_Icon = Icon;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public String getText()
    {
        return m_sName;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public String getToolTipText()
    {
        // The tooltip repeats the name, so a name cut off in a narrow column stays readable.
        return m_sName;
    }

    /**
     * Returns the icon.
     *
     * @return The icon.
     */
    @Override
    public Icon getIcon()
    {
        return m_Icon;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public boolean canEdit()
    {
        // Cells are read-only. setText below rejects every edit by returning false.
        return false;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public boolean setText(String sNewText)
    {
        return false;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public int compareTo(Object sOther)
    {
        // Every cell compares equal to every other, so this cell gives no sort order by name.
        return 0;
    }
}
