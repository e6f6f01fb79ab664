/*
 * Client event that a receiver can reject, storing a reason and clearing its allowed state.
 */
package com.quadetro.aris.client.framework.events;

public interface IVetoableClientEvent extends IClientEvent {

    public void reject(String reason);

    public boolean isAllowed();

    public String getRejectReason();
}
