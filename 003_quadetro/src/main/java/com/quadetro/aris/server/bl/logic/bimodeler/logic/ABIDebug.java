/*
 * Debug output and assertion entry points for the BI modeler code. The public assert methods
 * forward to private two-argument overloads, and every method body shown is empty, so calls
 * neither print nor throw.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

//NOINSTRUMENTATION

public class ABIDebug {
	
	public static final boolean DEBUG = false;
	
	public static void doAssert(boolean bAssert) {
		doAssert(false, "no message");
	}
	
	private static void doAssert(boolean bAssert, String message) {
	}
	
	private static void doSoftAssert(boolean bAssert, String message) {
	}
	
	public static void doSoftAssert(boolean bAssert) {
		doSoftAssert(false, "");
	}
		
	public static void println(String message) {
	}
	    
	public static void print(String message) {
	}
	
	public static void printStackTrace(Exception e) {
	}
	
	static class AAssertException extends RuntimeException {
		AAssertException(String message) {
			super("Assertion failed: " + message);
		}
	}
}
