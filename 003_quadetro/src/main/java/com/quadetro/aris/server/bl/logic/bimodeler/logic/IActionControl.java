/*
 * Callback that AState.shouldStopAction polls to learn whether the running action should stop.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

public interface IActionControl {
    boolean shouldStopAction();
}
