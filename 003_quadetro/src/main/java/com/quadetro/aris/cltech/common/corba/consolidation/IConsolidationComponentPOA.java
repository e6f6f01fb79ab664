/*
 * Receives CORBA requests for the consolidation component interface and routes them to the
 * abstract IConsolidationComponentOperations methods, which a subclass such as
 * IConsolidationComponentPOATie implements. _invoke finds the operation index by binary search
 * over the sorted name table. The matching handler reads the arguments from the request stream,
 * calls the operation, and writes the result or a ServerException into a reply from the
 * ResponseHandler. getVersionNr takes no arguments and declares no user exception, so its handler
 * has no exception reply path.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 *	Generated from IDL interface "IConsolidationComponent"
 *	as a base class for the POA servant of the interface
 *
 */
public abstract class IConsolidationComponentPOA
	extends Servant
	implements InvokeHandler, com.quadetro.aris.cltech.common.corba.consolidation.IConsolidationComponentOperations
{
	/**
	 * Two repository IDs are reported, so type queries against the IArisComponent ID also succeed
	 * for this servant.
	 */
	static final String[] _ob_ids_ = {
		"IDL:consolidation/IConsolidationComponent:1.0",
		"IDL:aris/IArisComponent:1.0"
	};

	/**
	 * Obtains a reference to this servant from the POA machinery and narrows it with
	 * IConsolidationComponentHelper.
	 */
	public IConsolidationComponent _this()
	{
		return IConsolidationComponentHelper.narrow(super._this_object());
	}

	public IConsolidationComponent _this(org.omg.CORBA.ORB orb)
	{
		return IConsolidationComponentHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String opName,
			                                                 org.omg.CORBA.portable.InputStream _is,
			                                                 org.omg.CORBA.portable.ResponseHandler handler)
	{
		// Kept in ascending String.compareTo order for the binary search, and the positions must
		// match the switch cases; "startBlockedConsolidation" precedes "startConsolidation"
		// because 'B' sorts before 'C'.
		final String[] _ob_names = {
			"getVersionNr",
			"loadAttrDefObjectInfos",
			"startBlockedConsolidation",
			"startConsolidation"
		};
	
		// Example: "startConsolidation" probes m=2, where "startBlockedConsolidation" compares
		// smaller, so left becomes 3; then m=(3+4)/2=3 matches and the index is 3.
		int _ob_left = 0;
		int _ob_right = _ob_names.length;
		int _ob_index = -1;
		while(_ob_left < _ob_right)
		{
			int _ob_m = (_ob_left + _ob_right) / 2;
			int _ob_res = _ob_names[_ob_m].compareTo(opName);
			if (_ob_res == 0)
			{
				_ob_index = _ob_m;
				break;
			}
			else if (_ob_res > 0)
				_ob_right = _ob_m;
			else
				_ob_left = _ob_m + 1;
		}
		// When the first lookup found nothing, the name is tried again without its leading
		// underscore.
		if (_ob_index == -1 && opName.charAt(0) == '_')
		{
			_ob_left = 0;
			_ob_right = _ob_names.length;
			opName = opName.substring(1);
			while(_ob_left < _ob_right)
			{
				int _ob_m = (_ob_left + _ob_right) / 2;
				int _ob_res = _ob_names[_ob_m].compareTo(opName);
				if (_ob_res == 0)
				{
					_ob_index = _ob_m;
					break;
				}
				else if (_ob_res > 0)
					_ob_right = _ob_m;
				else
					_ob_left = _ob_m + 1;
			}
		}
	
		switch (_ob_index)
		{
			case 0: // getVersionNr
				return _OB_op_getVersionNr(_is, handler);
			case 1: // loadAttrDefObjectInfos
				return _OB_op_loadAttrDefObjectInfos(_is, handler);
			case 2: // startBlockedConsolidation
				return _OB_op_startBlockedConsolidation(_is, handler);
			case 3: // startConsolidation
				return _OB_op_startConsolidation(_is, handler);
			default:
				// Any name missing from the table after both lookups raises BAD_OPERATION.
				throw new BAD_OPERATION();
		}
	}

	/**
	 *	Generated from the IDL code
	 *	operation startConsolidation
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_startConsolidation(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _os = null;
	    com.quadetro.aris.cltech.common.corba.consolidation.IConsolidationProgress _ob_r;
	    // Both arguments are read before the try, so only a ServerException raised by the
	    // operation is turned into an exception reply.
	    long iDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_is);
	    com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings iVConsolidationSettings = com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettingsHelper.read(_is);
	    try
	    {
	        _ob_r = startConsolidation(iDBSessionId, iVConsolidationSettings);
	        _os = handler.createReply();
	        // write returns
	        com.quadetro.aris.cltech.common.corba.consolidation.IConsolidationProgressHelper.write(_os, _ob_r);
	    }
	    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
	    {
	        _os = handler.createExceptionReply();
	        // write server exception (name)
	        com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_os, _ex);
	    }
	    return _os;
	}

	/**
	 *	Generated from the IDL code
	 *	operation startBlockedConsolidation
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_startBlockedConsolidation(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _os = null;
	    com.quadetro.aris.cltech.common.corba.consolidation.IConsolidationProgress _ob_r;
	    long iDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_is);
	    // The settings arrive as a sequence, which the list helper reads in one call into a Java
	    // array.
	    com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings[] iVConsolidationSettingsList = com.quadetro.aris.cltech.common.corba.consolidation.ConsolidationSettingsList_tHelper.read(_is);
	    try
	    {
	        _ob_r = startBlockedConsolidation(iDBSessionId, iVConsolidationSettingsList);
	        _os = handler.createReply();
	        // write returns
	        com.quadetro.aris.cltech.common.corba.consolidation.IConsolidationProgressHelper.write(_os, _ob_r);
	    }
	    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
	    {
	        _os = handler.createExceptionReply();
	        // write server exception (name)
	        com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_os, _ex);
	    }
	    return _os;
	}

	/**
	 *	Generated from the IDL code
	 *	operation loadAttrDefObjectInfos
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_loadAttrDefObjectInfos(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _os = null;
	    com.quadetro.aris.cltech.common.corba.consolidation.VAttrDefObjectInfo[] _ob_r;
	    long iDBSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(_is);
	    // The object IDs arrive as a sequence read into a VSOID array; the result array is written
	    // back with AttrDefObjectInfoList_tHelper.
	    com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] iVSOIDs = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHelper.read(_is);
	    try
	    {
	        _ob_r = loadAttrDefObjectInfos(iDBSessionId, iVSOIDs);
	        _os = handler.createReply();
	        // write returns
	        com.quadetro.aris.cltech.common.corba.consolidation.AttrDefObjectInfoList_tHelper.write(_os, _ob_r);
	    }
	    catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException _ex)
	    {
	        _os = handler.createExceptionReply();
	        // write server exception (name)
	        com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write(_os, _ex);
	    }
	    return _os;
	}

	/**
	 *	Generated from the IDL code
	 *	operation getVersionNr
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
	{
	    org.omg.CORBA.portable.OutputStream _os = null;
	    // Called before the reply is created because there are no arguments to read; an exception
	    // thrown here escapes _invoke rather than becoming an exception reply.
	    int _ob_r = getVersionNr();
	    _os = handler.createReply();
	    // The int result is marshalled as a 32-bit CORBA long.
	    _os.write_long(_ob_r);
	    return _os;
	}
}
