/*
 * Provides debug helpers for hard assertions, soft assertions and console printing, each guarded
 * by the constant DEBUG, which is false, so every call returns without doing anything. A failed
 * hard assertion throws AAssertException with its message prefixed by "Assertion failed: ".
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

final public class ASAPBIDebug
{
	public static final boolean DEBUG = false;

	public static void doAssert(boolean expression)
	{
		doAssert(expression,"no message");
	}

	private static void doAssert(boolean expression, String message)
	{
		if (DEBUG) {
			if (expression == false) {
				throw new com.quadetro.aris.server.bl.logic.bimodeler.logic.ASAPBIDebug.AAssertException(message);
			}
		}
	}

	private static void doSoftAssert(boolean bb,String message)
	{
		if (DEBUG) {
			if (bb == false) {
				// Soft failures only print to standard output and never interrupt the caller.
				System.out.print("\nSoft Assertion failed: ");
				System.out.println(message);
			}
		}
	}

	public static void doSoftAssert(boolean bb)
	{
		doSoftAssert(bb,"");
	}


	public static  void println(String message)
	{
	if (DEBUG) {
		System.out.println(message);
		}
	}

	public static void print(String message)
	{
		if (DEBUG) {
			System.out.print(message);
		}
	}

	public static void printStackTrace(Exception exception)
	{
		if (DEBUG) {
			exception.printStackTrace();
		}
	}

	/**
	 * Exception Class which is used for the assertion
	 */
	static class AAssertException extends RuntimeException
	{
		AAssertException(String message)
		{
			super("Assertion failed: "+message);
		}
	}
}
