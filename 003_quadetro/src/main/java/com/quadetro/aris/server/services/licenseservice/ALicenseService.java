/*
 * Publishes the license service to the naming service and forwards each remote call to one static
 * implementation shared by every instance. startup starts that implementation, then binds an
 * adapter around this object under a fixed name, so remote callers can reach it only after the
 * server key has been read. Each forwarding method converts the implementation's ALicenseError
 * exceptions into the interface's exception types and keeps the original as the cause. Incoming
 * VClientInfo values are converted to AClientInfo before use. Accounting records go to a file
 * logger that exists only when accounting was enabled when the class was loaded.
 */
package com.quadetro.aris.server.services.licenseservice;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.server.core.licenseservice.ClientType;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceFactory;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient;
import com.quadetro.aris.cltech.server.core.licenseservice.VAccountLog;
import com.quadetro.aris.cltech.server.core.licenseservice.VClientInfo;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.server.accounting.AAccountLog;
import com.quadetro.aris.server.accounting.AFileAccountLogger;
import com.quadetro.aris.server.accounting.IAccountLogger;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.cfg.AServerSettings;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;
import com.quadetro.aris.server.services.licenseservice.common.AClientInfo;
import com.quadetro.aris.server.services.licenseservice.common.AClientType;
import com.quadetro.aris.server.services.licenseservice.common.ALicenseError;
import com.quadetro.utils.guidgen.AGUID;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ALicenseService implements ILicenseServiceBI, IArisServerComponent {

    /**
     * Milliseconds since the epoch, as text, set in startup just before binding; getState reports
     * null for it until startup has reached that point.
     */
    private String m_sStartTime = null;
    private ARuntimeConfiguration m_RuntimeCfg;
    /**
     * Static, so every instance and every remote adapter works on the same license state.
     */
    private static ILicenseService m_Impl = new ALicenseServiceImpl();

    /**
     * Created once at class initialization and never recreated; when accounting is disabled it
     * stays null, and log() then writes nothing.
     */
    private static IAccountLogger m_AccountLogger = (isLoggingEnabled()) ? 
            new AFileAccountLogger(AServerPath.getArisHome() + File.separator + 
            "accounting" + File.separator + 
            "arisaccountlog.xml") : null;

    /**
     * Read per instance from the server settings; valueOf throws IllegalArgumentException if the
     * setting is not exactly the name of an AccountLogLevel constant.
     */
    private IAccountLogger.AccountLogLevel m_accountLogLevel    = IAccountLogger.AccountLogLevel.valueOf(AServerSettings.getInstance().getAccountLogLevel());

    private static boolean isLoggingEnabled() {
        return AArisServerCfgReader.theInstance().isAccountingEnabled();
    }

    /**
     * The logger is closed and the static field cleared, so any log call after shutdown writes
     * nothing instead of using a closed logger; runtimeCfg is not used.
     */
    public void shutdown(ARuntimeConfiguration runtimeCfg) {
        if (m_AccountLogger != null) {
            m_AccountLogger.close();
            m_AccountLogger = null;
        }
        m_Impl.shutdown();
    }

    /**
     * The implementation must start first, because it reads the server key that session checks and
     * getState rely on; its exCannotStart is rethrown unchecked so the failure aborts component
     * startup.
     */
    public void startup(ARuntimeConfiguration runtimeCfg) {
        m_RuntimeCfg = runtimeCfg;
        try {
            m_Impl.startup();
        } catch (ALicenseError.exCannotStart e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        try {
            // Any failure while creating the adapter, resolving the naming service or binding is
            // logged as severe and rethrown unchecked, so startup fails rather than leaving the
            // service unreachable.
            ILicenseServiceBI iproxy = ILicenseServiceFactory.createAdapter(runtimeCfg.getProfile(), this, true);
            String sNamingService = AArisServerCfgReader.theInstance().getPrivateNameService();
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("- registered at " + sNamingService);
            // Recorded before the bind, so a state query arriving right after registration already
            // sees a start time.
            m_sStartTime = Long.toString(System.currentTimeMillis());
            ANamingClientFactory.createNaming(sNamingService).bind("QuadeTro.ARIS71.Site.LicenseService", iproxy);
        } catch( Exception e ) {
            Logger.getLogger( "com.quadetro.aris.server.Exceptions" ).log( Level.SEVERE, "Cannot publish licenseservice to the CORBA world", e );
            throw new RuntimeException( e.getMessage(), e );
        }
    }

    public int registerApplicationServer() {
        return ALicenseService.m_Impl.registerApplicationServer();
    }

    public void unregisterApplicationServer(int appServerID) throws exUnknownAppSrv {
        try {
            ALicenseService.m_Impl.unregisterApplicationServer(appServerID);
        } catch(ALicenseError.exUnknownAppSrv e) {
            // The interface exception is built without a message; the internal error is kept only
            // as its cause.
            throw (exUnknownAppSrv)new exUnknownAppSrv().initCause(e);
        }
    }

    public void keepAlive(int appServerID) throws exUnknownAppSrv {
        try {
            ALicenseService.m_Impl.keepAlive(appServerID);
        } catch(ALicenseError.exUnknownAppSrv e) {
            throw (exUnknownAppSrv)new exUnknownAppSrv().initCause(e);
        }
    }

    /**
     * Each catch maps one internal error to its interface counterpart; only exNoMoreLicenses and
     * exClientLicenseNotUnique carry data over, the allowed maximum and the duplicate key.
     */
    public void createSession(int appServerID, VClientInfo clientInfo) throws exNoMoreLicenses, exUnknownAppSrv, exInvalidServerLicenseKey, exServerLicenseExpired, exClientIDOnServeralHosts, exClientLicenseNotUnique, exInvalidClientLicenseKey, exClientVersionTooLow {
        try {
            ALicenseService.m_Impl.createSession(appServerID, toClientInfo(clientInfo));
        } catch( ALicenseError.exNoMoreLicenses e ) {
            throw (exNoMoreLicenses) new exNoMoreLicenses( e.getMaxAllowedLicenses() ).initCause( e );
        } catch( ALicenseError.exUnknownAppSrv e ) {
            throw (exUnknownAppSrv) new exUnknownAppSrv().initCause( e );
        } catch( ALicenseError.exInvalidClientLicenseKey e ) {
            throw (exInvalidClientLicenseKey) new exInvalidClientLicenseKey().initCause( e );
        } catch( ALicenseError.exInvalidServerLicenseKey e ) {
            throw (exInvalidServerLicenseKey) new exInvalidServerLicenseKey().initCause( e );
        } catch( ALicenseError.exServerLicenseExpired e ) {
            throw (exServerLicenseExpired) new exServerLicenseExpired().initCause( e );
        } catch( ALicenseError.exClientIDOnServeralHosts e ) {
            throw (exClientIDOnServeralHosts) new exClientIDOnServeralHosts().initCause( e );
        } catch( ALicenseError.exClientLicenseNotUnique e ) {
            throw (exClientLicenseNotUnique) new exClientLicenseNotUnique( e.getNotUniqueKey() ).initCause( e );
        } catch( ALicenseError.exClientVersionTooLow e ) {
            throw (exClientVersionTooLow) new exClientVersionTooLow().initCause(e);
        }
    }

    public void releaseSession(int appServerID, VClientInfo clientInfo) throws exUnknownAppSrv, exUnknownClient {
        try {
            ALicenseService.m_Impl.releaseSession(appServerID, toClientInfo(clientInfo));
        } catch( ALicenseError.exUnknownAppSrv e ) {
            throw (exUnknownAppSrv) new exUnknownAppSrv().initCause( e );
        } catch( ALicenseError.exUnknownClient e ) {
            throw (exUnknownClient) new exUnknownClient().initCause( e );
        }
    }

    /**
     * The client ID bytes become a GUID through the runtime's GUID factory and the locale string
     * is converted; any client type other than WEB becomes WIN_CLIENT.
     */
    private AClientInfo toClientInfo( VClientInfo clientInfo ) {
        return new AClientInfo(
            AServerRuntime.theInstance().getGUIDFactory().createGUID(clientInfo.m_ClientID),
            clientInfo.m_ClientText,
            clientInfo.m_ClientTimeZone,
            ALocaleConverter.getLocale(clientInfo.m_GUILocale),
            clientInfo.m_HostName,
            clientInfo.m_IPAddr,
            clientInfo.m_LicenseKey,
            clientInfo.m_ClientOEMProfile,
            clientInfo.m_User,
            clientInfo.m_ClientType == ClientType.WEB ? AClientType.WEB_CLIENT : AClientType.WIN_CLIENT,
            clientInfo.m_ClientVersion);
    }

    /**
     * Returning normally is the whole answer to a liveness probe.
     */
    public void isAlive() {
    }

    /**
     * Restart is not supported; the caller always gets false.
     */
    public boolean restart() {
        return false;
    }

    public void shutdown() {
        // Same cleanup as the component shutdown, without a runtime configuration.
        shutdown(null);
    }

    public void killServer() {
        // Relies on the runtime configuration stored by startup.
        m_RuntimeCfg.getStopNotifier().stopServer();
    }

    /**
     * Nine name/value pairs in a fixed order; the key, validity, expiry and user counts all come
     * from the shared implementation, and validity rechecks the server key on each call.
     */
    public ValuePair[] getState() {
        ValuePair[] aData = new ValuePair[9];
        aData[0] = new ValuePair("StartTime", m_sStartTime);
        aData[1] = new com.quadetro.aris.cltech.common.core.baseservice.ValuePair("Version", ADisplayVersionInfoProvider.getDisplayVersionInfo());
        aData[2] = new ValuePair("LicenseKey", m_Impl.getLicenseKey().getStrippedKey());
        aData[3] = new ValuePair("LicenseKeyValid", (m_Impl.isLicenseKeyValid()) ? "TRUE" : "FALSE");
        aData[4] = new ValuePair("CustomerName", m_Impl.getLicenseKey().getCustomerName());
        aData[5] = new ValuePair("LicenseKeyNumber", m_Impl.getLicenseKey().getLicenseNumber());
        // An absent expiry date is reported as an empty string.
        aData[6] = new ValuePair("ExpiryDate", m_Impl.getExpiryDate() == null ? "" : m_Impl.getExpiryDate().toString());
        aData[7] = new ValuePair("MaxUserNumber", Integer.toString(m_Impl.getMaxUserNumber()));

        aData[8] = new ValuePair("UsedLicenseNumber", Integer.toString(m_Impl.getUsedLicenses()));
        return aData;
    }

    public void log(VAccountLog aLog) {
        if (m_AccountLogger != null) {
            AAccountLog log = new AAccountLog(aLog.m_sDbSrv, aLog.m_sDbName, aLog.m_sUser,
                    aLog.m_ClientType == ClientType.WEB ? AAccountLog.WEB : AAccountLog.WIN);
            // Scans for the first nonzero filter byte: for {0,0,0} the loop ends with i equal to
            // the length 3, so the record gets a null filter instead of an all-zero GUID.
            int i;
            for (i = 0; (i < aLog.m_Filter.length) && (aLog.m_Filter[i] == 0); ++i) {
            }
            log.init(new Date(aLog.m_Start), new Date(aLog.m_End),
                    i == aLog.m_Filter.length ? null : AServerRuntime.theInstance().getGUIDFactory().createGUID(aLog.m_Filter));

            log.setClientHost(aLog.m_sClientHost);
            log.setClientIPAddr(aLog.m_sClientIP);
            log.setClientLicenseKey(aLog.m_ClientLicenseKey);
            // The client ID is wrapped in AGUID directly, unlike the filter, which goes through
            // the GUID factory.
            log.setClientID(new AGUID(aLog.m_ClientID));

            // Written at the level read from the server settings when this instance was created.
            m_AccountLogger.log(m_accountLogLevel, log);
        }
    }
}
