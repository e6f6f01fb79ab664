/*
 * Declares a mail service that connects to a server and returns the spooler callers queue mails
 * into. It also sends in run, closes the connection and exposes the mails that could not be sent.
 */
package com.quadetro.aris.server.bl.common.message;

import com.quadetro.aris.server.bl.common.message.logic.AMailSpooler;

import javax.mail.MessagingException;

public interface IMailService {
	
	AMailSpooler connect( String p_ServerName, String p_Sender, String p_Account, String p_Password ) throws MessagingException;

	void run();
	
	void close() throws MessagingException;

	IMail createMail( String p_SendTo, String p_Subject, String p_Content );
	
	AMailSpooler getMailsNotSend();
}
