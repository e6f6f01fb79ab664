/*
 * Lets any ISimulationOperations object serve remote calls without extending the servant base. The
 * inherited _invoke reads each request and calls the operation on this class, which forwards it
 * unchanged to the stored delegate and returns its result. Exceptions from the delegate,
 * ServerException included, pass straight back to the inherited handlers, which turn
 * ServerException into an exception reply. A POA given at construction replaces the default POA.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransfer;

import org.omg.PortableServer.POA;

/**
 * Holds no simulation state of its own; its behavior is entirely that of the current delegate.
 */
public class ISimulationPOATie extends ISimulationPOA
{

    /**
     * Without a POA argument, _default_POA falls back to the inherited default.
     */
    public ISimulationPOATie(ISimulationOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public ISimulationPOATie(ISimulationOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public ISimulationOperations _delegate()
    {
        return _ob_delegate_;
    }

    /**
     * Swaps the target object; operations called after this go to the new delegate.
     */
    public void _delegate(ISimulationOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    /**
     * Prefers the POA given to the two-argument constructor, and returns the inherited default POA
     * when that field is null.
     */
    public POA _default_POA()
    {
        if(_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

    /**
     * This and every operation below pass their arguments to the delegate in the same order and
     * return whatever the delegate returns.
     */
    public IFileTransfer createFileTransfer()
        throws ServerException
    {
        return _ob_delegate_.createFileTransfer();
    }

    public void destroy()
    {
        _ob_delegate_.destroy();
    }

    public String[] getChartName(int i, VFormatterArgument arg[], String s)
        throws ServerException
    {
        return _ob_delegate_.getChartName(i, arg, s);
    }

    public int getCountOfValuesInRow(int i, int k)
    {
        return _ob_delegate_.getCountOfValuesInRow(i, k);
    }

    public StatValue[][] getCumulStatData(int i)
        throws ServerException
    {
        return _ob_delegate_.getCumulStatData(i);
    }

    public String[] getCumulStatMetaData(int i)
        throws ServerException
    {
        return _ob_delegate_.getCumulStatMetaData(i);
    }

    public VSimStatistic[] getCumulStatisticMap(String s)
        throws ServerException
    {
        return _ob_delegate_.getCumulStatisticMap(s);
    }

    public VSimStatistic[] getCumulStatisticMapByModelType(String s, int k)
        throws ServerException
    {
        return _ob_delegate_.getCumulStatisticMapByModelType(s, k);
    }

    public VSimStatistic[] getDetailStatisticMap(String s)
        throws ServerException
    {
        return _ob_delegate_.getDetailStatisticMap(s);
    }

    public VSimStatistic[] getDetailStatisticMapByModelType(String s, int k)
        throws ServerException
    {
        return _ob_delegate_.getDetailStatisticMapByModelType(s, k);
    }

    public VSimStepGroup getNextStepGroup()
        throws ServerException
    {
        return _ob_delegate_.getNextStepGroup();
    }

    public VSimResponseValue[] getResponseValues()
        throws ServerException
    {
        return _ob_delegate_.getResponseValues();
    }

    public VSimResponse[] getResponses(int i, String s, int k)
        throws ServerException
    {
        return _ob_delegate_.getResponses(i, s, k);
    }

    public VSimStatisticInfo getStatNames(int i, String s)
        throws ServerException
    {
        return _ob_delegate_.getStatNames(i, s);
    }

    public VSimStatistic[] getStatisticMap(String s)
        throws ServerException
    {
        return _ob_delegate_.getStatisticMap(s);
    }

    public String getVersion(String s)
        throws ServerException
    {
        return _ob_delegate_.getVersion(s);
    }

    public StatValue[][] getWeakPointStats(int i, String s, int k)
        throws ServerException
    {
        return _ob_delegate_.getWeakPointStats(i, s, k);
    }

    public void initCache(int i, int k)
        throws ServerException
    {
        _ob_delegate_.initCache(i, k);
    }

    public void initExtendedStats()
    {
        _ob_delegate_.initExtendedStats();
    }

    public String[] initSimulation(String s)
        throws ServerException
    {
        return _ob_delegate_.initSimulation(s);
    }

    public String[] initSimulation2(VSimInitParameters parameters)
        throws ServerException
    {
        return _ob_delegate_.initSimulation2(parameters);
    }

    public String[] runSimulation(VSimParameters parameters)
        throws ServerException
    {
        return _ob_delegate_.runSimulation(parameters);
    }

    public String[] runSimulationSteps(VSimParameters parameters)
        throws ServerException
    {
        return _ob_delegate_.runSimulationSteps(parameters);
    }

    public void setReplicationNumber(int i)
    {
        _ob_delegate_.setReplicationNumber(i);
    }

    public void setSelectedResponses(VSimClientResponse responses[])
        throws ServerException
    {
        _ob_delegate_.setSelectedResponses(responses);
    }

    public void setWarmupPeriod(long l)
        throws ServerException
    {
        _ob_delegate_.setWarmupPeriod(l);
    }

    public void stopSimulation()
        throws ServerException
    {
        _ob_delegate_.stopSimulation();
    }

    public void terminateCache()
        throws ServerException
    {
        _ob_delegate_.terminateCache();
    }

    /**
     * Set by either constructor or by _delegate(ISimulationOperations), and read by every
     * operation.
     */
    private ISimulationOperations _ob_delegate_;
    /**
     * Null unless the two-argument constructor supplied one.
     */
    private POA _ob_poa_;
}
