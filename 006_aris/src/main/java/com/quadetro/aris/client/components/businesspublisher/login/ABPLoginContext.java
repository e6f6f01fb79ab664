/*
 * Checks the Business Publisher administrator password against the server and remembers whether
 * the last check passed. tryAutoLogin uses that remembered result. Failing that, it uses the
 * encrypted password stored in the user registry, but only when the registry enables stored login
 * data. The dialog panel calls isValidPassword with the typed input. getBPProxy fetches the server
 * proxy for the same node on first use and caches it.
 */
package com.quadetro.aris.client.components.businesspublisher.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.businesspublisher.proxy.ABPServerProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.crypt.APasswordHelper;

public class ABPLoginContext {

	/*
	 * Standardwert, ob gespeicherte Anmeldedaten verwendet werden
	 */
	public final boolean DEFAULT_USE_LOGIN_DATA = false;

	private ARegistry   	  m_Registry;
	private ABPServerProxy 	 m_BPLoginProxy;
	private INodeId 		  m_NodeID;
	/**
	 * Set only by isValidPassword; a server error leaves the previous value in place.
	 */
	private boolean 	m_bBPPasswortOK = false;

	ABPLoginContext(INodeId nodeID){
		this.m_NodeID = nodeID;
		m_Registry = ARegistry.getInstance();
	}
		
	public boolean isValidPassword(String strPassword) {

		try {

			// The proxy is looked up on every call from the node's server context. An
			// AAdminException is logged and reported as an invalid password.
			IAdminProxyArchitect adminProxy = (IAdminProxyArchitect)m_NodeID.getServerContext()
																			 .getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
			// Test des Passworts
			m_bBPPasswortOK = adminProxy.getBusinessPublisherAdminPasswordAccessHandler()
										.testBusinessPublisherAdminPassword(strPassword);
			return m_bBPPasswortOK;
		}
		catch (AAdminException e)
		{
			ADebug.printStackTrace(e);
		}
		
		return false;
	   
	}

	
	public boolean checkBPPasswd() {
		return m_bBPPasswortOK;
	}
	

	protected boolean tryAutoLogin() {
		// A fresh context starts false, so on first use only the registry path can succeed.
		if(m_bBPPasswortOK) return true;

		// wenn nicht, das in der Registry gespeicherte Passwort testen
        if(useLoginData()) {
            String strPasswd = APasswordHelper.decryptPassword(String.valueOf(getLoginData()));
            return isValidPassword(strPasswd);
        }
        
		return false;
	}
	
	private char[] getLoginData() {
		// Without a registry an empty array is returned; a missing property also yields an empty
		// array through the empty default.
		return m_Registry==null?
				   (new char[] {})  :
				   m_Registry.getStringProperty(AUserSectionType.LOGIN, 
				   								AUserPropertyType.ARIS_BUSINESSPUBLISHER_PASSWORD, 
				   								"").toCharArray();
	}

	public ABPServerProxy getBPProxy() {
		if(m_BPLoginProxy==null) {
			// jetzt JPROXY-Objekt erzeugen
			m_BPLoginProxy = (ABPServerProxy) m_NodeID.getServerContext().getProxy(AServerProxyType.BUSINESSPUBLISHER);
		}
		return m_BPLoginProxy; 
	}


	private boolean useLoginData() {
		return m_Registry==null?
				DEFAULT_USE_LOGIN_DATA :
				m_Registry.getBooleanProperty(AUserSectionType.LOGIN, 
											  AUserPropertyType.ARIS_USE_LOGIN_DATA, 
											  DEFAULT_USE_LOGIN_DATA);
	}




}
