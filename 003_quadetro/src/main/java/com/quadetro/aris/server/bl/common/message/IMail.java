/*
 * Declares a mail with one recipient, a subject and content that can be appended to.
 */
package com.quadetro.aris.server.bl.common.message;

public interface IMail {
	
	void init( String p_SendTo, String p_Subject, String p_Content );
	
	String getSendTo();
	
	String getSubject();
	
	String getContent();
	
	void appendContent( String p_Content );
}
