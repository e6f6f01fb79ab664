/*
 * A checked exception carrying only an integer error code besides the standard message. Its cause
 * handling matches WebMergeException.
 */
package com.quadetro.aris.cltech.common.core.mergecommon;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class WinMergeException extends Exception implements ICLObject {
    public WinMergeException() {
    }
    
    public WinMergeException(String s,  int m_shErrorCode) {
        super(s);
        this.m_shErrorCode = m_shErrorCode;
    }
    
    public WinMergeException( int m_shErrorCode) {
        this.m_shErrorCode = m_shErrorCode;
    }

    
    
    public int m_shErrorCode;

	/**
	 * Null causes are ignored. Others are converted by AException.createException before being
	 * stored, and any failure, including a repeated call, returns this.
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
