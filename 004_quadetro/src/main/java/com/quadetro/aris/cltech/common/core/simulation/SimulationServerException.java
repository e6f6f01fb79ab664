/*
 * Reports simulation server failures with a server error message, an int error code and a flag,
 * all kept in public fields. initCause wraps a non-null cause through AException.createException
 * before chaining it.
 */
package com.quadetro.aris.cltech.common.core.simulation;

import com.quadetro.aris.common.AException;

@SuppressWarnings("serial")
public class SimulationServerException extends Exception
        implements com.quadetro.aris.common.cl.framework.ICLObject {

	// CHECKSTYLE:OFF
	public String m_sErrorMessageSimulationServer;
	public int m_shErrorCodeSimulationServer;
	public boolean isFromSimulationServer;
	// CHECKSTYLE:ON

	public SimulationServerException() {
	}

	public SimulationServerException(String sReason, String sErrorMessageSimulationServer,
			int shErrorCodeSimulationServer, boolean isClient) {
		super(sReason);
		m_sErrorMessageSimulationServer = sErrorMessageSimulationServer;
		m_shErrorCodeSimulationServer = shErrorCodeSimulationServer;
		isFromSimulationServer = isClient;
	}

	/**
	 * Unlike the four-argument form, it passes no reason to the superclass, so getMessage returns
	 * null.
	 */
	public SimulationServerException(String sErrorMessageSimulationServer,
			int shErrorCodeSimulationServer, boolean isClient) {
		m_sErrorMessageSimulationServer = sErrorMessageSimulationServer;
		m_shErrorCodeSimulationServer = shErrorCodeSimulationServer;
		isFromSimulationServer = isClient;
	}
	
	@Override
	public synchronized Throwable initCause(final Throwable cause) {
		// A null cause is ignored instead of being recorded.
		if(cause == null) return this;		
		try {
			return super.initCause(AException.createException(cause));
		} catch (final Throwable ignore) {
			return this;
		}		
	}

}
