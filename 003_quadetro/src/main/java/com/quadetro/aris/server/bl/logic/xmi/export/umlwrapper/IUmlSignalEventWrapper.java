package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A signal event is an event that carries a reference to a signal. The
 * Signal represents the type of the event.
 */
public interface IUmlSignalEventWrapper extends IUmlEventWrapper {

    /**
     * @return signal
     */
    String getSignal();

}
