/*
 * Queues receiver and hint pairs and later delivers each one by calling the receiver's update with
 * the hint, in the order they were added. A pair already waiting in the queue is not queued twice;
 * the receiver is matched by identity and the hint by equals. While disabled, addMessage drops new
 * pairs and sendMessages delivers nothing, but pairs already queued stay and are delivered after
 * enable.
 */
package com.quadetro.aris.common.uml.implementation;

import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMessageDispatcher;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.LinkedList;

/**
 * Diese Klasse implementiert die Sende-Logik innerhalb eines Object-Pools.
 * 
 * Gleiche Nachrichten an denselben Empfaenger werden nur einmal in die Warteschlange aufgenommen.
 */
public class UmlMessageDispatcherImpl implements UmlMessageDispatcher {
    private static class Message {
        private Observing receiver;
        private UpdateHint hint;

        public Message(Observing receiver, UpdateHint hint) {
            super();
            this.receiver = receiver;
            this.hint = hint;
        }

        public Observing getReceiver() {
            return receiver;
        }

        public UpdateHint getHint() {
            return hint;
        }
    };

    private boolean isEnabled;

    private LinkedList<Message> messages;

    private boolean isRunning;

    public UmlMessageDispatcherImpl() {
        super();
        isEnabled = true;
        messages = new LinkedList<Message>();
        isRunning = false;
    }

    public final void addMessage(Observing receiver, UpdateHint hint) {
        if (!isEnabled) {
            return;
        }

        // Only pending messages count, so once a pair has been removed for delivery the same pair
        // can be queued again. For example, with (A,h1) queued, adding (A,h1) is ignored and
        // adding (A,h2) is appended.
        if (isHintInQueue(hint, receiver)) {
            return;
        }
        messages.addLast(new Message(receiver, hint));
    }

    public final void sendMessages() {
        if (!isEnabled) {
            return;
        }
        // Blocks re-entry: if an update call sends messages itself, the nested call returns at
        // once, and the outer loop delivers anything appended because it runs until the queue is
        // empty.
        if (isRunning) {
            return;
        }
        try {
            isRunning = true;
            while (!messages.isEmpty()) {
                Message message = messages.removeFirst();
                message.getReceiver().update(message.getHint());
            }

        } finally {
            // Reset in finally so an exception from update does not block later sends; the failing
            // message is already removed and the remaining ones stay queued.
            isRunning = false;

        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.common.uml.metamodel.UmlMessageDispatcher#isEnabled()
     */
    @Override
    public boolean isEnabled() {
        return isEnabled;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.common.uml.metamodel.UmlMessageDispatcher#enable()
     */
    @Override
    public void enable() {
        isEnabled = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.common.uml.metamodel.UmlMessageDispatcher#disable()
     */
    @Override
    public void disable() {
        isEnabled = false;
    }

    private boolean isHintInQueue(UpdateHint hint, Observing receiver) {
        for (Message message : messages) {
            if (areHintAndReceiverInMessage(hint, receiver, message)) {
                return true;
            }
        }
        return false;
    }

    private boolean areHintAndReceiverInMessage(UpdateHint hint, Observing receiver, Message message) {
        // Because of short-circuiting, hint.equals is only called for a matching receiver, so a
        // null hint throws NullPointerException only when a message for that receiver is pending.
        return message.getReceiver() == receiver && hint.equals(message.getHint());
    }

}
