/*
 * Client-side proxy for the ISOADesignerComponent remote interface. Each operation either sends a
 * request through the ORB or, when the target servant lives in the same process, calls it
 * directly. Every method uses the same retry loop. The remote branch marshals arguments in
 * signature order, invokes, unmarshals the reply, and maps user exceptions by repository id. The
 * local branch borrows the servant through _servant_preinvoke and always returns it in a finally
 * block. Structured arguments and results are copied through ORB streams, so the caller and the
 * servant never share those objects.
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

import org.omg.CORBA.UNKNOWN;

/**
 * The ObjectImpl base supplies the delegate that the _request, _invoke, _is_local and _servant_*
 * calls below all go through. A stub instance is therefore only usable once the ORB has set that
 * delegate, normally when it is created by a helper's narrow or read.
 */
public class _ISOADesignerComponentStub extends org.omg.CORBA.portable.ObjectImpl implements ISOADesignerComponent {
	/**
	 * Repository ids this proxy claims to implement, most derived first, followed by the
	 * interfaces it inherits. The ORB uses this list for type checks such as _is_a, so it must
	 * stay in step with the IDL inheritance chain.
	 */
	private static final String[] _ob_ids_ = {
		"IDL:soadesigner/ISOADesignerComponent:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0",
	};

	@Override
    public String[] _ids() {
		// Returns the shared array itself rather than a copy, so callers must not modify it.
		return _ob_ids_;
	}

	/**
	 * Operations interface handed to _servant_preinvoke on the local path. The servant returned
	 * there is cast to this type before its method is called directly.
	 */
	public static final Class<?> _ob_opsClass = ISOADesignerComponentOperations.class;

