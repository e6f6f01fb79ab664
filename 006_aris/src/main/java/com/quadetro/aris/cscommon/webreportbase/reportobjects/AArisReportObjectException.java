/*
 * Report-object exception that pairs a message with an integer error code from the EX_ constants.
 * The constructors that take a resource bundle prefix the message with the bundle text under the
 * key REPORTOM.ERROR.ERR. Every constructor prints the stack trace as soon as the exception is
 * created, before it is thrown or caught.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.report.execution.exceptions.ArisObjectException;
import com.quadetro.utils.resource.IResourceBundle;

@Arishelp(tocpath = "EXCEPTION", alias="ReportObjectException")                       
public class AArisReportObjectException extends ArisObjectException {
    
    /**
     * Message shown by toString; depending on the constructor it does or does not include the
     * resource-bundle prefix.
     */
    private String m_sMessage;
    
    private int m_iErrCode;
    
    /**
     * Error codes returned by getErrCode; the constructors store whatever int they are given
     * without checking it against this list.
     */
    public static final int EX_INTERNAL_ERROR = 0;
    public static final int EX_INTERNAL_CREATE_SELECTION_OBJECTS = 1;
    public static final int EX_INTERNAL_PARAMVALUE_NOT_ALLOWED = 2;
    public static final int EX_INTERNAL_CREATE_ARISOM_OBJECT = 3;
    public static final int EX_INTERNAL_CREATE_ARISOM_CONTEXT_OBJECT = 4;
    public static final int EX_INTERNAL_SAVE_MODIFIED_OBJECTS = 5;
    public static final int EX_EXTERNAL_ARIS_OM = 6;
    public static final int EX_EXTERNAL_ARIS_OM_USER_AUTHORISATION = 7;
    public static final int EX_EXTERNAL_ARIS_OM_NO_FUNCTIONAL_RIGHT = 8;
    public static final int EX_EXTERNAL_ARIS_OM_OBJECT_LOCKED = 9;
    public static final int EX_EXTERNAL_ARIS_OM_NO_ACCESS = 10;
    public static final int EX_EXTERNAL_ARIS_OM_NOT_ALLOWED_IN_METHOD = 11;
    public static final int EX_INTERNAL_OP_GROUP = 12;
    public static final int EX_RESOURCE_BUNDLE_NOT_FOUND = 13;
    public static final int EX_INTERNAL_OP_ARIS_OBJECT = 14;
    public static final int EX_INTERNAL_OPEN_DATABASE = 15;
    public static final int EX_INTERNAL_OPEN_CONSOLIDATION = 16;

    public static final int EX_INTERNAL_ENUM_VALUE_NOT_DEFINED = 12;
                
    public AArisReportObjectException(int errCode, String message) {
        super(message,null);
        m_sMessage = message; 
        m_iErrCode = errCode;
        printStackTrace();               
    }

    public AArisReportObjectException(int errCode, String message, Throwable ex) {
        super(message,ex);
        m_sMessage = message;
        m_iErrCode = errCode;
        printStackTrace();               
    }
    
    public AArisReportObjectException(IResourceBundle rb, int errCode, String message, Throwable ex) {
        // The superclass message is the bundle text, a space, then message, e.g. "Error: disk
        // full" when the bundle returns "Error:"; m_sMessage keeps only the bare message.
        super(rb.getString("REPORTOM.ERROR.ERR") + " "+ message,ex);
        m_sMessage = message;
        m_iErrCode = errCode;
        printStackTrace();               
    }
    
     /**
      * Unlike the constructor with a cause, this one stores the prefixed text in m_sMessage, so
      * toString shows the prefix too; no cause is passed on.
      */
     public AArisReportObjectException(IResourceBundle rb, int errCode, String message) {
        super(rb.getString("REPORTOM.ERROR.ERR") + " " + message);
        m_sMessage = rb.getString("REPORTOM.ERROR.ERR") + " " + message;
        m_iErrCode = errCode;
        printStackTrace();               
    }
    
    /**
     * Delegates with EX_INTERNAL_ERROR as the code.
     */
    public AArisReportObjectException(IResourceBundle rb, String message, Exception ex){
        this(rb, EX_INTERNAL_ERROR, message, ex);
    } 
    
    public int getErrCode(){
        return m_iErrCode;
    }

    /**
    * Returns the stored message prefixed with "report-engine-exception: ".
    */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        
        sb.append("report-engine-exception: ").append(m_sMessage);
        
        return sb.toString();
    } 
    
}
