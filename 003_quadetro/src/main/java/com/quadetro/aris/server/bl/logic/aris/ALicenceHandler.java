/*
 * Connects this application server to a remote license service found through the private naming
 * service. It registers the server, keeps it alive on a heartbeat, opens and releases client
 * license sessions, and forwards accounting logs. With SAP integration configured, or when the
 * lookup fails, the service reference stays null and the methods that talk to the service return
 * without doing anything. register should run before createSession, log or terminating so that the
 * server id is set, and unRegister stops the heartbeat at shutdown.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.eClientType;
import com.quadetro.aris.cltech.server.core.licenseservice.ClientType;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceHelper;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv;
import com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.accounting.AAccountLog;
import com.quadetro.aris.server.accounting.IAccountLogger;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.keepalive.AKeepAliveCaller;
import com.quadetro.aris.server.common.keepalive.IKeepAlive;

import java.util.logging.Level;
import java.util.logging.Logger;

final class ALicenceHandler implements ASession.ITerminateNotify, IAccountLogger
{
    private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.server.trace");
    /**
     * Null means licensing is off; each method that calls the service checks this first.
     */
    private ILicenseServiceBI   m_LicenceService = null;
    /**
     * Id returned by registerApplicationServer; it stays 0 until register runs and is sent with
     * every keepalive, session and release call.
     */
    private int                 m_iAppServerId = 0;
    private AKeepAliveCaller    m_KeepAliveCaller;
    
    public ALicenceHandler()
    {
        if(!AArisServerCfgReader.theInstance ().isSapIntegration ())
        {
	        if(m_LicenceService == null)
	        {
	            // resolve the proxy of the license service
	            try
	            {
	                 // Resolves the service by its fixed name and narrows the reference; any
	                 // failure is logged and leaves licensing off.
	                 m_LicenceService = ILicenseServiceHelper.narrow (
						    ANamingClientFactory.createNaming (
						            AArisServerCfgReader.theInstance().getPrivateNameService ()).
						                   lookup ("QuadeTro.ARIS71.Site.LicenseService"));
	            }
	            catch (Exception e)
	            {
	                Logger.getLogger("com.quadetro.aris.server.CannotBe").log (Level.SEVERE, "Cannot be", e);
	                m_LicenceService = null;
	            }
	        }
        }
    }
    
    /**
     * True only when the lookup succeeded and licensing is active.
     */
    public boolean isLaunched()
    {
        return m_LicenceService != null;
    }

    public void register()
    {
        if(m_LicenceService == null)
            return;
        
        // register the applicationServer
        m_iAppServerId = m_LicenceService.registerApplicationServer ();
        
        // create the keepalive caller
        m_KeepAliveCaller = new AKeepAliveCaller(
                	new IKeepAlive()
	                {
	                    // Runs on each heartbeat at the configured license-service interval;
	                    // errors are logged and swallowed so they do not escape to the keepalive
	                    // caller.
	                    public void stillAlive ()
	                    {
	                        if(m_LicenceService != null)
	                        {
	                            try
	                            {
	                                m_LicenceService.keepAlive (m_iAppServerId);
	                                if(LOGGER.isLoggable(Level.FINE))
	                                    LOGGER.fine("kept alive AppServer(" + m_iAppServerId + ")");
	                            }
	                            catch (Exception e)
	                            {
	                                Logger.getLogger("com.quadetro.aris.server.CannotBe").log (Level.SEVERE, "Cannot be", e);
	                            }
	                        }
	                    }
	                    public String getDescription() { return "licenseService keepalive caller"; }
	                }
	                ,AArisServerCfgReader.theInstance ().getLicenseServiceHeartBeatInterval ());
        // The heartbeat starts only after the server id is assigned, so the first keepalive
        // already carries the registered id.
        m_KeepAliveCaller.start ();
    }
    
    public void unRegister()
    {
        if(m_LicenceService == null)
            return;
        
        // unregister the applicationServer
        try
        {
            // A CLException is dropped silently while any other failure is logged, and in both
            // cases the heartbeat is stopped afterwards.
            m_LicenceService.unregisterApplicationServer(m_iAppServerId);
        }
        catch (CLException e)
        {
            // ignore
        }
        catch (Exception e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log (Level.SEVERE, "Cannot be", e);
        }
        
        // Requires register to have run, since the keepalive caller is only created there.
        m_KeepAliveCaller.stop ();
    }
    
    public void createSession(VClientInfo clientinfo) throws
    		exNoMoreLicenses, 
    		exServerLicenseExpired,
    		exInvalidServerLicenseKey, 
    		exInvalidClientLicenseKey, 
    		exClientIDOnServeralHosts,
    		exClientLicenseNotUnique,
    		exClientVersionTooLow
    {
        // Without a license service every client is admitted. License-limit failures reach the
        // caller as the declared exceptions, while exUnknownAppSrv is only logged.
        if(m_LicenceService == null)
            return;
        
        try
        {
            m_LicenceService.createSession(m_iAppServerId, toClientInfo (clientinfo));
        }
        catch (exUnknownAppSrv e)
        {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log (Level.SEVERE, "Cannot be", e);
        }
    }

    private com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo toClientInfo (VClientInfo clientinfo)
    {
        // Copies the client info field by field into the license service's own type. Any client
        // type other than WEB maps to WIN, and m_ClientID must be non-null.
        return new com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo(
        		clientinfo.m_ClientID.m_Data,
        		clientinfo.m_IPAddr,
        		clientinfo.m_HostName,
        		clientinfo.m_User,
        		clientinfo.m_GUILocale,
        		clientinfo.m_LicenseKey,
        		clientinfo.m_ClientOEMProfile,
        		clientinfo.m_ClientText,
        		clientinfo.m_ClientTimeZone,
        		clientinfo.m_ClientType == eClientType.WEB ? ClientType.WEB : ClientType.WIN,
        		clientinfo.m_ClientVersion);
    }
    
    public void close()
    {
    }

    /**
     * Synchronized, so releases from terminating sessions are sent one at a time. Any exception is
     * swallowed.
     */
    public synchronized void terminating(ASession session)
    {
        if(m_LicenceService == null)
            return;
        
        // just release the session on client. communication errors will be ignored
        try
        {
            m_LicenceService.releaseSession(m_iAppServerId, toClientInfo (session.getClientInfo ()));
        }
        catch (Exception e)
        {
            // ignore
        }
    }

    public void log(AccountLogLevel logLevel, AAccountLog log)
    {
        if(m_LicenceService == null)
            return;
        
        // A null filter is replaced by the null GUID, so toBytes always has an object to call.
        IGUID filter = log.getFilter() == null ? AServerRuntime.theInstance().getGUIDFactory().getNULLGUID() : log.getFilter();
        // Null client IP, host and license key become empty strings. Start, end and client id must
        // be non-null.
        VAccountLog accountLogData = new VAccountLog(
	        		log.getDbSrv(),
	        		log.getDbName(),
	        		log.getUser(),
	        		filter.toBytes(),
	        		log.getClientType() == AAccountLog.WEB ? ClientType.WEB : ClientType.WIN,
	        		log.getStart().getTime(),
	        		log.getEnd().getTime(),
	        		log.getClientIPAddr() != null ? log.getClientIPAddr() : "",
	        		log.getClientHost() != null ? log.getClientHost() : "",
	        		log.getClientLicenseKey() != null ? log.getClientLicenseKey() : "",
	        		log.getClientID().toBytes());
        
        // Unlike the other service calls, failures here are not caught and reach the caller.
        m_LicenceService.log (accountLogData);
    }
}
