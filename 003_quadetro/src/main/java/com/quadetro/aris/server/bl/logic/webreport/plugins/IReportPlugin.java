package com.quadetro.aris.server.bl.logic.webreport.plugins;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

//-------------------------------------------------------------------------
/**
 *   This interface represents a plug-in for report extensions.
 */

public abstract interface IReportPlugin extends IServerPlugin
{
    /**
     * True if reports of this plugin should use the system font directory.
     */
    public abstract boolean useSystemFontDir();
}
