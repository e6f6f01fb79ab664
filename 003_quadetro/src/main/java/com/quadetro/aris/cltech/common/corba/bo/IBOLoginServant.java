/*
 * CORBA servant that adapts IBOLogin calls to a core IBOLoginBI delegate. Each operation logs
 * entry through _entering and exit through _exiting in a finally block. It converts CORBA
 * arguments to core types, calls the delegate, and converts the result back. Core ServerExceptions
 * are translated into their CORBA counterpart, so callers only ever see the CORBA exception type
 * for checked failures.
 */
package com.quadetro.aris.cltech.common.corba.bo;

import com.quadetro.aris.cltech.common.corba.aris.ILoginContext;
import com.quadetro.aris.cltech.common.corba.aris.ILoginContextConvertor;
import com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.corba.aris.VDatabaseInfoConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.bo.IBOLoginBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBOLoginServant extends AServant implements IBOLoginOperations
{
    public IBOLoginServant(IDelegate di)
    {
       super(di);
    }

    public ILoginContext login(long sessionId, VBOLoginInfo info) throws ServerException
    {
        ILogInfo logInfo = _entering("login");
        try
        {
            // The login info is converted before the call and the returned core login context is
            // converted into its CORBA form.
            com.quadetro.aris.cltech.common.core.aris.ILoginContextBI returnConv = _delegate().login(sessionId, VBOLoginInfoConvertor.convert(info));
            return ILoginContextConvertor.convert(returnConv);
        }
        catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException e)
        {
            // Converting keeps the core exception type off the wire; _exiting still runs
            // afterwards through the finally block.
            throw ServerExceptionConvertor.convert(e);
        }
        finally
        {
            _exiting(logInfo);
        }
    }

    public VDatabaseInfo[] getArisDBList() throws ServerException
    {
        ILogInfo logInfo = _entering("getArisDBList");
        try
        {
            // The whole array returned by the core delegate is handed to the convertor as one
            // unit.
            com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] returnConv = _delegate().getArisDBList();
            return VDatabaseInfoConvertor.convert(returnConv);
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

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.corba.bo.IBOLogin";
    }

    private IBOLoginBI _delegate()
    {
       // The cast relies on the framework supplying an IBOLoginBI; any other delegate type throws
       // ClassCastException on the first call.
       return (IBOLoginBI) _getDelegate();
    }
}
