/*
 * Maps numeric change-management error codes to ACMExceptions whose message comes from ACMBundle
 * for the caller's locale. Both createException overloads route through getErrorString and build
 * the exception with the two-argument constructor, so a passed cause is used only for logging.
 * Four codes have their own bundle key; any other code yields the generic unknown-error text.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.server.bl.logic.webchangemanagement.properties.ACMBundle;

import java.util.Locale;

public class ACMExceptionFactory {

	public static ACMException createException(int code, Exception ex, Locale userLocale) {
		String msg = getErrorString(code, userLocale, ex);
		return new ACMException(code, msg);		
	}

	public static ACMException createException(int code, Locale userLocale) {
		String msg = getErrorString(code, userLocale, null);		
		return new ACMException(code, msg);		
	}
	
    private static String getErrorString(int errorCode, Locale userLocale, Exception ex) {
        String resultString = ""; 
        try {
            switch (errorCode) {                     
            case 1065:        
                resultString = ACMBundle.getBundle(userLocale).getString("ID_CM_ERROR_NO_WRITE_PERMISSION.STR");
                break;                
            case 1000:                
                resultString = ACMBundle.getBundle(userLocale).getString("ID_CM_ERROR_DELETED.STR");
                break;                
            case 1066:
             	 resultString = ACMBundle.getBundle(userLocale).getString("ID_DATABASE_CONNECTION_LOST.STR");
                 break;
             case 1013:
            	 resultString = ACMBundle.getBundle(userLocale).getString("ID_CM_GUID_OBJECT_NOT_FOUND.STR");
                 break;   
            default:                                
                if (ex != null)
                	ACMHelper.printStackTrace(ex);
                // For codes without a key, the cause's stack trace is logged and the code is
                // appended, e.g. 1028 gives the generic text followed by " 1028".
                resultString = ACMBundle.getBundle(userLocale).getString("ID_CM_ERROR_UNKNOWN.XXX")+ " " +errorCode;                 	
            }
                                                    
        } catch (Exception e) {       	
        	// If the bundle lookup itself fails, a fixed English message with the code is returned
        	// and the lookup error is logged, so a message is still produced.
        	resultString = "Unknown error in change management server (getErrorString): " + errorCode;
        	ACMHelper.printStackTrace(e, resultString);
        }
        return resultString;
    }
		

}
