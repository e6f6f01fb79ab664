/*
 * First-in first-out queue of mails whose methods all synchronize on the spooler itself. popMail
 * on an empty spooler throws NoSuchElementException from LinkedList, so callers check isEmpty
 * first. Only code in this package can create a spooler.
 */
package com.quadetro.aris.server.bl.common.message.logic;

import com.quadetro.aris.server.bl.common.message.IMail;
import com.quadetro.aris.server.bl.common.message.IMailSpooler;

import java.util.LinkedList;

public class AMailSpooler implements IMailSpooler {
	private LinkedList m_Mails; 
	
	AMailSpooler() {
		m_Mails = new LinkedList();
	}

	public synchronized void pushMail( IMail p_Mail ) {
		m_Mails.addLast( p_Mail );
 	}
	
	public synchronized IMail popMail() {
		return (IMail)m_Mails.removeFirst();
	}
	
	public synchronized boolean isEmpty() {
		return 0 == m_Mails.size();
	}
}
