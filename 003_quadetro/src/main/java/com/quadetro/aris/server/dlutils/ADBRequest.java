/*
 * Static entry point that forwards DB request checks to one IDBRequest implementation, resolved on
 * first use.
 */
package com.quadetro.aris.server.dlutils;

import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IFontStyleSheetRec;

public class ADBRequest {
	
	private static IDBRequest g_cachedPlugin = null;
    
    /**
     * Liefert eine Implementerung eines IDBRequest
     */
    private static final IDBRequest _getPlugin(){
        // The plugin manager is asked once. When it returns null, the standard AStdDBRequest is
        // cached instead.
        if(g_cachedPlugin == null){
        	IPluginBase p = AServerRuntime.theInstance().getPluginManager().getPlugin(IDBRequest.class);
        	g_cachedPlugin = (p == null) ? new AStdDBRequest() : (IDBRequest) p;
        }
        
        return g_cachedPlugin;
    }
    
    public static boolean isUnderlying(IFontStyleSheetRec fontStyleSheet) {
        return _getPlugin().isUnderlying(fontStyleSheet);
    }
}
