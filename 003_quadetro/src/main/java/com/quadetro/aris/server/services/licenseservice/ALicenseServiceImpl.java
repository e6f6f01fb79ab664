package com.quadetro.aris.server.services.licenseservice;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHelper;
import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.concurrent.ITimer;
import com.quadetro.aris.server.services.licenseservice.arisinternal.AArisLicenseServiceInternal;
import com.quadetro.aris.server.services.licenseservice.common.AClientInfo;
import com.quadetro.aris.server.services.licenseservice.common.ALicenseError;
import com.quadetro.lipo.hkprot.ADongle;

import java.util.Date;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**	
 * Provides important checks and licensing management functionality for the server
 * as well as the clients.
 */

final class ALicenseServiceImpl implements ILicenseService {

    private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.server.trace");

    // -----------------------------------------------------------------------------

    private ILicenseServiceInternal m_InternalLicenseService;
    /**
     * How many times AKeyChecker tries to read the key, one second apart, before treating it as
     * gone.
     */
    private static final int MAX_NUM_ATTEMPTS = 3;

    /**	
     * The maximum number of users the current instance of the server is allowed to
     * have.
     */
    private int m_nMaxUserNumber;

    private ALicenseKey m_LicenseKey;

    /** The dongle object to access the key */
    private ADongle m_Dongle = null;

    /**	
     * The checker for the server key.
     */
    private AServerLicensekeyChecker m_ServerKeyChecker;

    // -----------------------------------------------------------------------------
    // constants
    // -----------------------------------------------------------------------------

    /**	
     * Interval to check if the key has been changed in runtime.
     */
    public static final int KEY_CHECK_PERIOD = 1000 * 60 * 1; // 1 Minute

    /**
     * A client key carrying this module is accepted whatever its key version, including when
     * licensing by hardkey.
     */
    private static final String INTERNAL = "In";

    /**
     * A client key carrying this module is always rejected by createSession.
     */
    private static final String SERVER = "sv";
    private ITimer m_keyCheckerTimer;

    /**
     * Standard constructor.
     */
    public ALicenseServiceImpl()
            {
        m_LicenseKey = null;
    }

