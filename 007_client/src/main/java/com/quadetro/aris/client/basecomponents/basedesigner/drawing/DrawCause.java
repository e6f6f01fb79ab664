/*
 * Fixed instances naming why something is drawn, compared by identity, for example in
 * DrawOptionsHelper. The constructor is protected so that StandardDrawCause can add more
 * instances, and toString returns the name given at construction.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

public class DrawCause
    implements IEnumeration
{

    public static final DrawCause NOT_SET = new DrawCause("NOT_SET");
    public static final DrawCause RESIZE_RECT_PREVIEW = new DrawCause("RESIZE_RECT_PREVIEW");
    public static final DrawCause MOVE_RECT_PREVIEW = new DrawCause("MOVE_RECT_PREVIEW");
    public static final DrawCause DRAG_LINE_PREVIEW = new DrawCause("DRAG_LINE_PREVIEW");
    private final String m_cause;

    protected DrawCause(String cause)
    {
        // The name must be non-null because toString returns it directly.
        ADebug.Assert(cause != null, "Parameter \"cause\" darf nicht null sein!");
        m_cause = cause;
    }

    public final String toString()
    {
        return m_cause;
    }

}
