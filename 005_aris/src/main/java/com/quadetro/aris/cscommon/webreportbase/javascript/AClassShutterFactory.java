/*
 * Hands out a fresh AClassShutter on each call, so no jar list is shared between shutters.
 */
package com.quadetro.aris.cscommon.webreportbase.javascript;

import com.quadetro.report.execution.javascript.IClassShutter;

public class AClassShutterFactory implements IClassShutterFactory
{
	public IClassShutter createClassShutter()
	{
		return new AClassShutter();
	}
}
