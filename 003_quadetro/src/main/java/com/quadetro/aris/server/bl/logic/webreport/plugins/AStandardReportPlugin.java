package com.quadetro.aris.server.bl.logic.webreport.plugins;

/**
 * 	Standard report plugin; does not use the system font directory.
 */
public class AStandardReportPlugin implements IReportPlugin
{
    /**
     * This plugin always declines the system font directory.
     */
    public boolean useSystemFontDir()
    {
        return false;
    }
}
