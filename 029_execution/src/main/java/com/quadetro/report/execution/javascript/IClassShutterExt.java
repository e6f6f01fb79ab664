package com.quadetro.report.execution.javascript;

import java.util.Map;

/**
 * class shutter intended to use in script factories.
 * allows script modules to register the class loaders needed by themselves
 * instead of generating back references to the factory
 *
 */
public interface IClassShutterExt extends IClassShutter {
	/**
	 * get a map of associated java package names and their class loaders.
	 * if there are no classloaders used for script execution, it should
	 * return null.
	 * @return <code>Map</code> of (<code>String</code>, <code>ClassLoader</code>) or null if there are no classloaders
	 */
	public Map<String, ClassLoader> getSpecializedClassLoaders();
}
