/*
 * User exception that the load balancer stub's getServer rethrows from a remote reply; it carries
 * no data fields.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

public final class NoServerAvailableException extends org.omg.CORBA.UserException {
    private static final String _ob_id = "IDL:simulationserver/balancer/NoServerAvailableException:1.0";

    public NoServerAvailableException() {
        super(NoServerAvailableExceptionHelper.id());
    }

    /**
     * The message is the repository id, a space, then the reason, so reason "busy" yields the id
     * followed by " busy".
     */
    public NoServerAvailableException(String reason) {
        super(NoServerAvailableExceptionHelper.id() + " " + reason);
    }
}
