/*
 * Implements the IProcessControl operations by delegating to an IProcessControlBI business
 * interface. Incoming CORBA-side VGUID and VSOID values are converted to core types, and the
 * delegate is called with them and the session ids. Its result is converted back to the CORBA
 * types the operations return. Core AGEExceptions are rethrown as the CORBA AGEException. Each
 * call is bracketed by _entering and _exiting, with _exiting in finally so it runs on every exit
 * path.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IProcessControlServant extends AServant
    implements IProcessControlOperations
{
    /**
     * Casts the framework-held delegate; a delegate of another type makes every operation fail
     * with ClassCastException.
     */
    private IProcessControlBI _delegate() {
		return (IProcessControlBI)_getDelegate();
	}

    public IProcessControlServant(IDelegate delegate) {
		super(delegate);
	}

    public VDeployResult deploy(long sessionId, long dbSessionId, VGUID gVGUID, VSOID soImplVSOID)
            throws AGEException
    {
        final ILogInfo logInfo = _entering("deploy");
        try {
            // The argument conversions run inside the try, so a failure there still reaches the
            // finally and closes the _entering bracket; the session ids are passed through
            // unconverted.
            return VDeployResultConvertor.convert(_delegate().deploy(
                                    sessionId,
                                    dbSessionId,
                                    VGUIDConvertor.convert(gVGUID),
                                    VSOIDConvertor.convert(soImplVSOID)
                                ));
        } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException exc) {
            // Translates the core-layer exception into the CORBA AGEException that the operation
            // declares.
            throw AGEExceptionConvertor.convert(exc);
        } finally {
            _exiting(logInfo);
        }
    }

    public VDeployResult deploySimulation(long sessionId, long dbSessionId, VGUID gVGUID, VSOID soImplVSOID)
            throws AGEException
    {
        final ILogInfo logInfo = _entering("deploySimulation");
        try {
            return VDeployResultConvertor.convert(_delegate().deploySimulation(
                                    sessionId,
                                    dbSessionId,
                                    VGUIDConvertor.convert(gVGUID),
                                    VSOIDConvertor.convert(soImplVSOID)
                                ));
        } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException exc) {
            throw AGEExceptionConvertor.convert(exc);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * The org chart names and the database session id need no conversion and go to the delegate as
     * received; only the result is converted.
     */
    public VDeployResult redeployOrgCharts(long dbSessionId, String[] vOrgCharts)
            throws AGEException
    {
        final ILogInfo logInfo = _entering("redeployOrgCharts");
        try {
            return VDeployResultConvertor.convert(_delegate().redeployOrgCharts(
                                    dbSessionId,
                                    vOrgCharts
                                ));
        } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException exc) {
            throw AGEExceptionConvertor.convert(exc);
        } finally {
            _exiting(logInfo);
        }
    }

    public VSimulateCheckResultEntry[] checkForMissingSimulationData(long sessionId, VGUID gVGUID, VSOID soImplVSOID)
            throws AGEException
    {
        final ILogInfo logInfo = _entering("checkForMissingSimulationData");
        try {
            // VSimulateCheckResultEntryConvertor converts the returned array to the CORBA entry
            // array type.
            return VSimulateCheckResultEntryConvertor.convert(_delegate().checkForMissingSimulationData(
                                    sessionId,
                                    VGUIDConvertor.convert(gVGUID),
                                    VSOIDConvertor.convert(soImplVSOID)
                                ));
        } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException exc) {
            throw AGEExceptionConvertor.convert(exc);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Fully qualified name of the Java interface whose operations this servant implements.
     */
    @Override public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.georchestration.IProcessControl";
	}
 
}
