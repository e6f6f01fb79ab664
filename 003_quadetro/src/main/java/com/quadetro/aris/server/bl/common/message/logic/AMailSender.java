/*
 * Sends mails one at a time over an authenticated SMTP connection through the JavaMail API, and
 * throttles the rate by pausing after a configured number of mails. init must run first, since it
 * reads the wait time and count from the server configuration and creates the session and
 * transport that every other method uses. A connect method then stores server, sender and
 * credentials, either given or read from the configuration, and opens the transport. sendMail
 * reconnects with those stored values when the transport is not connected, and
 * disconnectFormServer closes it.
 */
package com.quadetro.aris.server.bl.common.message.logic;

import com.quadetro.aris.server.bl.common.message.IMail;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import java.util.Date;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class AMailSender {

	private int m_Count_Before_Wait;
	private int m_Wait_Time;

	private Session m_Session;
	private Transport m_SmtpTransport;
	private InternetAddress m_Reply;

	private String m_ServerName;
	private String m_Sender;
	private String m_Account;
	private String m_Password;

	/**
	 * Counts mails sent since init and is used only to decide when to pause.
	 */
	private int m_MailCounter;

	// JUST FOR TEST
	public static void main ( String[] args ) {
		try {
			AMailSender testSender = new AMailSender();

			testSender.init();
			testSender.connectToServer( "mail.example","sender@mail.example","<account>","<password>" );
			testSender.sendMail(  new AMail( "recipient@mail.example", "Mail 1", "Message from Mail Server 1")  );
			testSender.sendMail( new AMail( "recipient@mail.example", "Mail 2", "Message from Mail Server 2") );
			testSender.sendMail( new AMail( "recipient@mail.example", "Mail 3", "Message from Mail Server 3") );
			testSender.sendMail( new AMail( "recipient@mail.example", "Mail 4", "Message from Mail Server 4") );
			testSender.sendMail( new AMail( "recipient@mail.example", "Mail 5", "Message from Mail Server 5") );
			testSender.sendMail( new AMail( "recipient@mail.example", "Mail 6", "Message from Mail Server 6") );
			testSender.disconnectFormServer();
		} catch( MessagingException me ) {
			me.printStackTrace();
		} 
	}
	
	void init() throws MessagingException {
		m_Wait_Time = AArisServerCfgReader.theInstance().getMailServiceWaitTime();
		m_Count_Before_Wait = AArisServerCfgReader.theInstance().getMailServiceCountBeforeWait();

		// The auth property is set on the JVM-wide system properties object, so it also applies to
		// any other session built from them.
		Properties props = System.getProperties();
		props.setProperty("mail.smtp.auth", "true");

		m_Session = Session.getInstance( props, null );
		m_SmtpTransport = m_Session.getTransport( "smtp" );
		m_MailCounter = 0;
	}
	
	void connectToServer( String p_ServerName, String p_Sender, String p_Account, String p_Password ) throws MessagingException {
		m_ServerName = p_ServerName;
		m_Sender = p_Sender;
		m_Account = p_Account;
		m_Password = p_Password;
		
		connectToServerIntern();
	}
	
	void connectToServer() throws MessagingException {
		m_ServerName = AArisServerCfgReader.theInstance().getMailServiceServerName();
		m_Sender = AArisServerCfgReader.theInstance().getMailSender();
		m_Account = AArisServerCfgReader.theInstance().getMailAccount();
		m_Password = AArisServerCfgReader.theInstance().getMailPassword();
		
		connectToServerIntern();
	}
	
	/**
	 * An open connection is closed first, so the transport is connected only once with the new
	 * settings. The sender address becomes both the From and the Reply-To of later mails.
	 */
	private void connectToServerIntern() throws MessagingException {
		if( m_SmtpTransport.isConnected() ) {
			disconnectFormServer();
		}
		
		m_SmtpTransport.connect( m_ServerName, m_Account, m_Password  );
		m_Reply = new InternetAddress( m_Sender );
	}

	/**
	 * Reconnects with the stored settings without a prior close; sendMail calls it only when the
	 * transport is not connected.
	 */
	void reconnectToServer() throws MessagingException {
		m_SmtpTransport.connect( m_ServerName, m_Account, m_Password  );
		m_Reply = new InternetAddress( m_Sender );
	}
	
	void sendMail( IMail p_Mail ) throws MessagingException {
		if(!m_SmtpTransport.isConnected()) {
			reconnectToServer();
		}
		
		// Each mail goes to exactly one recipient, and subject and body are encoded as UTF-8.
		InternetAddress[] addresses = new InternetAddress[] { new InternetAddress( p_Mail.getSendTo() ) };
		MimeMessage message = new MimeMessage( m_Session );
		message.setFrom( m_Reply );
		message.setSentDate( new Date(System.currentTimeMillis()) );
		message.setReplyTo( new InternetAddress[] { m_Reply } );
		message.setRecipients( MimeMessage.RecipientType.TO, addresses  );
		message.setSubject( p_Mail.getSubject(), "UTF-8" );
		message.setText( p_Mail.getContent(), "UTF-8" );

		m_SmtpTransport.sendMessage( message, addresses );

		// pause once per m_Count_Before_Wait sent mails
		m_MailCounter++;
		// The pause happens when the counter modulo the count equals the count minus one. With a
		// count of 5 it sleeps after mails 4, 9 and 14, and with a count of 1 after every mail.
		// The count must be positive, as zero makes the modulo throw ArithmeticException.
		if( 0 == (m_MailCounter % m_Count_Before_Wait) - ( m_Count_Before_Wait - 1 ) ) {
			try {
				Thread.sleep( m_Wait_Time );
			} catch (InterruptedException e) {
				// Restores the interrupt status so callers further up can still see it.
				Thread.currentThread().interrupt();
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Does nothing when the transport is not connected, so a second call has no effect.
	 */
	void disconnectFormServer() throws MessagingException {
		if( m_SmtpTransport.isConnected() ) {
			m_SmtpTransport.close();
		}
	}	
}
