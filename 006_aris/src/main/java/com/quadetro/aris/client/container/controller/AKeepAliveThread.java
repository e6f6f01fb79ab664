/*
 * Background thread that, every 25 seconds, sends a keep-alive through the session of each
 * registered server access handler. A handler whose keep-alive throws is told that the server
 * disconnected and is dropped from the list. Registration, the keep-alive pass and teardown all
 * hold the thread's monitor, so the list cannot change during a pass. Interrupting the thread ends
 * the loop and destroys the context of each handler still registered.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

class AKeepAliveThread extends Thread {
	private final ArrayList<IServerAccessHandler> m_connectedServerAccessHandler = new ArrayList<IServerAccessHandler>();

	/**
	 * 25,000 ms between passes.
	 */
	private static long SLEEP_TIME = 1000 * 25;
	private volatile boolean m_ThreadIsAlive = true;
	private final IClientContainer m_container;

	AKeepAliveThread(IClientContainer container) {
		super();
		this.m_container = container;
		setName("AKeepAliveThread");
	}

	@Override
	public void run() {
		// Exceptions from a pass are swallowed, so the loop ends only once m_ThreadIsAlive is
		// false.
		while (m_ThreadIsAlive) {
			try {
				keepClientsAlive();
				timeout();
			} catch (Exception e) { }
		}
	}

	private synchronized void keepClientsAlive() {
		// Failed handlers are removed after the loop, because removing them during the for-each
		// would throw ConcurrentModificationException.
		HashSet toRemove = new HashSet();
		for (IServerAccessHandler handler : m_connectedServerAccessHandler) {
			try {
				handler.getSession().KeepAlive();
			} catch (Exception e) {
				handler.handleServerDisconnect();
				toRemove.add(handler);
			}
		}
		for (Iterator iterator = toRemove.iterator(); iterator.hasNext();) {
			IServerAccessHandler handler = (IServerAccessHandler) iterator.next();
			m_connectedServerAccessHandler.remove(handler);
		}
	}

	/**
	 * let the thread die in the next iteration.
	 *
	 * @see java.lang.Thread#interrupt()
	 */
	@Override
	public void interrupt() {
		// The flag is cleared first, so a sleep cut short by super.interrupt returns to a loop
		// check that then exits.
		m_ThreadIsAlive = false;
		super.interrupt();
		try {
			destroyContexts();
		} catch (Exception e) { }
	}

	synchronized void registerServerAccessHandler(IServerAccessHandler handler) {
		// Duplicates are ignored, so each handler gets one keep-alive per pass.
		if (!m_connectedServerAccessHandler.contains(handler)) {
			m_connectedServerAccessHandler.add(handler);
		}
	}

	synchronized void unregisterServerAccessHandler(IServerAccessHandler handler) {
		m_connectedServerAccessHandler.remove(handler);
	}

	private void timeout() {
		try {
			sleep(SLEEP_TIME);
		} catch (InterruptedException e) {

		}
	}

	private synchronized void destroyContexts() {
		for (int i = 0; i < m_connectedServerAccessHandler.size(); i++) {
			((IServerContext) m_connectedServerAccessHandler.get(i)).destroy();
		}
		m_connectedServerAccessHandler.clear();
	}
}
