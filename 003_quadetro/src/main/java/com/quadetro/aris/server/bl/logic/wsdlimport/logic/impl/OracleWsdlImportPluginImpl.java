package com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl;

import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.IWsdlImportPlugin;

import java.io.File;
import java.util.regex.PatternSyntaxException;

/**
 * 
 * This implementation is for ORACLE and removes invalid characters from path and filename.
 */
public class OracleWsdlImportPluginImpl implements IWsdlImportPlugin {

    /**
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.wsdlimport.logic.IWsdlImportPlugin#convertPathAndFileName(java
     * .lang.String)
     */
    public String convertPathAndFileName(String pathAndFilename) {
        // normalize string
        pathAndFilename = pathAndFilename.replace("/", File.separator);

        // check if string contains filename and path
        if (pathAndFilename.contains(File.separator)) {

            try {
                String retString = "";
                // split path
                String[] part = pathAndFilename.split("\\" + File.separator);
                // Every segment except the last is a folder and is cleaned as a path name. The
                // last is cleaned as a file name. For example, "a/b/c" yields folders "a" and "b"
                // and file "c".
                for (int i = 0; i < part.length - 1; i++) {
                    String stringpart = part[i];
                    retString += AFileHelper.convertToValidPathName(stringpart) + File.separator;
                }
                // concatenate path with file
                return retString + AFileHelper.convertToValidFileName(part[part.length - 1]);
            }
            catch (PatternSyntaxException e) {
                e.printStackTrace();
            }
        }
        // Reached when the input has no separator, or when splitting it failed.
        return AFileHelper.convertToValidFileName(pathAndFilename);
    }
}
