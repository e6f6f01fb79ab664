/*
 * Fixed named draw modes plus ready-made arrays for IDrawOptions.getMode. DEFAULT_MODE is empty
 * and means no mode, and the one-element arrays select a single mode. The private constructor
 * keeps the set of modes to those declared here.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.drawing;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

public final class DrawMode
    implements IEnumeration
{

    public static final DrawMode DEFAULT_MODE[] = new DrawMode[0];
    public static final DrawMode ONLY_SELECTION = new DrawMode("ONLY_SELECTION");
    public static final DrawMode ONLY_SELECTION_MODE[] = {
        ONLY_SELECTION
    };
    public static final DrawMode MOVE_NODE_NOT_ALLOWED = new DrawMode("MOVE_NODE_NOT_ALLOWED");
    public static final DrawMode MOVE_NODE_NOT_ALLOWED_MODE[] = {
        MOVE_NODE_NOT_ALLOWED
    };
    private final String m_mode;

    private DrawMode(String mode)
    {
        m_mode = mode;
    }

    public final String toString()
    {
        return m_mode;
    }

}
