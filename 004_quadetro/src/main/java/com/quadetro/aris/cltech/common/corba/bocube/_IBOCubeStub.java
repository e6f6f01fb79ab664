/*
 * Client-side proxy for the IBOCube interface: each public method turns a Java call into a request
 * on the referenced object and turns the reply, or a raised ServerException, back into a Java
 * return or throw. Every method runs the same loop. When _is_local() is false, it writes the
 * arguments in parameter order onto a request stream, invokes it and reads the result. When the
 * servant lives in this process, it borrows the servant through _servant_preinvoke, calls it
 * directly and releases it with _servant_postinvoke in a finally block. A RemarshalException or a
 * refused local servant restarts the loop.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Inherits from ObjectImpl the request, invoke, reply-release and servant pre/post-invoke calls
 * used below. Those calls work through the delegate the ORB sets on the stub, so the stub must be
 * bound to an ORB before any operation is called.
 */
public class _IBOCubeStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.bocube.IBOCube {
  /**
   * Repository ids of the interface and of the two interfaces it extends, most derived first. The
   * ORB checks this list when it tests whether the referenced object has a given type.
   */
  private static final String[] _ob_ids_ = { "IDL:bocube/IBOCube:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0" };

  /**
   * Returns the shared static array itself, not a fresh copy per call.
   */
  public String[] _ids() {
    return _ob_ids_;
  }

