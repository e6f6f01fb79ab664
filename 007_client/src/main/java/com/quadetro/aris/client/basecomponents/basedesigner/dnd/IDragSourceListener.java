/*
 * Receives the stages of a drag from the source side as AbstractDragSourceEvent objects: start,
 * continue, exit and end of drop.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.dnd;

public abstract interface IDragSourceListener
{

    public abstract void startDrag(AbstractDragSourceEvent abstractdragsourceevent);

    public abstract void continueDrag(AbstractDragSourceEvent abstractdragsourceevent);

    public abstract void exitDrag(AbstractDragSourceEvent abstractdragsourceevent);

    public abstract void dragDropEnd(AbstractDragSourceEvent abstractdragsourceevent);
}
