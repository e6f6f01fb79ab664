/*
 * Declares the license service operations on top of IBaseServiceBI. registerApplicationServer
 * registers an application server and yields an int. Unregistering, keep-alive, session creation
 * and session release each take an int applicationID, and log records a VAccountLog. The checked
 * exceptions in each throws clause are part of the contract, and callers must handle them.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient;

public interface ILicenseServiceBI extends IBaseServiceBI
{
    int registerApplicationServer();

    void unregisterApplicationServer(int applicationID)
            throws exUnknownAppSrv;

    void keepAlive(int applicationID)
            throws exUnknownAppSrv;

    /**
     * Eight checked exceptions are declared here, so every caller must catch or rethrow each of
     * them.
     */
    void createSession(int applicationID, VClientInfo info)
            throws exNoMoreLicenses,
            exUnknownAppSrv,
            exServerLicenseExpired,
            exInvalidServerLicenseKey,
            exClientIDOnServeralHosts,
            exClientLicenseNotUnique,
            exInvalidClientLicenseKey,
            exClientVersionTooLow;

    void releaseSession(int applicationID, VClientInfo info)
            throws exUnknownAppSrv,
            exUnknownClient;

    /**
     * Unlike the other operations, log and registerApplicationServer declare no checked
     * exceptions.
     */
    void log(VAccountLog item);
}
