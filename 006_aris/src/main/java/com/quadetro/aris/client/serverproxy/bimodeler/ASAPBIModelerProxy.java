/*
 * Client proxy that talks to the server's BI modeler component to read info areas through an R3
 * connection and to synchronise selected info areas into database groups. The constructor resolves
 * the server component once and records in a flag whether that failed; isJcoMissing exposes the
 * flag. Each remote call first copies the caller's connection data into an SAPR3Connection,
 * encrypting the password. It pairs that connection with a DatabaseInfo from getDbInfo and maps
 * server exceptions to client exceptions. A logon failure clears the password in the caller's
 * connection data, so a later call sends an encrypted empty password unless the caller sets a new
 * one.
 */
package com.quadetro.aris.client.serverproxy.bimodeler;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI;
import com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerHelper;
import com.quadetro.aris.cltech.common.core.bimodeler.InfoArea;
import com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection;
import com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.crypt.APasswordHelper;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.aris.cscommon.bimodeler.BIError;

public class ASAPBIModelerProxy implements ISAPBIModelerProxy
{
	/**
	 * Server-side BI modeler component; it stays null when narrowing throws in the constructor.
	 */
	private IBIModelerBI m_server;
	private IServerAccessHandler m_serverAccessHandler = null;
	/**
	 * Set when resolving or probing the server component threw any exception; nothing resets it
	 * after construction.
	 */
	private boolean m_bJcoMissing = false;	
	
	public ASAPBIModelerProxy(IServerAccessHandler a_serverAccessHandler)
	{
		m_serverAccessHandler = a_serverAccessHandler;
		try
		{
			// isAvailable serves as a probe here: any result is ignored, and only whether it
			// throws matters.
			m_server = IBIModelerHelper.narrow(m_serverAccessHandler.getBLComponent(AServerProxyType.BIMODELER));
			m_server.isAvailable();
		}
		catch (Exception e)
		{
			// The exception is swallowed and reported only through isJcoMissing, so callers check
			// that flag before using the proxy.
			m_bJcoMissing = true;
		}
	}
	
	public boolean isJcoMissing()
	{
		return m_bJcoMissing;
	}
	
	public AInfoArea[] getInfoAreas(AR3CxnData cxnData, INodeId databaseNodeId) throws ASAPBIProxyException,
			AErrorCodeException
	{
		try
		{
			// Every connection field except client and web service URL becomes an empty string
			// when null, and the password is always encrypted before it is sent; for example, a
			// null user and a null password give user "" and the encryption of "".
			SAPR3Connection r3Connection = new SAPR3Connection(cxnData.m_sClient,
					cxnData.m_sUser != null ? cxnData.m_sUser : "",
					APasswordHelper.encryptPassword(cxnData.m_sPassword != null ? cxnData.m_sPassword : ""),
					cxnData.m_sLanguage != null ? cxnData.m_sLanguage : "",
					cxnData.m_sSysNr != null ? cxnData.m_sSysNr : "",
					cxnData.m_sAppServer != null ? cxnData.m_sAppServer : "",
					cxnData.m_sSapRouterString != null ? cxnData.m_sSapRouterString : "",
					cxnData.m_sOrigin != null ? cxnData.m_sOrigin : "",
					cxnData.m_sRouter2 != null ? cxnData.m_sRouter2 : "",
					cxnData.m_sRouterChoice != null ? cxnData.m_sRouterChoice : "", 
					cxnData.m_sDescription != null ? cxnData.m_sDescription : "",
					cxnData.m_sMSSrvName != null ? cxnData.m_sMSSrvName : "",
					cxnData.m_sMSSysName != null ? cxnData.m_sMSSysName : "",
					cxnData.m_sMSSrvPort != null ? cxnData.m_sMSSrvPort : "",
					cxnData.m_sUrl != null ? cxnData.m_sUrl : "",
					cxnData.m_sWebServiceUrl);

			// The DatabaseInfo ties the request to the database and server sessions that belong to
			// databaseNodeId.
			InfoArea[] areas = m_server.getInfoAreas(r3Connection, getDbInfo(databaseNodeId));
			
			return convertInfoArea2AInfoArea(areas);
		}
		catch (WebBIModelerException e)
		{
			// discard password
			if (e.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode())
				cxnData.m_sPassword = null;
			
			// Only the logon-failure code clears the caller's password. Every
			// WebBIModelerException, that one included, is rethrown carrying only its message, so
			// the numeric error code is not passed on.
			throw new ASAPBIProxyException(e.m_sErrorMessage);
		}
		catch (ErrorCodeException e)
		{
			// Server error codes become an AErrorCodeException with numeric code -1 that keeps the
			// code string, the message and the original exception as its cause.
			throw new AErrorCodeException(-1, e.m_sErrorCodeString, e.m_sErrorMessage, e);
		}
	}

