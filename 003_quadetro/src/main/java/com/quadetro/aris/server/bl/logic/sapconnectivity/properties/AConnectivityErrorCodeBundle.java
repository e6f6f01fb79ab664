package com.quadetro.aris.server.bl.logic.sapconnectivity.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.aris.common.sap.AErrorCodeResourceBundle;

import java.util.Locale;

/**
 * Works like a resource bundle for errorcode messages in the SAPConnectivityServer.
 * The ErrorCodes must be enclosed in brackets, separated from the rest of the string by whitespaces. 
 * The error code part will be moved to the front of the string, including the ERROR-word.
 * Only less strings can be substituted on "{x}", starting with 0.
 * Substituting goes the same way as ResourceBundleUtils.formatString(String, String...) does it.
 */
public class AConnectivityErrorCodeBundle extends AErrorCodeResourceBundle {

    /**
    * Create a bundle, containing the ErrorCode-Strings for the SAPConnectivityServer
    */
    public AConnectivityErrorCodeBundle(final Locale locale) {
        
        // The anonymous provider only supplies the file name. The locale goes to the superclass
        // alongside it.
        super(new AOEMResourceBundleProvider() {          
            @Override
            public String getFileName() {
                return "connectivityserverError";
            }
        }, locale);
    }
        
    /** 
     * Get String from bundle with the error code in front, resolved with the arguments
     */
    public String getStringWithErrorCode(String defaultString, String... arguments) {
        // Result layout is "<ERR text> (<code>): <formatted text>". The code is taken from
        // defaultString, and the arguments fill only the trailing text.
        StringBuffer s = new StringBuffer();
        // This key must exist in the error bundle, because it supplies the leading error word for
        // every message.
        s.append(m_bundle.getString("GEN_0000.ERROR_STRING.ERR")).append(" (");
        s.append(getErrorCode(defaultString)).append("): ");
        s.append(m_bundle.formatString(defaultString, arguments));
        return s.toString();
    }
}
