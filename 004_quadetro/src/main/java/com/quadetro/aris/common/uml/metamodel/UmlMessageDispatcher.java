package com.quadetro.aris.common.uml.metamodel;

/**
 * A UML message dispatcher collects messages and sends them out. 
 */
public interface UmlMessageDispatcher {

    /**
     * Adds a message to the dispatcher.
     * 
     * @param sender
     *            the sender of the message.
     * @param hint
     *            the update hint.
     */
    public void addMessage(final Observing sender, final UpdateHint hint);

    /**
     * Sends all messages that are in the dispatcher.
     */
    public void sendMessages();

    /**
     * Returns if the dispatcher is enabled.
     * @return true if the dispatcher is enabled.
     */
    public boolean isEnabled();

    /**
     * Enables the dispatcher. The dispatcher must be enabled before sending messages is allowed.
     */
    public void enable();

    /**
     * Disables the dispatcher. It is not allowed to send messages through a disabled dispatcher!
     */
    public void disable();
}
