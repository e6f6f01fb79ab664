/*
 * Exception for XMI parse failures that keeps its own message and a log status string; the
 * protected constructors let subclasses set both fields after construction.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader;

import com.quadetro.aris.common.AException;

public class AXMIParserException extends AException {
    
    protected String m_sLogStatus = null;
    protected String m_sMessage = null;
    
    protected AXMIParserException() {
        super();
    }
    
    protected AXMIParserException(Exception e){
        super(e);
    }
       
    public AXMIParserException(String sMessage, Exception e, String sLogStatus){
    	super(sMessage, e);
    	m_sMessage = sMessage;
    	m_sLogStatus = sLogStatus;
    }
  
    public AXMIParserException(String sMessage, String sLogStatus){
        super(sMessage);
        m_sMessage = sMessage;
        m_sLogStatus = sLogStatus;
    }
    
    /**
     * Returns the stored field, not the superclass message, so it gives null when only a cause was
     * passed and nothing set m_sMessage.
     */
    @Override
    public String getMessage(){
        return m_sMessage;
    }
    public String getLogStatus(){
        return m_sLogStatus;
    }
}