	/**
	 * Builds the same connection and DatabaseInfo, issues the same server info-area query as
	 * getInfoAreas and maps exceptions the same way.
	 */
	public AInfoArea[] getRootInfoAreas(AR3CxnData cxnData, INodeId databaseNodeId) throws ASAPBIProxyException,
			AErrorCodeException
	{
		try
		{
			SAPR3Connection r3Connection = new SAPR3Connection(cxnData.m_sClient,
					cxnData.m_sUser != null ? cxnData.m_sUser : "",
					APasswordHelper.encryptPassword(cxnData.m_sPassword != null ? cxnData.m_sPassword : ""),
					cxnData.m_sLanguage != null ? cxnData.m_sLanguage : "",
					cxnData.m_sSysNr != null ? cxnData.m_sSysNr : "",
					cxnData.m_sAppServer != null ? cxnData.m_sAppServer : "",
					cxnData.m_sSapRouterString != null ? cxnData.m_sSapRouterString : "",
					cxnData.m_sOrigin != null ? cxnData.m_sOrigin : "",
					cxnData.m_sRouter2 != null ? cxnData.m_sRouter2 : "",
					cxnData.m_sRouterChoice != null ? cxnData.m_sRouterChoice : "", 
					cxnData.m_sDescription != null ? cxnData.m_sDescription : "",
					cxnData.m_sMSSrvName != null ? cxnData.m_sMSSrvName : "",
					cxnData.m_sMSSysName != null ? cxnData.m_sMSSysName : "",
					cxnData.m_sMSSrvPort != null ? cxnData.m_sMSSrvPort : "",
					cxnData.m_sUrl != null ? cxnData.m_sUrl : "",
					cxnData.m_sWebServiceUrl);

			InfoArea[] areas = m_server.getInfoAreas(r3Connection, getDbInfo(databaseNodeId));
			
			return convertInfoArea2AInfoArea(areas);
		}
		catch (WebBIModelerException e)
		{
			// discard password
			if (e.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode())
				cxnData.m_sPassword = null;

			throw new ASAPBIProxyException(e.m_sErrorMessage);
		}
		catch (ErrorCodeException e)
		{
			throw new AErrorCodeException(-1, e.m_sErrorCodeString, e.m_sErrorMessage, e);
		}
	}

	/**
	 * Same request path and exception mapping as getInfoAreas and getRootInfoAreas.
	 */
	public AInfoArea[] getChildInfoAreas(AR3CxnData cxnData, INodeId databaseNodeId) throws ASAPBIProxyException,
			AErrorCodeException
	{
		try
		{
			SAPR3Connection r3Connection = new SAPR3Connection(cxnData.m_sClient,
					cxnData.m_sUser != null ? cxnData.m_sUser : "",
					APasswordHelper.encryptPassword(cxnData.m_sPassword != null ? cxnData.m_sPassword : ""),
					cxnData.m_sLanguage != null ? cxnData.m_sLanguage : "",
					cxnData.m_sSysNr != null ? cxnData.m_sSysNr : "",
					cxnData.m_sAppServer != null ? cxnData.m_sAppServer : "",
					cxnData.m_sSapRouterString != null ? cxnData.m_sSapRouterString : "",
					cxnData.m_sOrigin != null ? cxnData.m_sOrigin : "",
					cxnData.m_sRouter2 != null ? cxnData.m_sRouter2 : "",
					cxnData.m_sRouterChoice != null ? cxnData.m_sRouterChoice : "", 
					cxnData.m_sDescription != null ? cxnData.m_sDescription : "",
					cxnData.m_sMSSrvName != null ? cxnData.m_sMSSrvName : "",
					cxnData.m_sMSSysName != null ? cxnData.m_sMSSysName : "",
					cxnData.m_sMSSrvPort != null ? cxnData.m_sMSSrvPort : "",
					cxnData.m_sUrl != null ? cxnData.m_sUrl : "",
					cxnData.m_sWebServiceUrl);

			InfoArea[] areas = m_server.getInfoAreas(r3Connection, getDbInfo(databaseNodeId));
			
			return convertInfoArea2AInfoArea(areas);
		}
		catch (WebBIModelerException e)
		{
			// discard password
			if (e.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode())
				cxnData.m_sPassword = null;

			throw new ASAPBIProxyException(e.m_sErrorMessage);
		}
		catch (ErrorCodeException e)
		{
			throw new AErrorCodeException(-1, e.m_sErrorCodeString, e.m_sErrorMessage, e);
		}
	}

	/**
	 * Copies name, technical name and object version index by index; the result has the length of
	 * areas, and an empty array gives an empty result.
	 */
	private AInfoArea[] convertInfoArea2AInfoArea(InfoArea[] areas)
	{
		AInfoArea[] converted = new AInfoArea[areas.length];
		for (int i = 0; i < converted.length; i++)
		{
			converted[i] = new AInfoArea(areas[i].m_sName, areas[i].m_sTechnicalName, areas[i].m_sObjectVersion);
		}

		return converted;
	}

