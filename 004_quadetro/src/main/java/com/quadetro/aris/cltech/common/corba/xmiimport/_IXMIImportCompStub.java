/*
 * Client-side proxy for the import component, built on the same remote-or-local retry loop as the
 * progress proxy. Each pass either marshals arguments into a request and decodes the reply, or
 * calls a co-located servant between _servant_preinvoke and _servant_postinvoke. prepareImport and
 * startImport both declare ServerException, whose ID in a user-exception reply is decoded and
 * rethrown; any other ID becomes UNKNOWN. startImport hands back an IFileProgress reference for
 * the import it started.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

/**
 * Component, that imports an xmi file into the database. Usage:
 * <p>1. call prepareImport to get a file transfer for the xmi file
 * <br>2. transfer the xmi file 
 * <br>3. call startImport to import the xmi file into the database
 */
public class _IXMIImportCompStub extends org.omg.CORBA.portable.ObjectImpl implements IXMIImportComp
{
  /**
   * Repository IDs reported through _ids(): the import component's own interface, then the general
   * component interface.
   */
  private static final String[] _ob_ids_ = { "IDL:xmiimport/IXMIImportComp:1.0", "IDL:aris/IArisComponent:1.0", };

  public String[] _ids()
  { return _ob_ids_; }

  public final static Class _ob_opsClass = IXMIImportCompOperations.class;

  // Method prepareImport
  public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareImport(long dbSessId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    final String _ob_op = "prepareImport";
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          _out = _request(_ob_op, true);
          // The session ID is the only argument, and it must be written after _request and before
          // _invoke sends the request.
          com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(_out, dbSessId);
          _in = _invoke(_out);
          com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_in);
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          _in = _ex.getInputStream();
          // A matching ServerException ID selects decoding that exception from the reply and
          // rethrowing it typed.
          if (_r.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
          {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IXMIImportCompOperations _self = (IXMIImportCompOperations) _so.servant;
        try
        {
          // Locally, the session ID is passed as is, with no marshaling.
          return _self.prepareImport(dbSessId);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } 
  }

  // Method startImport
  public com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress startImport(com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer xmiFile, long dbSessId, com.quadetro.aris.cltech.common.corba.xmiimport.VImportOptions options) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    final String _ob_op = "startImport";
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          _out = _request(_ob_op, true);
          // Arguments go out in declaration order (file transfer reference, session ID, options),
          // and the server reads them in that same order.
          com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_out, xmiFile);
          // Here the session ID is written with DbSessionIdHelper, while prepareImport uses
          // SessionIdHelper.
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_out, dbSessId);
          com.quadetro.aris.cltech.common.corba.xmiimport.VImportOptionsHelper.write(_out, options);
          _in = _invoke(_out);
          // The reply holds a reference to the progress object of the started import.
          com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress _result = com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHelper.read(_in);
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          _in = _ex.getInputStream();
          if (_r.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
          {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_in);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IXMIImportCompOperations _self = (IXMIImportCompOperations) _so.servant;
        try
        {
          // The options are written to a stream and read back, so the servant receives a
          // separately decoded value rather than the caller's object, as it would over a remote
          // call; xmiFile and dbSessId are passed unchanged.
          org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
          com.quadetro.aris.cltech.common.corba.xmiimport.VImportOptionsHelper.write(_os, options);
          com.quadetro.aris.cltech.common.corba.xmiimport.VImportOptions options_copy = com.quadetro.aris.cltech.common.corba.xmiimport.VImportOptionsHelper.read(_os.create_input_stream());
          return _self.startImport(xmiFile, dbSessId, options_copy);
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } 
  }

  // Method getVersionNr
  public int getVersionNr()
  {
    final String _ob_op = "getVersionNr";
    while (true)
    {
      if (!_is_local())
      {
        org.omg.CORBA.portable.OutputStream _out = null;
        org.omg.CORBA.portable.InputStream _in = null;
        try
        {
          _out = _request(_ob_op, true);
          _in = _invoke(_out);
          // An IDL long is 32 bits, so the version number is read as a Java int.
          int _result = _in.read_long();
          return _result;
        }
        catch (final org.omg.CORBA.portable.RemarshalException _ex)
        {
          continue;
        }
        catch (final org.omg.CORBA.portable.ApplicationException _ex)
        {
          String _r = _ex.getId();
          _in = _ex.getInputStream();
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _r);
        }
        finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(_ob_op, _ob_opsClass);
        if (_so == null)
        {
          continue;
        }
        IXMIImportCompOperations _self = (IXMIImportCompOperations) _so.servant;
        try
        {
          return _self.getVersionNr();
        }
        finally
        {
          _servant_postinvoke(_so);
        }
      }
    } 
  }

}
