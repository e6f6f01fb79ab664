/*
 * Minimal contract for any message that can be sent with send().
 */
package com.quadetro.aris.server.adminagent.notify;

public interface IMessage
{

    public abstract void send();
}
