package com.quadetro.dl.shared;

/**
 * Diese Exception wird von Lockservice-Funktionen geworfen, wenn die Session-ID ungültig ist,
 * d.h. beispielsweise bereits beendet wurde, oder zum falschen Applikationsserver gehört.
 * 
 *
 */
public class ALSInvalidSessionException extends Exception {
/**
 * Creates an exception with no underlying reason.
 */
public ALSInvalidSessionException() {
	super();	
}
/**
 * Creates a child of the exception - so what may have caused
 * the this-situation is accessible via the object itself
 */
public ALSInvalidSessionException(Exception e) {
	// e becomes the cause. The message is e.toString(), or null when e is null.
	super(e);
}

private static final long serialVersionUID = -7517197823915905629L;

}
