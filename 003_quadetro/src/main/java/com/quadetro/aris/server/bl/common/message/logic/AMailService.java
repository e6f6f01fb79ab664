/*
 * Runs mail sending on its own thread. connect builds a fresh AMailSender and two spoolers and
 * returns the one callers push mails into. run polls that spooler and sends each mail while
 * holding the service's monitor, and mails whose sending throws MessagingException move to the
 * not-sent spooler. close waits for the queue to empty, then, under the same monitor, moves
 * anything still queued to the not-sent spooler, stops the loop and disconnects, so shutdown never
 * overlaps a send in progress.
 */
package com.quadetro.aris.server.bl.common.message.logic;

import com.quadetro.aris.server.bl.common.message.IMail;
import com.quadetro.aris.server.bl.common.message.IMailService;
import com.quadetro.aris.server.bl.common.message.IMailSpooler;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import javax.mail.MessagingException;

public class AMailService extends Thread implements IMailService {
	private AMailSender m_MailSender = null;
	
	private AMailSpooler m_Spooler;
	
	private AMailSpooler m_MailsNotSend;
	
	private boolean m_IsRunning = false;
	
	/**
	 * Poll interval read from the configuration when the service is constructed, used as
	 * milliseconds both by the idle loop and by close.
	 */
	private int m_Wait_Time = AArisServerCfgReader.theInstance().getMailSeviceCheckInterval();
	
	// JUST FOR TEST
	public static void main ( String[] args ) {
		try {
			AMailService testservice = new AMailService();
			
			IMailSpooler spooler = testservice.connect( "mail.example", "sender@mail.example", "<account>", "<password>" );
			testservice.start();
			
			spooler.pushMail(testservice.createMail("recipient@mail.example", "ARIS Mail 1", "Message from Mail Server") );
			spooler.pushMail(testservice.createMail("recipient@mail.example", "ARIS Mail 2", "Message from Mail Server") );
			spooler.pushMail(testservice.createMail("recipient@mail.example", "ARIS Mail 3", "Message from Mail Server") );
			spooler.pushMail(testservice.createMail("recipient@mail.example", "ARIS Mail 4", "Message from Mail Server") );
			spooler.pushMail(testservice.createMail("recipient@mail.example", "ARIS Mail 5", "Message from Mail Server") );
			spooler.pushMail(testservice.createMail("recipient@mail.example", "ARIS Mail 6", "Message from Mail Server") );
			
			testservice.close();
		} catch( MessagingException me ) {
			me.printStackTrace();
		} 
	}
	
	/**
	 * Reconnecting first closes the current connection, which waits for queued mails to go out.
	 * Both spoolers are then replaced, so earlier not-sent mails are no longer reachable through
	 * getMailsNotSend.
	 */
	public AMailSpooler connect( String p_ServerName, String p_Sender, String p_Account, String p_Password ) throws MessagingException {
		if( isConnected() ) {
			close();
		}
		
		m_MailSender = new AMailSender();
		m_MailSender.init();
		m_MailSender.connectToServer( p_ServerName,p_Sender,p_Account,p_Password );
		
		m_Spooler = new AMailSpooler();
		m_MailsNotSend =  new AMailSpooler();

		return m_Spooler;
	}

	/**
	 * Same as the other connect, but server, sender and credentials come from the server
	 * configuration.
	 */
	public AMailSpooler connect() throws MessagingException {
		if( isConnected() ) {
			close();
		}
		
		m_MailSender = new AMailSender();
		m_MailSender.init();
		m_MailSender.connectToServer();
		
		m_Spooler = new AMailSpooler();
		m_MailsNotSend =  new AMailSpooler();
		return m_Spooler;
	}
	
	@Override
	public void run() {
		m_IsRunning = true;
		while( m_IsRunning ) {
			if( !m_Spooler.isEmpty() ) {
				// The running flag is checked again under the monitor because close may have
				// stopped the service between the emptiness check and taking the lock.
				synchronized( this ) {
					if( !m_IsRunning ) {
						break;
					}
					IMail tmpMail = m_Spooler.popMail();
					try {
						m_MailSender.sendMail( tmpMail );
					} catch (MessagingException e) {
						getMailsNotSend().pushMail( tmpMail );
						e.printStackTrace();
					}
				}
			} else {
				try {
					sleep( m_Wait_Time );
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Queued mails leave only through the run thread, so start must have been called before close
	 * while the spooler holds mails, or the wait loop never ends.
	 */
	public void close() throws MessagingException {
		// Blocks until the run loop has drained the spooler and finished sending the last mail.
		if( isConnected() ) {
			//wait until all Mails are send
			while( !m_Spooler.isEmpty() ) {
				try {
					sleep( m_Wait_Time );
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			synchronized( this ) {
				// Whatever is still queued once the lock is held is moved to the not-sent spooler
				// rather than sent.
				copyNotSendMails();
				m_IsRunning = false;
				m_MailSender.disconnectFormServer();
				// Clearing the sender makes isConnected false, so a second close does nothing.
				m_MailSender = null;
			}
		}
	}
	
	private void copyNotSendMails() {
		while( !m_Spooler.isEmpty() ) {
			getMailsNotSend().pushMail( m_Spooler.popMail() );
		}
	}
	
	public IMail createMail( String p_SendTo, String p_Subject, String p_Content ) {
		return new AMail( p_SendTo, p_Subject, p_Content );
	}
	
	private boolean isConnected() {
		return null != m_MailSender;
	}

	public AMailSpooler getMailsNotSend() {
		return m_MailsNotSend;
	}
}
