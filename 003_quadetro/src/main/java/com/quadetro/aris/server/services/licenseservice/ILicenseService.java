package com.quadetro.aris.server.services.licenseservice;

import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.server.services.licenseservice.common.AClientInfo;
import com.quadetro.aris.server.services.licenseservice.common.ALicenseError;

import java.util.Date;

/**
 * This class is the interface for the license manager which manages 
 * client sessions and licenses.
 */
public interface ILicenseService {

    /**
     * Starts the service.
     * 
     * @throws ALicenseError.exCannotStart 
     */
    void startup() throws ALicenseError.exCannotStart;

    /**
     * Shuts down the service.
     * 
     */
    void shutdown();

    /**
     * @return a new application server id
     */
    int registerApplicationServer();

    /**
     * removes any client sessions of this application server 
     * and retires the id.
     * 
     * @param appServerID app server id
     * @throws ALicenseError.exUnknownAppSrv 
     */
    void unregisterApplicationServer(int appServerID) throws ALicenseError.exUnknownAppSrv;

    /**
     * signals to the license service that the app server with the given 
     * id is still running.
     * @param appServerID app server id
     * @throws ALicenseError.exUnknownAppSrv 
     */
    void keepAlive(int appServerID) throws ALicenseError.exUnknownAppSrv;

    /**
     * creates a new session for the app server with the given
     * id and the given client information. Before a session
     * is created the client and license information will be
     * checked. If everything checks OK the session will be
     * created. 
     * 
     * @param appServerID a valid app server initially created by registerApplicationServer()
     * @param clientInfo client information
     * @throws ALicenseError various errors if there is a problem with the applicationserver,
     * license or client information  
     */
    void createSession(int appServerID, AClientInfo clientInfo) throws ALicenseError.exNoMoreLicenses, ALicenseError.exUnknownAppSrv, ALicenseError.exInvalidServerLicenseKey, ALicenseError.exServerLicenseExpired, ALicenseError.exClientIDOnServeralHosts, ALicenseError.exClientLicenseNotUnique, ALicenseError.exInvalidClientLicenseKey, ALicenseError.exClientVersionTooLow;

    /**
     * removes the given client from the session manager and the given app server.
     * @param appServerID   the app server
     * @param clientInfo    the client information object of the client
     * @throws ALicenseError.exUnknownAppSrv
     * @throws ALicenseError.exUnknownClient
     */
    void releaseSession(int appServerID, AClientInfo clientInfo) throws ALicenseError.exUnknownAppSrv, ALicenseError.exUnknownClient;

    /**
     * @return the current count of licenses for users
     */
    int getUsedLicenses();

    /**
     * Returns the maximum user number of the service, the limit against which getUsedLicenses() is
     * counted.
     */
    int getMaxUserNumber();

    /**
     * @return true if the license key of the service is valid
     */
    boolean isLicenseKeyValid();
    
    /**
     * Returns the license key the service runs with; isLicenseKeyValid() reports whether it is
     * valid.
     */
    ALicenseKey getLicenseKey();
    
    /**
     * Returns the expiry date of the service's license key.
     */
    Date getExpiryDate();
}
