package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

/**
 * Kennzeichen: Objekt wurde verschoben, ohne Anpassung seiner Knotenpunkte (z.B. beim Move&Point)
 */
public final class MoveWithoutAdaptingCxnsMoveCause extends SetBoundsCause 
{
    /**
     * Shared single instance; the private constructor prevents other instances, so every caller
     * gets this same object.
     */
    private static MoveWithoutAdaptingCxnsMoveCause g_instance = new MoveWithoutAdaptingCxnsMoveCause();

    private MoveWithoutAdaptingCxnsMoveCause()
    {
    }
    
    /**
     * Liefert ein Move-Cause-Objekt ohne weitere Inhalte
     * 
     * @return Die Move-Cause
     */
    public static MoveWithoutAdaptingCxnsMoveCause getInstance()
    {
        return g_instance;
    }
}