	/**
	 * Reverse of convertInfoArea2AInfoArea; sync uses it to turn the client's selection into
	 * server info areas through the three-argument constructor.
	 */
	private InfoArea[] convertInfoArea(AInfoArea[] areas)
	{
		InfoArea[] converted = new InfoArea[areas.length];
		for (int i = 0; i < converted.length; i++)
		{
			converted[i] = new InfoArea(areas[i].getName(), areas[i].getTechnicalName(), areas[i].getObjectVersion());
		}

		return converted;
	}
	
	public void sync(AR3CxnData cxnData, INodeId[] groups, AInfoArea[] syncAreas) throws ASAPBIProxyException,
			AErrorCodeException
	{
		// Converted before the try block, so a failure here is not mapped to either declared
		// exception.
		InfoArea[] infoAreas = convertInfoArea(syncAreas);
	
		try
		{
			SAPR3Connection r3Connection = new SAPR3Connection(cxnData.m_sClient,
					cxnData.m_sUser != null ? cxnData.m_sUser : "",
					APasswordHelper.encryptPassword(cxnData.m_sPassword != null ? cxnData.m_sPassword : ""),
					cxnData.m_sLanguage != null ? cxnData.m_sLanguage : "",
					cxnData.m_sSysNr != null ? cxnData.m_sSysNr : "",
					cxnData.m_sAppServer != null ? cxnData.m_sAppServer : "",
					cxnData.m_sSapRouterString != null ? cxnData.m_sSapRouterString : "",
					cxnData.m_sOrigin != null ? cxnData.m_sOrigin : "",
					cxnData.m_sRouter2 != null ? cxnData.m_sRouter2 : "",
					cxnData.m_sRouterChoice != null ? cxnData.m_sRouterChoice : "", 
					cxnData.m_sDescription != null ? cxnData.m_sDescription : "",
					cxnData.m_sMSSrvName != null ? cxnData.m_sMSSrvName : "",
					cxnData.m_sMSSysName != null ? cxnData.m_sMSSysName : "",
					cxnData.m_sMSSrvPort != null ? cxnData.m_sMSSrvPort : "",
					cxnData.m_sUrl != null ? cxnData.m_sUrl : "",
					cxnData.m_sWebServiceUrl);

			// groups must hold at least one node, because the DatabaseInfo comes from groups[0]
			// alone and an empty array throws ArrayIndexOutOfBoundsException; the other groups'
			// database contexts are not consulted, but every group is sent as a VSOID.
			m_server.sync(r3Connection, getDbInfo(groups[0]), createVSOIds(groups), infoAreas);
		}
		catch (WebBIModelerException e)
		{
			// discard password
			if (e.m_lErrorCode == BIError.ERROR_LOGON_FAILED.getErrorCode())
				cxnData.m_sPassword = null;

			throw new ASAPBIProxyException(e.m_sErrorMessage);
		}
		catch (ErrorCodeException e)
		{
			throw new AErrorCodeException(-1, e.m_sErrorCodeString, e.m_sErrorMessage, e);
		}
	}

    /**
     * Keeps index order, so VSOID i identifies groups[i].
     */
    private VSOID[] createVSOIds(INodeId groups[])
    {
        VSOID vnodeIds[] = new VSOID[groups.length];
        for(int i = 0; i < groups.length; i++)
            vnodeIds[i] = ANodeIdFactory.createVNodeId(groups[i]).toVSOID();

        return vnodeIds;
    }

	/**
	 * Pairs the database session id of the node's database context with the server session id. The
	 * server session id falls back to -1 when the node's server context has no session or when
	 * asking for the id throws ServerException. A server context that is not an
	 * IServerAccessHandler fails with ClassCastException.
	 */
	private DatabaseInfo getDbInfo(INodeId nodeId)
	{
		long sessionId = -1;

		ISessionBI session = ((IServerAccessHandler) nodeId.getServerContext()).getSession();
		if (session != null)
		{
			try
			{
				sessionId = session.getSessionId();
			}
			catch (ServerException e)
			{
				// The error is only logged and -1 is kept, so the request still goes out.
				ADebug.printStackTrace(e);
			}
		}
		
		// The database session is looked up through this proxy's own access handler, while the
		// server session came from the node's server context.
		return new DatabaseInfo(m_serverAccessHandler.getDatabaseAccess(nodeId.getDatabaseContext()).getDBSessionId(), sessionId);
	}

	private InfoArea[] convertAInfoArea2InfoArea(AInfoArea[] e)
	{
		InfoArea aInfoArea[] = new InfoArea[e.length];
		for (int i = 0; i < aInfoArea.length; i++)
		{
			aInfoArea[i] = new InfoArea();
			aInfoArea[i].m_sName = e[i].getName();
			aInfoArea[i].m_sTechnicalName = e[i].getTechnicalName();
			aInfoArea[i].m_sObjectVersion = e[i].getObjectVersion();
		}

		return aInfoArea;
	}

	/**
	 * Reports BIMODELER, the same key the constructor uses to fetch the server component.
	 */
	public AServerProxyType getProxyType()
	{
		return AServerProxyType.BIMODELER;
	}
}
