/*
 * Receives CORBA requests for the transformation-execution interface and turns each one into a
 * call on the abstract IMTExecutionOperations methods, which a subclass must implement. _invoke
 * finds the requested operation name in a sorted table and passes the request stream to one
 * private per-operation method. That method reads the arguments in their wire order, calls the
 * matching abstract method and writes the result into a reply stream from the response handler.
 * Operations that declare ServerException catch it and marshal it into an exception reply instead
 * of a normal result. _this narrows the servant's object reference to IMTExecution.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper;

public abstract class IMTExecutionPOA  extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, IMTExecutionOperations
{

  /**
   * Gets the object reference for this servant from the POA machinery and narrows it to the typed
   * IMTExecution interface, so the caller gets a stub it can invoke directly.
   */
  public com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution _this() 
  {
    return com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecutionHelper.narrow(super._this_object());
  }

  /**
   * Same as the no-argument form, except that the reference is obtained through the given ORB
   * instead of the ORB the servant is already associated with.
   */
  public com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecution _this(org.omg.CORBA.ORB orb) 
  {
    return com.quadetro.aris.cltech.common.corba.mtexecution.IMTExecutionHelper.narrow(super._this_object(orb));
  }


  /**
   * Repository IDs this servant reports as supported: the most-derived interface first and then
   * its base. A type check against either ID therefore succeeds.
   */
  static final String [] _ob_ids_ = {
    "IDL:mtexecution/IMTExecution:1.0",
    "IDL:aris/IArisComponent:1.0"};

  /**
   * The answer does not depend on the POA or the object id; the same array is returned for every
   * call.
   */
  public String [] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName,
						       org.omg.CORBA.portable.InputStream _is, 
						       org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;

    // The names must stay in ascending String.compareTo order, because the binary search below
    // depends on it. Each name's index is also its case number in the dispatch switch. Adding an
    // operation means inserting its name in sorted position and renumbering every later case.
    String [] names = { 
      "executeTransformation",
      "executeTransformationV2", 
      "executeTransformationWithId", 
      "executeTransformationWithSourceXML", 
      "getAvailableTransformations",
      "getReleasedTransformations", 
      "getReleasedTransformationsIncludingKeyCheck", 
      "getTransformation",
      "getVersionNr",
      "prepareXMLFileTransfer",
      "rebuildTransformationRules"};

    // do binary search
    int left = 0;
    // right is exclusive, so the search range is names[left..right-1]; it is empty once left
    // reaches right.
    int right = names.length;
    int mid;
    int found = -1;

    while (left < right) {
      // For example, looking up "getTransformation" starts with left=0 and right=11, giving mid=5.
      // "getReleasedTransformations" sorts before it ('R' < 'T'), so left=6. Next, mid=8:
      // "getVersionNr" sorts after it, so right=8. Then mid=7 matches, and found=7.
      mid = (left + right) / 2;
      int ret = names[mid].compareTo(opName);
      if (ret == 0) {
	found = mid;
	break;
      } else if (ret > 0) {
	right = mid;
      } else /* ret < 0 */ {
	left = mid+1;
      }
    }

    // When there is no exact match and the name starts with an underscore, the same search is run
    // again with that underscore removed. A request for "_getVersionNr" is then dispatched like
    // "getVersionNr".
    if (found == -1 && opName.charAt(0) == '_') {
      left = 0;
      right = names.length;
      opName = opName.substring(1);

      while (left < right) {
	mid = (left + right) / 2;
	int ret = names[mid].compareTo(opName);
	if (ret == 0) {
	  found = mid;
	  break;
	} else if (ret > 0) {
	  right = mid;
	} else /* ret < 0 */ {
	  left = mid+1;
	}
      }
    }
    // found indexes into names. A name that is still missing after the retry leaves found at -1
    // and reaches the default case, which sends BAD_OPERATION back to the client.
    switch (found) {
      case 0:
	_out = _OB_op_executeTransformation(_is, handler);
	break;
      case 1:
	_out = _OB_op_executeTransformationV2(_is, handler);
	break;
      case 2:
	_out = _OB_op_executeTransformationWithId(_is, handler);
	break;
      case 3:
	_out = _OB_op_executeTransformationWithSourceXML(_is, handler);
	break;
      case 4:
	_out = _OB_op_getAvailableTransformations(_is, handler);
	break;
      case 5:
	_out = _OB_op_getReleasedTransformations(_is, handler);
	break;
      case 6:
	_out = _OB_op_getReleasedTransformationsIncludingKeyCheck(_is, handler);
	break;
      case 7:
	_out = _OB_op_getTransformation(_is, handler);
	break;
      case 8:
	_out = _OB_op_getVersionNr(_is, handler);
	break;
      case 9:
	_out = _OB_op_prepareXMLFileTransfer(_is, handler);
	break;
      case 10:
	_out = _OB_op_rebuildTransformationRules(_is, handler);
	break;
      default:
	throw new org.omg.CORBA.BAD_OPERATION();
    }

    // Holds the reply stream filled by the chosen helper, with either a normal result or, for
    // operations that declare it, a marshalled ServerException.
    return _out;
  }

  // helper methods
  private org.omg.CORBA.portable.OutputStream _OB_op_executeTransformation(org.omg.CORBA.portable.InputStream _is, 
							     org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
// read arguments
    long dbSessionId;
    // Arguments must be read in exactly the order the client marshalled them: two session ids, the
    // options, the selection list, then the identifier. Reading them in any other order would
    // misinterpret the stream.
    dbSessionId = DbSessionIdHelper.read(_is);
    long sessionId;
    sessionId = DbSessionIdHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptions options;
    options = VMTExecutionOptionsHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] selection;
    selection = VGUIDList_tHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID identifier;
    identifier = VGUIDHelper.read(_is);

