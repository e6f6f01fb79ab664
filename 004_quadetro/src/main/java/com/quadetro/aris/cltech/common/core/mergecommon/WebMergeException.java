/*
 * A checked exception that carries an integer error code and its own message string, in addition
 * to the standard Throwable message. Any cause it is given is rewrapped.
 */
package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class WebMergeException extends Exception implements ICLObject {
    public WebMergeException() {
    }
    
    public WebMergeException(String s,  int m_shErrorCode,  String m_sErrorMessage) {
        super(s);
        this.m_shErrorCode = m_shErrorCode;
        this.m_sErrorMessage = m_sErrorMessage;
    }
    
    /**
     * Leaves the Throwable message null, so only m_sErrorMessage holds text.
     */
    public WebMergeException( int m_shErrorCode,  String m_sErrorMessage) {
        this.m_shErrorCode = m_shErrorCode;
        this.m_sErrorMessage = m_sErrorMessage;
    }

    
    
    public int m_shErrorCode;
    public String m_sErrorMessage;

	/**
	 * A null cause records nothing and returns this. Other causes are converted by
	 * AException.createException before being stored. Any Throwable from that step or from
	 * super.initCause, such as on a repeated call, is swallowed and this is returned.
	 */
	@Override
	public synchronized Throwable initCause(Throwable cause) {
		if (cause == null) {
			return this;
		} else {
			try {
				return super.initCause(AException.createException(cause));
			} catch (Throwable t) {
				return this;
			}
		}
	}
	
}
