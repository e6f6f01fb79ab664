package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

/**
 * String-based enumeration describing the position of a diagram point
 * on a presentation line of an {@link com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation}.
 */
public final class LineHitHandle extends HitHandle {
    /**
     * Indicates that the diagram point is at an irrelevant position
     * relative to the presentation.
     */
    public static final LineHitHandle	NOTHING			= new LineHitHandle("NOTHING");
    /**
     * Indicates that the diagram point is at one of the points
     * of a presentation line.
     */
    public static final LineHitHandle	LINE_POINT		= new LineHitHandle("LINE_POINT");
    /**
     * Indicates that the diagram point is at one of the segments
     * of a presentation line.
     */
    public static final LineHitHandle	LINE_SEGMENT	= new LineHitHandle("LINE_SEGMENT");

    /**
     * Constructor
     * @param handle String identifier of the hit handle position
     */
    protected LineHitHandle(final String handle) {
        // These constants are not the HitHandle or RectangleHitHandle constants of the same text.
        // LineHitHandle.NOTHING and HitHandle.NOTHING print alike, yet == between them is false.
        super(handle);
    }
}
