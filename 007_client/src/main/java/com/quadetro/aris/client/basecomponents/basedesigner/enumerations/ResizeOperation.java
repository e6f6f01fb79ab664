package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Enumeration literals for encapsulating the possible operations to resize a
 * presentation. This enumeration allows for expressing whether only one of
 * the coordinates has changed, or both of them.
 */
public final class ResizeOperation implements IEnumeration {
    /**
     * No operation.
     */
    public static final ResizeOperation NONE            = new ResizeOperation("NONE");
    /**
     * The height of the presentation is changed.
     */
    public static final ResizeOperation HEIGHT          = new ResizeOperation("HEIGHT");
    /**
     * The width of the presentation is changed.
     */
    public static final ResizeOperation WIDTH           = new ResizeOperation("WIDTH");
    /**
     * Height and width are changed proportional, i.e. the aspect ratio of the
     * original dimensions is retained.
     */
    public static final ResizeOperation PROPORTIONAL    = new ResizeOperation("PROPORTIONAL");
    /**
     * Both the height and the width are changed independently, but both values
     * are needed for new dimensions.
     */
    public static final ResizeOperation ALL             = new ResizeOperation("ALL");

    /**
     * The private constructor fixes the set at NONE, HEIGHT, WIDTH, PROPORTIONAL and ALL, so
     * identity comparison is enough.
     */
    private final String                m_operation;

    private ResizeOperation(final String operation) {
        m_operation = operation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return m_operation;
    }

    /**
     * True, if the resize operation includes a change of the height dimension,
     * i.e. if the new height need not be equal to the old height.
     * 
     * @return <code>true</code> if the height dimension needs to be changed
     */
    public final boolean changesHeight() {
        // NONE and WIDTH leave the height alone. PROPORTIONAL counts here and in changesWidth,
        // because keeping the aspect ratio changes both dimensions.
        return this == HEIGHT || this == PROPORTIONAL || this == ALL;
    }

    /**
     * True, if the resize operation includes a change of the width dimension,
     * i.e. if the new width need not be equal to the old width.
     * 
     * @return <code>true</code> if the width dimension needs to be changed
     */
    public final boolean changesWidth() {
        // NONE and HEIGHT leave the width alone. To learn whether both dimensions change, check
        // both methods rather than comparing with ALL, since PROPORTIONAL also changes both.
        return this == WIDTH || this == PROPORTIONAL || this == ALL;
    }
}
