/*
 * Server-side skeleton for the XML export service. _invoke finds the requested operation by name,
 * and a private method per operation reads its arguments from the request stream, calls the
 * abstract IXMLExportOperations method and writes the result. The four start operations return an
 * IFileProgress reference through which the progress interface can be queried, and a
 * ServerException from any of them becomes an exception reply. getVersionNr takes no arguments and
 * returns a 32-bit IDL long.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import java.util.Arrays;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IXMLExportPOA extends Servant implements InvokeHandler, IXMLExportOperations {

	public IXMLExport _this() {
		return IXMLExportHelper.narrow(super._this_object());
	}

	public IXMLExport _this(ORB orb) {
		return IXMLExportHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository IDs returned by _all_interfaces for every object: the export interface and a
	 * component interface.
	 */
	static final String[] _ob_ids_ = { 
		"IDL:xmlexport/IXMLExport:1.0", 
		"IDL:aris/IArisComponent:1.0"
	};

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return _ob_ids_;
	}

	public OutputStream _invoke(String opName, InputStream _input, ResponseHandler _handler) {
		OutputStream _result = null;
		// Must stay sorted by String.compareTo for binarySearch, and each position is the case
		// label used below. "startESRExport" precedes "startExport" because 'S' sorts before 'x',
		// and "startExport" precedes "startExpressExport" because 'o' sorts before 'r'; a
		// misplaced name would be reported as unknown or sent to the wrong method.
		String[] _ops = new String[] {
				"getVersionNr",
				"startAlignSpaceExport",
				"startESRExport",
				"startExport",
				"startExpressExport",
            };
		// A negative index means the name is unknown and ends in BAD_OPERATION in the default
		// branch.
		int _opsIndex = Arrays.binarySearch(_ops, opName);
		// an operation name may also arrive with a leading underscore
		if (_opsIndex < 0 && opName.charAt(0) == '_') {
			_opsIndex = Arrays.binarySearch(_ops, opName.substring(1));
		}
        
		switch (_opsIndex) {
			case 0:	
				_result = _OB_op_getVersionNr(_input, _handler);
				break;
			case 1:	
				_result = _OB_op_startAlignSpaceExport(_input, _handler);
				break;
			case 2:	
				_result = _OB_op_startESRExport(_input, _handler);
				break;
			case 3:	
				_result = _OB_op_startExport(_input, _handler);
				break;
			case 4:	
				_result = _OB_op_startExpressExport(_input, _handler);
				break;
			default:
				throw new BAD_OPERATION();
		}
		return _result;
	}
	
	/*
	 * method getVersionNr
	 */
	private OutputStream _OB_op_getVersionNr(InputStream _input, ResponseHandler _handler) {
		int __result = 0;
		OutputStream _result = null;
		__result = getVersionNr();
		_result = _handler.createReply();
		_result.write_long(__result);
		return _result;
	}
	
	/*
	 * method startAlignSpaceExport
	 */
	private OutputStream _OB_op_startAlignSpaceExport(InputStream _input, ResponseHandler _handler) {
		com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress __result = null;
		OutputStream _result = null;
		try {
			// Arguments are read in the order the client wrote them: session ID, source ID list,
			// target ID list, database session ID; any other order would misparse the stream.
			long ulSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
			com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoSourceIds = com.quadetro.aris.cltech.common.corba.xmlexport.VSOIDList_tHelper.read(_input);
			com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] vsoTargetIds = com.quadetro.aris.cltech.common.corba.xmlexport.VSOIDList_tHelper.read(_input);
			long ulDbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			__result = startAlignSpaceExport(ulSessionId,vsoSourceIds, vsoTargetIds, ulDbSessionId);
			_result = _handler.createReply();
			// The progress object is written as an object reference, so the client receives a
			// remote handle rather than a copy.
			com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressHelper.write(_result, __result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
			_result = _handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_result, e);
		}
		return _result;
	}
	
	/*
	 * method startESRExport
	 */
	private OutputStream _OB_op_startESRExport(InputStream _input, ResponseHandler _handler) {
		com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress __result = null;
		OutputStream _result = null;
		try {
			long ulSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
			// The ESR options structure sits between the two session IDs on the wire.
			com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESR xmlExportOptionsESR = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsESRHelper.read(_input);
			long ulDbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			__result = startESRExport(ulSessionId,xmlExportOptionsESR, ulDbSessionId);
			_result = _handler.createReply();
			com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressHelper.write(_result, __result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
			_result = _handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_result, e);
		}
		return _result;
	}
	
	/*
	 * method startExport
	 */
	private OutputStream _OB_op_startExport(InputStream _input, ResponseHandler _handler) {
		com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress __result = null;
		OutputStream _result = null;
		try {
			long ulSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
			// Same layout as the other start operations, with the plain export options in the
			// middle.
			com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptions xmlExportOptions = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsHelper.read(_input);
			long ulDbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			__result = startExport(ulSessionId,xmlExportOptions, ulDbSessionId);
			_result = _handler.createReply();
			com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressHelper.write(_result, __result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
			_result = _handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_result, e);
		}
		return _result;
	}
	
	/*
	 * method startExpressExport
	 */
	private OutputStream _OB_op_startExpressExport(InputStream _input, ResponseHandler _handler) {
		com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgress __result = null;
		OutputStream _result = null;
		try {
			long ulSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(_input);
			// Express options are read with their own helper, framed by the two session IDs as in
			// the other start operations.
			com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsExpress xmlExportOptionsExpress = com.quadetro.aris.cltech.common.corba.xmlexport.VXMLExportOptionsExpressHelper.read(_input);
			long ulDbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_input);
			__result = startExpressExport(ulSessionId,xmlExportOptionsExpress, ulDbSessionId);
			_result = _handler.createReply();
			com.quadetro.aris.cltech.common.corba.xmlexport.IFileProgressHelper.write(_result, __result);
		}
		catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
			_result = _handler.createExceptionReply();
			com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_result, e);
		}
		return _result;
	}

} //end class IXMLExportPOA
