package com.quadetro.aris.server.services.licenseservice;

import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.server.services.licenseservice.common.AClientInfo;
import com.quadetro.aris.server.services.licenseservice.common.ALicenseError;

/**
 * <p>
 * Interface of the client license manager.
 * </p>
 *
 */
public interface ILicenseServiceInternal {
    /**
     * Inits the client license manager of aris server.
     * @param key the aris server key
     * @throws ALicenseError.exCannotStart the client license manager cannot be started
     */
    public void startup(ALicenseKey key) throws ALicenseError.exCannotStart;

    /**
     * Stops the client license manager.
     */
    public void shutdown();

    /**
     * Registers a application server at the client license manager.
     * @return the id of the application server
     */
    public int registerApplicationServer();

    /**
     * Unregisters a application server in the license manager.
     * @param nAppSrvID the id of the application server to unregister
     * @throws ALicenseError.exUnknownAppSrv the application server is unknown to the client license manager
     */
    public void unregisterApplicationServer(int nAppSrvID) throws ALicenseError.exUnknownAppSrv;

    /**
     * The application server which has the given ID informs the license
     * manager that it is still alive.
     * @param nAppSrvID the ID of the application server
     * @throws ALicenseError.exUnknownAppSrv the application server is unknown to the client license manager
     */
    public void keepAlive(int nAppSrvID) throws ALicenseError.exUnknownAppSrv;

    /**
     * Creates a new client session at the client license manager.
     * @param nAppSrvID the id of the appserver transmitted at application server
     * registration
     * @param clientInfo the client information object of the client
     * @throws ALicenseError.exNoMoreLicenses
     * @throws ALicenseError.exUnknownAppSrv
     * @throws ALicenseError.exInvalidServerLicenseKey
     * @throws ALicenseError.exServerLicenseExpired
     * @throws ALicenseError.exClientIDOnServeralHosts
     * @throws ALicenseError.exClientLicenseNotUnique
     * @throws ALicenseError.exInvalidClientLicenseKey
     */
    public void createSession(int nAppSrvID, AClientInfo clientInfo) throws ALicenseError.exNoMoreLicenses, ALicenseError.exUnknownAppSrv, ALicenseError.exInvalidServerLicenseKey, ALicenseError.exServerLicenseExpired, ALicenseError.exClientIDOnServeralHosts, ALicenseError.exClientLicenseNotUnique, ALicenseError.exInvalidClientLicenseKey;

    /**
     * Removes the given client from the client session manager and the given
     * app server.
     * @param nAppSrvID the id of the app server associated with the client to
     * destroy
     * @param clientInfo the client information object of the client
     * @exception ALicenseError.exUnknownAppSrv
     * @exception ALicenseError.exUnknownClient
     */
    public void releaseSession(int nAppSrvID, AClientInfo clientInfo) throws ALicenseError.exUnknownAppSrv, ALicenseError.exUnknownClient;

    /**
     * Returns the number of currently used user licenses at aris server.
     * @return the number of currently used user licenses at aris server
     */
    public int getUsedLicenses();
}
