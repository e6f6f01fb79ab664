/*
 * Adapts a license service object to the ADelegate framework. The constructor hands the key, the
 * target object and the collocated flag to ADelegate. Every business and base-service method
 * forwards its arguments and its result unchanged to the object returned by _delegate(), and
 * exceptions thrown by that object pass straight through to the caller. The three _get methods
 * return fixed names for the interface, the provider class and the JNDI lookup.
 */
package com.quadetro.aris.cltech.server.core.licenseservice;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientVersionTooLow;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKey;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exServerLicenseExpired;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrv;
import com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class ILicenseServiceDelegate extends ADelegate implements
        ILicenseServiceBI
{
    public ILicenseServiceDelegate(String key, ILicenseServiceBI object,
            boolean collocated)
    {
        super(key, object, collocated);
    }

    public int registerApplicationServer()
    {
        return _delegate().registerApplicationServer();
    }

    public void unregisterApplicationServer(int applicationID)
            throws exUnknownAppSrv
    {
        _delegate().unregisterApplicationServer(applicationID);
    }

    public void keepAlive(int applicationID)
            throws exUnknownAppSrv
    {
        _delegate().keepAlive(applicationID);
    }

    public void createSession(int applicationID, VClientInfo info)
            throws exNoMoreLicenses,
            exUnknownAppSrv,
            exServerLicenseExpired,
            exInvalidServerLicenseKey,
            exClientIDOnServeralHosts,
            exClientLicenseNotUnique,
            exInvalidClientLicenseKey,
            exClientVersionTooLow
    {
        _delegate().createSession(applicationID, info);
    }

    public void releaseSession(int applicationID, VClientInfo info)
            throws exUnknownAppSrv,
            exUnknownClient
    {
        _delegate().releaseSession(applicationID, info);
    }

    public void log(VAccountLog item)
    {
        _delegate().log(item);
    }

    /**
     * isAlive through getState are not declared in ILicenseServiceBI itself, so they come from
     * IBaseServiceBI and forward the same way as the other methods.
     */
    public void isAlive()
    {
        _delegate().isAlive();
    }

    public boolean restart()
    {
        return _delegate().restart();
    }

    public void shutdown()
    {
        _delegate().shutdown();
    }

    public void killServer()
    {
        _delegate().killServer();
    }

    public ValuePair[] getState()
    {
        return _delegate().getState();
    }

    /**
     * These names are plain strings that the compiler does not check. Renaming ILicenseServiceBI,
     * ILicenseServiceProvider or the JNDI binding means editing the matching string here.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServiceProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/licenseservice.ILicenseServiceBean";
    }

    /**
     * Casts the result of ADelegate's _getDelegate(). If that object is not an ILicenseServiceBI,
     * each forwarding call fails with ClassCastException.
     */
    private ILicenseServiceBI _delegate()
    {
        return (ILicenseServiceBI) _getDelegate();
    }
}
