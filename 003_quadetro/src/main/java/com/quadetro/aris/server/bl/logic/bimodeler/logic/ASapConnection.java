/*
 * Abstract base that owns one JCo client per instance and manages its session for subclasses.
 * logon builds and connects the client once from AR3CxnData, choosing the router prefix and either
 * the application-server or the message-server form. Any failure resets the client to null and
 * surfaces as an ABIException with ERROR_LOGON_FAILED. logoff disconnects and drops the client,
 * and getConnection reconnects a client that is no longer alive.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIErrorCodeResourceBundle;
import com.quadetro.utils.resource.IResourceBundle;
import com.sap.mw.jco.JCO;

import java.util.Locale;

abstract public class ASapConnection {

	//Data
	protected ASAPBIErrorCodeResourceBundle m_errorBundle;
	protected IResourceBundle m_Bundle;
	private JCO.Client m_Connection;

	//Constructors
	public ASapConnection()
	{
		new JCO.Table("");
	}
	
	/**
	 * The bundles are set only by this constructor, and logon failures take their message text
	 * from m_Bundle.
	 */
	public ASapConnection(Locale clientLang)
	{
		//Get an error bundle (language dependent)
		m_errorBundle = new ASAPBIErrorCodeResourceBundle(clientLang);
		//Get a bundle (language dependent)
		m_Bundle = ASAPBIBundle.getBundle(clientLang);
	}

	//Methods
	
	public void logon(AR3CxnData cxnData) throws ABIException
	{
		// A second logon while a client exists does nothing.
		if(m_Connection == null)
		{
			try
			{
				String language = cxnData.m_sLanguage.toUpperCase();

				String saprouter_oss = null;
				// Origins WINCLIENTGROUP and WINCLIENTAPPSERVER use the primary router string;
				// other origins use it only when m_sRouterChoice is "0", else m_sRouter2. The
				// chosen prefix is prepended directly to the host name.
				if (cxnData.m_sOrigin.equals("WINCLIENTGROUP") ||
					cxnData.m_sOrigin.equals("WINCLIENTAPPSERVER"))
				{
					saprouter_oss = cxnData.m_sSapRouterString;
				}
				else
				{
					if (cxnData.m_sRouterChoice.equals("0"))
					{
						saprouter_oss = cxnData.m_sSapRouterString;
					}
					else
					{
						saprouter_oss = cxnData.m_sRouter2;
					}
				}

				// These three origins connect to a fixed application server with its system
				// number; all others go through the message server named by m_sMSSrvName and
				// m_sMSSysName.
				if (cxnData.m_sOrigin.equals("WINCLIENTAPPSERVER") ||
					cxnData.m_sOrigin.equals("USEREDIT") ||  
					cxnData.m_sOrigin.equals("MS_SEL_SERVER"))
				{        		
					m_Connection = JCO.createClient(cxnData.m_sClient,
							cxnData.m_sUser,
							cxnData.m_sPassword,
							language, saprouter_oss + cxnData.m_sAppServer,
							cxnData.m_sSysNr);
				}
				else
				{
					m_Connection = JCO.createClient(cxnData.m_sClient,
							cxnData.m_sUser,
							cxnData.m_sPassword,
							language, saprouter_oss + cxnData.m_sMSSrvName,
							cxnData.m_sMSSysName, cxnData.m_sAppServer);
				}

				//Connect
				connect();
			}
			catch (ABIException e)
			{                                 
				// Resetting the client lets a later logon start over; an ABIException from connect
				// is rethrown as is, while anything else is wrapped with the logon error text and
				// keeps the original cause.
				m_Connection = null;
				throw e;
			}
			catch (Throwable e)
			{ 
				ABIException logonException = new ABIException(BIError.ERROR_LOGON_FAILED, "", m_Bundle.getString("LOGON_ERROR.ERR") + "\n" + e.getMessage());          
				logonException.initCause( e );
				m_Connection = null;
				throw logonException;
			}               
		}                
	}                
	
	public void logoff()
	{
		if (m_Connection != null)
		{
			m_Connection.disconnect();
			m_Connection = null;
		}
	}
	
	public boolean isAlive()
	{
		return m_Connection != null ? m_Connection.isAlive() : false;
	}
	
	private void connect()  throws ABIException
	{
	    try
	    {
	        m_Connection.connect();
	    }
	    catch (Exception e)
	    {
	        throw new ABIException(BIError.ERROR_LOGON_FAILED, "", m_Bundle.getString("LOGON_ERROR.ERR") + "\n" + e.getMessage(), e);
	    }
	}
	
	protected JCO.Client getConnection() throws ABIException {
	    // Expects a successful logon first; a dropped client is reconnected before it is handed
	    // out.
	    if (!m_Connection.isAlive()) {
	        connect();
	    }
	    return m_Connection;
	}
}
