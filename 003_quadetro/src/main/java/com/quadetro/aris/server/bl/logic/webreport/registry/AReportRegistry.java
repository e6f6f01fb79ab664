package com.quadetro.aris.server.bl.logic.webreport.registry;

import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;

/**
 * 	Factory for report registries.
 */
public class AReportRegistry
{
    /**
     * The shared registry read from ReportRegistry.cfg; the user registries are sections of it.
     */
    private static AUserRegistry m_globalRegistry = null;

    /**
     * Gets the file registry with the given filename (for writing and reading)
     * 
     * @param strFileName
     *            Name of the registry file
     * @return a new registry instance
     */
    public static AUserRegistry getFileRegistry(IScriptServiceBI service, int nComponentID,
            String strFileName)
    {
        // Each call builds a new instance and reads the file from the service again. Nothing is
        // cached.
        return new AUserRegistry(service, nComponentID, strFileName);
    }

    /**
     * Gets the registry object for the given username.
     * 
     * @param strUserName
     *            Name of the user whose registry is wanted; the username is a string that should
     *            not be too long.
     * @return a new registry instance
     */
    public static AUserRegistry getRegistry(IScriptServiceBI service, String strUserName)
    {
        // Created on first access only. Later calls reuse the loaded document and ignore their
        // service argument for loading.
        synchronized (AReportRegistry.class)
        {
            if (m_globalRegistry == null)
            // first access
            {
                m_globalRegistry = new AUserRegistry(service, 100,
                        "ReportRegistry.cfg");
            }
        }

        // Returns a per-user view whose root is that user's element inside the shared document.
        return new AUserRegistry(m_globalRegistry, strUserName);
    }
}
