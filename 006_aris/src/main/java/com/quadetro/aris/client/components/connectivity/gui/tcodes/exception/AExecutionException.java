/*
 * Exception carrying a string id next to a message or a cause. getMessage prefers the cause's own
 * message. If that is null, it returns the cause's class name plus a fixed text. Without a cause,
 * it returns its own message or a fixed internal-error text.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.exception;

import com.quadetro.aris.common.AException;

public class AExecutionException extends AException {

	private static final long serialVersionUID = 1L;

	private String m_sId;
	
	public AExecutionException(String id) {
		super();
		m_sId = id;
	}

	public AExecutionException(String id, String msg) {
		super(msg);
		m_sId = id;
	}

	public AExecutionException(String id, Exception e) {
		super(e);
		m_sId = id;
	}

	public String getId() {
		return m_sId;
	}
	
	public String getMessage() {
		Throwable t = getCause();
		if (t == null) {
			String sMsg = super.getMessage();
			if (sMsg != null) {
				return sMsg;
			}
			return "internal error occured";
		}
		String sMsg = t.getMessage();
		if (sMsg != null) {
			return sMsg;
		}
		return t.getClass().getName() + ": internal error occured";
	}
}
