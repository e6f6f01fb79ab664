/*
 * Describes a drag gesture by its Ctrl and Alt state and where it started.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

import java.awt.Point;

public interface IDragGestureEvent
{

    public abstract boolean isCtrlDown();

    public abstract boolean isAltDown();

    public abstract Point getDragOrigin();
}
