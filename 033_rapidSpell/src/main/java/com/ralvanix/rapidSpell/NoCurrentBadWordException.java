// Written for this build from its callers: the checker's package is not served by Maven Central.
package com.ralvanix.rapidSpell;

/**
 * Thrown when the engine is asked for suggestions for, or to change, the current bad word while
 * there is none (before the first nextBadWord, after the last one, or after a change).
 */
public class NoCurrentBadWordException extends Exception {

	public NoCurrentBadWordException() {
	}

	public NoCurrentBadWordException(String message) {
		super(message);
	}
}
