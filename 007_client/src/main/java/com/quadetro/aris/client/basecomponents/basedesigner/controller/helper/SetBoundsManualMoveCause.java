package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

/**
 * Kennzeichen: Es handelt sich um einen Move, der ausschließlich durch die Maus verursacht wurde (z.B. neue Position von Objekten)
 * Verwendet diese Klasse an allen Stellen, an denen SetBounds(...)-Operationen zum verändern der Größe und/oder der Positionen von Objekten
 * verwendet werden.
 */
public class SetBoundsManualMoveCause extends SetBoundsCause 
{
    /**
     * Protected, so only this package and subclasses create instances.
     * SetBoundsCause.MANUAL_SET_BOUNDS_CAUSE holds the shared one.
     */
    protected SetBoundsManualMoveCause()
    {
    }
}
