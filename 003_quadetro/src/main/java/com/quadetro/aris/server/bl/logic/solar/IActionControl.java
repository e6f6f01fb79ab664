package com.quadetro.aris.server.bl.logic.solar;

/**
 * Interface fuer die Steuerung eine lang laufenden Aktion.
 *
 */
public interface IActionControl {
    /**
     * Fragt ab, ob die lang laufende Aktion abgebrochen werden soll.
     * @return boolean means stop
     */
    public boolean shouldStopAction();
}
