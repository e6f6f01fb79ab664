/*
 * Presents a remote IBmcCmdbExport CORBA stub as the core IBmcCmdbExportBI interface. Each method
 * opens a log scope with _entering, calls the stub, converts the reply, and closes the scope with
 * _exiting in finally, on success or failure. CORBA failures are rethrown as framework exceptions.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;

/**
* BusinessInterface Implementation: IBmcCmdbExportAdapter
*/



public class IBmcCmdbExportAdapter
    extends
    com.quadetro.aris.common.cl.framework.corba.AAdapter
    implements
    com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI
{
    public IBmcCmdbExportAdapter(IBmcCmdbExport _stub)
    { super(_stub); }
    
    /**
     * The options are converted with VBmcCmdbExportOptionsConvertor before the call, and the
     * returned progress reference is wrapped with IBcmCmdbExportProgressConvertor. The two long
     * arguments pass through unchanged.
     */
    public com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI startExport(
        long objectTypeIn,
        com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions options,
        long cmdbExportProgress)
        throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException
    {
        com.quadetro.aris.common.cl.framework.ILogInfo logger = _entering("startExport");
        
        // Catch order matters: the specific CORBA system exceptions must come before
        // SystemException, which maps any other one to RemoteException. The remote ServerException
        // is translated by ServerExceptionConvertor into the declared core ServerException. A
        // CLException raised in the try is rethrown unchanged so that the final catch does not
        // wrap it in UnknownException.
        try
        {
            com.quadetro.aris.cltech.common.corba.bmccmdbexport.IBcmCmdbExportProgress _return =
                    _stub().startExport(objectTypeIn,
                     VBmcCmdbExportOptionsConvertor.convert(options),
                     cmdbExportProgress);
                
            return IBcmCmdbExportProgressConvertor.convert(_return);
        }
        catch(com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exc)
        { throw ServerExceptionConvertor.convert(exc); }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        { throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e); }
        catch(org.omg.CORBA.TRANSIENT e)
        { throw new com.quadetro.aris.common.cl.framework.TransientException(e); }
        catch(org.omg.CORBA.COMM_FAILURE e)
        { throw new com.quadetro.aris.common.cl.framework.CommException(e); }
        catch(org.omg.CORBA.NO_RESPONSE e)
        { throw new com.quadetro.aris.common.cl.framework.NoResponseException(e); }
    	catch(org.omg.CORBA.BAD_OPERATION e)
        { throw new com.quadetro.aris.common.cl.framework.BadOperationException(e); }
        catch(org.omg.CORBA.BAD_PARAM e)
        { throw new com.quadetro.aris.common.cl.framework.BadParamException(e); }
        catch(org.omg.CORBA.SystemException e)
        { throw new com.quadetro.aris.common.cl.framework.RemoteException(e); }
        catch(com.quadetro.aris.common.cl.framework.CLException exc)
        { throw exc; }
        catch(Exception exc)
        { throw new com.quadetro.aris.common.cl.framework.UnknownException(exc); }
        finally
        { _exiting(logger); }
    }

    /**
     * Uses the same exception mapping as startExport, minus the ServerException clause. Since no
     * throws clause is declared, the framework exceptions thrown here must be unchecked.
     */
    public int getVersionNr()
    {
        com.quadetro.aris.common.cl.framework.ILogInfo logger = _entering("getVersionNr");

        try
        {
            return _stub().getVersionNr();
        }
        catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        { throw new com.quadetro.aris.common.cl.framework.ObjectNotExistException(e); }
        catch(org.omg.CORBA.TRANSIENT e)
        { throw new com.quadetro.aris.common.cl.framework.TransientException(e); }
        catch(org.omg.CORBA.COMM_FAILURE e)
        { throw new com.quadetro.aris.common.cl.framework.CommException(e); }
        catch(org.omg.CORBA.NO_RESPONSE e)
        { throw new com.quadetro.aris.common.cl.framework.NoResponseException(e); }
    	catch(org.omg.CORBA.BAD_OPERATION e)
        { throw new com.quadetro.aris.common.cl.framework.BadOperationException(e); }
        catch(org.omg.CORBA.BAD_PARAM e)
        { throw new com.quadetro.aris.common.cl.framework.BadParamException(e); }
        catch(org.omg.CORBA.SystemException e)
        { throw new com.quadetro.aris.common.cl.framework.RemoteException(e); }
        catch(com.quadetro.aris.common.cl.framework.CLException e)
        { throw e; }
        catch(Exception e)
        { throw new com.quadetro.aris.common.cl.framework.UnknownException(e); }
        finally
        { _exiting(logger); }
    }

     /**
      * Casts the stub held by the framework base class back to IBmcCmdbExport; the constructor
      * only accepts that type.
      */
     private IBmcCmdbExport _stub()
    { return (IBmcCmdbExport)_getStub(); }
}
