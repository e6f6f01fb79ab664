/*
 * Validation failure during XMI parsing: a severity code selects a localized prefix from the
 * bundle, which is placed before the detail message, and sets the log status.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader;

import com.quadetro.utils.resource.IResourceBundle;

public class AXMIParserValidationException extends AXMIParserException {
    /**
     * Log status values; severities 2 and 3 both map to VALIDATION_ERROR.
     */
    final static String VALIDATION_ERROR = "VALIDATION_ERROR";
    final static String VALIDATION_WARNING = "VALIDATION_WARNING";
    
    public AXMIParserValidationException(int iValidation, String sMessage, IResourceBundle aBundle, Exception e){
        super(e);
        String sValMsg = handleValidationError(iValidation, aBundle);
        // For example, severity 2 gives the bundle's errors text followed directly by sMessage,
        // with log status VALIDATION_ERROR.
        m_sMessage = sValMsg + sMessage;
    }
    
    
    
    public AXMIParserValidationException(int iValidation, String sMessage, IResourceBundle aBundle){
        String sValMsg = handleValidationError(iValidation, aBundle);
        m_sMessage = sValMsg+sMessage;	
    }
    
    // 1 = warning, 2 = error, 3 = fatal error
    private String handleValidationError(int iValidation, IResourceBundle aBundle){
        Object oParam = null;
        // Any code other than 1, 2 or 3 keeps this default text and leaves m_sLogStatus null.
        String sMessage = aBundle.getString("XMI.import.validation.exception.default.STR");
        if( iValidation == 1 ) {
            sMessage = aBundle.getString("XMI.import.validation.exception.warnings.STR");
            m_sLogStatus = VALIDATION_WARNING;
        } else if( iValidation == 2 ) {
            sMessage = aBundle.getString("XMI.import.validation.exception.errors.STR");
            m_sLogStatus = VALIDATION_ERROR;
        } else if( iValidation == 3 ) {
            sMessage = aBundle.getString("XMI.import.validation.exception.fatal.errors.STR");
            m_sLogStatus = VALIDATION_ERROR;
        }
        return sMessage;
    }
}
