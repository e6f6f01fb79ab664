package com.quadetro.aris.server.bl.logic.webreport.plugins;

/**
 * 	Report plugin for ARIS Express reports; uses the system font directory.
 * 
 */
public class AExpressReportPlugin implements IReportPlugin
{
    /**
     * This plugin always asks for the system font directory.
     */
    public boolean useSystemFontDir()
    {
        return true;
    }
}
