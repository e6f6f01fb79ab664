/*
 * Reports the AGE server location from the server configuration, and derives the UMC endpoint from
 * it.
 */
package com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation;

import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.IAGEBI;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

public class AAGE implements IAGEBI {

    public String getEndPoint() throws AGEException {
        return getAGEEndpointPrefix();
    }

    public String getUMCEndPoint() throws AGEException {
        return getUMCEndpointPrefix();
    }


    public static String getAGEEndpointPrefix() {
        String ageServer = AArisServerCfgReader.theInstance().getAGEServerLocation();

        return ageServer;
    }


    public static String getUMCEndpointPrefix() {
        String ageServer = getAGEEndpointPrefix();

        int lastSlash = ageServer.lastIndexOf('/');
        // Keeps everything up to and including the last slash and appends umc: "a/b/age" becomes
        // "a/b/umc"; with no slash, lastIndexOf gives -1 and the result is just "umc".
        ageServer = ageServer.substring(0, lastSlash +1 ) + "umc";

        return ageServer;
    }

}
