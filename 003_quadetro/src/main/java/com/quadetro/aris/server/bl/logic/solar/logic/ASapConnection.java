package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarExceptionFactory;
import com.sap.mw.jco.JCO;

/**
 * Class for handling a connection to SAP R/3 and to
 *  log on and off.
 *    
 */
abstract public class ASapConnection
{
	private JCO.Client m_Connection;

	
	
	/**
	 * Creates a new connection to an R/3 System.
	 * 
	 * Throws a SolarException if a connection to the System
	 * could not be established.
	 * 
	 */
	public void logon(AR3CxnData connectionData) throws ASolarException
	{
		// A second logon while a client exists does nothing, even with different connection data.
		if ( m_Connection == null )
		{
			try
			{
				/* The language is always passed in upper case */
				String lang = connectionData.m_sLanguage.toUpperCase();
				String sapRouter = null;
				if (connectionData.m_sOrigin.equals("WINCLIENTGROUP") || connectionData.m_sOrigin.equals("WINCLIENTAPPSERVER"))
				{
					/* For a direct (WINCLIENTGROUP) or indirect (WINCLIENTAPPSERVER) connection 
				        from SAPWinGUI the SapRouter String is used as is. */
					sapRouter = connectionData.m_sSapRouterString;
				}
				else
				{
					// A router choice of "0" selects the primary router string. Any other value
					// selects the second router.
					if (connectionData.m_sRouterChoice.equals("0"))
						sapRouter = connectionData.m_sSapRouterString;
					else
						sapRouter = connectionData.m_sRouter2;
				}
				// These origins connect to one application server by system number. All other
				// origins go through the message server, with the app server value passed in the
				// group position.
				if (connectionData.m_sOrigin.equals("WINCLIENTAPPSERVER") || connectionData.m_sOrigin.equals("USEREDIT")
															|| connectionData.m_sOrigin.equals("MS_SEL_SERVER"))
					m_Connection = JCO.createClient( connectionData.m_sClient,
													connectionData.m_sUser,
													connectionData.m_sPassword,
													lang,															
													sapRouter + connectionData.m_sAppServer,
													connectionData.m_sSysNr);
				else
					m_Connection = JCO.createClient( connectionData.m_sClient,
													connectionData.m_sUser,
													connectionData.m_sPassword,
													lang,
													sapRouter + connectionData.m_sMSSrvName,
													connectionData.m_sMSSysName,
													connectionData.m_sAppServer);
	
				connect();
			}
			catch (Throwable ex)
			{
				m_Connection = null;
				ASolarExceptionFactory factory = new ASolarExceptionFactory(null);
				ASolarException error = factory.createException( SolarError.ERROR_LOGON_FAILED, null, ex.getMessage());
				error.initCause(ex);
				throw error;
			}
		}
	}
	
	/**
	 * Disconnects from SAP-R/3 System
	 */
	public void logoff()
	{
		if ( m_Connection != null )
		{
			m_Connection.disconnect();
			// Clearing the field lets a later logon build a fresh client.
			m_Connection = null;
		}
	}
	
	private void connect() throws ASolarException
	{
		try
		{
			m_Connection.connect();
		}
		catch (Exception ex)
		{
			ASolarExceptionFactory factory = new ASolarExceptionFactory(null);
			ASolarException error = factory.createException( SolarError.ERROR_LOGON_FAILED, null,
															ex.getMessage() );
			error.initCause(ex);
			throw error;
		}
	}
	
	/**
	 * Returns current connection to R/3.
	 * 
	 * Reconnects if the connection is no longer alive and
	 *  throws SolarException if reconnecting fails.
	 * 
	 * @return
	 * @throws ASolarException
	 */
	protected JCO.Client getConnection() throws ASolarException
	{
		// Requires a prior logon. A dead connection is reconnected with the same client settings.
		if ( !m_Connection.isAlive() )
			connect();
		return m_Connection;
	}
}
