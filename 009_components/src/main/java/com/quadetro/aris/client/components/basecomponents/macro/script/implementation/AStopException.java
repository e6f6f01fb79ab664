/*
 * Unchecked exception that execute treats as a cancellation.
 */
package com.quadetro.aris.client.components.basecomponents.macro.script.implementation;

class AStopException extends RuntimeException {

	public AStopException() {
		super();
	}
}
