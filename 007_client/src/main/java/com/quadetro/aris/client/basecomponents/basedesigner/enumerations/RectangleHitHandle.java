package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

/**
 * The String-based enumeration describes the position of a diagram point
 * relative to a rectangle, for example the bounds of a presentation.
 * Besides TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT and BOTTOM_RIGHT
 * there are TOP, RIGHT, BOTTOM and LEFT cases for the borders.
 */
public final class RectangleHitHandle extends HitHandle {
    /**
     * Indicates that the diagram point is at an irrelevant position
     * relative to the presentation.
     */
    public static final RectangleHitHandle	NOTHING			= new RectangleHitHandle("NOTHING");
    /**
     * Indicates that the diagram point is in the upper left corner
     * of a presentation or an arbitrary rectangle.
     */
    public static final RectangleHitHandle	TOP_LEFT		= new RectangleHitHandle("TOP_LEFT");
    /**
     * Indicates that the diagram point is in the upper right corner
     * of a presentation or an arbitrary rectangle.
     */
    public static final RectangleHitHandle	TOP_RIGHT		= new RectangleHitHandle("TOP_RIGHT");
    /**
     * Indicates that the diagram point is in the bottom right corner
     * of a presentation or an arbitrary rectangle.
     */
    public static final RectangleHitHandle	BOTTOM_RIGHT	= new RectangleHitHandle("BOTTOM_RIGHT");
    /**
     * Indicates that the diagram point is in the lower left corner
     * of a presentation or an arbitrary rectangle.
     */
    public static final RectangleHitHandle	BOTTOM_LEFT		= new RectangleHitHandle("BOTTOM_LEFT");
    /**
     * Indicates that the diagram point lies on a top horizontal resize handle
     * of a presentation or an arbitrary rectangle.
     */
    public static final RectangleHitHandle	TOP				= new RectangleHitHandle("TOP");
    /**
     * Indicates that the diagram point is on a right vertical resize handle
     * of a presentation or an arbitrary rectangle.
     */
    public static final RectangleHitHandle	RIGHT			= new RectangleHitHandle("RIGHT");
    /**
     * Indicates that the diagram point lies on a bottom horizontal resize handle
     * of a presentation or an arbitrary rectangle.
     */
    public static final RectangleHitHandle	BOTTOM			= new RectangleHitHandle("BOTTOM");
    /**
     * Indicates that the diagram point lies on a left vertical
     * resize handle of a presentation or an arbitrary rectangle.
     */
    public static final RectangleHitHandle	LEFT			= new RectangleHitHandle("LEFT");
    /**
     * Indicates that the diagram point lies inside the surrounding rectangle
     * of this presentation. Note that this is not necessarily the shape of the
     * presentation, so a check of the diagram point against the presentation's
     * shape will be necessary for an exact hit test.
     */
    public static final RectangleHitHandle INSIDE = new RectangleHitHandle("INSIDE");
    /**
     * BORDER_OUTSIDE belongs to no side or corner in the methods below, and isInsideHandle returns
     * false for it.
     */
    public static final RectangleHitHandle BORDER_OUTSIDE = new RectangleHitHandle("BORDER_OUTSIDE");
    /**
     * BORDER_INSIDE counts as inside for isInsideHandle but belongs to no side or corner.
     */
    public static final RectangleHitHandle BORDER_INSIDE = new RectangleHitHandle("BORDER_INSIDE");

    /**
     * Constructor.
     * 
     * @param handle
     *            String identification for the resize handle position.
     */
    protected RectangleHitHandle(final String handle) {
        super(handle);
    }

    /**
     * Returns whether this resize handle is a corner handle.
     * 
     * @return <code>true</code> if this resize handle is a corner handle,
     * 			<code>false</code> otherwise
     */
    public final boolean isCornerHandle() {
        // Only the four corners qualify. TOP, RIGHT, BOTTOM, LEFT, INSIDE, the border handles and
        // NOTHING give false.
        return this == TOP_LEFT || this == TOP_RIGHT || this == BOTTOM_RIGHT || this == BOTTOM_LEFT;
    }

    /**
     * Returns whether this resize handle is a top handle.
     * 
     * @return <code>true</code> if this resize handle is a top handle,
     * 			<code>false</code> otherwise
     */
    public final boolean isTopHandle() {
        // A corner counts for both of its sides: TOP_LEFT is a top handle and also a left handle.
        // Vertical and horizontal resizing can therefore be decided independently.
        return this == TOP_LEFT || this == TOP || this == TOP_RIGHT;
    }

    /**
     * Returns whether this resize handle is a bottom handle.
     * 
     * @return <code>true</code> if this resize handle is a bottom handle,
     * 			<code>false</code> otherwise
     */
    public final boolean isBottomHandle() {
        return this == BOTTOM_LEFT || this == BOTTOM || this == BOTTOM_RIGHT;
    }

    /**
     * Returns whether this resize handle is a left handle.
     * 
     * @return <code>true</code> if this resize handle is a left handle,
     * 			<code>false</code> otherwise
     */
    public final boolean isLeftHandle() {
        // Mirrors isTopHandle for the left side. BOTTOM_LEFT gives true here and in
        // isBottomHandle.
        return this == TOP_LEFT || this == LEFT || this == BOTTOM_LEFT;
    }

    /**
     * Returns whether this resize handle is a right handle.
     * 
     * @return <code>true</code> if this resize handle is a right handle,
     * 			<code>false</code> otherwise
     */
    public final boolean isRightHandle() {
        return this == TOP_RIGHT || this == RIGHT || this == BOTTOM_RIGHT;
    }

    /**
     * Returns whether this handle lies inside the rectangle.
     *
     * @return <code>true</code> for {@link #INSIDE} and {@link #BORDER_INSIDE},
     * 			<code>false</code> otherwise
     */
    public boolean isInsideHandle()
    {
        // INSIDE and BORDER_INSIDE give true. NOTHING, BORDER_OUTSIDE and every side or corner
        // handle give false.
        return (this == INSIDE || this == BORDER_INSIDE);
    }
}
