/*
 * Normalizes a path-and-file name by passing the whole string to
 * AFileHelper.convertToValidFileName, without treating path segments separately.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl;

import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.IWsdlImportPlugin;

public class WsdlImportPluginImpl implements IWsdlImportPlugin {

    public String convertPathAndFileName(String filenameParam) {
        return AFileHelper.convertToValidFileName(filenameParam);
    }

}
