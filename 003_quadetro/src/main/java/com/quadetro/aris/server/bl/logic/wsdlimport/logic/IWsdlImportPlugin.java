package com.quadetro.aris.server.bl.logic.wsdlimport.logic;

import com.quadetro.aris.server.plugins.core.IServerPlugin;

/**
 * 
 * converts path and file names into valid ones
 *
 */
public interface IWsdlImportPlugin extends IServerPlugin {

    /**
     * Depending on the implementation, the result may keep path separators or be a single file
     * name.
     */
    String convertPathAndFileName(String filenameparam);

}
