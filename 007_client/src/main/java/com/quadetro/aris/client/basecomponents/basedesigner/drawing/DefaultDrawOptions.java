/*
 * Immutable IDrawOptions holding one DrawCause and an array of DrawModes. The no-argument form
 * gives NOT_SET with the empty DEFAULT_MODE array, so DrawOptionsHelper reports neither a cause
 * nor a mode as set.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.drawing;

import com.quadetro.aris.common.ADebug;

public class DefaultDrawOptions
    implements IDrawOptions
{

    private final DrawCause m_cause;
    private final DrawMode m_mode[];

    public DefaultDrawOptions()
    {
        this(StandardDrawCause.NOT_SET, DrawMode.DEFAULT_MODE);
    }

    public DefaultDrawOptions(DrawCause cause, DrawMode mode[])
    {
        ADebug.Assert(cause != null, "Parameter \"cause\" darf nicht null sein!");
        // Both arguments must be non-null; an empty mode array is allowed and means no mode is
        // set.
        ADebug.Assert(mode != null, "Parameter \"mode\" darf nicht null sein!");
        m_cause = cause;
        m_mode = mode;
    }

    public final DrawCause getCause()
    {
        return m_cause;
    }

    public final DrawMode[] getMode()
    {
        return m_mode;
    }
}
