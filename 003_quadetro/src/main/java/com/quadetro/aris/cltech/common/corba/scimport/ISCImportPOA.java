/*
 * Server-side dispatcher for the ISCImport CORBA interface, which also answers to the
 * IArisComponent repository id. The ORB calls _invoke with an operation name, and a binary search
 * over a sorted name table turns that name into an index. A switch then routes the index to one
 * private _OB_op_ handler. Each handler reads the arguments from the request stream in declared
 * order and calls the matching abstract operation, which a subclass such as the tie implements. It
 * then writes either the result into a normal reply or a declared user exception into an exception
 * reply, while unknown names end in BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class ISCImportPOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, com.quadetro.aris.cltech.common.corba.scimport.ISCImportOperations {

	public ISCImport _this(){
		return ISCImportHelper.narrow(super._this_object());
	}

	public ISCImport _this(org.omg.CORBA.ORB orb){
		return ISCImportHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository ids returned as-is by _all_interfaces; the second entry lets the object also
	 * answer as an IArisComponent.
	 */
	static final String[] _ob_ids_ = { "IDL:scimport/ISCImport:1.0",
	"IDL:aris/IArisComponent:1.0" };

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectID){
		return _ob_ids_;
	}

	public OutputStream _invoke(final String operation, final InputStream input, final ResponseHandler handler){
		// Check whether the operation is available.
		int _ob_left = 0, _ob_right = 8;
		// -1 means no match and falls through the switch to BAD_OPERATION.
		int _ob_operation = -1;
		{
		// Names must stay in ascending String.compareTo order for the binary search to work, and
		// each name's position is the case number it gets in the switch.
		String[] _ob_oplist = {
		"getVersionNr",
		"isAvailable",
		"prepareImport",
		"preparePortalExport",
		"preparePortalImport",
		"startImport",
		"startPortalExport",
		"startPortalImport"};
		// Example for "startImport": mid 4 (preparePortalImport) compares below, so left becomes
		// 5. Then mid 6 (startPortalExport) compares above because 'P' sorts after 'I', so right
		// becomes 6. Finally mid 5 matches, giving operation 5.
		while(_ob_left < _ob_right) {
			int _ob_mid = (_ob_left+_ob_right)/2;
			final int _ob_res = _ob_oplist[_ob_mid].compareTo(operation);
			if(_ob_res == 0) {
				_ob_operation = _ob_mid;
				break;
			}
			if(_ob_res > 0)
				_ob_right = _ob_mid;
			else
				_ob_left = _ob_mid+1;
			}
		// A name that missed and starts with an underscore is searched again without it, so
		// "_getVersionNr" resolves to index 0 like "getVersionNr". An empty operation name misses
		// the first search and then throws StringIndexOutOfBoundsException from charAt here.
		if(_ob_operation == -1 && operation.charAt(0) == '_') {
			// This second pass takes its right bound from the table length rather than the
			// literal.
			_ob_left = 0; _ob_right = _ob_oplist.length;
			final String _ob_opname = operation.substring(1);
			while(_ob_left < _ob_right) {
				int _ob_mid = (_ob_left+_ob_right)/2;
				final int _ob_res = _ob_oplist[_ob_mid].compareTo(_ob_opname);
				if(_ob_res == 0) {
					_ob_operation = _ob_mid;
					break;
				}
				if(_ob_res > 0)
					_ob_right = _ob_mid;
				else
					_ob_left = _ob_mid+1;
				}
			}
		}
		// Case numbers are positions in the name table, so reordering the table without
		// renumbering would send calls to the wrong handler.
		switch (_ob_operation) {
			case 0:
				return _OB_op_getVersionNr(input, handler);
			case 1:
				return _OB_op_isAvailable(input, handler);
			case 2:
				return _OB_op_prepareImport(input, handler);
			case 3:
				return _OB_op_preparePortalExport(input, handler);
			case 4:
				return _OB_op_preparePortalImport(input, handler);
			case 5:
				return _OB_op_startImport(input, handler);
			case 6:
				return _OB_op_startPortalExport(input, handler);
			case 7:
				return _OB_op_startPortalImport(input, handler);
		}
		// Reached only when neither search found the name.
		throw new BAD_OPERATION();
	}


	/**
	 * getVersionNr takes no arguments, so nothing is read from the input, and its int result is
	 * written as a 32-bit CORBA long.
	 */
	private OutputStream _OB_op_getVersionNr(final InputStream input, final ResponseHandler handler){
		final org.omg.CORBA.portable.InputStream _input = input;
		int _arg_ret = 0;

		_arg_ret = getVersionNr();

		final OutputStream _output = handler.createReply();
		_output.write_long(_arg_ret);
		return _output;
	}

	/**
	 * isAvailable returns nothing, so success is an empty normal reply. A ServerException becomes
	 * an exception reply instead of propagating, and any other exception leaves this method for
	 * the ORB to handle.
	 */
	private OutputStream _OB_op_isAvailable(final InputStream input, final ResponseHandler handler){
		final org.omg.CORBA.portable.InputStream _input = input;
		try {

			isAvailable();
			final OutputStream _output = handler.createReply();
			return _output;
		} catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _cb_exc) {
			final org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, _cb_exc);
			return _output;
		}
	}

	/**
	 * Reads the session id, then marshals the returned IFileTransfer reference into the reply.
	 */
	private OutputStream _OB_op_prepareImport(final InputStream input, final ResponseHandler handler){
		final org.omg.CORBA.portable.InputStream _input = input;
		long _arg_sessionID = 0;
		// Arguments are read before the try block, so a failure while unmarshalling is not caught
		// here and never reaches prepareImport.
		_arg_sessionID = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _arg_ret = null;

		try {

			_arg_ret = prepareImport(_arg_sessionID);
			final OutputStream _output = handler.createReply();
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_output, _arg_ret);
			return _output;
		} catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _cb_exc) {
			final org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, _cb_exc);
			return _output;
		}
	}

	/**
	 * Reads session id, database session id and options in that order, which must match the order
	 * the caller wrote them; the void result still needs an empty reply to be created.
	 */
	private OutputStream _OB_op_preparePortalExport(final InputStream input, final ResponseHandler handler){
		final org.omg.CORBA.portable.InputStream _input = input;
		long _arg_sessionID = 0;
		_arg_sessionID = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
		long _arg_dbSessionID = 0;
		_arg_dbSessionID = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
		com.quadetro.aris.cltech.common.corba.scimport.PortalOptions _arg_options = null;
		_arg_options = com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.read(_input);
		// Only PortalExportException and MethodException become exception replies here, matching
		// what preparePortalExport declares.
		try {

			preparePortalExport(_arg_sessionID, _arg_dbSessionID, _arg_options);
			final OutputStream _output = handler.createReply();
			return _output;
		} catch (final com.quadetro.aris.cltech.common.corba.scimport.PortalExportException _cb_exc) {
			final org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.scimport.PortalExportExceptionHelper.write(_output, _cb_exc);
			return _output;
		} catch (final com.quadetro.aris.cltech.common.corba.scimport.MethodException _cb_exc) {
			final org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.scimport.MethodExceptionHelper.write(_output, _cb_exc);
			return _output;
		}
	}

	/**
	 * Same argument sequence as preparePortalExport, but it returns an IFileTransfer and maps
	 * three declared exceptions, each written with its own helper so the client receives the exact
	 * type.
	 */
	private OutputStream _OB_op_preparePortalImport(final InputStream input, final ResponseHandler handler){
		final org.omg.CORBA.portable.InputStream _input = input;
		long _arg_sessionID = 0;
		_arg_sessionID = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
		long _arg_dbSessionID = 0;
		_arg_dbSessionID = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
		com.quadetro.aris.cltech.common.corba.scimport.PortalOptions _arg_options = null;
		_arg_options = com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.read(_input);
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _arg_ret = null;

		try {

			_arg_ret = preparePortalImport(_arg_sessionID, _arg_dbSessionID, _arg_options);
			final OutputStream _output = handler.createReply();
			com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write(_output, _arg_ret);
			return _output;
		} catch (final com.quadetro.aris.cltech.common.corba.scimport.PortalImportException _cb_exc) {
			final org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.scimport.PortalImportExceptionHelper.write(_output, _cb_exc);
			return _output;
		} catch (final com.quadetro.aris.cltech.common.corba.scimport.GroupNotEmptyException _cb_exc) {
			final org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.scimport.GroupNotEmptyExceptionHelper.write(_output, _cb_exc);
			return _output;
		} catch (final com.quadetro.aris.cltech.common.corba.scimport.MethodException _cb_exc) {
			final org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.scimport.MethodExceptionHelper.write(_output, _cb_exc);
			return _output;
		}
	}

	/**
	 * Unlike the portal export handlers, this reads the IFileTransfer reference first, ahead of
	 * the two ids and the SCOptions.
	 */
	private OutputStream _OB_op_startImport(final InputStream input, final ResponseHandler handler){
		final org.omg.CORBA.portable.InputStream _input = input;
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _arg_importFiles = null;
		_arg_importFiles = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_input);
		long _arg_sessionID = 0;
		_arg_sessionID = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
		long _arg_dbSessionID = 0;
		_arg_dbSessionID = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
		com.quadetro.aris.cltech.common.corba.scimport.SCOptions _arg_options = null;
		_arg_options = com.quadetro.aris.cltech.common.corba.scimport.SCOptionsHelper.read(_input);
		com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _arg_ret = null;

		try {

			_arg_ret = startImport(_arg_importFiles, _arg_sessionID, _arg_dbSessionID, _arg_options);
			final OutputStream _output = handler.createReply();
			// The progress object is written back as an object reference, not as a copy of its
			// state.
			com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.write(_output, _arg_ret);
			return _output;
		} catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _cb_exc) {
			final org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, _cb_exc);
			return _output;
		}
	}

	/**
	 * Same arguments as preparePortalExport; it returns a progress reference and maps only
	 * ServerException.
	 */
	private OutputStream _OB_op_startPortalExport(final InputStream input, final ResponseHandler handler){
		final org.omg.CORBA.portable.InputStream _input = input;
		long _arg_sessionID = 0;
		_arg_sessionID = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
		long _arg_dbSessionID = 0;
		_arg_dbSessionID = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
		com.quadetro.aris.cltech.common.corba.scimport.PortalOptions _arg_options = null;
		_arg_options = com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.read(_input);
		com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _arg_ret = null;

		try {

			_arg_ret = startPortalExport(_arg_sessionID, _arg_dbSessionID, _arg_options);
			final OutputStream _output = handler.createReply();
			com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.write(_output, _arg_ret);
			return _output;
		} catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _cb_exc) {
			final org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, _cb_exc);
			return _output;
		}
	}

	/**
	 * Same argument order as startImport, except that it reads PortalOptions where startImport
	 * reads SCOptions.
	 */
	private OutputStream _OB_op_startPortalImport(final InputStream input, final ResponseHandler handler){
		final org.omg.CORBA.portable.InputStream _input = input;
		com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _arg_importFiles = null;
		_arg_importFiles = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_input);
		long _arg_sessionID = 0;
		_arg_sessionID = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
		long _arg_dbSessionID = 0;
		_arg_dbSessionID = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
		com.quadetro.aris.cltech.common.corba.scimport.PortalOptions _arg_options = null;
		_arg_options = com.quadetro.aris.cltech.common.corba.scimport.PortalOptionsHelper.read(_input);
		com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer _arg_ret = null;

		try {

			_arg_ret = startPortalImport(_arg_importFiles, _arg_sessionID, _arg_dbSessionID, _arg_options);
			final OutputStream _output = handler.createReply();
			com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferHelper.write(_output, _arg_ret);
			return _output;
		} catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _cb_exc) {
			final org.omg.CORBA.portable.OutputStream _output = handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_output, _cb_exc);
			return _output;
		}
	}
}
