/*
 * Picks the font persistence implementation: outside test mode, and only when the
 * aris.configfontpersistence system property parses as true, the plugin manager supplies it.
 */
package com.quadetro.aris.server.services.rpts;

import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.server.common.AServerRuntime;

public final class AFontPersistenceFactory
{
    public static final String ARIS_CONFIGFONTPERSISTENCE = "aris.configfontpersistence";

    public static IFontPersistence getFontPersistence()
    {
        // A missing property parses as false, so the default is a new AFontPersistence on each
        // call.
        if ( ACLMode.isTest() == false
            && Boolean.parseBoolean(System.getProperty(ARIS_CONFIGFONTPERSISTENCE)) )
        {
            return AServerRuntime.theInstance().getPluginManager().getPlugin(IFontPersistence.class);
        }
        else
        {
            return new AFontPersistence();
        }
    }
}
