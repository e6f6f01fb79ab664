package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Specifies the sending of a signal to the target in the form of an
 * {@link Instance}. The realization of the {@link Action} results in the
 * sending of a {@link SignalEvent}.
 */
public interface IUmlSendActionWrapper extends IUmlActionWrapper {

    /**
     * @return the signal to send (1) target-scope
     */
    String getSignal();

}
