/*
 * Supplies the server-side class shutter to the report engine; each createClassShutter call
 * returns a new AServerClassShutter instance.
 */
package com.quadetro.aris.server.bl.logic.webreport;

import com.quadetro.aris.cscommon.webreportbase.javascript.IClassShutterFactory;
import com.quadetro.report.execution.javascript.IClassShutter;

/**
 * factory for the server side class shutter
 */
public class AClassShutterFactory implements IClassShutterFactory {

	
	public IClassShutter createClassShutter() {
		return new AServerClassShutter();
	}

}
