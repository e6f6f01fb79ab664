/*
 * Client-side proxy that carries each IBPExport operation either as a remote CORBA request or as a
 * direct call on a servant in the same process. Every method runs the same retry loop: when
 * _is_local() is false it writes the arguments in a fixed order into a request stream, invokes it,
 * and reads the reply with the matching helper. When it is true, it fetches the servant through
 * _servant_preinvoke, calls the IBPExportOperations method, and releases the servant with
 * _servant_postinvoke. A RemarshalException or a null servant restarts the loop, so the local or
 * remote choice is made again on each pass. User exceptions in a reply are matched by repository
 * id against the helpers each operation declares, and any other id becomes org.omg.CORBA.UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

/**
 * Inherits from ObjectImpl, whose delegate carries out _is_local, _request, _invoke, _releaseReply
 * and the servant pre and post calls. The delegate is attached from outside through _set_delegate,
 * since nothing in this class sets it. Until that happens, none of the operations below can run.
 * The only state the stub has of its own is the two static fields, shared by every instance.
 */
public class _IBPExportStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExport
{

  // Constructors
  public _IBPExportStub ()
  {
  // Attaches no delegate, so an instance made here cannot serve calls until the ORB or a helper
  // gives it one.
  super();
  }

  /**
   * Repository ids this reference claims to support, most derived first, followed by the
   * interfaces it inherits. The ORB consults _ids() for type checks such as _is_a and narrowing,
   * so the spelling and order must match the server's IDL exactly.
   */
  private static final String[] ids = {"IDL:businesspublisher/IBPExport:1.0","IDL:web/IArisWebComponent:1.0","IDL:aris/IArisComponent:1.0"};
  public String[] _ids ()
  {
    // Hands out the shared static array itself, so every stub instance and every caller sees the
    // same array object.
    return ids;
  }

  /**
   * Expected servant type passed to every _servant_preinvoke call below. Each local path then
   * casts the returned servant to this interface, so a colocated servant must implement
   * IBPExportOperations.
   */
  public final static java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations.class;

