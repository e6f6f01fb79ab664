package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

/** Position of a model-, report- etc. tab in the ARIS client */
public final class ATabItemPosition
{
    /** Denotes don't care of tab index */
    public static final int DONTCARE_INDEX = -1;

    /** To be used, if tab item is suppressed. */
    public static final int COMPONENT_INVISIBLE = -1;

    /** Component ID of the designer tabbed view */
    public static final int COMPONENT_DESIGNER_TABBED_VIEW = 101;

    /** @see ASimulationTabbedViewComponent */
    public static final int COMPONENT_SIMULATION_TABBED_VIEW = 137;

    /** TabItem positions is unknown, must use default location. */
    public static final int DEFAULT_TABBED_VIEW = COMPONENT_DESIGNER_TABBED_VIEW;

    /**
     * COMPONENT_INVISIBLE and DONTCARE_INDEX are both -1, but they apply to different fields.
     */
    private final int m_componentID;
    private final int m_index;

    /**
     * Creates a new tab item position with the given <code>componentID</code>
     * and <code>index</code> within the component.
     * 
     * @param componentID
     *            specifies the module componentID a tab item belongs to
     * @param index
     *            specifies the index of the tab item within the component
     * @see ASimulationTabbedViewComponent
     */
    public ATabItemPosition(int componentID, int index)
    {
        m_componentID = componentID;
        m_index = index;
    }

    /**
     * Visible positions always target the designer view, with the item appended as the last tab.
     */
    public static ATabItemPosition createTabItemPosition(boolean visible)
    {
        return new ATabItemPosition(visible ? COMPONENT_DESIGNER_TABBED_VIEW : COMPONENT_INVISIBLE, DONTCARE_INDEX);
    }

    /**
     * Returns the index of the tab item position within the component it
     * belongs to.
     * <ul>
     * <li>index is greater than or equal to 0 specifies an absolute position</li>
     * <li>index equal to DONTCARE_INDEX means that a tab item is installed as last item.
     * </ul>
     * 
     * @return index specifying the position within a component
     */
    public int getIndex()
    {
        return m_index;
    }

    /**
     * Returns the ID of the component, a tab item belongs to.
     * 
     * @return componentId specifies a tab item shall be displayed in a special
     *         ARIS client component it belongs to the component
     */
    public int getComponentID()
    {
        return m_componentID;
    }

    public boolean isVisible()
    {
        return getComponentID() != COMPONENT_INVISIBLE;
    }

    /**
     * Only equals, if index and componentID are exactly the same.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        ATabItemPosition p = (ATabItemPosition) obj;
        return m_componentID == p.m_componentID && m_index == p.m_index;
    }

    public int hashCode()
    {
        // Consistent with equals. For example, (101, 2) hashes to 29 * 101 + 2 = 2931.
        return 29 * m_componentID + m_index;
    }

    /**
     * Equivalent, if <code>equals</code> is true and in case of
     * DONTCARE_INDEX.
     * 
     * @param position
     * 
     * @return true, if positon is equivalent to this position
     */
    public boolean equivalent(ATabItemPosition position)
    {
        // All invisible positions are equivalent to each other whatever their index. An invisible
        // position is never equivalent to a visible one. position must not be null.
        if (!isVisible())
        {
            return !position.isVisible();
        }

        if (m_componentID != position.m_componentID)
        {
            return false;
        }

        // DONTCARE_INDEX on either side matches any index in the same component, so the relation
        // is not transitive. (101, -1) matches both (101, 0) and (101, 3), but those two don't
        // match each other.
        if (m_index == position.m_index || DONTCARE_INDEX == m_index || DONTCARE_INDEX == position.m_index)
        {
            return true;
        }

        return false;
    }
}
