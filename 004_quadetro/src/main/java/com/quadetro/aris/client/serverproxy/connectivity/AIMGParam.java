package com.quadetro.aris.client.serverproxy.connectivity;

/**
 * Immutable holder for the IMG server, transaction code and view; the package-private constructor
 * means only this package creates it.
 */
public class AIMGParam {

	private final String m_sIMGServer;
	private final String m_sIMGView;
	private final String m_sIMGTCode;
	
	/**
	 * Constructs an AIMGParam object
	 * 
	 * @param sIMGServer
	 * @param sIMGTCode
	 * @param sIMGView
	 */
	AIMGParam(String sIMGServer, String sIMGTCode, String sIMGView) {
		m_sIMGServer = sIMGServer;
		m_sIMGTCode = sIMGTCode;
		m_sIMGView = sIMGView;
	}

	/**
	 * @return the server running the IMG request
	 */
	public String getIMGServer() {
		return m_sIMGServer;
	}
	
	/**
	 * @return the IMG transaction code, null if empty
	 */
	public String getIMGTCode() {
		// Callers must pass non-null code and view, since length() on null throws here; an empty
		// string is reported as null.
		return m_sIMGTCode.length()>0?m_sIMGTCode:null;
	}
	
	/**
	 * @return the IMG view, null if empty
	 */
	public String getIMGView() {
		return m_sIMGView.length()>0?m_sIMGView:null;
	}

}
