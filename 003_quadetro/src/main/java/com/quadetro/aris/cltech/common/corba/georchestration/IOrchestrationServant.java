/*
 * Exposes an orchestration business interface over CORBA. Each public method fetches the
 * IOrchestrationBI delegate and calls the method of the same name on it. It converts the
 * core-layer result into its CORBA counterpart with the matching Convertor, and turns core-layer
 * exceptions into the CORBA exception types its signature declares. Every call is bracketed by
 * _entering and _exiting, and the latter sits in a finally block so it runs on return and on
 * exception alike.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IOrchestrationServant extends AServant
    implements IOrchestrationOperations
{
    /**
     * Casts the delegate held by AServant; the cast fails with ClassCastException if the servant
     * was built with a delegate that is not an IOrchestrationBI.
     */
    private IOrchestrationBI _delegate() {
		return (IOrchestrationBI)_getDelegate();
	}

    public IOrchestrationServant(IDelegate delegate) {
		super(delegate);
	}

    public IProcessControl getProcessControl()
            throws AGEException
    {
        final ILogInfo logInfo = _entering("getProcessControl");
        try {
            // The delegate's result is converted to the CORBA-side IProcessControl before it
            // leaves the servant; the same call, convert and catch pattern repeats in the getters
            // below.
            return IProcessControlConvertor.convert(_delegate().getProcessControl());
        } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException exc) {
            // The core AGEException shares its simple name with the CORBA one in this package,
            // hence the qualified name in the catch; only the converted CORBA form reaches the
            // caller.
            throw AGEExceptionConvertor.convert(exc);
        } finally {
            _exiting(logInfo);
        }
    }

    public IDiagramView getDiagramView()
            throws AGEException
    {
        final ILogInfo logInfo = _entering("getDiagramView");
        try {
            return IDiagramViewConvertor.convert(_delegate().getDiagramView());
        } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException exc) {
            throw AGEExceptionConvertor.convert(exc);
        } finally {
            _exiting(logInfo);
        }
    }

    public IMasterData getMasterData()
            throws AGEException
    {
        final ILogInfo logInfo = _entering("getMasterData");
        try {
            return IMasterDataConvertor.convert(_delegate().getMasterData());
        } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException exc) {
            throw AGEExceptionConvertor.convert(exc);
        } finally {
            _exiting(logInfo);
        }
    }

    public IConstantsPool getConstantsPool()
            throws AGEException
    {
        final ILogInfo logInfo = _entering("getConstantsPool");
        try {
            return IConstantsPoolConvertor.convert(_delegate().getConstantsPool());
        } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException exc) {
            throw AGEExceptionConvertor.convert(exc);
        } finally {
            _exiting(logInfo);
        }
    }

    public IAGE getAGE()
            throws AGEException
    {
        final ILogInfo logInfo = _entering("getAGE");
        try {
            return IAGEConvertor.convert(_delegate().getAGE());
        } catch (com.quadetro.aris.cltech.common.core.georchestration.AGEException exc) {
            throw AGEExceptionConvertor.convert(exc);
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Unlike the other getters, this one reports failure through the ariscommon ServerException
     * rather than AGEException, and passes the name to the delegate unchanged.
     */
    public IArisComponent getArisComponent(String name)
            throws ServerException
    {
        final ILogInfo logInfo = _entering("getArisComponent");
        try {
            return IArisComponentConvertor.convert(_delegate().getArisComponent(name));
        } catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException exc) {
            throw ServerExceptionConvertor.convert(exc);
        } finally {
            _exiting(logInfo);
        }
    }

    public int getVersionNr()
    {
        final ILogInfo logInfo = _entering("getVersionNr");
        try {
            // No conversion and no exception translation here: the int from the delegate is
            // returned as is.
            return _delegate().getVersionNr();
        } finally {
            _exiting(logInfo);
        }
    }

    /**
     * Names the fully qualified Java interface whose operations this servant implements.
     */
    @Override public String _getInterface() {
		return "com.quadetro.aris.cltech.common.corba.georchestration.IOrchestration";
	}
 
}
