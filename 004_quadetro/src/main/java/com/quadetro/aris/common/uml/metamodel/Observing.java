/*
 * Callback through which an observer receives an UpdateHint, as the message dispatcher delivers
 * queued messages.
 */
package com.quadetro.aris.common.uml.metamodel;

public interface Observing {
    public void update(UpdateHint updateHint);
}
