/*
 * Presents a remote CORBA export component through the core-side IXMLExportBI interface. Each call
 * opens an entry record with _entering, converts core option values to their CORBA forms, invokes
 * the stub, and wraps the returned progress reference back into a core IFileProgressBI. CORBA
 * failures are translated into the framework's exception types in a fixed order: the remote
 * ServerException to the core one, known system exceptions to matching classes, any other
 * SystemException to RemoteException, and remaining exceptions to UnknownException. The finally
 * block pairs every _entering with _exiting, whether the call returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.xmlexport.IFileProgressBI;
import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

public class IXMLExportAdapter extends AAdapter implements IXMLExportBI
{

  /**
   * The stub is handed to AAdapter and read back through _getStub with a cast in _stub(), so only
   * IXMLExport stubs belong here.
   */
  public IXMLExportAdapter (IXMLExport stub)
  {
    super( stub );
  }
  
  public IFileProgressBI startExport (long userId, com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions options, long rootOID) throws ServerException
  {
    ILogInfo entryInfo = super._entering( "startExport" );
    
    try
    {
      // Conversion happens on both sides of the remote call: options go to the CORBA value type
      // first, and the returned remote progress object is wrapped afterwards, so callers get core
      // types only.
      return IFileProgressConvertor.convert( _stub().startExport( userId, VXMLExportOptionsConvertor.convert(options), rootOID ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e )
    {
      // The CORBA-side ServerException becomes the core ServerException that this method declares,
      // keeping server-reported errors apart from transport failures.
      throw ServerExceptionConvertor.convert( e );
    }
    catch (OBJECT_NOT_EXIST e)
    {
       throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e)
    {
       throw new TransientException(e);
    }
    catch (COMM_FAILURE e)
    {
       throw new CommException(e);
    }
    catch (NO_RESPONSE e)
    {
       throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e)
    {
       throw new BadOperationException(e);
    }
    catch (BAD_PARAM e)
    {
       throw new BadParamException(e);
    }
    catch ( SystemException e )
    {
      // This clause must follow the specific system exceptions above, since each of them is a
      // SystemException subclass and Java rejects a subclass catch placed after its superclass.
      throw new RemoteException( e );
    }
    catch ( CLException e )
    {
      // Framework exceptions pass through unchanged; without this clause the Exception clause
      // below would wrap them in UnknownException.
      throw e;
    }
    catch ( Exception e )
    {
      throw new UnknownException( e );
    }
    finally
    {
      // Runs on the return path and on every throw path, so the entry record from _entering is
      // always closed.
      super._exiting( entryInfo );
    }
  }
  
  
  public IFileProgressBI startESRExport (long userId, com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptionsESR options, long rootOID) throws ServerException
  {
    ILogInfo entryInfo = super._entering( "startESRExport" );
    
    try
    {
      return IFileProgressConvertor.convert( _stub().startESRExport( userId, VXMLExportOptionsESRConvertor.convert(options), rootOID ) );
    }
    catch ( com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e )
    {
      throw ServerExceptionConvertor.convert( e );
    }
    catch (OBJECT_NOT_EXIST e)
    {
       throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e)
    {
       throw new TransientException(e);
    }
    catch (COMM_FAILURE e)
    {
       throw new CommException(e);
    }
    catch (NO_RESPONSE e)
    {
       throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e)
    {
       throw new BadOperationException(e);
    }
    catch (BAD_PARAM e)
    {
       throw new BadParamException(e);
    }
    catch ( SystemException e )
    {
      throw new RemoteException( e );
    }
    catch ( CLException e )
    {
      throw e;
    }
    catch ( Exception e )
    {
      throw new UnknownException( e );
    }
    finally
    {
      super._exiting( entryInfo );
    }
  }
  
  
  /**
   * Same translation as the export methods minus the ServerException clause, since this method
   * declares no checked exception and the remote call cannot throw one.
   */
  public int getVersionNr () {
    ILogInfo entryInfo = super._entering( "getVersionNr" );
    
    try
    {
      return _stub().getVersionNr();
    }
    catch (OBJECT_NOT_EXIST e)
    {
       throw new ObjectNotExistException(e);
    }
    catch (TRANSIENT e)
    {
       throw new TransientException(e);
    }
    catch (COMM_FAILURE e)
    {
       throw new CommException(e);
    }
    catch (NO_RESPONSE e)
    {
       throw new NoResponseException(e);
    }
    catch (BAD_OPERATION e)
    {
       throw new BadOperationException(e);
    }
    catch (BAD_PARAM e)
    {
       throw new BadParamException(e);
    }
    catch ( SystemException e )
    {
      throw new RemoteException( e );
    }
    catch ( CLException e )
    {
      throw e;
    }
    catch ( Exception e )
    {
      throw new UnknownException( e );
    }
    finally
    {
      super._exiting( entryInfo );
    }
  }

  private IXMLExport _stub ()
  {
    return (IXMLExport) super._getStub();
  }

}
