/*
 * Provides the server-side skeleton that turns incoming CORBA requests into calls on the abstract
 * ISOADesignerComponentOperations methods, which a subclass or tie must implement. _invoke looks
 * up the operation name in a sorted table by binary search and dispatches by index to one private
 * _OB_op_ handler per operation. Each handler unmarshals the arguments from the request stream in
 * a fixed order and calls the matching operation. It then writes the result into a reply built by
 * the ResponseHandler, or, if a declared IDL exception is thrown, writes that exception into an
 * exception reply. The repository ids in _ob_ids_ advertise this interface together with the two
 * interfaces it inherits.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ISOADesignerComponentPOA extends Servant
		 implements InvokeHandler, ISOADesignerComponentOperations
{
	/**
	 * Repository ids reported by _all_interfaces, with the most-derived interface first, followed
	 * by the two base interfaces.
	 */
	static final String[] _ob_ids_ = 
	{
		"IDL:soadesigner/ISOADesignerComponent:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0"
	};
	
	/**
	 * Gets the object reference the ORB associates with this servant and narrows it to the typed
	 * interface through the generated helper.
	 */
	public ISOADesignerComponent _this()
	{
		return ISOADesignerComponentHelper.narrow(super._this_object());
	}
	
	/**
	 * Same as the no-argument form, but obtains the reference through the given ORB.
	 */
	public ISOADesignerComponent _this(org.omg.CORBA.ORB orb)
	{
		return ISOADesignerComponentHelper.narrow(super._this_object(orb));
	}
	
	/**
	 * Ignores both arguments and returns the same shared array, so every object served by this
	 * servant reports the same interfaces.
	 */
	public String[] _all_interfaces (POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}
	
	public org.omg.CORBA.portable.OutputStream _invoke
	(
		String opName, 
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler handler
	)
	{
		// Must stay in ascending String.compareTo order, because the lookup below is a binary
		// search, and each name's position is the case number it is dispatched to in the switch. A
		// new operation has to be inserted at its sorted position, and every later case index has
		// to be shifted to match.
		String[] methods = {
			"deleteComponents",
			"deleteServiceTypes",
			"deleteSoftwareServiceTypes",
			"getAllObjects",
			"getArisComponent",
			"getAssociatedElements",
			"getMatchingServiceTypesForCapabilites",
			"getMatchingServiceTypesForFunction",
			"getMatchingSoftwareServicesForCapabilities",
			"getMatchingSoftwareServicesForFunction",
			"getOccuringModels",
			"getPortTypeData",
			"getSOAObjectData",
			"getTopLevelServices",
			"getTypeData",
			"getVersionNr"};
			
		int m_idx;
		
		// Search method name.
		int l = 0;
		// h is an exclusive upper bound, so the search window is [l, h) and is empty once l
		// reaches h.
		int h = methods.length;
		m_idx = -1;
		
		m_idx_search:
		{
			while (l < h)
			{
				// Example for "getTypeData": l=0, h=16 gives m=8, which compares below, so l=9;
				// then m=12 ("getSOAObjectData") compares below, so l=13; then m=14 is an exact
				// match.
				int m = (l + h) / 2;
				// A positive c means the table entry sorts after the requested name, so the search
				// narrows to the lower half; a negative c means it narrows to the upper half.
				int c = methods[m].compareTo(opName);
				
				if (c == 0)
				{
					m_idx = m;
					break m_idx_search;
				}
				else if (c > 0)
				{
					h = m;
				}
				else
				{
					l = m + 1;
				}
			}
			
			// Only reached when the exact name was not found; a name starting with '_' is then
			// looked up again without its first character, so "_getVersionNr" resolves to index
			// 15.
			if (m_idx == -1)
			{
				// Search of method name with leading '_'.
				if (opName.charAt(0) == '_')
				{
					l = 0;
					h = methods.length;
					// The stripped name is used only for this second lookup; the dispatch below
					// depends on m_idx alone.
					opName = opName.substring(1);
					
					while (l < h)
					{
						int m = (l + h) / 2;
						int c = methods[m].compareTo(opName);
						
						if (c == 0)
						{
							m_idx = m;
							break m_idx_search;
						}
						else if (c > 0)
						{
							h = m;
						}
						else
						{
							l = m + 1;
						}
					}
				}
			}
		}
		
		// Invoke method if one was found.
		switch (m_idx)
		{
			// Case numbers are the positions in the methods array, so this switch and the array
			// must change together.
			case 0: return _OB_op_deleteComponents(in, handler);
			case 1: return _OB_op_deleteServiceTypes(in, handler);
			case 2: return _OB_op_deleteSoftwareServiceTypes(in, handler);
			case 3: return _OB_op_getAllObjects(in, handler);
			case 4: return _OB_op_getArisComponent(in, handler);
			case 5: return _OB_op_getAssociatedElements(in, handler);
			case 6: return _OB_op_getMatchingServiceTypesForCapabilites(in, handler);
			case 7: return _OB_op_getMatchingServiceTypesForFunction(in, handler);
			case 8: return _OB_op_getMatchingSoftwareServicesForCapabilities(in, handler);
			case 9: return _OB_op_getMatchingSoftwareServicesForFunction(in, handler);
			case 10: return _OB_op_getOccuringModels(in, handler);
			case 11: return _OB_op_getPortTypeData(in, handler);
			case 12: return _OB_op_getSOAObjectData(in, handler);
			case 13: return _OB_op_getTopLevelServices(in, handler);
			case 14: return _OB_op_getTypeData(in, handler);
			case 15: return _OB_op_getVersionNr(in, handler);
			// Any name matching neither pass leaves m_idx at -1 and raises BAD_OPERATION to the
			// ORB instead of producing a reply.
			default: throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	

	
	/**
	 * Reads the session id, the list of component node ids and three flags (checkInstances,
	 * checkRemoveFromModels, removeFromModels), in exactly the order the caller marshals them. The
	 * reply is created only after the operation returns, so a ServerException gives an exception
	 * reply instead, and exceptions not caught here propagate out of _invoke.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_deleteComponents(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			VNodeId[] _componentIds = NodeIdListHelper.read(in);
			boolean _checkInstances = in.read_boolean();
			boolean _checkRemoveFromModels = in.read_boolean();
			boolean _removeFromModels = in.read_boolean();
			
			// invoke
			IDeleteServiceResult _result = deleteComponents(_sessionId,_componentIds,_checkInstances,_checkRemoveFromModels,_removeFromModels);
			
			// create and initialize the reply
			_out = handler.createReply();
			IDeleteServiceResultHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * Same argument layout as deleteComponents, with one more trailing flag, sendToForeignServer,
	 * read last.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_deleteServiceTypes(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			VNodeId[] _componentIds = NodeIdListHelper.read(in);
			boolean _checkInstances = in.read_boolean();
			boolean _checkRemoveFromModels = in.read_boolean();
			boolean _removeFromModels = in.read_boolean();
			boolean _sendToForeignServer = in.read_boolean();
			
			// invoke
			IDeleteServiceResult _result = deleteServiceTypes(_sessionId,_componentIds,
				_checkInstances,_checkRemoveFromModels,_removeFromModels,_sendToForeignServer);
			
			// create and initialize the reply
			_out = handler.createReply();
			IDeleteServiceResultHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * Same argument layout as deleteComponents, with a trailing resetPublish flag read last.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_deleteSoftwareServiceTypes(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			VNodeId[] _componentIds = NodeIdListHelper.read(in);
			boolean _checkInstances = in.read_boolean();
			boolean _checkRemoveFromModels = in.read_boolean();
			boolean _removeFromModels = in.read_boolean();
			boolean _resetPublish = in.read_boolean();
			
			// invoke
			IDeleteServiceResult _result = deleteSoftwareServiceTypes(_sessionId,
				_componentIds,_checkInstances,_checkRemoveFromModels,_removeFromModels,_resetPublish);
			
			// create and initialize the reply
			_out = handler.createReply();
			IDeleteServiceResultHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * The filter is an IDL long, read with read_long into a Java int. Unlike the delete handlers,
	 * this one also catches SOAIdlException, and each exception type is written with its own
	 * helper so the client can tell them apart.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getAllObjects(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			int _filter = in.read_long();
			
			// invoke
			SOAObjectData[] _result = getAllObjects(_sessionId,_filter);
			
			// create and initialize the reply
			_out = handler.createReply();
			SOAObjectDataListHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		catch (SOAIdlException _exception)
		{
			_out = handler.createExceptionReply();
			SOAIdlExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * The only handler besides getVersionNr that reads no session id; its single string argument
	 * is passed through unchanged.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getArisComponent(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			String _compIdString = in.read_string();
			
			// invoke
			IArisComponent _result = getArisComponent(_compIdString);
			
			// create and initialize the reply
			_out = handler.createReply();
			IArisComponentHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * Reads six arguments in order: session id, the start object as a full SOAObjectData
	 * structure, the association type list, the depth, and two direction flags, startAsSource then
	 * startAsTarget.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getAssociatedElements(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			SOAObjectData _startObject = SOAObjectDataHelper.read(in);
			int[] _associationTypes = longlistHelper.read(in);
			int _depth = in.read_long();
			boolean _startAsSource = in.read_boolean();
			boolean _startAsTarget = in.read_boolean();
			
			// invoke
			SOAObjectData[] _result = getAssociatedElements(_sessionId,_startObject,_associationTypes,
				_depth,_startAsSource,_startAsTarget);
			
			// create and initialize the reply
			_out = handler.createReply();
			SOAObjectDataListHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		catch (SOAIdlException _exception)
		{
			_out = handler.createExceptionReply();
			SOAIdlExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * Takes a session id and a list of capability node ids and returns matches as an SOAObjectData
	 * list.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getMatchingServiceTypesForCapabilites(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			VNodeId[] _capabilitySet = NodeIdListHelper.read(in);
			
			// invoke
			SOAObjectData[] _result = getMatchingServiceTypesForCapabilites(_sessionId,_capabilitySet);
			
			// create and initialize the reply
			_out = handler.createReply();
			SOAObjectDataListHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		catch (SOAIdlException _exception)
		{
			_out = handler.createExceptionReply();
			SOAIdlExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * Same as the capability lookup, but it takes a single function node id instead of a list.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getMatchingServiceTypesForFunction(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			VNodeId _functionId = VNodeIdHelper.read(in);
			
			// invoke
			SOAObjectData[] _result = getMatchingServiceTypesForFunction(_sessionId,_functionId);
			
			// create and initialize the reply
			_out = handler.createReply();
			SOAObjectDataListHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		catch (SOAIdlException _exception)
		{
			_out = handler.createExceptionReply();
			SOAIdlExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	private org.omg.CORBA.portable.OutputStream _OB_op_getMatchingSoftwareServicesForCapabilities(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			VNodeId[] _capabilitySet = NodeIdListHelper.read(in);
			
			// invoke
			SOAObjectData[] _result = getMatchingSoftwareServicesForCapabilities(_sessionId,_capabilitySet);
			
			// create and initialize the reply
			_out = handler.createReply();
			SOAObjectDataListHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		catch (SOAIdlException _exception)
		{
			_out = handler.createExceptionReply();
			SOAIdlExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * After the function id come two booleans, read as approved then productive, which are passed
	 * positionally to the operation.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getMatchingSoftwareServicesForFunction(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			VNodeId _functionId = VNodeIdHelper.read(in);
			boolean _approved = in.read_boolean();
			boolean _productive = in.read_boolean();
			
			// invoke
			SOAObjectData[] _result = getMatchingSoftwareServicesForFunction(_sessionId,
				_functionId,_approved,_productive);
			
			// create and initialize the reply
			_out = handler.createReply();
			SOAObjectDataListHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		catch (SOAIdlException _exception)
		{
			_out = handler.createExceptionReply();
			SOAIdlExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * The result is a list of occurrenceInfo written with occInfoListHelper, unlike the
	 * SOAObjectData lists most other lookups return.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getOccuringModels(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			VNodeId _guid = VNodeIdHelper.read(in);
			
			// invoke
			occurrenceInfo[] _result = getOccuringModels(_sessionId,_guid);
			
			// create and initialize the reply
			_out = handler.createReply();
			occInfoListHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		catch (SOAIdlException _exception)
		{
			_out = handler.createExceptionReply();
			SOAIdlExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * Reads a session id and an entity node id, and replies with a PortType list.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getPortTypeData(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			VNodeId _entityGuid = VNodeIdHelper.read(in);
			
			// invoke
			PortType[] _result = getPortTypeData(_sessionId,_entityGuid);
			
			// create and initialize the reply
			_out = handler.createReply();
			PortTypeListHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		catch (SOAIdlException _exception)
		{
			_out = handler.createExceptionReply();
			SOAIdlExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * Returns a single SOAObjectData structure rather than a list, so the reply uses
	 * SOAObjectDataHelper.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getSOAObjectData(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			VNodeId _entityGuid = VNodeIdHelper.read(in);
			
			// invoke
			SOAObjectData _result = getSOAObjectData(_sessionId,_entityGuid);
			
			// create and initialize the reply
			_out = handler.createReply();
			SOAObjectDataHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		catch (SOAIdlException _exception)
		{
			_out = handler.createExceptionReply();
			SOAIdlExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * The argument order on the wire is model id, then filter, both IDL longs, then the
	 * searchInSubModels flag; swapping the two int reads would exchange the values without any
	 * error.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getTopLevelServices(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			int _modelId = in.read_long();
			int _filter = in.read_long();
			boolean _searchInSubModels = in.read_boolean();
			
			// invoke
			SOAObjectData[] _result = getTopLevelServices(_sessionId,_modelId,_filter,_searchInSubModels);
			
			// create and initialize the reply
			_out = handler.createReply();
			SOAObjectDataListHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		catch (SOAIdlException _exception)
		{
			_out = handler.createExceptionReply();
			SOAIdlExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * Reads a session id and an entity node id, and replies with a SoaTypeData list.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getTypeData(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
			// parse para
			long _sessionId = DbSessionIdHelper.read(in);
			VNodeId _entityGuid = VNodeIdHelper.read(in);
			
			// invoke
			SoaTypeData[] _result = getTypeData(_sessionId,_entityGuid);
			
			// create and initialize the reply
			_out = handler.createReply();
			SoaTypeDataListHelper.write(_out,_result);
		}
		catch (ServerException _exception)
		{
			_out = handler.createExceptionReply();
			ServerExceptionHelper.write(_out, _exception);
		}
		catch (SOAIdlException _exception)
		{
			_out = handler.createExceptionReply();
			SOAIdlExceptionHelper.write(_out, _exception);
		}
		
		return _out;
	}
	
	/**
	 * Reads nothing from the request and has no catch, because getVersionNr declares no IDL
	 * exceptions. The reply carries only the version number as an IDL long.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		
		// invoke
		int _result = getVersionNr();
		
		// create and initialize the reply
		_out = handler.createReply();
		_out.write_long(_result);
		
		return _out;
	}
	

}
