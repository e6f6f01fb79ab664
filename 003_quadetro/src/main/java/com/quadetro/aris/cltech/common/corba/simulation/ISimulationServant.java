/*
 * Exposes the simulation service to remote CORBA clients by forwarding each operation to a core
 * ISimulationBI delegate given at construction. Every method follows one pattern. It opens a log
 * scope with _entering and turns the remote-side arguments into core types with the matching
 * convertor. It then calls the delegate, converts the result back, and closes the scope with
 * _exiting in a finally block. Core SimulationServerException and ServerException are rethrown as
 * their remote counterparts, and the three session factories also copy an output value back
 * through a StringListHolder.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.simulation.ISimulationBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Holds no fields of its own; each method reaches the delegate through _delegate() on every call.
 */
public class ISimulationServant
    extends
        AServant
    implements
        ISimulationOperations
{

    /**
     * The delegate must implement ISimulationBI: _delegate() casts it on each call, so any other
     * type fails with ClassCastException at the first forwarded operation rather than here.
     */
    public ISimulationServant(
        IDelegate delegate )
    {
        super( delegate );
    }

    /**
     * The replications holder is an in/out parameter: its remote value is converted into a core
     * holder, the delegate may change that core holder, and the finally block writes the core
     * value back into the client's holder. Because that write-back sits in finally, it also runs
     * when the delegate throws, so the caller's holder gets whatever the core holder contains at
     * that moment along with the exception.
     */
    public ISimulationSession createSession(
        long modelId, VNodeId[] selectedGroups, StringListHolder replications )
        throws SimulationServerException
    {
        ILogInfo li = _entering( "createSession" );
        long coreModelId = modelId;
        com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] coreSelectedGroups = VNodeIdConvertor
            .convert( selectedGroups );
        com.quadetro.aris.cltech.common.core.simulation.StringListHolder coreReplications = StringListHolderConvertor
            .convert( replications );
        try {
            // The delegate returns a core session object; ISimulationSessionConvertor turns it
            // into the remote ISimulationSession reference handed to the client.
            return ISimulationSessionConvertor.convert( _delegate()
                .createSession( coreModelId, coreSelectedGroups,
                    coreReplications ) );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            // The core exception is not in this method's throws clause, so it must be converted to
            // the remote SimulationServerException before it leaves.
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            // Without this copy the client would never see the value the delegate stored in the
            // core holder.
            replications.value = coreReplications.value;
            _exiting( li );
        }
    }

    /**
     * Same flow as createSession, with the profile string passed unchanged to the delegate.
     */
    public ISimulationSession createSession2(
        long modelId, VNodeId[] selectedGroups, StringListHolder replications,
        String profile ) throws SimulationServerException
    {
        ILogInfo li = _entering( "createSession2" );
        long coreModelId = modelId;
        com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] coreSelectedGroups = VNodeIdConvertor
            .convert( selectedGroups );
        com.quadetro.aris.cltech.common.core.simulation.StringListHolder coreReplications = StringListHolderConvertor
            .convert( replications );
        String coreProfile = profile;
        try {
            return ISimulationSessionConvertor.convert( _delegate()
                .createSession2( coreModelId, coreSelectedGroups,
                    coreReplications, coreProfile ) );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            replications.value = coreReplications.value;
            _exiting( li );
        }
    }

    /**
     * Same flow as createSession2, plus an experiment configuration converted to its core form
     * before the call; replications is again written back in finally.
     */
    public ISimulationSession createSessionForExperiments(
        long modelId, VNodeId[] selectedGroups, StringListHolder replications,
        String profile, VSimExperimentConfiguration experimentConfig )
        throws SimulationServerException
    {
        ILogInfo li = _entering( "createSessionForExperiments" );
        long coreModelId = modelId;
        com.quadetro.aris.cltech.common.core.webactionobject.VNodeId[] coreSelectedGroups = VNodeIdConvertor
            .convert( selectedGroups );
        com.quadetro.aris.cltech.common.core.simulation.StringListHolder coreReplications = StringListHolderConvertor
            .convert( replications );
        String coreProfile = profile;
        com.quadetro.aris.cltech.common.core.simulation.VSimExperimentConfiguration coreExperimentConfig = VSimExperimentConfigurationConvertor
            .convert( experimentConfig );
        try {
            return ISimulationSessionConvertor
                .convert( _delegate().createSessionForExperiments(
                    coreModelId, coreSelectedGroups, coreReplications,
                    coreProfile, coreExperimentConfig ) );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            replications.value = coreReplications.value;
            _exiting( li );
        }
    }

    /**
     * The statistic getters from here on take the selected groups as one plain string rather than
     * a VNodeId array. They pass it, and any int argument, to the delegate unconverted, and
     * convert only the returned VSimStatistic array.
     */
    public VSimStatistic[] getStatisticMapDirect( String selectedGroups )
        throws SimulationServerException
    {
        ILogInfo li = _entering( "getStatisticMapDirect" );
        try {
            String coreSelectedGroups = selectedGroups;
            return VSimStatisticConvertor.convert( _delegate()
                .getStatisticMapDirect( coreSelectedGroups ) );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            _exiting( li );
        }
    }

    public VSimStatistic[] getCumulStatisticMapDirect(
        String selectedGroups ) throws SimulationServerException
    {
        ILogInfo li = _entering( "getCumulStatisticMapDirect" );
        try {
            String coreSelectedGroups = selectedGroups;
            return VSimStatisticConvertor.convert( _delegate()
                .getCumulStatisticMapDirect( coreSelectedGroups ) );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            _exiting( li );
        }
    }

    /**
     * modelType is passed as given; its valid values are decided by the delegate, not checked
     * here.
     */
    public VSimStatistic[] getCumulStatisticMapByModelType(
        String selectedGroups, int modelType )
        throws SimulationServerException
    {
        ILogInfo li = _entering( "getCumulStatisticMapByModelType" );
        try {
            String coreSelectedGroups = selectedGroups;
            int coreModelType = modelType;
            return VSimStatisticConvertor
                .convert( _delegate().getCumulStatisticMapByModelType(
                    coreSelectedGroups, coreModelType ) );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            _exiting( li );
        }
    }

    public VSimStatistic[]
        getDetailStatisticMapDirect( String selectedGroups )
            throws SimulationServerException
    {
        ILogInfo li = _entering( "getDetailStatisticMapDirect" );
        try {
            String coreSelectedGroups = selectedGroups;
            return VSimStatisticConvertor.convert( _delegate()
                .getDetailStatisticMapDirect( coreSelectedGroups ) );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            _exiting( li );
        }
    }

    public VSimStatistic[] getDetailStatisticMapByModelType(
        String selectedGroups, int modelType )
        throws SimulationServerException
    {
        ILogInfo li = _entering( "getDetailStatisticMapByModelType" );
        try {
            String coreSelectedGroups = selectedGroups;
            int coreModelType = modelType;
            return VSimStatisticConvertor
                .convert( _delegate().getDetailStatisticMapByModelType(
                    coreSelectedGroups, coreModelType ) );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            _exiting( li );
        }
    }

    /**
     * The index is handed straight to the delegate; only the single VSimStatisticInfo result is
     * converted.
     */
    public VSimStatisticInfo getStatNamesDirect( int index,
        String selectedGroups ) throws SimulationServerException
    {
        ILogInfo li = _entering( "getStatNamesDirect" );
        try {
            int coreIndex = index;
            String coreSelectedGroups = selectedGroups;
            return VSimStatisticInfoConvertor.convert( _delegate()
                .getStatNamesDirect( coreIndex, coreSelectedGroups ) );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            _exiting( li );
        }
    }

    /**
     * A String result needs no convertor, so the delegate's value is returned directly and only
     * the exception is translated.
     */
    public String getVersionDirect( String assignedNetwork )
        throws SimulationServerException
    {
        ILogInfo li = _entering( "getVersionDirect" );
        try {
            String coreAssignedNetwork = assignedNetwork;
            return _delegate().getVersionDirect( coreAssignedNetwork );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            _exiting( li );
        }
    }

    public String getExperimentServerVersion( String address )
        throws SimulationServerException
    {
        ILogInfo li = _entering( "getExperimentServerVersion" );
        try {
            String coreAddress = address;
            return _delegate().getExperimentServerVersion( coreAddress );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            _exiting( li );
        }
    }

    /**
     * numOfAttributesToRead is passed through unchanged; any limit it places on the result is
     * applied by the delegate.
     */
    public VSimResponse[] getResponses( int modelId, String entityName,
        int numOfAttributesToRead ) throws SimulationServerException
    {
        ILogInfo li = _entering( "getResponses" );
        try {
            int coreModelId = modelId;
            String coreEntityName = entityName;
            int coreNumOfAttributesToRead = numOfAttributesToRead;
            return VSimResponseConvertor.convert( _delegate().getResponses(
                coreModelId, coreEntityName, coreNumOfAttributesToRead ) );
        }
        catch ( com.quadetro.aris.cltech.common.core.simulation.SimulationServerException ex ) {
            throw SimulationServerExceptionConvertor.convert( ex );
        }
        finally {
            _exiting( li );
        }
    }

    /**
     * Unlike the simulation operations, this lookup reports failure through the general
     * ServerException, translated with ServerExceptionConvertor.
     */
    public IArisComponent getArisComponent( String short_name )
        throws ServerException
    {
        ILogInfo li = _entering( "getArisComponent" );
        try {
            String coreShort_name = short_name;
            return IArisComponentConvertor.convert( _delegate()
                .getArisComponent( coreShort_name ) );
        }
        catch ( com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex ) {
            throw ServerExceptionConvertor.convert( ex );
        }
        finally {
            _exiting( li );
        }
    }

    /**
     * No catch block: the delegate's getVersionNr throws no checked exception, so only the logging
     * scope has to be closed.
     */
    public int getVersionNr()
    {
        ILogInfo li = _entering( "getVersionNr" );
        try {
            return _delegate().getVersionNr();
        }
        finally {
            _exiting( li );
        }
    }

    /**
     * Returns a fixed interface name that does not depend on the delegate.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.simulation.ISimulation";
    }

    /**
     * Typed accessor used by every forwarding method in place of the untyped _getDelegate result.
     */
    private ISimulationBI _delegate()
    {
        return (ISimulationBI)_getDelegate();
    }

}
