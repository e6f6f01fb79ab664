package com.ralvanix.rapidSpell.desktop;

/**
 * Thrown when the text component is accessed while it is null.
 */
public class NullJTextComponentException extends Exception {
	
	/**
	 * Constructs a new NullJTextComponentException object.
	 */
	NullJTextComponentException(){
	}
	
	/**
	 * Constructs a new NullJTextComponentException object.
	 * @param message  the detail message
	 */
	NullJTextComponentException(String message){
		// Constructors are package-private, so only code in this package can create this
		// exception.
		super(message);
	}

}