  /**
   * Returns an Export Data Object for the given sessions and export name.
   *   
   * @param SessionID session id
   * @param DBSessionID database session id
   * @param webAppServer web application server the command is to be executed on
   * @param name name of the export
   * @return the ExportData object
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData getExportData (long SessionID, long DBSessionID, String webAppServer, String name) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Labelled retry loop used by the continue statements below. Each pass asks again whether the
    // target is colocated, and only a return or a thrown exception leaves the loop.
    loop: while (true) {
    // Remote path: the call is marshalled into a GIOP request and answered by whatever server the
    // reference points to.
    if (!this._is_local()) {
      // Both streams start as null so the finally block can always call _releaseReply. If _request
      // or _invoke fails before a reply exists, null is what gets released, which the portable API
      // accepts.
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // Passing true asks for a reply. The operation name must match the IDL operation exactly,
        // because the server dispatches on this string.
        _out = _request ( "getExportData", true );
        // Arguments go out in IDL parameter order: the two ids through their typedef helpers, then
        // the server name and export name as wide strings. The server reads them back in the same
        // order, so swapping any two writes corrupts the request.
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_out, DBSessionID);
        _out.write_wstring (webAppServer);
        _out.write_wstring (name);
        // Sends the request and blocks for the answer. A user exception raised by the server
        // arrives here as ApplicationException, while a CORBA system exception passes straight up
        // to the caller.
        _in_reply = this._invoke (_out);
        // The normal reply body holds only the return value, decoded by the same helper that
        // encodes VBPExportData elsewhere in this file.
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData ret = com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHelper.read (_in_reply);
        return ret;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // The ORB asks for the request to be built again, for example after a location forward.
        // Looping back discards the old streams and starts with a fresh _request on the next pass.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        // The repository id tells which declared exception the server raised. The stream from
        // getInputStream is positioned at that exception's body.
        String _id = ex.getId ();
        // Reassigned so the finally block releases the exception's stream rather than the
        // still-null reply.
        _in_reply = ex.getInputStream ();
        // Worked case: if the id equals ServerExceptionHelper.id(), the body is read into a
        // ServerException and thrown as the checked exception this method declares. An id matching
        // neither helper becomes UNKNOWN, whose message is "Unexpected User Exception: " followed
        // by that id.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Runs on every way out of the try, whether by return, throw or continue, so the reply
        // stream obtained on this pass is always handed back to the ORB.
        this._releaseReply (_in_reply);
      }
    } else {
      // Asks the ORB for the colocated servant for this operation, checked against _ob_opsClass.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "getExportData", _ob_opsClass );
      // Null means the servant cannot be called directly this time. Looping back lets _is_local()
      // decide again, and that may route the call down the remote path.
      if (_so == null)
         continue loop;
      // The cast relies on _servant_preinvoke having checked the servant against _ob_opsClass.
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Direct Java call on the servant with no marshalling, so the strings and longs reach it
        // unchanged.
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData returnValue = _self.getExportData (SessionID, DBSessionID, webAppServer, name);
           // copy the value so the caller does not share it with the servant
           org.omg.CORBA.portable.OutputStream abstractValueOut = _orb ().create_output_stream ();
           // The result is written to an ORB stream and read back through the helper, so the
           // caller gets a separately built VBPExportData, as the remote path would produce,
           // instead of the servant's own object.
           com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHelper.write ( abstractValueOut, returnValue );
         // The input stream comes from the same output stream, so the read consumes exactly the
         // bytes the write produced.
         return com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHelper.read(abstractValueOut.create_input_stream());
      } finally {
        // Pairs with the successful _servant_preinvoke above and runs whether the servant returns
        // or throws. It is never reached when preinvoke gave null, because the continue happens
        // before this try.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Returns the export infos for a web application server
   *   
   * @param SessionID session id
   * @param webAppServer web application server
   * @return the VBPDatabaseExportInfo list
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   * @exception NoWebAppServerAvailableException 
   */
  public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfo[] getServerExportInfos (long SessionID, String webAppServer) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException, com.quadetro.aris.cltech.common.corba.businesspublisher.NoWebAppServerAvailableException
  {
    // Same retry structure as getExportData: remote marshalling or a colocated call, chosen afresh
    // on each pass.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // Only the session id and the web application server name are sent; this operation takes
        // no database session id.
        _out = _request ( "getServerExportInfos", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        _out.write_wstring (webAppServer);
        _in_reply = this._invoke (_out);
        // The IDL sequence is decoded through the list typedef helper into a Java array whose
        // length comes from the reply. An empty sequence yields a zero-length array.
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfo[] ret = com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHelper.read (_in_reply);
        return ret;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Rebuild requested by the ORB; the loop makes a new request on the next pass.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        // The exception stream replaces the null reply so the finally block releases it.
        _in_reply = ex.getInputStream ();
        // This operation declares three user exceptions, one more than getExportData:
        // NoWebAppServerAvailableException is also mapped back to its Java type. Any other id
        // still ends as UNKNOWN.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.NoWebAppServerAvailableExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.NoWebAppServerAvailableExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases whichever stream this pass ended up holding.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "getServerExportInfos", _ob_opsClass );
      // A null servant sends control back to the _is_local() test at the top of the loop.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // The array from the servant is returned as it is, with none of the stream round trip that
        // getExportData applies to its result.
        return _self.getServerExportInfos (SessionID, webAppServer);
      } finally {
        // Always paired with the successful preinvoke above, even when the servant throws.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Returns the export infos for a database session
   *   
   * @param SessionID session id
   * @param DBSessionID database session id
   * @return the VBPDatabaseExportInfo list
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   * @exception NoWebAppServerAvailableException 
   */
  public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfo[] getDatabaseExportInfos (long SessionID, long DBSessionID) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException, com.quadetro.aris.cltech.common.corba.businesspublisher.NoWebAppServerAvailableException
  {
    // Retry loop shared by both paths, as in the methods above.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // The wire form matches the first two arguments of getExportData: the session id, then the
        // database session id, both through their typedef helpers.
        _out = _request ( "getDatabaseExportInfos", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_out, DBSessionID);
        // Blocks until the server answers or raises an exception.
        _in_reply = this._invoke (_out);
        // Decoded with the same list helper as getServerExportInfos, since both operations return
        // the same IDL sequence type.
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfo[] ret = com.quadetro.aris.cltech.common.corba.businesspublisher.VBPDatabaseExportInfoList_tHelper.read (_in_reply);
        return ret;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Restarts the whole call with new streams.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // Same three declared exceptions as getServerExportInfos, checked in the same order.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.NoWebAppServerAvailableExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.NoWebAppServerAvailableExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Returns the reply or exception stream to the ORB on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "getDatabaseExportInfos", _ob_opsClass );
      // No usable servant, so the loop re-tests locality.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Both longs go straight to the servant; primitives need no copying.
        return _self.getDatabaseExportInfos (SessionID, DBSessionID);
      } finally {
        // Matches the preinvoke that produced _so.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Creates a new export with the settings specified in the VBPExportData structure.
   *   
   * @param SessionID session id
   * @param DBSessionID database session id
   * @param exa_prop_ctr_structs_t the ExportData object
   * @return the new progress object 
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress createExport (long SessionID, long DBSessionID, com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData exa_prop_ctr_structs_t) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // The operation name routes the request on the server; adminExport sends a body of
        // identical shape under a different name.
        _out = _request ( "createExport", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_out, DBSessionID);
        // The export data structure follows the two ids and is marshalled whole by its helper, so
        // the server receives a value, not a reference to the caller's object.
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHelper.write (_out, exa_prop_ctr_structs_t);
        _in_reply = this._invoke (_out);
        // The reply holds an object reference, which the helper turns into an IBPExportProgress
        // proxy. Later calls on it go to the progress object on the server, not to this stub.
        com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress ret = com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgressHelper.read (_in_reply);
        return ret;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // The ORB wants the request rebuilt; the argument structure is marshalled again on the
        // next pass.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // Only two user exceptions are declared here, so a NoWebAppServerAvailableException id
        // would reach the UNKNOWN branch.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the reply or exception stream obtained on this pass.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "createExport", _ob_opsClass );
      // A null servant means the call is retried from the top, possibly remotely.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      // Unlike getExportData, which copies its result, this operation copies its argument before
      // the servant sees it.
      try {
           // pass a copy of the argument to the servant
           org.omg.CORBA.portable.OutputStream abstractValueOut = _orb ().create_output_stream ();
           // Writing the caller's structure into an ORB stream and reading it back yields param0,
           // a separate VBPExportData. Changes the servant makes to param0 therefore do not reach
           // the caller's object, matching what a remote call would do.
           com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHelper.write ( abstractValueOut, exa_prop_ctr_structs_t );
         VBPExportData param0 = com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHelper.read(abstractValueOut.create_input_stream());
         // The servant receives the copy, not exa_prop_ctr_structs_t itself.
         com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress returnValue = _self.createExport (SessionID, DBSessionID, param0);
        return returnValue;
      } finally {
        // Runs even if copying or the servant call throws, so every successful preinvoke is
        // matched.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Publishes an export according to the settings in the VBPExportData structure.
   *   
   * @param SessionID session id
   * @param DBSessionID database session id
   * @param exa_prop_ctr_structs_t the ExportData object
   * @return the progress object
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress adminExport (long SessionID, long DBSessionID, com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportData exa_prop_ctr_structs_t) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Retry loop, same structure as createExport.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // The wire form is identical to createExport: session id, database session id, then the
        // export data structure. Only this operation name tells the server which action to run.
        _out = _request ( "adminExport", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_out, DBSessionID);
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHelper.write (_out, exa_prop_ctr_structs_t);
        _in_reply = this._invoke (_out);
        // Returns a proxy for a progress object on the server, decoded from the object reference
        // in the reply.
        com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress ret = com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgressHelper.read (_in_reply);
        return ret;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Rebuild the request from scratch on the next pass.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // Same two declared exceptions as createExport; any other user exception id becomes
        // UNKNOWN.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Returns the stream to the ORB on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "adminExport", _ob_opsClass );
      // Falls back to the top of the loop when no servant is available.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      // The argument is copied through a stream so the servant cannot alter the caller's
      // structure.
      try {
           // pass a copy of the argument to the servant
           org.omg.CORBA.portable.OutputStream abstractValueOut = _orb ().create_output_stream ();
           com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHelper.write ( abstractValueOut, exa_prop_ctr_structs_t );
         // param0 is a new VBPExportData decoded from the bytes just written.
         VBPExportData param0 = com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHelper.read(abstractValueOut.create_input_stream());
         com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress returnValue = _self.adminExport (SessionID, DBSessionID, param0);
        return returnValue;
      } finally {
        // Matches the preinvoke, whether the copy, the call or the return completes.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Updates an existing export with the settings of a Business Publisher configuration.
   *   
   * @param SessionID session id
   * @param DBSessionID database session id
   * @param exportName name of the export
   * @param configurationName name of the Business Publisher configuration
   * @param modelRevision revision
   * @return the new progress object 
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress updateExport (long SessionID, long DBSessionID, String exportName, String configurationName, int modelRevision) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // Five arguments go out in IDL order: two ids, two wide strings, then the revision.
        _out = _request ( "updateExport", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write (_out, DBSessionID);
        // Export name and configuration name are written as wide strings, in that order. Swapping
        // the two writes would make the server read each name as the other.
        _out.write_wstring (exportName);
        _out.write_wstring (configurationName);
        // The Java int revision goes out as a 32-bit CORBA long; for example, revision 12 is sent
        // as the value 12 after the two strings.
        _out.write_long (modelRevision);
        _in_reply = this._invoke (_out);
        // The reply is an object reference for the progress object, wrapped by the helper.
        com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress ret = com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgressHelper.read (_in_reply);
        return ret;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Rebuilds the request with the same five arguments on the next pass.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // Two declared exceptions are recognised, as in createExport.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "updateExport", _ob_opsClass );
      // Null servant: the loop re-tests whether the target is local.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Strings and the int are passed straight through; strings are immutable and the int is a
        // primitive, so no copy is needed.
        com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress returnValue = _self.updateExport (SessionID, DBSessionID, exportName, configurationName, modelRevision);
        return returnValue;
      } finally {
        // Ends the local invocation started by preinvoke.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Deletes an existing export
   *   
   * @param SessionID session id
   * @param webAppServer web application server the command is to be executed on
   * @param name name of the export
   * @return the progress object 
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress deleteExport (long SessionID, String webAppServer, String name) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // This operation identifies its target by web application server name rather than by
        // database session id. It writes the session id, the server name and the export name, in
        // that order.
        _out = _request ( "deleteExport", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        _out.write_wstring (webAppServer);
        _out.write_wstring (name);
        _in_reply = this._invoke (_out);
        // Returns a progress proxy, like createExport and updateExport.
        com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress ret = com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgressHelper.read (_in_reply);
        return ret;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Starts over with a new request.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // ServerException and WebServerConnectionFailedException are the only exceptions mapped
        // back; everything else becomes UNKNOWN.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "deleteExport", _ob_opsClass );
      // Retries from the top when no servant is returned.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Both strings reach the servant unchanged; being immutable, they need no copy.
        com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress returnValue = _self.deleteExport (SessionID, webAppServer, name);
        return returnValue;
      } finally {
        // Releases the servant after the call, even on an exception.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Deletes an array of exports.
   *   
   * @param SessionID session id
   * @param exportInfos array of VBPExportInfo structs
   * @return the progress object 
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress deleteExports (long SessionID, com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportInfo[] exportInfos) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // Several exports are deleted in one request instead of one call per export.
        _out = _request ( "deleteExports", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        // The array is written as an IDL sequence through the list helper, which puts the element
        // count before the elements. An empty array is sent as a count of zero.
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportInfoList_tHelper.write (_out, exportInfos);
        _in_reply = this._invoke (_out);
        // One progress proxy is returned for the whole batch.
        com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress ret = com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgressHelper.read (_in_reply);
        return ret;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Rebuild requested; the whole array is marshalled again on the next pass.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // Same two declared exceptions as deleteExport.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "deleteExports", _ob_opsClass );
      // No servant, so the loop re-tests locality.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // On this path the servant receives the caller's own array object, since Java passes the
        // reference and no stream copy is made.
        com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportProgress returnValue = _self.deleteExports (SessionID, exportInfos);
        return returnValue;
      } finally {
        // Paired with the preinvoke above.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Activates or deactivates an export
   *   
   * @param SessionID session id
   * @param webAppServer web application server the command is to be executed on
   * @param name name of the export 
   * @param activated true activates the export, false deactivates it
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public boolean activateExport (long SessionID, String webAppServer, String name, boolean activated) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // Sends the session id, server name and export name, then the flag last.
        _out = _request ( "activateExport", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        _out.write_wstring (webAppServer);
        _out.write_wstring (name);
        // The boolean is written after both strings; true activates the export and false
        // deactivates it, as the parameter documentation states.
        _out.write_boolean (activated);
        _in_reply = this._invoke (_out);
        // The result is a primitive read directly from the reply, with no helper involved.
        boolean $result = _in_reply.read_boolean ();
        return $result;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Rebuilds the request on the next pass.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // Same two declared exceptions as the other export operations.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "activateExport", _ob_opsClass );
      // Null servant: the call is retried from the top.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // The servant's boolean is returned unchanged.
        return _self.activateExport (SessionID, webAppServer, name, activated);
      } finally {
        // Always closes the local invocation.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Check, if an export with the given name exists
   *   
   * @param SessionID session id
   * @param webAppServer web application server the command is to be executed on
   * @param name name of the export 
   * @return true, if it exists
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public boolean exportExists (long SessionID, String webAppServer, String name) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // Same argument layout as deleteExport, minus any progress result: session id, server
        // name, export name.
        _out = _request ( "exportExists", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        _out.write_wstring (webAppServer);
        _out.write_wstring (name);
        _in_reply = this._invoke (_out);
        // The answer is a single boolean in the reply body.
        boolean $result = _in_reply.read_boolean ();
        return $result;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Starts over with a new request.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // Server and connection failures come back as their declared Java exceptions.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "exportExists", _ob_opsClass );
      // Falls back to the loop test when no servant is available.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Direct call; the result needs no conversion.
        return _self.exportExists (SessionID, webAppServer, name);
      } finally {
        // Matches the preinvoke above.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Get a list of the available report layouts
   *   
   * @param SessionID session id
   * @param webAppServer web application server
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPLayoutInfo[] getAvailableLayouts (long SessionID, String webAppServer) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // Only the session id and the web application server name are sent.
        _out = _request ( "getAvailableLayouts", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        _out.write_wstring (webAppServer);
        _in_reply = this._invoke (_out);
        // The helper is named after the IDL list typedef LayoutInfoList_t, not after the element
        // type, and it yields a Java array sized by the count in the reply.
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPLayoutInfo[] $result = com.quadetro.aris.cltech.common.corba.businesspublisher.LayoutInfoList_tHelper.read (_in_reply);
        return $result;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Rebuilds the request on the next pass.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // Two declared exceptions are recognised; other ids become UNKNOWN.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "getAvailableLayouts", _ob_opsClass );
      // Null servant: re-test locality on the next pass.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // The servant's array is returned without a stream copy.
        return _self.getAvailableLayouts (SessionID, webAppServer);
      } finally {
        // Ends the local invocation.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Get a list of the available interface languages
   *   
   * @param SessionID session id
   * @param webAppServer web application server
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages (long SessionID, String webAppServer) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // The same two arguments as getAvailableLayouts, under a different operation name.
        _out = _request ( "getAvailableInterfaceLanguages", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        _out.write_wstring (webAppServer);
        _in_reply = this._invoke (_out);
        // Decoded through the InterfaceLanguageList_t typedef helper into an array of language
        // infos.
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPInterfaceLanguageInfo[] $result = com.quadetro.aris.cltech.common.corba.businesspublisher.InterfaceLanguageList_tHelper.read (_in_reply);
        return $result;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Starts over with a new request.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // Same declared exceptions as getAvailableLayouts.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "getAvailableInterfaceLanguages", _ob_opsClass );
      // Retries when no servant is returned.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Direct call on the colocated servant.
        return _self.getAvailableInterfaceLanguages (SessionID, webAppServer);
      } finally {
        // Paired with the preinvoke above.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Check, if a Business Publisher license is available
   *   
   * @param SessionID session id
   * @param webAppServer web application server to check
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public boolean hasBusinessPublisherLicense (long SessionID, String webAppServer) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // The web application server name selects which server's license is checked.
        _out = _request ( "hasBusinessPublisherLicense", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        _out.write_wstring (webAppServer);
        _in_reply = this._invoke (_out);
        // A single boolean comes back in the reply.
        boolean $result = _in_reply.read_boolean ();
        return $result;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Rebuilds the request on the next pass.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // Two declared exceptions, matched by id.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "hasBusinessPublisherLicense", _ob_opsClass );
      // Null servant: the loop re-tests locality.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Returns the servant's answer directly.
        return _self.hasBusinessPublisherLicense (SessionID, webAppServer);
      } finally {
        // Always ends the local invocation.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Upload a new Business Publisher License file
   *   
   * @param SessionID session id
   * @param filepath path to the license file
   * @return true, if it did work
   * @exception ServerException 
   * @exception WebServerConnectionFailedException 
   */
  public boolean uploadBusinessPublisherLicense (long SessionID, String filepath) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException, com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // Takes no server name; only the session id and a path are sent.
        _out = _request ( "uploadBusinessPublisherLicense", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        // Only the path string travels as a wide string, never the file's contents.
        _out.write_wstring (filepath);
        _in_reply = this._invoke (_out);
        // The boolean reply reports whether the upload worked, per the parameter documentation.
        boolean $result = _in_reply.read_boolean ();
        return $result;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Starts over with a new request.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // ServerException and WebServerConnectionFailedException are the declared exceptions
        // mapped back.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else if (_id.equals (com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.businesspublisher.WebServerConnectionFailedExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "uploadBusinessPublisherLicense", _ob_opsClass );
      // Retries from the top when no servant is available.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // The path string is passed unchanged to the colocated servant.
        return _self.uploadBusinessPublisherLicense (SessionID, filepath);
      } finally {
        // Paired with the preinvoke above.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Add a web application server
   *   
   * @param SessionID session id
   * @param serverInfo information of the new web application server
   * @return true, if it did work
   * @exception ServerException 
   */
  public boolean addWebAppServer (long SessionID, com.quadetro.aris.cltech.common.corba.businesspublisher.VBPWebAppServerInfo serverInfo) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // This operation declares only ServerException, unlike the export operations above.
        _out = _request ( "addWebAppServer", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        // The server info structure is marshalled whole by its helper after the session id.
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPWebAppServerInfoHelper.write (_out, serverInfo);
        _in_reply = this._invoke (_out);
        // The boolean reply reports whether the server was added.
        boolean $result = _in_reply.read_boolean ();
        return $result;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Rebuilds the request, marshalling serverInfo again.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // With a single declared exception, any other user exception id, including a connection
        // failure id, ends as UNKNOWN.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "addWebAppServer", _ob_opsClass );
      // Null servant: the loop re-tests locality.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Unlike createExport, the structure is handed to the servant as the caller's own object,
        // with no stream copy.
        return _self.addWebAppServer (SessionID, serverInfo);
      } finally {
        // Ends the local invocation.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Delete a web application server.
   *   
   * @param SessionID session id
   * @param WebComponent_name name of the web component
   * @return true, if it did work
   * @exception ServerException 
   */
  public boolean deleteWebAppServer (long SessionID, String WebComponent_name) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // The server to delete is named by a single wide string after the session id.
        _out = _request ( "deleteWebAppServer", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        _out.write_wstring (WebComponent_name);
        _in_reply = this._invoke (_out);
        // The boolean reply reports whether the deletion worked.
        boolean $result = _in_reply.read_boolean ();
        return $result;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Starts over with a new request.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // Only ServerException is recognised; any other id becomes UNKNOWN.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "deleteWebAppServer", _ob_opsClass );
      // Retries when no servant is returned.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Direct call with the name unchanged.
        return _self.deleteWebAppServer (SessionID, WebComponent_name);
      } finally {
        // Paired with the preinvoke above.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Get a list of all web application servers
   *   
   * @param SessionID session id
   * @return the web application server infos
   */
  public com.quadetro.aris.cltech.common.corba.businesspublisher.VBPWebAppServerInfo[] getAvailableWebAppServers (long SessionID) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // The session id is the only argument.
        _out = _request ( "getAvailableWebAppServers", true );
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (_out, SessionID);
        _in_reply = this._invoke (_out);
        // Decoded through the WebAppServerList_t helper; a server with no entries yields a
        // zero-length array.
        com.quadetro.aris.cltech.common.corba.businesspublisher.VBPWebAppServerInfo[] $result = com.quadetro.aris.cltech.common.corba.businesspublisher.WebAppServerList_tHelper.read (_in_reply);
        return $result;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Rebuilds the request on the next pass.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // ServerException is the only declared exception here, though the documentation above
        // lists none.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "getAvailableWebAppServers", _ob_opsClass );
      // Null servant: the loop re-tests locality.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Returns the servant's array directly.
        return _self.getAvailableWebAppServers (SessionID);
      } finally {
        // Ends the local invocation.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Get a Server Component from a web application
   *   
   * @param URL URL of the web application
   * @exception ServerException 
   */
  public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent (String URL) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    // Retry loop, same structure as the other operations.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // No session id is sent for this operation; the URL is the whole request body.
        _out = _request ( "getArisComponent", true );
        // Unlike every other string argument in this stub, the URL is written as a narrow IDL
        // string with write_string. Switching it to write_wstring would change the wire form the
        // server expects.
        _out.write_string (URL);
        _in_reply = this._invoke (_out);
        // The reply holds an object reference, decoded into an IArisComponent proxy for the
        // component at that URL.
        com.quadetro.aris.cltech.common.corba.aris.IArisComponent $result = com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read (_in_reply);
        return $result;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Starts over with a new request.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
        // ServerException is the only user exception mapped back.
        if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (_in_reply);
        else
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "getArisComponent", _ob_opsClass );
      // Retries from the top when no servant is available.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Direct call; the servant returns the component reference itself.
        return _self.getArisComponent (URL);
      } finally {
        // Paired with the preinvoke above.
        _servant_postinvoke (_so);
      }
    }
    }
  }


  /**
   * Get the version number of the Server. 
   */
  public int getVersionNr ()
  {
    // Retry loop, same structure as the other operations, but for an operation with no arguments
    // and no declared user exceptions.
    loop: while (true) {
    if (!this._is_local()) {
      org.omg.CORBA.portable.InputStream _in_reply = null;
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        // Nothing is written after the request header, since the operation takes no parameters.
        _out = _request ( "getVersionNr", true );
        _in_reply = this._invoke (_out);
        // The IDL long in the reply maps to a 32-bit Java int.
        int $result = _in_reply.read_long ();
        return $result;
      } catch ( org.omg.CORBA.portable.RemarshalException ex )
      {
        // Rebuilds the empty request on the next pass.
        continue loop;
      } catch ( org.omg.CORBA.portable.ApplicationException ex )
      {
        // Kept only for the message, since no user exception is declared for this operation.
        String _id = ex.getId ();
        _in_reply = ex.getInputStream ();
          // With no declared exceptions to match, every ApplicationException here becomes UNKNOWN
          // carrying the reported id.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ _id);
      } finally {
        // Releases the reply or exception stream on every exit from the try.
        this._releaseReply (_in_reply);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "getVersionNr", _ob_opsClass );
      // Null servant: the loop goes back to the locality test.
      if (_so == null)
         continue loop;
      com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations _self = (com.quadetro.aris.cltech.common.corba.businesspublisher.IBPExportOperations) _so.servant;
      try {
        // Returns the colocated servant's version number directly.
        return _self.getVersionNr ();
      } finally {
        // Ends the local invocation, even if the servant throws.
        _servant_postinvoke (_so);
      }
    }
    }
  }

} // class _IBPExportStub
