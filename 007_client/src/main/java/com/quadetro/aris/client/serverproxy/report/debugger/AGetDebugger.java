/*
 * Chooses a debug proxy from the script type. The listed server-side types get an
 * AServerDebugProxy bound to the server access. The client-side types get an AClientDebugProxy
 * that uses the container's interface locale. Any other type gets a client proxy only when mode is
 * 2; otherwise the method asserts, and the result stays null if that assertion returns.
 */
package com.quadetro.aris.client.serverproxy.report.debugger;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.javascript.IClassShutterFactory;
import com.quadetro.report.execution.javascript.IClassShutter;

public class AGetDebugger {
	 public static ADebugProxy getDebugger(IServerAccessHandler serverAccess, IReportBI reportBI, int nScriptType, int mode, IClassShutter classShutter) {
		 	ADebugProxy debugger = null;
		 	switch( nScriptType ){
		 	// server-side script types
		 	case 1:
		 	case 3:
		 	case 6:
		 	case 10:
				debugger = new AServerDebugProxy( serverAccess, reportBI, nScriptType );
				break;
							
			// client-side script types
			case 7:
			case 8:
				// Only a null classShutter is replaced, by one from the plugin factory; it stays
				// null when no factory plugin is found.
				if (classShutter == null) {
					// try to get a class shutter from plugin
					IClassShutterFactory factory = AClientRuntime.theInstance().getPluginManager().getPlugin(IClassShutterFactory.class);
					if (factory != null) {
						classShutter = factory.createClassShutter();
					}
				}
				debugger = new AClientDebugProxy(nScriptType, serverAccess.getContext().getContainer().getLocaleController().getInterfaceLocale() ,classShutter );
				break;
				
			default:
				if ( mode == 2 ) {
					if (classShutter == null) {
						// try to get a class shutter from plugin
						IClassShutterFactory factory = AClientRuntime.theInstance().getPluginManager().getPlugin(IClassShutterFactory.class);
						if (factory != null) {
							classShutter = factory.createClassShutter();
						}
					}
					debugger = new AClientDebugProxy(nScriptType,serverAccess.getContext().getContainer().getLocaleController().getInterfaceLocale() ,classShutter );
				}
				else {
					ADebug.Assert(false);
				}
		 	}
		 	
		 	// May be null for an unknown type outside mode 2, so callers must check.
		 	return debugger;
	 }
}
