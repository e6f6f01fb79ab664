/*
 * Millisecond lap timer: printTime prints a label with the elapsed time and returns a new start
 * for the next lap.
 */
package com.quadetro.aris.common.bo;

public class ADebugHelper
{
	public static long startTime()
	{
		return System.currentTimeMillis();
	}
	public static long printTime(String str, long startTime)
	{
		System.out.println(str+" "+(System.currentTimeMillis()-startTime));
		return System.currentTimeMillis();
	}
}
