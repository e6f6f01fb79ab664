/*
 * Rhino class shutter that hides exactly java.lang.System and java.lang.Runtime from scripts;
 * every other class name is reported as visible.
 */
package com.quadetro.aris.cscommon.webreportbase.javascript;

import org.mozilla.javascript.ClassShutter;

public class AClassShutter implements ClassShutter {

	public boolean visibleToScripts(String className) {
		if (className.compareTo("java.lang.System") == 0) 
		{
			return false;
		} 
		else if (className.compareTo("java.lang.Runtime") == 0) 
		{
			return false;
		}

		return true;
	}
}
