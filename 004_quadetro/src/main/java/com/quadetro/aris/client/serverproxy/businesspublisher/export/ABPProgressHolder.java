/*
 * Value pair of a progress number and a message. The setters are protected, so only subclasses and
 * classes in this package can change the values after construction.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export;

public class ABPProgressHolder {

	private int m_nProgress;
	private String m_sMessage;

	/**
	 * Private, so code outside this class must supply both values through the public constructor.
	 */
	@SuppressWarnings("unused")
	private ABPProgressHolder() {
		super();
	}

	public ABPProgressHolder(int progress, String message) {
		super();
		m_nProgress = progress;
		m_sMessage = message;
	}

	public int getProgress() {
		return m_nProgress;
	}

	public String getMessage() {
		return m_sMessage;
	}

	protected void setProgress(int progress) {
		m_nProgress = progress;
	}

	protected void setMessage(String message) {
		m_sMessage = message;
	}

}
