/*
 * Background thread that calls KeepAlive on the session of each registered server access handler,
 * then sleeps 25 seconds before the next pass. A ServerException is only logged and the handler
 * stays registered. Any other exception makes the handler handle the disconnect and removes it
 * from the list. The register and unregister methods and each keep-alive pass synchronize on the
 * thread object, so they share the list safely. interrupt ends the loop after the current pass,
 * then destroys and clears all remaining handlers.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.container.AExceptionLogger;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

import java.util.ArrayList;
import java.util.HashSet;

class AKeepAliveThread extends Thread {

	private final ArrayList<IServerAccessHandler> m_connectedServerAccessHandler;
	/**
	 * 25 * 1000 milliseconds, that is 25 seconds between passes.
	 */
	private static long SLEEP_TIME = 25 * 1000;
	/**
	 * Volatile because run reads it on this thread while interrupt clears it from another.
	 */
	private volatile boolean m_ThreadIsAlive;

	AKeepAliveThread() {
		m_connectedServerAccessHandler = new ArrayList<IServerAccessHandler>();
		m_ThreadIsAlive = true;
		setName("AKeepAliveThread");
	}

	public void run() {
		while (m_ThreadIsAlive) {
			try {
				keepClientsAlive();
				timeout();
			} catch (Exception e) {
				AExceptionLogger.logException(e);
			}
		}
	}

	private synchronized void keepClientsAlive() {
		HashSet<IServerAccessHandler> disconnected = new HashSet<IServerAccessHandler>();
		for (IServerAccessHandler handler : m_connectedServerAccessHandler) {
			try {
				handler.getSession().KeepAlive();
			} catch (ServerException e) {
				AExceptionLogger.logException("Exception in AKeepAliveThread.keepClientsAlive: " + e.m_sErrorMessage, e);
			}
			catch (Exception e) {
				handler.handleServerDisconnect();
				disconnected.add(handler);
				AExceptionLogger.logException("Exception in AKeepAliveThread.keepClientsAlive: ", e);
			}
		}

		// Removing after the loop avoids changing the list while it is being iterated.
		m_connectedServerAccessHandler.removeAll(disconnected);
	}

	public void interrupt() {
		m_ThreadIsAlive = false;
		super.interrupt();
		try {
			destroyContexts();
		} catch (Exception e) {
			AExceptionLogger.logException(e);
		}
	}

	synchronized void registerServerAccessHandler(IServerAccessHandler serverAccessHandler) {
		if (!m_connectedServerAccessHandler.contains(serverAccessHandler)) {
			m_connectedServerAccessHandler.add(serverAccessHandler);
		}
	}

	synchronized void unregisterServerAccessHandler(IServerAccessHandler serverAccessHandler) {
		m_connectedServerAccessHandler.remove(serverAccessHandler);
	}

	/**
	 * An interrupted sleep is swallowed. The loop then rechecks m_ThreadIsAlive, which interrupt
	 * has already cleared.
	 */
	private void timeout() {
		try {
			sleep(SLEEP_TIME);
		} catch (InterruptedException e) {
		}
	}

	private synchronized void destroyContexts() {
		for (IServerAccessHandler handler : m_connectedServerAccessHandler) {
			handler.destroy();
		}
		m_connectedServerAccessHandler.clear();
	}

}
