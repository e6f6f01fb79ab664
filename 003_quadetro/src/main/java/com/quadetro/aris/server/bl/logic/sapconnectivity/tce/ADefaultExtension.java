package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common.ITCEExtension;
import com.quadetro.aris.server.bl.logic.sapconnectivity.tce.common.ITCEExtensionObject;

/**
 * Fallback extension: it never adds content and never blocks an object, so every create path
 * behaves as if no extension were configured.
 */
public class ADefaultExtension implements ITCEExtension {

    public void addAdditionalContent(ITCEExtensionObject tceObject) throws ATCEExtensionException {
        // do nothing, default is no content should be added
    }

    /**
     * Returning true here means TCE_0014 is never reported while this extension is active.
     */
    public boolean isAllowed(ITCEExtensionObject tceObject) throws ATCEExtensionException {
        return true; // default allows all
    }
}
