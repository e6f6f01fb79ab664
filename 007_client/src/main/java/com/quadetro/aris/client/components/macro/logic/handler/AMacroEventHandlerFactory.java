/*
 * Supplies the macro event handler: a plugin registered for IMacroEventHandler is preferred,
 * otherwise a debug line is printed and an AMacroEventHandler is created. Either way, init runs
 * with the given providers before the handler is returned.
 */
package com.quadetro.aris.client.components.macro.logic.handler;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.macro.logic.IResourceProvider;

public class AMacroEventHandlerFactory
{
    public static IMacroEventHandler getMacroEventHandler( IResourceProvider aResourceProvider, AMacroGuiAccessHandler guiAccessHandler )
    {
        IMacroEventHandler aEventHandler = AClientRuntime.theInstance().getPluginManager().getPlugin(IMacroEventHandler.class);
        
        if ( aEventHandler == null )
        {
            AClientDebug.println( "MacroComponent (xi): failed to get IMacroEventHandler" );
            aEventHandler = new AMacroEventHandler();
        }
        
        aEventHandler.init( aResourceProvider, guiAccessHandler );
        return aEventHandler;
    }

}
