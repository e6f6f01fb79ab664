/*
 * Callback that receives a recognized drag gesture as an AbstractDragGestureEvent.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

public interface IDragGestureListener
{

    public abstract void dragGestureRecognized(AbstractDragGestureEvent abstractdraggestureevent);
}
