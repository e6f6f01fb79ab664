package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

/**
 * Encapsulation of the position of a tabitem to be displayed in a view. This encapsulates a preselected view component to
 * be provided to the user (here the designer component) and an index to enter the tabitem at.
 * 
 */
public final class ATabItemPosition {

    /**
     * Shares the value -1 with COMPONENT_INVISIBLE, but applies to the index, not the component
     * id.
     */
    public static final int DONTCARE_INDEX     = -1;

    public static final int COMPONENT_INVISIBLE = -1;

    public static final int COMPONENT_DESIGNER_TABBED_VIEW = 101;
    public static final int COMPONENT_SIMULATION_TABBED_VIEW = 137;

    /**
     * Positions built by the factory methods always target the designer view when they are
     * visible.
     */
    public static final int DEFAULT_TABBED_VIEW = COMPONENT_DESIGNER_TABBED_VIEW;

    private final int m_componentID;
    private final int m_index;

    public ATabItemPosition(int componentID, int index) {
        this.m_componentID = componentID;
        this.m_index = index;
    }

    public static ATabItemPosition createTabItemPosition(boolean visible) {
        return createTabItemPosition(visible, DONTCARE_INDEX);
    }

    public static ATabItemPosition createTabItemPosition(boolean visible, int index) {
        return new ATabItemPosition(visible ? DEFAULT_TABBED_VIEW : COMPONENT_INVISIBLE, index);
    }

    public int getIndex() {
        return m_index;
    }

    public int getComponentID() {
        return m_componentID;
    }
    
    public boolean isVisible() {
        // Any component id other than -1 counts as visible.
        return ATabItemPosition.COMPONENT_INVISIBLE != getComponentID();
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }
        ATabItemPosition other = (ATabItemPosition) obj;
        return (other.m_componentID == this.m_componentID) && (other.m_index == this.m_index);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, e.g. component 101 at index 2 gives 29 * 101 + 2 = 2931.
        return 29 * m_componentID + m_index;
    }

    /**
     * From a user perspective this position have the same effect.
     * @param position
     * @return true, if both positions produce the same ui effect, otherwise false.
     */
    public boolean equivalent(ATabItemPosition position) {
        // Any two invisible positions are equivalent, whatever their indexes; the argument must
        // not be null.
        if (!isVisible()) {
           return !position.isVisible();
        }
        if (this.m_componentID != position.m_componentID) {
           return false;
        }
        // A DONTCARE index on either side matches any index, e.g. (101, -1) is equivalent to (101,
        // 3), while (101, 2) is not.
        if (this.m_index != position.m_index && ATabItemPosition.DONTCARE_INDEX != this.m_index && ATabItemPosition.DONTCARE_INDEX != position.m_index) {
            return false;
        }
        return true;
    }
}
