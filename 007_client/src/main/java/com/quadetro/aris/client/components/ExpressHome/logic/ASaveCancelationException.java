package com.quadetro.aris.client.components.ExpressHome.logic;

/**
 * Used to abort save process. Is thrown if the Save As... dialog is cancelled by the user or
 * overwriting an existing file is declined.
 */
public class ASaveCancelationException extends Exception {
}