    /**
     * Initialize the license service. This gets the server license key from dongle
     * or file, sets up the key checker and, when licensing by hardkey, starts the
     * periodic key check.
     *
     * @throws ALicenseError.exCannotStart in case something went wrong
     */
    public void startup() throws ALicenseError.exCannotStart {
        // Order matters: the key is read, the user limit is taken from it, and the checker
        // validates it before any internal licensing starts. Expired and invalid keys are both
        // reported to the caller as exCannotStart.
        try {
            // Read Licensekey from dongle or file
            m_LicenseKey = getServerLicenseKey();
            m_nMaxUserNumber = m_LicenseKey.getMaximumUser();
            boolean hardkey = isLicencingByHardkey();
            m_ServerKeyChecker = new AServerLicensekeyChecker(m_LicenseKey, hardkey);
            m_ServerKeyChecker.checkServerKey();
        } catch( ALicenseError.exCannotStart e ) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("\t ERROR: " + e.getMessage());
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("\t ERROR: Server cannot start");
            throw e;
        } catch( ALicenseError.exServerLicenseExpired e ) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("\t ERROR: Your serverkey has expired. Server cannot start.");
            throw (ALicenseError.exCannotStart) new ALicenseError.exCannotStart(e.getMessage()).initCause(e);
        } catch( ALicenseError.exInvalidServerLicenseKey e ) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("\t ERROR: Your serverkey is not valid. Server cannot start.");
            throw (ALicenseError.exCannotStart) new ALicenseError.exCannotStart(e.getMessage()).initCause(e);
        }

        // -----------------------------
        // INTERNAL CLIENT LICENSING
        // -----------------------------
        m_InternalLicenseService = new AArisLicenseServiceInternal();
        // The internal service works from the same server key that was just checked.
        m_InternalLicenseService.startup(m_LicenseKey);
        if( isLicencingByHardkey() ) {
            m_keyCheckerTimer = ATimerCreater.theInstance().createTimer(false);
            // The first check runs after 3 × 60000 = 180000 ms, then every 60000 ms.
            m_keyCheckerTimer.schedule(new AKeyChecker(), KEY_CHECK_PERIOD * 3, KEY_CHECK_PERIOD);
        }
        Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("\t- Maximum numbers of allowed users: " + m_nMaxUserNumber);
        if( m_ServerKeyChecker.getExpiryDate() != null ) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("\t- Expiry date for server: " + m_ServerKeyChecker.getExpiryDate().toString());
        }
    }

    /**
     * Cleanup method.
     * 
     * Stops the key check timer and logs out of the used dongle.
     */
    public void shutdown() {
        // The timer exists only when licensing by hardkey.
        if( m_keyCheckerTimer != null ) {
            m_keyCheckerTimer.cancel();
        }
        m_InternalLicenseService.shutdown();
        m_InternalLicenseService = null;
        if( m_Dongle != null ) {
            m_Dongle.Logout();
        }
    }

    // -----------------------------------------------------------------------------
    // ILicenseService
    // -----------------------------------------------------------------------------

    /**	
     * Registers a new application server.
     * This must be called by a application server to obtain a unique id.
     *
     * @return unique id
     */
    public synchronized int registerApplicationServer() {
        // Like the other session methods, this is synchronized on this object, so registration and
        // session calls never interleave.
        int id;
        id = m_InternalLicenseService.registerApplicationServer();
        if( LOGGER.isLoggable(Level.FINEST) )
            LOGGER.finest("registered appserver(" + id + ")");
        return id;
    }

    /**	
     * Unregisters an application server
     *
     * @param id the id of the server to deregister
     * @throws ALicenseError.exUnknownAppSrv if id was not registered on this server
     */
    public synchronized void unregisterApplicationServer(int id) throws ALicenseError.exUnknownAppSrv {
        m_InternalLicenseService.unregisterApplicationServer(id);
        if( LOGGER.isLoggable(Level.FINEST) )
            LOGGER.finest("unregistered appserver(" + id + ")");

    }

    /**	
     * Makes sure an application server with the id id is still registered.
     *
     * @param id the id id to check
     * @throws ALicenseError.exUnknownAppSrv when the server is not found
     */
    public synchronized void keepAlive(int id) throws ALicenseError.exUnknownAppSrv {
        m_InternalLicenseService.keepAlive(id);
    }

    /**	
     * Registers a new client session for an application server.
     *
     * @param id the server ID
     * @param clientInfo the client information
     * @throws ALicenseError.exNoMoreLicenses when no more sessions available
     * @throws ALicenseError.exUnknownAppSrv when server id is not registered
     * @throws ALicenseError.exClientIDOnServeralHosts if client ID registered for more than one host
     * @throws ALicenseError.exClientLicenseNotUnique if the client license key was already used on other hosts
     */
    public synchronized void createSession(int id, AClientInfo clientInfo) throws ALicenseError.exNoMoreLicenses, ALicenseError.exUnknownAppSrv, ALicenseError.exInvalidServerLicenseKey, ALicenseError.exServerLicenseExpired, ALicenseError.exClientIDOnServeralHosts, ALicenseError.exClientLicenseNotUnique, ALicenseError.exInvalidClientLicenseKey, ALicenseError.exClientVersionTooLow {
        // key might have changed in runtime
        m_ServerKeyChecker.checkServerKey();
        // Only the part after the last '.' is compared. For example, a minimum of "7.1.2000"
        // accepts client "7.0.2500", because 2500 ≥ 2000 and the leading parts are ignored.
        int minCVer = 0; // required vs. provided
        int actCVer = 0;
        String minCV = AArisServerCfgReader.theInstance().getMinimalRequiredClientVersion();
        // With no configured minimum, or one without a '.', the version check is skipped entirely.
        if( minCV != null && minCV.length() > 0 && minCV.lastIndexOf('.') >= 0 ) {
            minCVer = Integer.parseInt(minCV.substring(minCV.lastIndexOf('.') + 1));
            String actCV = clientInfo.getClientVersion();
            // A client that sends no version, or one without a '.', is rejected whenever a minimum
            // is configured.
            if( actCV == null || actCV.length() == 0 || actCV.lastIndexOf('.') < 0 ) {
                throw new ALicenseError.exClientVersionTooLow("required: " + minCV + " provided: none");
            }
            try {
                // If this parse fails, actCVer stays 0 and the client fails any minimum above 0.
                actCVer = Integer.parseInt(clientInfo.getClientVersion().substring(clientInfo.getClientVersion().lastIndexOf('.') + 1));
            } catch( NumberFormatException e ) {
                // an unparsable client version counts as 0
            }
            if( actCVer < minCVer ) {
                throw new ALicenseError.exClientVersionTooLow("required: " + minCV + " provided: " + clientInfo.getClientVersion());
            }
        }


        // Accepted only if the key is "V70", current-version or has INTERNAL, is valid, and lacks
        // SERVER. With a dongle, a "V70" key also needs INTERNAL.
        ALicenseKey key = clientInfo.getKey();
        boolean ok = isValidKeyVersion(key) || key.checkModule(INTERNAL);
        ok = ok && key.isValid();
        ok = ok && !key.checkModule(SERVER);
        ok = ok && (!isLicencingByHardkey() || key.checkModule(INTERNAL) || key.getVersion().equals(IVersionInfo.VERSION_LICENSE_KEY));

        if( ok ) {
            // Create internally
            m_InternalLicenseService.createSession(id, clientInfo);
            if( LOGGER.isLoggable(Level.FINEST) )
                LOGGER.finest("created session(" + id + "#" + clientInfo + ")");
            return;
        }

        throw new ALicenseError.exInvalidClientLicenseKey();
    }

    /**
     * Accepts exactly "V70" and the current license-key version.
     */
    static boolean isValidKeyVersion(ALicenseKey key) {
        return "V70".equals(key.getVersion()) || IVersionInfo.VERSION_LICENSE_KEY.equals(key.getVersion());
    }

    /**
     * Reads the configuration on every call, so the choice is not fixed at startup.
     */
    private static boolean isLicencingByHardkey() {
        return AArisServerCfgReader.theInstance().useDongle();
    }

    /**
     * Does nothing before startup or when the internal service is of another type.
     */
    void setClientLicensesBeUnique(boolean unique) {
        if( m_InternalLicenseService instanceof AArisLicenseServiceInternal ) {
            ((AArisLicenseServiceInternal) m_InternalLicenseService).setClientLicensesBeUnique(unique);
        }
    }

    /**	
     * Releases an allocated client session
     *
     * @param id the server ID
     * @param clientInfo the client information
     * @throws ALicenseError.exUnknownAppSrv when server id is not registered
     * @throws ALicenseError.exUnknownClient when client is not registered with server
     */
    public synchronized void releaseSession(int id, AClientInfo clientInfo) throws ALicenseError.exUnknownAppSrv, ALicenseError.exUnknownClient {
        m_InternalLicenseService.releaseSession(id, clientInfo);
        if( LOGGER.isLoggable(Level.FINEST) )
            LOGGER.finest("released session(" + id + "#" + clientInfo + ")");
    }

    /**	
     * Returns the number of used licenses.
     *
     * @return number of used licenses
     */
    public int getUsedLicenses() {
        return m_InternalLicenseService.getUsedLicenses();
    }

    /**	
     * Return the maximum number of allowed users
     * @return number of the maximum allowed user
     */
    public int getMaxUserNumber() {
        // Taken from the key once at startup and not updated afterwards.
        return m_nMaxUserNumber;
    }

    /**
     * Runs the full server-key check on each call, so a key that changed or expired at runtime is
     * reported as invalid.
     */
    public boolean isLicenseKeyValid() {
        try {
            m_ServerKeyChecker.checkServerKey();
        } catch( ALicenseError.exInvalidServerLicenseKey e ) {
            return false;
        } catch( ALicenseError.exServerLicenseExpired e ) {
            return false;
        }

        return true;
    }

    // -----------------------------------------------------------------------------
    // Internals
    // -----------------------------------------------------------------------------

    /** 
     * Reads the ServerLicensekey of this server either from the dongle or
     * from the server configuration.
     * 
     * @return the key this server is using
     * @throws ALicenseError.exCannotStart in case of errors
     */
    private ALicenseKey getServerLicenseKey() throws ALicenseError.exCannotStart {
        // Also called by AKeyChecker, so each call reads the key afresh from the dongle or the
        // configuration.
        ALicenseKey result;
        if( isLicencingByHardkey() ) {
            result = getDongleKey();
        } else {
            // read the key from the server configuration
            String key = AArisServerCfgReader.theInstance().getLicenseKey();
            // A missing key reads as null or "".
            if( key == null || key.length() == 0 ) {
                throw new ALicenseError.exCannotStart("Cannot read license key from file. Please check your ArisServer.cfg.");
            }
            result = new ALicenseKey(key);
        }

        return result;
    }

    /**
     * Retrieves the license key from the actual dongle
     */
    private ALicenseKey getDongleKey() throws ALicenseError.exCannotStart {
        String serverlicencekeyDongle = null;
        try {
            serverlicencekeyDongle = getDongleContent();
        } catch( java.lang.UnsatisfiedLinkError ule ) {
            Logger.getLogger("com.quadetro.aris.server.ServerOutput").info("Could not find Dongle DLL File!");
        }

        if( serverlicencekeyDongle == null || serverlicencekeyDongle.length() == 0 ) {
            throw new ALicenseError.exCannotStart("Hardlock: Dongle could not be found!");
        }
        // The raw dongle content is converted by createHardkeyString before it is parsed as a key.
        return new ALicenseKey(ALicenseKey.createHardkeyString(serverlicencekeyDongle));
    }

    /**
     * Retrieve the key from the dongle.
     */
    synchronized private String getDongleContent() {
        // Loads the native wrapper and logs out any previous handle before opening a new one. The
        // finally block logs out again, so m_Dongle is null after every call.
        ADongle.loadNativeLib(AServerPath.getLibDir() + "/JavaDongleWrapper.dll");
        resetDongle();
        m_Dongle = new ADongle();
        boolean dongleAvailable = false;
        try {
            dongleAvailable = m_Dongle.isDongleAvailable();
            if( !dongleAvailable ) {
                // An unavailable dongle and an error both return "", which getDongleKey turns into
                // exCannotStart.
                return "";
            }
            return m_Dongle.getContent();
        } catch( Exception ex ) {
            Logger.getLogger( "com.quadetro.aris.server.ServerOutput" ).log( Level.SEVERE, "Hardlock error", ex );
            return "";
        }
        finally {
            resetDongle();
        }
    }

    /** 
     * Log out of the used dongle.
     */
    private void resetDongle() {

        if( m_Dongle != null ) {
            m_Dongle.Logout();
            m_Dongle = null;
        }
    }

    public ALicenseKey getLicenseKey() {
        return m_LicenseKey;
    }

    public Date getExpiryDate() {
        return m_ServerKeyChecker.getExpiryDate();
    }

    /**
     * Periodically checks whether the server key has changed at runtime and shuts
     * the server down if it has changed or cannot be read anymore.
     */
    private class AKeyChecker extends TimerTask {

        /**
         * Shuts the server down when the key cannot be read in three attempts or no longer matches
         * the key loaded at startup.
         */
        public void run() {
            ALicenseKey licenseKey = null;

            for( int i = MAX_NUM_ATTEMPTS; i > 0; --i ) {
                try {
                    licenseKey = getServerLicenseKey();
                } catch( ALicenseError.exCannotStart ex ) {
                    // a missing key is handled by retrying below
                }
                if( licenseKey != null ) {
                    break;
                } else {
                    try {
                        Thread.sleep( 1000 );
                    } catch( InterruptedException e ) {
                        // no problem to ignore
                    }
                }
            }

            // Keys are compared by their full string form, not by identity.
            if( licenseKey == null || !licenseKey.toString().equals( m_LicenseKey.toString() ) ) {
                String currentKey = ( licenseKey == null ? "null" : licenseKey.getStrippedKey() );
                StringBuffer buf = new StringBuffer();
                buf.append( "Server license key has changed at runtime. Is " );
                buf.append( currentKey );
                buf.append( " was " );
                buf.append( m_LicenseKey.getStrippedKey() );
                buf.append( "\n" );
                buf.append( "Server will go down!" );
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, buf.toString());
                try {
                    // Shutdown goes through the admin agent. If it cannot be reached, the error is
                    // only logged and the next run checks again.
                    IAdminAgentHelper.narrow(AServantLocator.lookup(AArisServerCfgReader.theInstance().getAdminAgentLocation())).shutdown();
                } catch( Exception e ) {
                    Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, e.toString(), e);
                }
            }

        }
    }
}