 /**
  * Java type a co-located servant must implement. It is passed to every _servant_preinvoke so that
  * the ORB hands back only a servant that can be cast to IBOCubeOperations.
  */
 public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations.class;

 
  /**
   * Asks for an iterator over the ratio node trees named by nodesID, instead of the trees
   * themselves. The remote reply, like the local result, is an object reference, so no copy of the
   * result is made.
   */
  public com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator getIterRatioNodesForIDs(long dbSessionId, com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeID[] nodesID, boolean getAttributes, boolean doRefresh) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    // The loop ends only by return or throw. The only ways to go round again are a
    // RemarshalException on the remote path and a null servant on the local path.
    while (true) {
      // _is_local() is checked again on every pass, so a retry after a refused servant may take
      // the remote path instead.
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          // The operation name must match the server's operation exactly. The second argument true
          // marks the call as two-way, so _invoke waits for a reply or an exception.
          _os = _request("getIterRatioNodesForIDs",true);
          // Arguments go out in parameter order: session id, id list, then the two flags. The
          // server reads them in that same order, so reordering these writes would misread every
          // field after the change.
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDListHelper.write(_os,nodesID);
          _os.write_boolean(getAttributes);
          _os.write_boolean(doRefresh);
          // Sends the request and returns the reply stream. A user exception raised by the server
          // arrives as an ApplicationException instead of a normal reply.
          _is = _invoke(_os);
           
          // The reply body is the iterator reference, decoded by its helper.
          return com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIteratorHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          // The repository id names the user exception the server raised, and its fields follow in
          // the exception's stream. _is is pointed at that stream so that the finally block
          // releases it too.
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          // ServerException is the only user exception this operation declares. Any other id means
          // client and server disagree about the interface, and it is reported as the system
          // exception UNKNOWN, carrying the id.
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          // Runs after a return, a throw or a retry alike, and hands the reply stream back to the
          // ORB. On the retry path _is is still null because _invoke never returned.
          _releaseReply(_is);
        }
      }
      else {
        // Asks the ORB for the co-located servant, checked against _ob_opsClass. A null result
        // means the servant cannot serve this call, and the loop starts over.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getIterRatioNodesForIDs", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        // The cast cannot fail for a servant the ORB accepted, because _servant_preinvoke was
        // given IBOCubeOperations as the expected type.
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          // The id list is written to a scratch stream and read back, so the servant gets its own
          // array. Changes the servant makes to it do not reach the caller's array, as with a
          // remote call.
          org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDListHelper.write($out,nodesID);
          // The session id and the flags are primitives and go through unchanged. The iterator
          // reference comes straight back from the servant.
          return _self.getIterRatioNodesForIDs(dbSessionId, com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDListHelper.read($out.create_input_stream()),getAttributes, doRefresh);
          
        } finally {
          // Must follow every successful preinvoke, including when the servant throws, so that the
          // ORB can end its bookkeeping for the local call.
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Same flow as getIterRatioNodesForIDs, but the nodes are chosen by a list of VRange values and
   * there is no refresh flag.
   */
  public com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator getIterRatioNodesForRanges(long dbSessionId, com.quadetro.aris.cltech.common.corba.bocube.VRange[] allRange, boolean getAttributes) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("getIterRatioNodesForRanges",true);
          // Three parameters go on the wire here: session id, range list and attribute flag, in
          // that order.
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          com.quadetro.aris.cltech.common.corba.bocube.VRangeListHelper.write(_os,allRange);
          _os.write_boolean(getAttributes);
          _is = _invoke(_os);
           
          // Decoded the same way as the id-based iterator reply.
          return com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIteratorHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          // Only ServerException is mapped back to its Java type. Any other user exception id ends
          // up as UNKNOWN below.
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        // On a null servant the loop repeats from the _is_local() check.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getIterRatioNodesForRanges", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
          // The range list is copied through a scratch stream before the servant sees it, so the
          // servant works on its own VRange array.
          com.quadetro.aris.cltech.common.corba.bocube.VRangeListHelper.write($out,allRange);
          return _self.getIterRatioNodesForRanges(dbSessionId, com.quadetro.aris.cltech.common.corba.bocube.VRangeListHelper.read($out.create_input_stream()),getAttributes);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Returns the node trees themselves as an array rather than an iterator, with the same four
   * parameters as getIterRatioNodesForIDs.
   */
  public com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] getRatioNodesForIDs(long dbSessionId, com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeID[] nodesID, boolean getAttributes, boolean doRefresh) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("getRatioNodesForIDs",true);
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDListHelper.write(_os,nodesID);
          _os.write_boolean(getAttributes);
          _os.write_boolean(doRefresh);
          _is = _invoke(_os);
           
          // The list helper decodes the whole sequence of trees from the reply in one call.
          return com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeListHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          // Reached for any user exception id other than ServerException.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        // Local branch: copies both the argument list and the result, because both are arrays of
        // mutable structures.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRatioNodesForIDs", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDListHelper.write($out,nodesID);
          // The servant receives a fresh copy of nodesID decoded from the scratch stream, not the
          // caller's array.
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] _result = _self.getRatioNodesForIDs(dbSessionId, com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDListHelper.read($out.create_input_stream()),getAttributes, doRefresh);
          // hand back a marshalled copy of the servant's result
          org.omg.CORBA.portable.OutputStream $resultOut = _orb().create_output_stream();
          // The result is written as a length followed by each tree, which is how a sequence
          // travels on the wire. For example, 3 trees give the count 3 followed by three encoded
          // trees, and reading them back yields a new array of 3 separate trees. An empty result
          // writes 0 and yields a new empty array.
          int _length = _result.length;
          $resultOut.write_ulong(_length);
          for (int i = 0; i < _length; i++) {
            com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeHelper.write($resultOut,_result[i]);
          }
          org.omg.CORBA.portable.InputStream $resultIn = $resultOut.create_input_stream();
          // The copy is sized from the count just read back, which equals _length because it comes
          // from the stream written above.
          int _count = $resultIn.read_ulong();
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] _copy = new com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[_count];
          for (int i = 0; i < _count; i++) {
            _copy[i] = com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeHelper.read($resultIn);
          }
          // The caller gets only the copy, so later changes to the servant's own array are not
          // seen by the caller, and changes to the copy do not reach the servant.
          return _copy;
          
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Array-returning counterpart of getIterRatioNodesForRanges: session id, range list and
   * attribute flag in, node trees out.
   */
  public com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] getRatioNodesForRanges(long dbSessionId, com.quadetro.aris.cltech.common.corba.bocube.VRange[] allRange, boolean getAttributes) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("getRatioNodesForRanges",true);
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          com.quadetro.aris.cltech.common.corba.bocube.VRangeListHelper.write(_os,allRange);
          _os.write_boolean(getAttributes);
          _is = _invoke(_os);
           
          // Decoded with the same tree-list helper as getRatioNodesForIDs.
          return com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeListHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        // As in the other operations, a refused servant sends control back to the top of the loop.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRatioNodesForRanges", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
          // The ranges are copied through a scratch stream so that the servant gets its own array.
          com.quadetro.aris.cltech.common.corba.bocube.VRangeListHelper.write($out,allRange);
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] _result = _self.getRatioNodesForRanges(dbSessionId, com.quadetro.aris.cltech.common.corba.bocube.VRangeListHelper.read($out.create_input_stream()),getAttributes);
          // hand back a marshalled copy of the servant's result
          org.omg.CORBA.portable.OutputStream $resultOut = _orb().create_output_stream();
          // Same length-then-elements copy as in getRatioNodesForIDs. With 2 trees from the
          // servant, the stream holds 2 and two trees, and _copy ends up with length 2.
          int _length = _result.length;
          $resultOut.write_ulong(_length);
          for (int i = 0; i < _length; i++) {
            com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeHelper.write($resultOut,_result[i]);
          }
          org.omg.CORBA.portable.InputStream $resultIn = $resultOut.create_input_stream();
          int _count = $resultIn.read_ulong();
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[] _copy = new com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTree[_count];
          for (int i = 0; i < _count; i++) {
            _copy[i] = com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeTreeHelper.read($resultIn);
          }
          // Only the copy leaves this method.
          return _copy;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Takes only the session id and returns the KPI definitions.
   */
  public com.quadetro.aris.cltech.common.corba.bocube.VBOKPIDefinition[] getKPIDefinitions(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("getKPIDefinitions",true);
          // The session id is the only argument written.
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          _is = _invoke(_os);
           
          return com.quadetro.aris.cltech.common.corba.bocube.VBOKPIDefinitionListHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        // No argument copy is needed on the local path, because the only argument is a primitive.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getKPIDefinitions", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          // The servant's array is copied through a stream before it is returned, in the same way
          // as the node-tree results.
          com.quadetro.aris.cltech.common.corba.bocube.VBOKPIDefinition[] _result = _self.getKPIDefinitions(dbSessionId);
          // hand back a marshalled copy of the servant's result
          org.omg.CORBA.portable.OutputStream $resultOut = _orb().create_output_stream();
          // For example, 4 definitions give the count 4 followed by four encoded entries, which
          // are read back into a new array of length 4.
          int _length = _result.length;
          $resultOut.write_ulong(_length);
          for (int i = 0; i < _length; i++) {
            com.quadetro.aris.cltech.common.corba.bocube.VBOKPIDefinitionHelper.write($resultOut,_result[i]);
          }
          org.omg.CORBA.portable.InputStream $resultIn = $resultOut.create_input_stream();
          int _count = $resultIn.read_ulong();
          com.quadetro.aris.cltech.common.corba.bocube.VBOKPIDefinition[] _copy = new com.quadetro.aris.cltech.common.corba.bocube.VBOKPIDefinition[_count];
          for (int i = 0; i < _count; i++) {
            _copy[i] = com.quadetro.aris.cltech.common.corba.bocube.VBOKPIDefinitionHelper.read($resultIn);
          }
          // The caller receives the decoded copy, never the servant's own array.
          return _copy;
          
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Takes only the session id and returns the value formats as a sequence.
   */
  public com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormat[] getValueFormats(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("getValueFormats",true);
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          _is = _invoke(_os);
           
          // Decoded from the reply by the format list helper.
          return com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormatListHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        // Same local-servant lookup as the other operations.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getValueFormats", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          // Here the array the servant returns is passed straight back, without the stream copy
          // used by getKPIDefinitions or getSheets.
          return _self.getValueFormats(dbSessionId);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Returns the VBOValueFormatEx sequence for the session, with the same shape as getValueFormats.
   */
  public com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormatEx[] getValueFormatsEx(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("getValueFormatsEx",true);
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          _is = _invoke(_os);
           
          // Decoded by the list helper for the Ex format type.
          return com.quadetro.aris.cltech.common.corba.bocube.VBOValueFormatExListHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getValueFormatsEx", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          // As in getValueFormats, the servant's array is returned directly.
          return _self.getValueFormatsEx(dbSessionId);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Sends a list of ratio nodes to be saved and returns the VNodeId values the servant reports for
   * them.
   */
  public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] saveRatioNodeValues(long dbSessionId, com.quadetro.aris.cltech.common.corba.bocube.VBORatioNode[] list) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("saveRatioNodeValues",true);
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          // The nodes are written after the session id, matching the parameter order.
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeListHelper.write(_os,list);
          _is = _invoke(_os);
           
          // The node id list helper decodes the returned ids.
          return com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("saveRatioNodeValues", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
          // The node list is copied through a scratch stream, so the servant receives its own
          // nodes and not the caller's.
          com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeListHelper.write($out,list);
          com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] _result = _self.saveRatioNodeValues(dbSessionId, com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeListHelper.read($out.create_input_stream()));
          // hand back a marshalled copy of the servant's result
          org.omg.CORBA.portable.OutputStream $resultOut = _orb().create_output_stream();
          // The returned ids are copied element by element through a second stream. For example, 5
          // ids give the count 5 followed by five ids, and then a new array of 5.
          int _length = _result.length;
          $resultOut.write_ulong(_length);
          for (int i = 0; i < _length; i++) {
            com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write($resultOut,_result[i]);
          }
          org.omg.CORBA.portable.InputStream $resultIn = $resultOut.create_input_stream();
          int _count = $resultIn.read_ulong();
          com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] _copy = new com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[_count];
          for (int i = 0; i < _count; i++) {
            _copy[i] = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read($resultIn);
          }
          // Returns the copy, so the caller and the servant never share the id array.
          return _copy;
          
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Takes only the session id and returns the sheets as a VBOSheet array.
   */
  public com.quadetro.aris.cltech.common.corba.bocube.VBOSheet[] getSheets(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("getSheets",true);
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          _is = _invoke(_os);
           
          // The sheet list helper decodes the full sequence from the reply.
          return com.quadetro.aris.cltech.common.corba.bocube.VBOSheetListHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSheets", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          // The servant's sheet array is copied through a stream before it is returned.
          com.quadetro.aris.cltech.common.corba.bocube.VBOSheet[] _result = _self.getSheets(dbSessionId);
          // hand back a marshalled copy of the servant's result
          org.omg.CORBA.portable.OutputStream $resultOut = _orb().create_output_stream();
          // The count written first tells the reading loop below how many sheets to decode.
          int _length = _result.length;
          $resultOut.write_ulong(_length);
          for (int i = 0; i < _length; i++) {
            com.quadetro.aris.cltech.common.corba.bocube.VBOSheetHelper.write($resultOut,_result[i]);
          }
          org.omg.CORBA.portable.InputStream $resultIn = $resultOut.create_input_stream();
          int _count = $resultIn.read_ulong();
          com.quadetro.aris.cltech.common.corba.bocube.VBOSheet[] _copy = new com.quadetro.aris.cltech.common.corba.bocube.VBOSheet[_count];
          for (int i = 0; i < _count; i++) {
            _copy[i] = com.quadetro.aris.cltech.common.corba.bocube.VBOSheetHelper.read($resultIn);
          }
          // The caller receives only the decoded copy.
          return _copy;
          
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Sends a list of VNodeId save points and returns nothing. A ServerException is the only way a
   * failure is reported to the caller.
   */
  public void syncSavePoints(long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] savePoints) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("syncSavePoints",true);
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          // The save points are written with the same list helper that decodes id lists in
          // saveRatioNodeValues.
          com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write(_os,savePoints);
          _is = _invoke(_os);
           
          // There is no result to read: a normal reply means the server completed the call. The
          // reply stream is still released in the finally block.
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("syncSavePoints", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
          // The save points are copied through a scratch stream so that the servant cannot change
          // the caller's array.
          com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write($out,savePoints);
          _self.syncSavePoints(dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read($out.create_input_stream()));
          // Returning from inside the try still runs _servant_postinvoke.
          return;

        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Takes only the session id and returns one VBOSheetSyncState per entry the servant reports.
   */
  public com.quadetro.aris.cltech.common.corba.bocube.VBOSheetSyncState[] getSyncStates(long dbSessionId) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("getSyncStates",true);
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          _is = _invoke(_os);
           
          // Decoded with the sync-state list helper.
          return com.quadetro.aris.cltech.common.corba.bocube.VBOSheetSyncStateListHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSyncStates", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          // The servant's array is copied through a stream, like the other structure sequences.
          com.quadetro.aris.cltech.common.corba.bocube.VBOSheetSyncState[] _result = _self.getSyncStates(dbSessionId);
          // hand back a marshalled copy of the servant's result
          org.omg.CORBA.portable.OutputStream $resultOut = _orb().create_output_stream();
          // With 0 states, only the count 0 is written, and the method returns a new empty array.
          int _length = _result.length;
          $resultOut.write_ulong(_length);
          for (int i = 0; i < _length; i++) {
            com.quadetro.aris.cltech.common.corba.bocube.VBOSheetSyncStateHelper.write($resultOut,_result[i]);
          }
          org.omg.CORBA.portable.InputStream $resultIn = $resultOut.create_input_stream();
          int _count = $resultIn.read_ulong();
          com.quadetro.aris.cltech.common.corba.bocube.VBOSheetSyncState[] _copy = new com.quadetro.aris.cltech.common.corba.bocube.VBOSheetSyncState[_count];
          for (int i = 0; i < _count; i++) {
            _copy[i] = com.quadetro.aris.cltech.common.corba.bocube.VBOSheetSyncStateHelper.read($resultIn);
          }
          // Only the copy is returned to the caller.
          return _copy;
          
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Sets the synced flag for the single sheet named by sheetId. Nothing is returned.
   */
  public void setSyncState(long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId sheetId, boolean synced) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("setSyncState",true);
          com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os,dbSessionId);
          // One VNodeId structure is written through its element helper, not a list helper,
          // followed by the flag.
          com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write(_os,sheetId);
          _os.write_boolean(synced);
          _is = _invoke(_os);
           
          return;
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSyncState", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
          // Even a single structure argument is copied through a scratch stream, so the servant
          // cannot change the caller's VNodeId.
          com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write($out,sheetId);
          // The flag is a primitive and is passed unchanged.
          _self.setSyncState(dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read($out.create_input_stream()),synced);
          return;

        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Looks up another component by name. Unlike the other operations, it takes no session id.
   */
  public com.quadetro.aris.cltech.common.corba.aris.IArisComponent getArisComponent(String strCompName) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("getArisComponent",true);
          // The name is written as a plain string with no helper, because the parameter is a basic
          // string type.
          _os.write_string(strCompName);
          _is = _invoke(_os);
           
          // The reply is an object reference, decoded by its helper.
          return com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read(_is);
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id())) {
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getArisComponent", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          // The component reference comes straight back from the servant, and no copy is made.
          return _self.getArisComponent(strCompName);
          
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 
  /**
   * Declares no user exceptions, so only system exceptions can reach the caller.
   */
  public int getVersionNr() {
    while (true) {
      if (!this._is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        org.omg.CORBA.portable.OutputStream _os = null;
        try {
          _os = _request("getVersionNr",true);
          _is = _invoke(_os);
           
          // The reply body is a single 32-bit integer, read with read_long into a Java int.
          return _is.read_long();
        }
        catch(org.omg.CORBA.portable.RemarshalException ex) {
          // retry the request
        }
        catch(org.omg.CORBA.portable.ApplicationException _ex) {
          String _id = _ex.getId();
          _is = _ex.getInputStream();
          // With no declared user exceptions, every ApplicationException id is reported as
          // UNKNOWN.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
        }
        finally {
          _releaseReply(_is);
        }
      }
      else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
        if (_so == null) {
           continue;
        }
        com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations _self = (com.quadetro.aris.cltech.common.corba.bocube.IBOCubeOperations) _so.servant;
        try {
          // Returns the servant's int directly, because a primitive needs no copying.
          return _self.getVersionNr();
          
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

 }
