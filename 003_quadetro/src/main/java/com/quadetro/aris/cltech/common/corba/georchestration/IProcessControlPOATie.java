/*
 * Tie-style servant that inherits the IProcessControl dispatch from IProcessControlPOA. It
 * forwards each of the four operations unchanged to a separately held IProcessControlOperations
 * delegate, returning its result and letting its AGEException propagate.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.PortableServer.POA;

public class IProcessControlPOATie extends IProcessControlPOA
{
    private IProcessControlOperations _ob_delegate_;
    /**
     * Null when the one-argument constructor is used, in which case _default_POA falls back to the
     * inherited default.
     */
    private POA _ob_poa_;

    public IProcessControlPOATie(IProcessControlOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    /**
     * This constructor also fixes the POA that _default_POA reports.
     */
    public IProcessControlPOATie(IProcessControlOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public IProcessControlOperations _delegate()
    {
        return _ob_delegate_;
    }

    /**
     * Replaces the delegate; calls that start after this use the new one, since each operation
     * reads the field at call time.
     */
    public void _delegate(IProcessControlOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public POA _default_POA()
    {
        return ((_ob_poa_!= null) ? _ob_poa_ : super._default_POA());
    }

    /**
     * Forwards the arguments as received; the tie does no conversion.
     */
    public VDeployResult deploy(long sessionId, long dbSessionId, VGUID gVGUID, VSOID soImplVSOID)
            throws AGEException
    {
        return _ob_delegate_.deploy(sessionId, dbSessionId, gVGUID, soImplVSOID);
    } // deploy

    public VDeployResult deploySimulation(long sessionId, long dbSessionId, VGUID gVGUID, VSOID soImplVSOID)
            throws AGEException
    {
        return _ob_delegate_.deploySimulation(sessionId, dbSessionId, gVGUID, soImplVSOID);
    } // deploySimulation

    public VDeployResult redeployOrgCharts(long dbSessionId, String[] vOrgCharts)
            throws AGEException
    {
        return _ob_delegate_.redeployOrgCharts(dbSessionId, vOrgCharts);
    } // redeployOrgCharts

    public VSimulateCheckResultEntry[] checkForMissingSimulationData(long sessionId, VGUID gVGUID, VSOID soImplVSOID)
            throws AGEException
    {
        return _ob_delegate_.checkForMissingSimulationData(sessionId, gVGUID, soImplVSOID);
    } // checkForMissingSimulationData

} // class IProcessControlPOATie
