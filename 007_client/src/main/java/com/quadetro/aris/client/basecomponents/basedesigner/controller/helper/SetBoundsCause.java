package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

/**
 * Objekte der Klasse sind Kennzeichen der Ursache für eine setBounds()-Operation.
 */
public abstract class SetBoundsCause 
{
    /**
     * Kennzeichen: Es handelt sich um einen Move, der ausschließlich durch die Maus verursacht wurde.
     */
    public static final SetBoundsManualMoveCause MANUAL_SET_BOUNDS_CAUSE = new SetBoundsManualMoveCause();
}
