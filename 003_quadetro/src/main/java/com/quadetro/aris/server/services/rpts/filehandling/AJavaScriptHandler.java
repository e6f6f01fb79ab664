package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.server.common.AServerRuntime;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the script caches, one per component name.
 */
public class AJavaScriptHandler {

	// map of <component name, IScriptCache>
	private static final Map<String, IScriptCache> cacheMap = new HashMap<>();
	
	/**
	 * Returns the cache for the script with {@code scriptId}.
	 * Takes the {@link IScriptCache} plugin from the AServerRuntime and registers it
	 * for the script's component.
	 * 
	 * @param scriptId
	 * @return The {@link IScriptCache} plugin.
	 */
	protected static IScriptCache getScriptCache(final String scriptId) {
		
		IScriptCache cache = AServerRuntime.theInstance().getPluginManager().getPlugin( IScriptCache.class );
		registerCache( scriptId, cache );
		return cache;
	}
	
	/**
	 * Add a new cache entry for the component of the given script ID.
	 * If the component is already in the cache map, this method does nothing. First added is first-grade.
	 * 
	 * @param scriptId The script id, where the cache is responsible for.
	 * @param cache The cache instance, which is associated to the script id above.
	 */
	public static void registerCache(final String scriptId, final IScriptCache cache) {
		
		String strComponent = cache.getComponentName( scriptId );
		
		if( strComponent != null && !cacheMap.containsKey( strComponent )) {
			cacheMap.put( strComponent, cache );
		}
	}
	
	public static IScriptCache getCacheEntry( final String scriptStandardComponentName ) {

		return cacheMap.get( scriptStandardComponentName );
	}
}