	/**
	 * Asks for service-type objects matching the given model node. The model node is sent after
	 * the session id, and the reply is read as a sequence of SOAObjectData. This method shows the
	 * pattern that all methods below follow.
	 */
	@Override
    public SOAObjectData[] getMatchingServiceTypesForFunction(final long dbSessionId, final VNodeId modelNodeId)
			throws ServerException, SOAIdlException {
		// The loop exists only for retries: the remote branch re-runs after a RemarshalException,
		// and the local branch re-runs when preinvoke returns null. Each successful path leaves
		// the loop with return or throw.
		while(true) {
			// _is_local is checked again on every pass, so a retry can take the other branch from
			// the one tried before.
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					// The true flag requests a reply. The operation name must match the IDL
					// operation name exactly, or the server cannot dispatch it.
					_os = this._request("getMatchingServiceTypesForFunction", true);
					// Arguments are written in IDL parameter order: session id first, then the
					// node id. The server reads them back in that same order, so reordering these
					// writes corrupts the request.
					DbSessionIdHelper.write(_os, dbSessionId);
					VNodeIdHelper.write(_os, modelNodeId);
					// If the ORB asks for a remarshal, _invoke throws RemarshalException. The
					// empty catch below then falls through to the loop, and a fresh request is
					// built from scratch.
					_is = this._invoke(_os);
					// The sequence helper reads a length prefix followed by that many elements,
					// returning a new array that belongs to the caller.
					return SOAObjectDataListHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					// An ApplicationException carries the repository id of the thrown user
					// exception, plus a stream positioned at its body.
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// Only the two user exceptions in this method's throws clause are decoded. Any
					// other id is turned into a CORBA UNKNOWN system exception, so callers see a
					// runtime exception instead of a checked one.
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else if(_id.equals(SOAIdlExceptionHelper.id())) {
						throw SOAIdlExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					// Runs on every exit from the remote branch, including the remarshal retry, so
					// reply buffers are handed back to the ORB before the next pass or the return.
					this._releaseReply(_is);
				}
			} else {
				// Asks the ORB for direct access to the co-located servant for this operation.
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getMatchingServiceTypesForFunction",
						_ob_opsClass);
				// A null ServantObject means direct dispatch is not possible right now, so the
				// loop tries again and may take the remote branch instead.
				if(_so == null) continue;
				// The cast relies on the servant implementing the operations interface passed in
				// as _ob_opsClass.
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					// The node id is written to a scratch stream and read back, giving the servant
					// its own copy. This matches remote call semantics, where the servant can
					// never touch the caller's object.
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					VNodeIdHelper.write(_out, modelNodeId);
					final SOAObjectData[] _result = _self.getMatchingServiceTypesForFunction(dbSessionId,
							VNodeIdHelper.read(_out.create_input_stream()));
					// The result is copied the same way before it is returned. For example, a
					// three-element array is written as ulong 3 plus three structs, then read back
					// as ulong 3 into a new three-element array. An empty array round-trips as
					// length 0.
					final org.omg.CORBA.portable.OutputStream _rout = this._orb().create_output_stream();
					final int _len0 = _result.length;
					_rout.write_ulong(_len0);
					for(int _i0 = 0;_i0 < _len0;_i0++) SOAObjectDataHelper.write(_rout, _result[_i0]);
					final org.omg.CORBA.portable.InputStream _rin = _rout.create_input_stream();
					final int _len0_1 = _rin.read_ulong();
					final SOAObjectData[] _result_1 = new SOAObjectData[_len0_1];
					for(int _i0_1 = 0;_i0_1 < _len0_1;_i0_1++) _result_1[_i0_1] = SOAObjectDataHelper.read(_rin);
					return _result_1;
				} finally {
					// Always releases the servant borrowed by preinvoke, whether the call returned
					// or threw. Any user exception from the servant passes through unchanged.
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same pattern as the method above, but it takes a whole sequence of function node ids, which
	 * NodeIdListHelper writes as a length followed by each id.
	 */
	@Override
    public SOAObjectData[] getMatchingServiceTypesForCapabilites(final long dbSessionId, final VNodeId[] functionNodeIds)
			throws ServerException, SOAIdlException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getMatchingServiceTypesForCapabilites", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					NodeIdListHelper.write(_os, functionNodeIds);
					_is = this._invoke(_os);
					return SOAObjectDataListHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else if(_id.equals(SOAIdlExceptionHelper.id())) {
						throw SOAIdlExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getMatchingServiceTypesForCapabilites",
						_ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					// The local branch copies the entire id array through a stream, so the servant
					// receives fresh VNodeId objects in a new array.
					NodeIdListHelper.write(_out, functionNodeIds);
					final SOAObjectData[] _result = _self.getMatchingServiceTypesForCapabilites(dbSessionId,
							NodeIdListHelper.read(_out.create_input_stream()));
					final org.omg.CORBA.portable.OutputStream _rout = this._orb().create_output_stream();
					final int _len0 = _result.length;
					_rout.write_ulong(_len0);
					// Each element is written on its own here, while the remote branch reads the
					// whole reply with the list helper. Both forms use the same layout: a length,
					// then the elements.
					for(int _i0 = 0;_i0 < _len0;_i0++) SOAObjectDataHelper.write(_rout, _result[_i0]);
					final org.omg.CORBA.portable.InputStream _rin = _rout.create_input_stream();
					final int _len0_1 = _rin.read_ulong();
					final SOAObjectData[] _result_1 = new SOAObjectData[_len0_1];
					for(int _i0_1 = 0;_i0_1 < _len0_1;_i0_1++) _result_1[_i0_1] = SOAObjectDataHelper.read(_rin);
					return _result_1;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Adds two boolean flags after the node id. They go onto the wire as two IDL booleans in
	 * parameter order, first includeChilds and then selectInstances.
	 */
	@Override
    public SOAObjectData[] getMatchingSoftwareServicesForFunction(final long dbSessionId, final VNodeId modelNodeId, final boolean includeChilds,
			final boolean selectInstances) throws ServerException, SOAIdlException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getMatchingSoftwareServicesForFunction", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					VNodeIdHelper.write(_os, modelNodeId);
					_os.write_boolean(includeChilds);
					_os.write_boolean(selectInstances);
					_is = this._invoke(_os);
					return SOAObjectDataListHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else if(_id.equals(SOAIdlExceptionHelper.id())) {
						throw SOAIdlExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getMatchingSoftwareServicesForFunction",
						_ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					VNodeIdHelper.write(_out, modelNodeId);
					// Only the structured node id needs copying. The booleans and the session id
					// are primitives passed by value, so they go straight to the servant.
					final SOAObjectData[] _result = _self.getMatchingSoftwareServicesForFunction(dbSessionId,
							VNodeIdHelper.read(_out.create_input_stream()), includeChilds, selectInstances);
					final org.omg.CORBA.portable.OutputStream _rout = this._orb().create_output_stream();
					final int _len0 = _result.length;
					_rout.write_ulong(_len0);
					for(int _i0 = 0;_i0 < _len0;_i0++) SOAObjectDataHelper.write(_rout, _result[_i0]);
					final org.omg.CORBA.portable.InputStream _rin = _rout.create_input_stream();
					final int _len0_1 = _rin.read_ulong();
					final SOAObjectData[] _result_1 = new SOAObjectData[_len0_1];
					for(int _i0_1 = 0;_i0_1 < _len0_1;_i0_1++) _result_1[_i0_1] = SOAObjectDataHelper.read(_rin);
					return _result_1;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same marshalling as getMatchingServiceTypesForCapabilites; only the operation name sent to
	 * the server differs.
	 */
	@Override
    public SOAObjectData[] getMatchingSoftwareServicesForCapabilities(final long dbSessionId, final VNodeId[] functionNodeIds)
			throws ServerException, SOAIdlException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getMatchingSoftwareServicesForCapabilities", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					// The function id sequence is the only structured argument, so it is the only
					// one copied on the local branch.
					NodeIdListHelper.write(_os, functionNodeIds);
					_is = this._invoke(_os);
					return SOAObjectDataListHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else if(_id.equals(SOAIdlExceptionHelper.id())) {
						throw SOAIdlExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getMatchingSoftwareServicesForCapabilities",
						_ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					NodeIdListHelper.write(_out, functionNodeIds);
					final SOAObjectData[] _result = _self.getMatchingSoftwareServicesForCapabilities(dbSessionId,
							NodeIdListHelper.read(_out.create_input_stream()));
					final org.omg.CORBA.portable.OutputStream _rout = this._orb().create_output_stream();
					final int _len0 = _result.length;
					_rout.write_ulong(_len0);
					for(int _i0 = 0;_i0 < _len0;_i0++) SOAObjectDataHelper.write(_rout, _result[_i0]);
					final org.omg.CORBA.portable.InputStream _rin = _rout.create_input_stream();
					final int _len0_1 = _rin.read_ulong();
					final SOAObjectData[] _result_1 = new SOAObjectData[_len0_1];
					for(int _i0_1 = 0;_i0_1 < _len0_1;_i0_1++) _result_1[_i0_1] = SOAObjectDataHelper.read(_rin);
					return _result_1;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Every parameter is a primitive: the two ints are written as 32-bit IDL longs and the flag as
	 * a boolean. As a result, the local branch has no arguments to copy.
	 */
	@Override
    public SOAObjectData[] getTopLevelServices(final long dbSessionId, final int objectType, final int occurrenceType, final boolean decomp)
			throws ServerException, SOAIdlException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getTopLevelServices", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					_os.write_long(objectType);
					_os.write_long(occurrenceType);
					_os.write_boolean(decomp);
					_is = this._invoke(_os);
					return SOAObjectDataListHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else if(_id.equals(SOAIdlExceptionHelper.id())) {
						throw SOAIdlExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getTopLevelServices", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					// The servant is called directly with the primitive arguments. Only the
					// returned array goes through the copy round trip.
					final SOAObjectData[] _result = _self.getTopLevelServices(dbSessionId, objectType, occurrenceType, decomp);
					final org.omg.CORBA.portable.OutputStream _rout = this._orb().create_output_stream();
					final int _len0 = _result.length;
					_rout.write_ulong(_len0);
					for(int _i0 = 0;_i0 < _len0;_i0++) SOAObjectDataHelper.write(_rout, _result[_i0]);
					final org.omg.CORBA.portable.InputStream _rin = _rout.create_input_stream();
					final int _len0_1 = _rin.read_ulong();
					final SOAObjectData[] _result_1 = new SOAObjectData[_len0_1];
					for(int _i0_1 = 0;_i0_1 < _len0_1;_i0_1++) _result_1[_i0_1] = SOAObjectDataHelper.read(_rin);
					return _result_1;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns SoaTypeData elements instead of SOAObjectData. The remote branch reads them with
	 * SoaTypeDataListHelper, and the local copy uses the matching element helper.
	 */
	@Override
    public SoaTypeData[] getTypeData(final long dbSessionId, final VNodeId serviceTypeInstanceNodeId) throws ServerException, SOAIdlException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getTypeData", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					VNodeIdHelper.write(_os, serviceTypeInstanceNodeId);
					_is = this._invoke(_os);
					return SoaTypeDataListHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else if(_id.equals(SOAIdlExceptionHelper.id())) {
						throw SOAIdlExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getTypeData", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					VNodeIdHelper.write(_out, serviceTypeInstanceNodeId);
					// The interface node id is copied before the servant sees it, just as in the
					// other single-node operations.
					final SoaTypeData[] _result = _self.getTypeData(dbSessionId, VNodeIdHelper.read(_out.create_input_stream()));
					final org.omg.CORBA.portable.OutputStream _rout = this._orb().create_output_stream();
					final int _len0 = _result.length;
					_rout.write_ulong(_len0);
					for(int _i0 = 0;_i0 < _len0;_i0++) SoaTypeDataHelper.write(_rout, _result[_i0]);
					final org.omg.CORBA.portable.InputStream _rin = _rout.create_input_stream();
					final int _len0_1 = _rin.read_ulong();
					final SoaTypeData[] _result_1 = new SoaTypeData[_len0_1];
					for(int _i0_1 = 0;_i0_1 < _len0_1;_i0_1++) _result_1[_i0_1] = SoaTypeDataHelper.read(_rin);
					return _result_1;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Looks up port type data for an interface instance node. The reply is a sequence of PortType
	 * read with PortTypeListHelper, and the local path copies each element with PortTypeHelper.
	 */
	@Override
    public PortType[] getPortTypeData(final long dbSessionId, final VNodeId interfaceInstanceNodeId) throws ServerException, SOAIdlException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getPortTypeData", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					VNodeIdHelper.write(_os, interfaceInstanceNodeId);
					_is = this._invoke(_os);
					return PortTypeListHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else if(_id.equals(SOAIdlExceptionHelper.id())) {
						throw SOAIdlExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getPortTypeData", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					VNodeIdHelper.write(_out, interfaceInstanceNodeId);
					final PortType[] _result = _self.getPortTypeData(dbSessionId, VNodeIdHelper.read(_out.create_input_stream()));
					final org.omg.CORBA.portable.OutputStream _rout = this._orb().create_output_stream();
					final int _len0 = _result.length;
					_rout.write_ulong(_len0);
					for(int _i0 = 0;_i0 < _len0;_i0++) PortTypeHelper.write(_rout, _result[_i0]);
					final org.omg.CORBA.portable.InputStream _rin = _rout.create_input_stream();
					final int _len0_1 = _rin.read_ulong();
					final PortType[] _result_1 = new PortType[_len0_1];
					for(int _i0_1 = 0;_i0_1 < _len0_1;_i0_1++) _result_1[_i0_1] = PortTypeHelper.read(_rin);
					return _result_1;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends only the session id and an int object type, so the local branch calls the servant
	 * without copying any arguments.
	 */
	@Override
    public SOAObjectData[] getAllObjects(final long dbSessionId, final int objectType) throws ServerException, SOAIdlException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getAllObjects", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					_os.write_long(objectType);
					_is = this._invoke(_os);
					return SOAObjectDataListHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else if(_id.equals(SOAIdlExceptionHelper.id())) {
						throw SOAIdlExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getAllObjects", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final SOAObjectData[] _result = _self.getAllObjects(dbSessionId, objectType);
					final org.omg.CORBA.portable.OutputStream _rout = this._orb().create_output_stream();
					final int _len0 = _result.length;
					_rout.write_ulong(_len0);
					// Copies the result array element by element so the caller gets its own array.
					// For example, an empty result writes ulong 0 and returns a new zero-length
					// array.
					for(int _i0 = 0;_i0 < _len0;_i0++) SOAObjectDataHelper.write(_rout, _result[_i0]);
					final org.omg.CORBA.portable.InputStream _rin = _rout.create_input_stream();
					final int _len0_1 = _rin.read_ulong();
					final SOAObjectData[] _result_1 = new SOAObjectData[_len0_1];
					for(int _i0_1 = 0;_i0_1 < _len0_1;_i0_1++) _result_1[_i0_1] = SOAObjectDataHelper.read(_rin);
					return _result_1;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The starting object is sent as a full SOAObjectData struct rather than a node id. It is
	 * followed, in order, by the int type filter written as a sequence, the relation filter, and
	 * two booleans.
	 */
	@Override
    public SOAObjectData[] getAssociatedElements(final long dbSessionId, final SOAObjectData nodeId, final int[] requestedTypes,
			final int relationFilter, final boolean includeRelationships, final boolean selectInstances)
			throws ServerException, SOAIdlException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getAssociatedElements", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					SOAObjectDataHelper.write(_os, nodeId);
					// longlistHelper writes the int array as a length-prefixed sequence of 32-bit
					// values.
					longlistHelper.write(_os, requestedTypes);
					_os.write_long(relationFilter);
					_os.write_boolean(includeRelationships);
					_os.write_boolean(selectInstances);
					_is = this._invoke(_os);
					return SOAObjectDataListHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else if(_id.equals(SOAIdlExceptionHelper.id())) {
						throw SOAIdlExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getAssociatedElements", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					// On the local branch only the SOAObjectData argument goes through a copy
					// round trip. The remaining arguments are passed to the servant as they are.
					SOAObjectDataHelper.write(_out, nodeId);
					final SOAObjectData[] _result = _self.getAssociatedElements(dbSessionId, SOAObjectDataHelper.read(_out.create_input_stream()),
							requestedTypes, relationFilter, includeRelationships, selectInstances);
					final org.omg.CORBA.portable.OutputStream _rout = this._orb().create_output_stream();
					final int _len0 = _result.length;
					_rout.write_ulong(_len0);
					for(int _i0 = 0;_i0 < _len0;_i0++) SOAObjectDataHelper.write(_rout, _result[_i0]);
					final org.omg.CORBA.portable.InputStream _rin = _rout.create_input_stream();
					final int _len0_1 = _rin.read_ulong();
					final SOAObjectData[] _result_1 = new SOAObjectData[_len0_1];
					for(int _i0_1 = 0;_i0_1 < _len0_1;_i0_1++) _result_1[_i0_1] = SOAObjectDataHelper.read(_rin);
					return _result_1;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Unlike the list operations, the reply here is a single struct, read directly with
	 * SOAObjectDataHelper and with no length prefix.
	 */
	@Override
    public SOAObjectData getSOAObjectData(final long dbSessionId, final VNodeId nodeId) throws ServerException, SOAIdlException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getSOAObjectData", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					VNodeIdHelper.write(_os, nodeId);
					_is = this._invoke(_os);
					return SOAObjectDataHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else if(_id.equals(SOAIdlExceptionHelper.id())) {
						throw SOAIdlExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getSOAObjectData", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					VNodeIdHelper.write(_out, nodeId);
					final SOAObjectData _result = _self.getSOAObjectData(dbSessionId, VNodeIdHelper.read(_out.create_input_stream()));
					final org.omg.CORBA.portable.OutputStream _rout = this._orb().create_output_stream();
					// The single result struct is written once and read back, so the caller
					// receives a separate copy of the servant's object.
					SOAObjectDataHelper.write(_rout, _result);
					return SOAObjectDataHelper.read(_rout.create_input_stream());
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns occurrenceInfo elements. The remote branch reads them with occInfoListHelper, and
	 * the local branch copies each one with occurrenceInfoHelper.
	 */
	@Override
    public occurrenceInfo[] getOccuringModels(final long dbSessionId, final VNodeId nodeId) throws ServerException, SOAIdlException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getOccuringModels", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					VNodeIdHelper.write(_os, nodeId);
					_is = this._invoke(_os);
					return occInfoListHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else if(_id.equals(SOAIdlExceptionHelper.id())) {
						throw SOAIdlExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getOccuringModels", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					VNodeIdHelper.write(_out, nodeId);
					final occurrenceInfo[] _result = _self.getOccuringModels(dbSessionId, VNodeIdHelper.read(_out.create_input_stream()));
					final org.omg.CORBA.portable.OutputStream _rout = this._orb().create_output_stream();
					final int _len0 = _result.length;
					_rout.write_ulong(_len0);
					for(int _i0 = 0;_i0 < _len0;_i0++) occurrenceInfoHelper.write(_rout, _result[_i0]);
					final org.omg.CORBA.portable.InputStream _rin = _rout.create_input_stream();
					final int _len0_1 = _rin.read_ulong();
					final occurrenceInfo[] _result_1 = new occurrenceInfo[_len0_1];
					for(int _i0_1 = 0;_i0_1 < _len0_1;_i0_1++) _result_1[_i0_1] = occurrenceInfoHelper.read(_rin);
					return _result_1;
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Only ServerException is declared for this operation. A SOAIdlException id arriving in the
	 * reply therefore falls to the else branch and is raised as UNKNOWN. Four boolean options
	 * follow the id sequence, in the same order as the parameter list.
	 */
	@Override
    public IDeleteServiceResult deleteServiceTypes(final long dbSessionId, final VNodeId[] serviceTypeInstances,
			final boolean deleteSoftwareAssociations, final boolean deleteAttributes, final boolean deleteSDDContent, final boolean deleteDocuments)
			throws ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("deleteServiceTypes", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					NodeIdListHelper.write(_os, serviceTypeInstances);
					_os.write_boolean(deleteSoftwareAssociations);
					_os.write_boolean(deleteAttributes);
					_os.write_boolean(deleteSDDContent);
					_os.write_boolean(deleteDocuments);
					_is = this._invoke(_os);
					return IDeleteServiceResultHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("deleteServiceTypes", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					NodeIdListHelper.write(_out, serviceTypeInstances);
					// The id array is copied before the call, but the servant's
					// IDeleteServiceResult is returned without any stream round trip.
					return _self.deleteServiceTypes(dbSessionId, NodeIdListHelper.read(_out.create_input_stream()), deleteSoftwareAssociations,
							deleteAttributes, deleteSDDContent, deleteDocuments);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Has the same wire layout as deleteServiceTypes: session id, id sequence, then four booleans
	 * in parameter order. Only the operation name and the meaning of the flags differ.
	 */
	@Override
    public IDeleteServiceResult deleteSoftwareServiceTypes(final long dbSessionId, final VNodeId[] softwareServiceInstances,
			final boolean removeServiceInstances, final boolean deleteServiceTypes, final boolean deleteSDDContent, final boolean deleteDocuments)
			throws ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("deleteSoftwareServiceTypes", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					NodeIdListHelper.write(_os, softwareServiceInstances);
					_os.write_boolean(removeServiceInstances);
					_os.write_boolean(deleteServiceTypes);
					_os.write_boolean(deleteSDDContent);
					_os.write_boolean(deleteDocuments);
					_is = this._invoke(_os);
					return IDeleteServiceResultHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("deleteSoftwareServiceTypes", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					NodeIdListHelper.write(_out, softwareServiceInstances);
					// The software service id array is copied through a stream, while the four
					// flags go to the servant unchanged.
					return _self.deleteSoftwareServiceTypes(dbSessionId, NodeIdListHelper.read(_out.create_input_stream()),
							removeServiceInstances, deleteServiceTypes, deleteSDDContent, deleteDocuments);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Takes three boolean options instead of four, written after the component id sequence in
	 * parameter order.
	 */
	@Override
    public IDeleteServiceResult deleteComponents(final long dbSessionId, final VNodeId[] componentInstances, final boolean removeServiceInstances,
			final boolean removeIntefaceInstances, final boolean deleteSDDContent) throws ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("deleteComponents", true);
					DbSessionIdHelper.write(_os, dbSessionId);
					NodeIdListHelper.write(_os, componentInstances);
					_os.write_boolean(removeServiceInstances);
					_os.write_boolean(removeIntefaceInstances);
					_os.write_boolean(deleteSDDContent);
					_is = this._invoke(_os);
					return IDeleteServiceResultHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("deleteComponents", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					final org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
					NodeIdListHelper.write(_out, componentInstances);
					// The component id array is copied through a stream. The result is returned as
					// the servant produced it.
					return _self.deleteComponents(dbSessionId, NodeIdListHelper.read(_out.create_input_stream()), removeServiceInstances,
							removeIntefaceInstances, deleteSDDContent);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends only a string, with no session id, and reads back an object reference through
	 * IArisComponentHelper. ServerException is the only user exception decoded.
	 */
	@Override
    public IArisComponent getArisComponent(final String component) throws ServerException {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getArisComponent", true);
					_os.write_string(component);
					_is = this._invoke(_os);
					return IArisComponentHelper.read(_is);
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					if(_id.equals(ServerExceptionHelper.id())) {
						throw ServerExceptionHelper.read(_is);
					} else throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getArisComponent", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					// A string needs no copy, and the returned reference is passed back directly,
					// so the local branch does no stream round trip at all.
					return _self.getArisComponent(component);
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Takes no arguments and declares no user exceptions, so any ApplicationException reply
	 * becomes UNKNOWN.
	 */
	@Override
    public int getVersionNr() {
		while(true) {
			if(!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os;
					_os = this._request("getVersionNr", true);
					_is = this._invoke(_os);
					// The result is read as a 32-bit IDL long, which maps to a Java int.
					final int _result = _is.read_long();
					return _result;
				} catch(final org.omg.CORBA.portable.RemarshalException _rm) {
				} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
					final String _id = _ax.getId();
					_is = _ax.getInputStream();
					// With no declared user exceptions there is nothing to match. The id is kept
					// only to build the UNKNOWN message.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getVersionNr", _ob_opsClass);
				if(_so == null) continue;
				final ISOADesignerComponentOperations _self = (ISOADesignerComponentOperations)_so.servant;
				try {
					// The int result is a primitive, so it is returned straight from the servant
					// without copying.
					return _self.getVersionNr();
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		}
	}
}
