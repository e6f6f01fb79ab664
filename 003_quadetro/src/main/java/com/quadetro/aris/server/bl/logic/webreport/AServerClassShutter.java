/*
 * Extends the base class shutter so that classes in a few package prefixes are loaded through the
 * server's plugin class loader.
 */
package com.quadetro.aris.server.bl.logic.webreport;

import com.quadetro.aris.cscommon.webreportbase.javascript.AClassShutter;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.report.execution.javascript.IClassShutterExt;

import java.util.HashMap;
import java.util.Map;

public class AServerClassShutter extends AClassShutter implements IClassShutterExt {

	/**
	 * Gets the specialized class loaders.
     * @return Map of classloader with package name filter<br/>
	 * @see com.quadetro.report.execution.javascript.IClassShutterExt#getSpecializedClassLoaders()
	 */
	public Map<String, ClassLoader> getSpecializedClassLoaders() {
		ClassLoader classloader = AServerRuntime.theInstance().getPluginManager().getPluginClassLoader(); 
		
		// The superclass map is reused when present, and a new map is created when it returns
		// null.
		Map<String, ClassLoader> specializedClassLoaders = super.getSpecializedClassLoaders();
		if(specializedClassLoaders == null) {
			specializedClassLoaders = new HashMap();
		}

		// Each of these prefixes is put into the map and overwrites any loader the superclass had
		// set for the same key.
		specializedClassLoaders.put("oracle.bpa.", classloader);
		specializedClassLoaders.put("oracle.tip.", classloader);
		specializedClassLoaders.put("bpa.", classloader);
		
		return specializedClassLoaders;
	}

}
