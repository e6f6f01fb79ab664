/*
 * Routes each dashboard call through a delegate object. The key, target instance and
 * fAlwaysUseRemoteCall flag go to the ADelegate superclass, and every business method forwards its
 * arguments unchanged to whatever _getDelegate() returns, cast to IBODashboardBI. The three _get
 * methods supply fixed interface, provider and lookup names as strings.
 */
package com.quadetro.aris.cltech.common.core.bodashboard;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBODashboardDelegate extends ADelegate
    implements IBODashboardBI
{

    public IBODashboardDelegate(String key, IBODashboardBI instance, boolean fAlwaysUseRemoteCall)
    {
        super(key, instance, fAlwaysUseRemoteCall);
    }

    public String getVersion()
        throws ServerException
    {
        return _delegate().getVersion();
    }

    public VBODashboardResultRow[] getData(long modelId, VBODashboardRequest request)
        throws ServerException
    {
        return _delegate().getData(modelId, request);
    }

    public VBOSheetInfo[] getSheets(long modelId)
        throws ServerException
    {
        return _delegate().getSheets(modelId);
    }

    public int getVersionNr()
    {
        return _delegate().getVersionNr();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.bodashboard.IBODashboardProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/bodashboard.IBODashboardBean";
    }

    /**
     * The cast runs on each call, so a target that does not implement IBODashboardBI fails here
     * with a ClassCastException.
     */
    private IBODashboardBI _delegate()
    {
        return (IBODashboardBI)_getDelegate();
    }
}
