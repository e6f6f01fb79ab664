/*
 * Exposes the business-object analysis operations over CORBA by forwarding each call to a delegate
 * taken from the AServant base and cast to IBOAnalysisBI. Every method that takes or returns data
 * converts it with the matching Convertor classes: CORBA arguments become core types on the way
 * in, and core results become CORBA value types on the way out. Each call sits between _entering
 * with the operation name and _exiting in a finally block, so the exit step runs whether the call
 * returns or throws. A core ServerException is rethrown as the CORBA ServerException that the
 * operations interface declares.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.cltech.common.core.boanalysis.IBOAnalysisBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Servant
 */
public class IBOAnalysisServant extends AServant
    implements IBOAnalysisOperations
{
    /**
     * The delegate is handed to AServant and read back through _getDelegate. It has to implement
     * IBOAnalysisBI, or every operation fails with a ClassCastException in _delegate.
     */
    public IBOAnalysisServant(IDelegate delegate)
    {
        super(delegate);
    }

    @Override
    public VBOAnalysisTemplate getTemplate(long sessionId, VNodeId template) throws ServerException
    {
        // The ILogInfo from _entering is kept until the finally block gives it back to _exiting,
        // which pairs the two steps for this one call.
        ILogInfo logInfo = _entering("getTemplate");
        try
        {
            return VBOAnalysisTemplateConvertor.convert
            (
                _delegate().getTemplate(sessionId, VNodeIdConvertor.convert(template))
            );
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            // Only the core ServerException is translated here. Any unchecked exception from the
            // delegate or a convertor passes through unchanged, after the finally block has run.
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public VBOAnalysisInstance creatInstance
    (
        long sessionId, 
        VNodeId parent, 
        VNodeId[] rowObjDefs, 
        VNodeId[] colObjDefs,
        VNodeId[] attribObjDefs
    )
        throws ServerException
    {
        ILogInfo logInfo = _entering("creatInstance");
        try
        {
            // Each of the three VNodeId arrays is converted on its own before the call, so the
            // core method gets the row, column and attribute definitions in the same parameter
            // order.
            return VBOAnalysisInstanceConvertor.convert
            (
                _delegate().creatInstance
                (
                    sessionId, 
                    VNodeIdConvertor.convert(parent), 
                    VNodeIdConvertor.convert(rowObjDefs),
                    VNodeIdConvertor.convert(colObjDefs),
                    VNodeIdConvertor.convert(attribObjDefs)
                )    
            );
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public VBOAnalysisInstance getInstance(long sessionId, VNodeId instance) throws ServerException
    {
        ILogInfo logInfo = _entering("getInstance");
        try
        {
            return VBOAnalysisInstanceConvertor.convert
            (
                _delegate().getInstance(sessionId, VNodeIdConvertor.convert(instance))
            );
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public VBOAnalysisInstance[] getAllInstances(long sessionId) throws ServerException
    {
        ILogInfo logInfo = _entering("getAllInstances");
        try
        {
            // This returns full VBOAnalysisInstance values. getInstances below returns
            // VBOAnalysisInstanceInfo entries through a different convertor.
            return VBOAnalysisInstanceConvertor.convert
            (
                _delegate().getAllInstances(sessionId)
            );
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public VBOAnalysisInstanceInfo[] getInstances(long sessionId) throws ServerException
    {
        ILogInfo logInfo = _entering("getInstances");
        try
        {
            return VBOAnalysisInstanceInfoConvertor.convert
            (
                _delegate().getInstances(sessionId)
            );
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public VBOItemPair[] saveInstance
    (
        long sessionId, 
        VBOAnalysisInstance instance
    ) 
        throws ServerException
    {
        ILogInfo logInfo = _entering("saveInstance");
        try
        {
            // Conversion runs both ways here. The incoming CORBA instance is turned into the core
            // type, and the VBOItemPair array the delegate returns is converted back for the
            // caller.
            return VBOItemPairConvertor.convert
            (
                _delegate().saveInstance(sessionId, VBOAnalysisInstanceConvertor.convert(instance))
            );
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public void releaseLock
    (
        long sessionId, 
        int componentId
    ) 
        throws ServerException
    {
        ILogInfo logInfo = _entering("releaseLock");
        try
        {
            // There is no result to convert, and the session id and component id pass through as
            // plain numbers.
            _delegate().releaseLock(sessionId, componentId);
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public VBOTemplateInfo[] getTemplateInfos(long sessionId) throws ServerException
    {
        ILogInfo logInfo = _entering("getTemplateInfos");
        try
        {
            return VBOTemplateInfoConvertor.convert
            (
                _delegate().getTemplateInfos(sessionId)
            );
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    @Override
    public IArisComponent getArisComponent(String languageCode) throws ServerException
    {
        ILogInfo logInfo = _entering("getArisComponent");
        try
        {
            // The language code string is passed on unchanged, and only the returned component is
            // converted, through IArisComponentConvertor.
            return IArisComponentConvertor.convert
            (
                _delegate().getArisComponent(languageCode)
            );
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    /**
     * getVersionNr declares no ServerException, so there is no catch. Only the finally block wraps
     * the call.
     */
    @Override
    public int getVersionNr()
    {
        ILogInfo logInfo = _entering("getVersionNr");
        try
        {
            return _delegate().getVersionNr();
        }
        finally
        {
            _exiting(logInfo);
        }
    }
    
    /**
     * Returns the fully qualified name of the IDL interface for this servant as a fixed string.
     */
    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.boanalysis.IBOAnalysis";
    }
    
    /**
     * Narrows the framework delegate to the analysis business interface, and every operation above
     * goes through this cast.
     */
    private IBOAnalysisBI _delegate()
    {
        return (IBOAnalysisBI)_getDelegate();
    }
}