// call method
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result = null;
    // There is no ServerException handling here, so anything the implementation throws propagates
    // out of _invoke.
    _result = this.executeTransformation(dbSessionId, sessionId, options, selection, identifier);

// set return value
    _out = handler.createReply();
    // The reply stream has to exist before the result can be marshalled into it, so createReply
    // comes first.
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgressHelper.write(_out, _result);

    return _out;
  }

  /**
   * Works like executeTransformation, but takes the extended options type. A ServerException from
   * the implementation becomes an exception reply instead of propagating.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_executeTransformationV2(org.omg.CORBA.portable.InputStream _is, 
							     org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try {
// read arguments
    long dbSessionId;
    dbSessionId = DbSessionIdHelper.read(_is);
    long sessionId;
    sessionId = DbSessionIdHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsExt options;
    options = VMTExecutionOptionsExtHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] selection;
    selection = VGUIDList_tHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID identifier;
    identifier = VGUIDHelper.read(_is);

// call method
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result = null;
    _result = this.executeTransformationV2(dbSessionId, sessionId, options, selection, identifier);

// set return value
    _out = handler.createReply();
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgressHelper.write(_out, _result);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
      // createExceptionReply starts a user-exception reply and the exception is written into it,
      // so the client receives the ServerException instead of a result.
      _out = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out, _ex);
    }
    return _out;
  }

  /**
   * There is no separate session id here. A list of relevant models and a transformation id take
   * the place of the selection and the GUID identifier.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_executeTransformationWithId(org.omg.CORBA.portable.InputStream _is, 
							     org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try {
// read arguments
    long dbSessionId;
    dbSessionId = DbSessionIdHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsExt options;
    options = VMTExecutionOptionsExtHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] relevantModels;
    relevantModels = VGUIDList_tHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID mtID;
    mtID = VMTTransformationIDHelper.read(_is);

// call method
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result = null;
    _result = this.executeTransformationWithId(dbSessionId, options, relevantModels, mtID);

// set return value
    _out = handler.createReply();
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgressHelper.write(_out, _result);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
      _out = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out, _ex);
    }
    return _out;
  }

  /**
   * The source arrives as an IFileTransfer object reference, read by its helper, instead of as a
   * model selection.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_executeTransformationWithSourceXML(org.omg.CORBA.portable.InputStream _is, 
							     org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try {
// read arguments
    long dbSessionId;
    dbSessionId = DbSessionIdHelper.read(_is);
    long sessionId;
    sessionId = DbSessionIdHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionOptionsExt options;
    options = VMTExecutionOptionsExtHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer xmlFileTransfer;
    xmlFileTransfer = IFileTransferHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID mtID;
    mtID = VMTTransformationIDHelper.read(_is);

// call method
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result = null;
    _result = this.executeTransformationWithSourceXML(dbSessionId, sessionId, options, xmlFileTransfer, mtID);

// set return value
    _out = handler.createReply();
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgressHelper.write(_out, _result);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
      _out = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out, _ex);
    }
    return _out;
  }

  /**
   * The only argument is the database session id. Nothing is caught, so any exception from the
   * implementation propagates.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getAvailableTransformations(org.omg.CORBA.portable.InputStream _is, 
							     org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
// read arguments
    long dbSessionId;
    dbSessionId = DbSessionIdHelper.read(_is);

// call method
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfo[] _result = null;
    _result = this.getAvailableTransformations(dbSessionId);

// set return value
    _out = handler.createReply();
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTInfoList_tHelper.write(_out, _result);

    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getReleasedTransformations(org.omg.CORBA.portable.InputStream _is, 
							     org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try {
// read arguments
    String applicationName;
    // The application name is marshalled as a wide string, so it must be read with read_wstring
    // and not read_string.
    applicationName = _is.read_wstring();

// call method
    com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo[] _result = null;
    _result = this.getReleasedTransformations(applicationName);

// set return value
    _out = handler.createReply();
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTTransformationInfoList_tHelper.write(_out, _result);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
      _out = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getReleasedTransformationsIncludingKeyCheck(org.omg.CORBA.portable.InputStream _is, 
							     org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try {
// read arguments
    String applicationName;
    applicationName = _is.read_wstring();
    long sessionId;
    // This session id is read with SessionIdHelper, whereas the database session ids elsewhere use
    // DbSessionIdHelper.
    sessionId = SessionIdHelper.read(_is);

// call method
    com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo[] _result = null;
    _result = this.getReleasedTransformationsIncludingKeyCheck(applicationName, sessionId);

// set return value
    _out = handler.createReply();
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTTransformationInfoList_tHelper.write(_out, _result);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
      _out = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out, _ex);
    }
    return _out;
  }

  /**
   * Returns one info record, written with the single-record helper instead of the list helper.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getTransformation(org.omg.CORBA.portable.InputStream _is, 
							     org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try {
// read arguments
    long dbSessionId;
    dbSessionId = DbSessionIdHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID identifier;
    identifier = VGUIDHelper.read(_is);

// call method
    com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo _result = null;
    _result = this.getTransformation(dbSessionId, identifier);

// set return value
    _out = handler.createReply();
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTTransformationInfoHelper.write(_out, _result);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
      _out = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream _is, 
							     org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;

// call method
    int _result = 0;
    _result = this.getVersionNr();

// set return value
    _out = handler.createReply();
    // There are no arguments to read. The Java int result goes on the wire as an IDL long, which
    // is 32 bits.
    _out.write_long(_result);

    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_prepareXMLFileTransfer(org.omg.CORBA.portable.InputStream _is, 
							     org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    try {
// read arguments
    long sessionId;
    // Only a session id is read; the resulting IFileTransfer object reference is marshalled by its
    // helper.
    sessionId = SessionIdHelper.read(_is);

// call method
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = null;
    _result = this.prepareXMLFileTransfer(sessionId);

// set return value
    _out = handler.createReply();
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_out, _result);
    }
    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex) {
      _out = handler.createExceptionReply();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_out, _ex);
    }
    return _out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_rebuildTransformationRules(org.omg.CORBA.portable.InputStream _is, 
							     org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
// read arguments
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID identifier;
    // The argument order differs from the execute operations: the identifier and selection come
    // first and the database session id last, matching the signature of
    // rebuildTransformationRules.
    identifier = VGUIDHelper.read(_is);
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] selection;
    selection = VGUIDList_tHelper.read(_is);
    long dbSessionId;
    dbSessionId = DbSessionIdHelper.read(_is);

// call method
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgress _result = null;
    _result = this.rebuildTransformationRules(identifier, selection, dbSessionId);

// set return value
    _out = handler.createReply();
    com.quadetro.aris.cltech.common.corba.mtexecution.IResultProgressHelper.write(_out, _result);

    return _out;
  }

} // class IMTExecutionPOA
