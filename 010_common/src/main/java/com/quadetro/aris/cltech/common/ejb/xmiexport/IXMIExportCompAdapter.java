/*
 * Exposes the remote IXMIExportComp stub through the core IXMIExportCompBI interface. Each method
 * logs entry, forwards the call to the stub together with the key held by the base adapter,
 * converts arguments and results between core and EJB value types, and logs exit in a finally
 * block. Remote ServerExceptions are mapped to the core ServerException, and other
 * RemoteExceptions to the exception built by the base class.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.xmiexport.IFileProgress2BI;
import com.quadetro.aris.cltech.common.core.xmiexport.IXMIExportCompBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IXMIExportCompAdapter extends AAdapter implements IXMIExportCompBI
{
    public IXMIExportCompAdapter(String key, IXMIExportComp stub)
    {
        super(key, stub);
    }

	/**
	 * Get the xmi export formats
	 * Throws ServerException
	 */
	public com.quadetro.aris.cltech.common.core.xmiexport.VExportFormatFromConfigFile[] getExportFormats(int iLocaleNr) throws ServerException
	{
        ILogInfo log = _entering("getExportFormats"); 

        try
        {
            // The key given to the constructor is supplied as the userKey argument, so callers of
            // the core interface never pass it themselves.
            return VExportFormatFromConfigFileConvertor.convert(_stub().getExportFormats(_getKey(), iLocaleNr));
        } 
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc)
        {
            // The EJB-side exception is rethrown as its core counterpart, so callers only deal
            // with core exception types.
            throw ServerExceptionConvertor.convert(exc);
        }
        catch (RemoteException exc)
        {
            throw _createCLException(exc); 
        }
        finally
        {
            // Runs on success and on both exception paths, so every _entering call is paired with
            // an _exiting call.
            _exiting(log);        
        }
	}

    /**
     *  Starts the XML export for the given resources and Configuration
	 * Throws ServerException
     */
	public IFileProgress2BI startExport2(com.quadetro.aris.cltech.common.core.xmiexport.VExportProperties2 vexportProperties)  throws ServerException
	{
        ILogInfo log = _entering("startExport2"); 

        try
        {
            return IFileProgress2Convertor.convert(_stub().startExport2(_getKey(), 
                   VExportProperties2Convertor.convert(vexportProperties)));
        } 
        catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException exc)
        {
            throw ServerExceptionConvertor.convert(exc);
        }
        catch (RemoteException exc)
        {
            throw _createCLException(exc); 
        }
        finally
        {
            _exiting(log);        
        }
	}
    
    /**
     * Gets version Number
     */
  public int getVersionNr(){
    ILogInfo log = _entering("getVersionNr"); 

    try
    {
        // Unlike the other two methods, only RemoteException is caught here.
        return _stub().getVersionNr(_getKey());
    } 
    catch (RemoteException exc)
    {
        throw _createCLException(exc); 
    }
    finally
    {
        _exiting(log);        
    }
}
    
    private IXMIExportComp _stub()
    {
        // The constructor accepts only an IXMIExportComp stub, and this cast relies on that.
        return (IXMIExportComp) _getStub();
    }
}
