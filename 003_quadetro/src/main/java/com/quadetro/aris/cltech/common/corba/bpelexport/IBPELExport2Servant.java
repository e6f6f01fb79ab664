/*
 * Bridges the CORBA-facing BPEL export operations to the core business interface IBPELExport2BI
 * that the framework delegate provides. Each call converts its CORBA arguments to core types with
 * the Convertor classes, invokes the core method, and converts the result back. A core
 * ServerException is mapped to the CORBA ServerException. Every operation is bracketed by
 * _entering with its name and by _exiting with the returned token, the latter in a finally block.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class IBPELExport2Servant
    extends AServant
    implements IBPELExport2Operations
{

  // Constructors
  public IBPELExport2Servant(IDelegate delegate)
  {
    super(delegate);
  }

  public IResultProgress exportBPEL(long SESSION_ID, VSOID[] file, VExportOptions options) throws
      ServerException
  {
    // The token from _entering must be handed to _exiting, which the finally block does on both
    // return and throw.
    ILogInfo logInfo = _entering("exportBPEL");
    try
    {
      // Only the file list and the options need converting; the session id is a primitive long and
      // passes through as is.
      return IResultProgressConvertor.convert(_delegate().exportBPEL(SESSION_ID,
          VSOIDConvertor.convert(file),
          VExportOptionsConvertor.convert(options)));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException exc)
    {
      // Translating to the CORBA exception type lets the skeleton marshal it as the declared user
      // exception.
      throw ServerExceptionConvertor.convert(exc);
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  public IResultProgress exportBPELwithReferencedXMLSchemas(long SESSION_ID, VSOID[] file, VExportOptionsWithReferencedXMLSchemas options) throws
      ServerException
  {
    ILogInfo logInfo = _entering("exportBPELwithReferencedXMLSchemas");
    try
    {
      return IResultProgressConvertor.convert(_delegate().exportBPELwithReferencedXMLSchemas(SESSION_ID,
          VSOIDConvertor.convert(file),
          VExportOptionsWithReferencedXMLSchemasConvertor.convert(options)));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException exc)
    {
      throw ServerExceptionConvertor.convert(exc);
    }
    finally
    {
      _exiting(logInfo);
    }
  }
  
  public int getVersionNr()
  {
    ILogInfo logInfo = _entering("getVersionNr");
    try
    {
      // The int result needs no conversion, and no exception is caught here.
      return _delegate().getVersionNr();
    }
    finally
    {
      _exiting(logInfo);
    }
  }

  // Methods
  public String _getInterface()
  {
    // Fully qualified name of the CORBA interface this servant implements.
    return "com.quadetro.aris.cltech.common.corba.bpelexport.IBPELExport2";
  }

  // Access methods for Delegate object
  private IBPELExport2BI _delegate()
  {
    // Casts the framework delegate; a delegate of any other type makes every operation throw
    // ClassCastException.
    return (IBPELExport2BI)_getDelegate();
  }

}
