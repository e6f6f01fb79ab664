package com.quadetro.aris.server.bl.logic.solar.logic;

/**
 * Final Debug class for the functree.
 *   The methods do nothing unless DEBUG is set.
 *   ASSERTS are implemented with an exception.
 *   
 */
public final class ASolarDebug
{
	/**
	 * A compile-time constant. While it is false, asserts never throw and soft asserts never
	 * print.
	 */
	public static final boolean DEBUG = false;

	public static void doAssert (boolean condition)
	{
		doAssert(false, "no message");
	}
	
	private static void doAssert (boolean condition, String msg)
	{
		if( DEBUG && ( !condition ))
			throw new AAssertException( msg );
	}
	
	private static void doSoftAssert (boolean condition, String msg)
	{
		if( DEBUG && ( !condition ))
			System.out.println( "Assert condition failed: " + msg );
	}

	public static void doSoftAssert (boolean condition)
	{
		doSoftAssert(false, "");
	}
	
	public static void println( String msg )
	{
	}
	
	public static void print( String msg )
	{
	}
	
	public static void printStackTrace( Exception e )
	{
	}

	/**
	 * Unchecked, so asserts can fail from any method without a throws clause.
	 */
	static class AAssertException extends RuntimeException
	{
		AAssertException( String msg )
		{
			super( "Assertion failed: " + msg );
		}
	}
	
	
}
