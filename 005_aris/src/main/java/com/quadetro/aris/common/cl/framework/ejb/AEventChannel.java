/*
 * In-memory event channel that hands back pushed messages last in, first out. When the stack is
 * empty, pull returns a command string built from the URL and channel instead of null, e.g. URL u
 * and channel c give "COMMAND: u@c".
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.IEventChannel;

import java.util.Stack;

public class AEventChannel extends AAdapter implements IEventChannel                {
	private String m_URL;
	private String m_Channel;
	private Stack m_Messages = new Stack();

	public AEventChannel(final String sURL, final String sChannel) {
		super(null, null);
		m_URL    = sURL;
		m_Channel= sChannel;
	}

	public void push(final String sMessage) {
		m_Messages.push(sMessage);
	}

	public String pull()                     {
		if (m_Messages.isEmpty()) {
			return "COMMAND: " + m_URL + "@" + m_Channel;
		}
		else {
			return (String)m_Messages.pop();
		}
	}
}
