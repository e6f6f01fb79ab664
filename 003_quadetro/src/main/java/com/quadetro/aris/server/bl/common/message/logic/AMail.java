/*
 * Holds one mail as three mutable strings. The constructor delegates to init, so init can later
 * reset all three fields. appendContent concatenates onto the current content, and a null content
 * becomes the text null followed by the appended part.
 */
package com.quadetro.aris.server.bl.common.message.logic;

import com.quadetro.aris.server.bl.common.message.IMail;

public class AMail implements IMail { 
	private String m_SendTo;
	
	private String m_Subject;

	private String m_Content;
	
	public AMail( String p_SendTo, String p_Subject, String p_Content ) {
		init( p_SendTo, p_Subject,  p_Content );
	}
	
	public void init( String p_SendTo, String p_Subject, String p_Content ) {
		m_SendTo = p_SendTo;
		m_Subject = p_Subject;
		m_Content=p_Content;
	}
	
	public void appendContent( String p_Content ) {
		m_Content += p_Content;
	}

	public String getSendTo() {
		return m_SendTo;
	}
	
	public String getSubject() {
		return m_Subject;
	}
	
	public String getContent() {
		return m_Content;
	}
}
