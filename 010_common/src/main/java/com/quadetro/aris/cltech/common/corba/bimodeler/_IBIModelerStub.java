/*
 * Client-side proxy for the IBIModeler operations that either sends each call to a remote object
 * as a CORBA request or hands it straight to a servant in the same process. Every operation first
 * asks _is_local(). On the remote path it writes the arguments in declared order into a request,
 * invokes it, reads the result and turns returned user-exception ids into typed exceptions. On the
 * local path it obtains the servant through _servant_preinvoke with _ob_opsClass and releases it
 * with _servant_postinvoke in a finally block. A RemarshalException or a missing local servant is
 * retried by calling the same public method again, so the local/remote choice is made afresh each
 * time.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.UNKNOWN;

/**
 * Extends ObjectImpl, which supplies the delegate-backed _request, _invoke, _releaseReply,
 * _is_local, _orb and servant pre/post-invoke methods that every operation below relies on.
 */
public class _IBIModelerStub extends org.omg.CORBA.portable.ObjectImpl
  implements com.quadetro.aris.cltech.common.corba.bimodeler.IBIModeler
{

  /**
   * Repository ids reported through _ids, listing this interface first and then the other
   * interface this object also supports.
   */
  private static final String[] _ob_ids_ =
  {
    "IDL:bimodeler/IBIModeler:1.0",
    "IDL:aris/IArisComponent:1.0"
  };

  public String[] _ids()
  {
    // Returns the static array itself rather than a copy, so all stub instances share the same
    // array.
    return _ob_ids_;
  }

  /**
   * Passed to _servant_preinvoke as the expected servant type; each local path then casts
   * _so.servant to IBIModelerOperations, which depends on the ORB returning a servant of this
   * class.
   */
  public static final Class _ob_opsClass = IBIModelerOperations.class;

  /**
   * Void operation with no arguments: success is signalled only by returning normally, and a
   * WebBIModelerException raised by the server is rethrown here as that typed exception.
   */
  public void isAvailable()
    throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException
  {
    // _spec_ignore_begin
    if (!_is_local())
    {
    // _spec_ignore_end
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      // The second argument true marks the request as expecting a reply, so _invoke waits for the
      // reply or an exception before returning.
      org.omg.CORBA.portable.OutputStream _output = this._request("isAvailable", true);
      _input = this._invoke(_output);
    } catch (org.omg.CORBA.portable.RemarshalException _e) {
        // RemarshalException means the ORB wants the request sent again, for example after a
        // location forward; calling the method again rebuilds the request from scratch and
        // re-checks _is_local.
        isAvailable(     );
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        String _exId = _ex.getId();
        // The exception's reply stream is stored in _input so that the finally block releases it
        // as well; the helper then reads the exception body from that stream.
        _input = _ex.getInputStream();
        if (_exId.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
        } else {
          // Any user-exception id not declared for this operation is reported as the CORBA system
          // exception UNKNOWN, with the id in its message.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exId);
        }
    } finally {
        // Runs on success and on every exception path; _input is still null if _request or _invoke
        // failed before any reply was obtained.
        this._releaseReply(_input);
    }
    // _spec_ignore_begin
    } else {
    // Asks the ORB for the collocated servant; a null result means it cannot be called directly
    // here, so the method is re-entered and the local/remote choice is made again.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isAvailable", _ob_opsClass);
    if (_so == null){
        isAvailable(     );
    } else {
    com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
    try {
    _self.isAvailable(     );
    } finally {
        // Paired with the successful _servant_preinvoke and run even when the servant throws, so
        // the ORB can end the local call.
        _servant_postinvoke(_so);
    }
    }
    }
    // _spec_ignore_end
    }

  /**
   * Sends the connection and then the database info, and reads back one wide string; the server
   * side must unmarshal the arguments in the same order they are written here.
   */
  public String getLogSys(com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3Connection p_conn, com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfo p_dbinfo)
    throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException
  {
    // _spec_ignore_begin
    if (!_is_local())
    {
    // _spec_ignore_end
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getLogSys", true);
      com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.write(_output,p_conn);
      com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.write(_output,p_dbinfo);
      _input = this._invoke(_output);
      // Read as an IDL wstring, so the reply body must carry a wide string for this read to
      // succeed.
      String _result = _input.read_wstring();
      return _result;
    } catch (org.omg.CORBA.portable.RemarshalException _e) {
        return getLogSys(p_conn, p_dbinfo     );
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        String _exId = _ex.getId();
        _input = _ex.getInputStream();
        if (_exId.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exId);
        }
    } finally {
        this._releaseReply(_input);
    }
    // _spec_ignore_begin
    } else {
    // Local path for getLogSys: with a servant present, the caller's p_conn and p_dbinfo objects
    // are passed straight through without any marshalling.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLogSys", _ob_opsClass);
    if (_so == null){
        return getLogSys(p_conn, p_dbinfo     );
    } else {
    com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
    try {
    return _self.getLogSys(p_conn, p_dbinfo     );
    } finally {
        _servant_postinvoke(_so);
    }
    }
    }
    // _spec_ignore_end
    }

  /**
   * Declares two user exceptions, so the reply's exception id is compared with the
   * WebBIModelerException id first, then the ErrorCodeException id, before falling back to
   * UNKNOWN.
   */
  public InfoArea[] getRootInfoAreas(com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3Connection p_conn, com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfo p_dbinfo)
    throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException, com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException
  {
    // _spec_ignore_begin
    if (!_is_local())
    {
    // _spec_ignore_end
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getRootInfoAreas", true);
      com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.write(_output,p_conn);
      com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.write(_output,p_dbinfo);
      _input = this._invoke(_output);
      // InfoAreaListHelper reads a length-prefixed CDR sequence into an array; a zero length
      // yields an empty array rather than null.
      InfoArea[] _result = com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaListHelper.read(_input);
      return _result;
    } catch (org.omg.CORBA.portable.RemarshalException _e) {
        return getRootInfoAreas(p_conn, p_dbinfo     );
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        String _exId = _ex.getId();
        _input = _ex.getInputStream();
        if (_exId.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
        } else
        if (_exId.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exId);
        }
    } finally {
        this._releaseReply(_input);
    }
    // _spec_ignore_begin
    } else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRootInfoAreas", _ob_opsClass);
    if (_so == null){
        return getRootInfoAreas(p_conn, p_dbinfo     );
    } else {
    com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
    try {
    return _self.getRootInfoAreas(p_conn, p_dbinfo     );
    } finally {
        _servant_postinvoke(_so);
    }
    }
    }
    // _spec_ignore_end
    }

  /**
   * Same exchange as getRootInfoAreas, plus the parent area, which is written third, after the
   * connection and the database info.
   */
  public InfoArea[] getChildInfoAreas(com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3Connection p_conn, com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfo p_dbinfo, com.quadetro.aris.cltech.common.corba.bimodeler.InfoArea p_area)
    throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException, com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException
  {
    // _spec_ignore_begin
    if (!_is_local())
    {
    // _spec_ignore_end
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getChildInfoAreas", true);
      com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.write(_output,p_conn);
      com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.write(_output,p_dbinfo);
      // The area goes last on the wire; changing this order would break agreement with the
      // server's unmarshalling.
      com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaHelper.write(_output,p_area);
      _input = this._invoke(_output);
      InfoArea[] _result = com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaListHelper.read(_input);
      return _result;
    } catch (org.omg.CORBA.portable.RemarshalException _e) {
        return getChildInfoAreas(p_conn, p_dbinfo, p_area     );
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        String _exId = _ex.getId();
        _input = _ex.getInputStream();
        if (_exId.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
        } else
        if (_exId.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exId);
        }
    } finally {
        this._releaseReply(_input);
    }
    // _spec_ignore_begin
    } else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getChildInfoAreas", _ob_opsClass);
    if (_so == null){
        return getChildInfoAreas(p_conn, p_dbinfo, p_area     );
    } else {
    com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
    try {
    // Collocated call: all three arguments reach the servant as the caller's own objects.
    return _self.getChildInfoAreas(p_conn, p_dbinfo, p_area     );
    } finally {
        _servant_postinvoke(_so);
    }
    }
    }
    // _spec_ignore_end
    }

  /**
   * Writes five arguments in declared order, with the query ids as a VSOID sequence and the
   * keywords as an InfoArea sequence, and returns an IProgressResultsFileTransfer object reference
   * read from the reply.
   */
  public IProgressResultsFileTransfer sync(com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3Connection p_conn, com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfo p_dbinfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] p_queries, com.quadetro.aris.cltech.common.corba.bimodeler.InfoArea[] p_keywords, com.quadetro.aris.cltech.common.corba.bimodeler.SyncOptions p_syncOptions)
    throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException, com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException
  {
    // _spec_ignore_begin
    if (!_is_local())
    {
    // _spec_ignore_end
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("sync", true);
      com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.write(_output,p_conn);
      com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.write(_output,p_dbinfo);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(_output,p_queries);
      com.quadetro.aris.cltech.common.corba.bimodeler.InfoAreaListHelper.write(_output,p_keywords);
      com.quadetro.aris.cltech.common.corba.bimodeler.SyncOptionsHelper.write(_output, p_syncOptions);
      _input = this._invoke(_output);
      // The helper reads an object reference, not a copied value, so the caller receives a proxy
      // for the object the server returned.
      IProgressResultsFileTransfer _result = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_input);
      return _result;
    } catch (org.omg.CORBA.portable.RemarshalException _e) {
        // Retried with the same five arguments; nothing from the abandoned request is reused.
        return sync(p_conn, p_dbinfo, p_queries, p_keywords, p_syncOptions     );
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        String _exId = _ex.getId();
        _input = _ex.getInputStream();
        if (_exId.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
        } else
        if (_exId.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exId);
        }
    } finally {
        this._releaseReply(_input);
    }
    // _spec_ignore_begin
    } else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("sync", _ob_opsClass);
    if (_so == null){
        return sync(p_conn, p_dbinfo, p_queries, p_keywords, p_syncOptions     );
    } else {
    com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
    try {
    // Copies p_queries by writing it to an ORB stream and reading it back, so the servant gets its
    // own VSOID array as it would on a remote call; p_conn, p_dbinfo, p_keywords and p_syncOptions
    // are handed over as the same objects.
    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(_os,p_queries);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _arg2 = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(_os.create_input_stream());
    return _self.sync(p_conn, p_dbinfo, _arg2, p_keywords, p_syncOptions     );
    } finally {
        _servant_postinvoke(_so);
    }
    }
    }
    // _spec_ignore_end
    }

  /**
   * Like sync, but sends the query ids with a BIOption instead of keywords and sync options, and
   * returns the reference to the transfer object in the same way.
   */
  public IProgressResultsFileTransfer downloadQueryFiles(com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3Connection p_conn, com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfo p_dbinfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] p_queries, com.quadetro.aris.cltech.common.corba.bimodeler.BIOption p_boption)
    throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException, com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException
  {
    // _spec_ignore_begin
    if (!_is_local())
    {
    // _spec_ignore_end
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("downloadQueryFiles", true);
      com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.write(_output,p_conn);
      com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.write(_output,p_dbinfo);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(_output,p_queries);
      // The option is written last, after the query sequence, matching the parameter order of the
      // operation.
      com.quadetro.aris.cltech.common.corba.bimodeler.BIOptionHelper.write(_output,p_boption);
      _input = this._invoke(_output);
      IProgressResultsFileTransfer _result = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_input);
      return _result;
    } catch (org.omg.CORBA.portable.RemarshalException _e) {
        return downloadQueryFiles(p_conn, p_dbinfo, p_queries, p_boption     );
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        String _exId = _ex.getId();
        _input = _ex.getInputStream();
        if (_exId.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
        } else
        if (_exId.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.id())) {
          throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exId);
        }
    } finally {
        this._releaseReply(_input);
    }
    // _spec_ignore_begin
    } else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("downloadQueryFiles", _ob_opsClass);
    if (_so == null){
        return downloadQueryFiles(p_conn, p_dbinfo, p_queries, p_boption     );
    } else {
    com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
    try {
    // Same round trip of p_queries as in sync; only this array is copied before the servant sees
    // it, and _arg2 replaces it in the servant call.
    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(_os,p_queries);
      com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _arg2 = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(_os.create_input_stream());
    return _self.downloadQueryFiles(p_conn, p_dbinfo, _arg2, p_boption     );
    } finally {
        _servant_postinvoke(_so);
    }
    }
    }
    // _spec_ignore_end
    }

  
    /**
     * Variant of downloadQueryFiles taking a BIOptionEx; it follows the same request, retry,
     * exception-mapping and local-copy steps, written with unbraced ifs that return or throw
     * directly.
     */
    public IProgressResultsFileTransfer downloadQueryFilesEx (com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3Connection p_conn, com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfo p_dbinfo, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] p_queries, com.quadetro.aris.cltech.common.corba.bimodeler.BIOptionEx p_localOption)
            throws com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerException, com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeException
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _input = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _output = _request("downloadQueryFilesEx", true);
                    com.quadetro.aris.cltech.common.corba.bimodeler.SAPR3ConnectionHelper.write(_output, p_conn);
                    com.quadetro.aris.cltech.common.corba.bimodeler.DatabaseInfoHelper.write(_output, p_dbinfo);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(_output, p_queries);
                    // BIOptionExHelper marshals the extended option type; this is the only
                    // argument that differs on the wire from downloadQueryFiles.
                    com.quadetro.aris.cltech.common.corba.bimodeler.BIOptionExHelper.write(_output, p_localOption);
                    _input = _invoke(_output);
                    com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _result = com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.read(_input);
                    return _result;
                }
                catch(org.omg.CORBA.portable.RemarshalException _e)
                {
                    return downloadQueryFilesEx(p_conn, p_dbinfo, p_queries, p_localOption);
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exId = _ex.getId();
                    _input = _ex.getInputStream();
                    if(_exId.equals(com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.common.corba.bimodeler.WebBIModelerExceptionHelper.read(_input);
                    // Reached only when the first id did not match, because the preceding branch
                    // always throws.
                    if(_exId.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.id()))
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ErrorCodeExceptionHelper.read(_input);
                    else
                        throw new UNKNOWN((new StringBuilder()).append("Unexpected User Exception: ").append(_exId).toString());
                }
                finally
                {
                    // Releases either the normal reply or the exception's reply stream, whichever
                    // was last stored in _input.
                    _releaseReply(_input);
                }
            } else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("downloadQueryFilesEx", _ob_opsClass);
                // A null servant sends control back through the whole method, as in the other
                // operations.
                if(_so == null)
                    return downloadQueryFilesEx(p_conn, p_dbinfo, p_queries, p_localOption);
                com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations)_so.servant;
                try
                {
                    // Copies the query ids through an ORB stream so the servant cannot alter the
                    // caller's array.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.write(_os, p_queries);
                    com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _arg2[] = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(_os.create_input_stream());
                    return _self.downloadQueryFilesEx(p_conn, p_dbinfo, _arg2, p_localOption);
                }
                finally
                {
                    // Ends the local call even if the servant or the copy step throws.
                    _servant_postinvoke(_so);
                }
            }
        }

    /**
     * Declares no user exceptions, so any ApplicationException in the reply ends up as UNKNOWN.
     */
    public int getVersionNr()
  {
    // _spec_ignore_begin
    if (!_is_local())
    {
    // _spec_ignore_end
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = this._request("getVersionNr", true);
      _input = this._invoke(_output);
      // read_long reads the 32-bit IDL long, which maps to this int result.
      int _result = _input.read_long();
      return _result;
    } catch (org.omg.CORBA.portable.RemarshalException _e) {
        return getVersionNr(     );
    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        String _exId = _ex.getId();
        _input = _ex.getInputStream();
        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_exId);
    } finally {
        this._releaseReply(_input);
    }
    // _spec_ignore_begin
    } else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
    if (_so == null){
        // No local servant: the call starts over, and may go remote if _is_local now reports
        // false.
        return getVersionNr(     );
    } else {
    com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations _self = (com.quadetro.aris.cltech.common.corba.bimodeler.IBIModelerOperations) _so.servant;
    try {
    // The servant's own int is returned directly, with no marshalling on the local path.
    return _self.getVersionNr(     );
    } finally {
        _servant_postinvoke(_so);
    }
    }
    }
    // _spec_ignore_end
  }
}
