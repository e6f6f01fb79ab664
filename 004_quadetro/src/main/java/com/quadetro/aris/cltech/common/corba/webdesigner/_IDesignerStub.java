/*
 * Client-side proxy that carries every designer operation either straight to a servant living in
 * the same ORB or across the wire as a marshalled request. Each method loops. If `_is_local()`
 * holds, it gets the servant with `_servant_preinvoke`, copies by-value arguments and results
 * through ORB streams, and always ends with `_servant_postinvoke`. Otherwise it builds a request
 * with `_request`, writes the arguments in operation order, calls `_invoke`, and reads the result
 * and any out or inout values in the order the server wrote them. A `RemarshalException` sends
 * control round the loop again. In methods that throw `ServerException`, an `ApplicationException`
 * carrying that repository id is rethrown as `ServerException` and any other id becomes `UNKNOWN`.
 * Operations returning `VServerExceptionAsValuetype` report server errors in the return value
 * instead.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VCxnDefActionObjectHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObjectHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Holds no instance state of its own: the ORB delegate inherited from `ObjectImpl` supplies
 * `_is_local`, `_request`, `_invoke` and the servant hooks used by every operation below.
 */
public class _IDesignerStub extends ObjectImpl implements IDesigner {
	/**
	 * Repository ids reported by `_ids()`: the designer interface id first, then the two further
	 * interface ids this reference also answers to, so ORB type checks accept it as any of the
	 * three.
	 */
	private static final String _ob_ids_[] = { "IDL:webdesigner/IDesigner:1.0", "IDL:web/IArisWebComponent:1.0",
			"IDL:aris/IArisComponent:1.0" };

	@Override
	public String[] _ids() {
		// The same static array is handed out on every call, not a copy, so callers must not write
		// into it or every stub of this type would report the changed ids.
		return _ob_ids_;
	}

	/**
	 * Passed to each `_servant_preinvoke` as the expected servant type; that is what makes the
	 * later cast of `_servantObject.servant` to `IDesignerOperations` hold for a collocated
	 * servant.
	 */
	public static final Class _ob_opsClass = IDesignerOperations.class;

	/**
	 * Opens a model by node id and reports failure through the returned value instead of throwing.
	 * `layoutStale` is sent and read back as an inout value; `openInfo`, `tx` and `actionObjects`
	 * are filled on return. Every holder must be non-null, because the code reads or assigns its
	 * `value` field directly.
	 */
	public VServerExceptionAsValuetype getModelByOID(long sessionId, VNodeId nodeId, boolean export,
			BooleanHolder layoutStale, VOpenInfoHolder openInfo, VTransactionHolder tx,
			ActionObjectListHolder actionObjects) {
		// Runs until one branch returns or throws. Only a null servant or a `RemarshalException`
		// sends control round again, and locality is tested afresh on each pass.
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				// Asks the ORB for the collocated servant under this operation name. A null answer
				// means none can be used now, so the loop restarts and tests locality again.
				ServantObject _servantObject = _servant_preinvoke("getModelByOID", _ob_opsClass);
				if (_servantObject == null)
					continue;
				// The cast holds because `_ob_opsClass` was given to `_servant_preinvoke` as the
				// expected type.
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// `nodeId` is written and read back so the servant works on an object decoded
					// from stream bytes, not on the caller's own instance; changes the servant
					// makes to it cannot reach the caller.
					VNodeIdHelper.write(_local_output, nodeId);
					// The session id and the export flag are immutable and go across directly. The
					// four holders are shared, so the servant fills them in place.
					VServerExceptionAsValuetype _localExceptionValue = _localServant.getModelByOID(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()), export, layoutStale, openInfo, tx,
							actionObjects);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// The result and two of the out values are written to one stream and read back
					// in the same order. The caller therefore gets decoded objects rather than the
					// servant's. `layoutStale` and `tx` keep whatever the servant put in them.
					VServerExceptionAsValuetypeHelper.write(_responseOut, _localExceptionValue);
					VOpenInfoHelper.write(_responseOut, openInfo.value);
					ActionObjectListHelper.write(_responseOut, actionObjects.value);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_responseIn);
					openInfo.value = VOpenInfoHelper.read(_responseIn);
					actionObjects.value = ActionObjectListHelper.read(_responseIn);
					return _resValue;
				} finally {
					// Runs whether the servant returned or threw, so each successful
					// `_servant_preinvoke` is paired with exactly one `_servant_postinvoke`.
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				// Declared outside the try so the finally block can release whichever reply stream
				// was obtained; it stays null if no reply arrived.
				InputStream _input = null;
				try {
					// The `true` flag asks for a response, which the reads below depend on.
					OutputStream _output = this._request("getModelByOID", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// After the session id, the arguments go out in operation order: node id,
					// export flag, then `layoutStale`'s current value as the in half of the inout.
					VNodeIdHelper.write(_output, nodeId);
					_output.write_boolean(export);
					_output.write_boolean(layoutStale.value);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads must mirror the server's write order: result first, then the updated
					// `layoutStale`, then `openInfo`, `tx` and `actionObjects`. Swapping any two
					// would misread the reply.
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_input);
					layoutStale.value = _input.read_boolean();
					openInfo.value = VOpenInfoHelper.read(_input);
					tx.value = VTransactionHelper.read(_input);
					actionObjects.value = ActionObjectListHelper.read(_input);
					return _resValue;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					// This operation declares no user exception on the wire, so any id ends as
					// `UNKNOWN`. The stream is still stored so finally releases it.
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					// Reached on every exit, including the remarshal retry, where `_input` is
					// still null because `_invoke` threw before assigning it.
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Fetches font action objects for a session. The only input is a primitive session id, so the
	 * local branch has nothing to copy in and only copies the result.
	 */
	public VActionObject[] getFontInformation(long sessionId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getFontInformation", _ob_opsClass);
				// No servant was handed out; loop back and decide the branch again.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING RESPONSE DATA
					VActionObject[] _localResult = _localServant.getFontInformation(sessionId);
					OutputStream _responseOut = _orb().create_output_stream();
					// The servant must return a non-null array, since its length is read at once.
					// An empty array writes a count of 0 and yields a zero-length result.
					int _localResultlen = _localResult.length;
					// Count first, then elements, matching the read side. Example: three fonts
					// write 3, then three encoded objects; the reader allocates three slots and
					// decodes each into a fresh object.
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VActionObjectHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Reads back the count written above to size the copy handed to the caller.
					int _resultlen = _responseIn.read_ulong();
					VActionObject[] _resValue = new VActionObject[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VActionObjectHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getFontInformation", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The list helper decodes the length prefix and every element in one call.
					return ActionObjectListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Only the `ServerException` repository id maps back to the checked exception,
					// which is decoded from the reply stream. Every other id becomes `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Saves a batch of action objects under a node. `tx` travels as an inout transaction;
	 * `saveFailedInfo` and `idMappers` are out values; failure arrives as the returned value
	 * rather than a thrown `ServerException`.
	 */
	public VServerExceptionAsValuetype save(long sessionId, VNodeId nodeId, VTransactionHolder tx,
			VActionObject[] items, boolean createRootGroupIfRL, VSaveFailedInfoListHolder saveFailedInfo,
			VIdMapperListHolder idMappers) {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				// Null means no collocated servant is available at this moment; the loop retries.
				ServantObject _servantObject = _servant_preinvoke("save", _ob_opsClass);
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Node id and items share one stream, so they must be read back in write
					// order. Java's left-to-right argument evaluation guarantees that the node id
					// is decoded before the item list.
					VNodeIdHelper.write(_local_output, nodeId);
					// Writing the items here lets the servant receive decoded copies; edits it
					// makes to them stay invisible to the caller's array.
					ActionObjectListHelper.write(_local_output, items);
					InputStream _local_input = _local_output.create_input_stream();
					VServerExceptionAsValuetype _localExceptionValue = _localServant.save(sessionId,
							VNodeIdHelper.read(_local_input), tx, ActionObjectListHelper.read(_local_input),
							createRootGroupIfRL, saveFailedInfo, idMappers);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// The result, the failed-save list and the id mappings are copied through a
					// fresh stream. `tx` is left as the servant set it.
					VServerExceptionAsValuetypeHelper.write(_responseOut, _localExceptionValue);
					VSaveFailedInfoListHelper.write(_responseOut, saveFailedInfo.value);
					VIdMapperListHelper.write(_responseOut, idMappers.value);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_responseIn);
					saveFailedInfo.value = VSaveFailedInfoListHelper.read(_responseIn);
					idMappers.value = VIdMapperListHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("save", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, nodeId);
					// `tx.value` is sent as the in half of the inout; the server's updated
					// transaction replaces it after the call.
					VTransactionHelper.write(_output, tx.value);
					ActionObjectListHelper.write(_output, items);
					// The root-group flag is the last argument, matching the operation's parameter
					// order.
					_output.write_boolean(createRootGroupIfRL);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reply order is result, updated `tx`, `saveFailedInfo`, `idMappers`. Each
					// read advances the same stream.
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_input);
					tx.value = VTransactionHelper.read(_input);
					saveFailedInfo.value = VSaveFailedInfoListHelper.read(_input);
					idMappers.value = VIdMapperListHelper.read(_input);
					return _resValue;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					// Errors for this operation travel in the return value, so any user exception
					// id is wrapped in `UNKNOWN`.
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns the root node id for a session. The local branch copies only the result, because its
	 * sole input is primitive.
	 */
	public VNodeId getArisRootID(long sessionId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getArisRootID", _ob_opsClass);
				if (_servantObject == null)
					continue;
				// Cast is safe for a non-null servant, given the expected type passed to
				// `_servant_preinvoke`.
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING RESPONSE DATA
					VNodeId _localResult = _localServant.getArisRootID(sessionId);
					OutputStream _responseOut = _orb().create_output_stream();
					// The servant's `VNodeId` is encoded and decoded again, so the caller never
					// holds the servant's own object.
					VNodeIdHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VNodeIdHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getArisRootID", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The reply carries only the node id; nothing else follows it in the stream.
					return VNodeIdHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// A `ServerException` raised by the server is rebuilt here and thrown to the
					// caller; an unknown exception id is reported as `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns the root group's node id. Its structure matches the root id lookup: there are no
	 * by-value inputs, and the result is copied on the local path.
	 */
	public VNodeId getArisRootGroupID(long sessionId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getArisRootGroupID", _ob_opsClass);
				// Loop again when the ORB withholds the servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING RESPONSE DATA
					VNodeId _localResult = _localServant.getArisRootGroupID(sessionId);
					OutputStream _responseOut = _orb().create_output_stream();
					// Encoded so the decoded copy below is independent of the servant's result
					// object.
					VNodeIdHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VNodeIdHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getArisRootGroupID", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Single-value reply: just the group's node id.
					return VNodeIdHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Checked exception id recognised and rethrown; all other ids fall through to
					// `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Saves definition objects under two transactions and returns id mappings. `saveFailedInfo` is
	 * an out holder filled on return. Both transactions are inputs only and are never read back.
	 */
	public VIdMapper[] saveDefinitions(long sessionId, VActionObject[] definitions, VTransaction occTx,
			VTransaction defTx, VSaveFailedInfoListHolder saveFailedInfo) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				// A null servant means retry the whole dispatch decision.
				ServantObject _servantObject = _servant_preinvoke("saveDefinitions", _ob_opsClass);
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Only the definitions are copied. The two transactions and the holder are
					// handed to the servant unchanged.
					ActionObjectListHelper.write(_local_output, definitions);
					VIdMapper[] _localResult = _localServant.saveDefinitions(sessionId,
							ActionObjectListHelper.read(_local_output.create_input_stream()), occTx, defTx,
							saveFailedInfo);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// The mapping count, the mappings, and then the failed-save list go into one
					// stream. Example: two mappings write 2, both entries, then the list, which is
					// read back after the two entries.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VIdMapperHelper.write(_responseOut, _localResult[i]);
					VSaveFailedInfoListHelper.write(_responseOut, saveFailedInfo.value);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// The count allocates the mapping array; the loop below must finish before
					// `saveFailedInfo` can be read from the same stream.
					int _resultlen = _responseIn.read_ulong();
					VIdMapper[] _resValue = new VIdMapper[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VIdMapperHelper.read(_responseIn);
					saveFailedInfo.value = VSaveFailedInfoListHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("saveDefinitions", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// Argument order after the session id is definitions, occurrence transaction,
					// definition transaction.
					ActionObjectListHelper.write(_output, definitions);
					VTransactionHelper.write(_output, occTx);
					VTransactionHelper.write(_output, defTx);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The mapping list is read before `saveFailedInfo`, the order the server
					// writes them.
					VIdMapper[] _resValue = VIdMapperListHelper.read(_input);
					saveFailedInfo.value = VSaveFailedInfoListHelper.read(_input);
					return _resValue;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// `ServerException` passes through as itself; any other user exception id is
					// reported as `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Releases a transaction. Nothing comes back, so neither branch has a result to copy.
	 */
	public void release(long sessionId, VTransaction tx) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("release", _ob_opsClass);
				// Retry when no servant is available.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// Here `tx` reaches the servant as the caller's own object, without a stream
					// copy.
					_localServant.release(sessionId, tx);
					return;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("release", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The transaction follows the session id; the reply carries no data.
					VTransactionHelper.write(_output, tx);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// `_input` was still assigned above, so finally releases the empty reply.
					return;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Maps the server's `ServerException` back to the checked type; other ids
					// become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Creates a new transaction for the session and returns it.
	 */
	public VTransaction createTransaction(long sessionId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("createTransaction", _ob_opsClass);
				// Null servant: loop and check locality again.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// The servant's transaction object is returned as is on the local path, with
					// no stream copy.
					return _localServant.createTransaction(sessionId);
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("createTransaction", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Remote path: the new transaction is the only value in the reply.
					return VTransactionHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Only the `ServerException` id gets special handling; everything else is
					// `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Looks up extended model-occurrence info for a set of object definition ids; the result holds
	 * one entry per item the servant returns.
	 */
	public VModelInfoEx[] getModelOccInfosForObjDefs(long sessionId, VNodeId[] objDefIds) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getModelOccInfosForObjDefs", _ob_opsClass);
				// Loop back if the ORB hands out no servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The id list is copied so the servant cannot change the caller's array or its
					// elements.
					VNodeIdListHelper.write(_local_output, objDefIds);
					VModelInfoEx[] _localResult = _localServant.getModelOccInfosForObjDefs(sessionId,
							VNodeIdListHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Non-null result required, since `.length` is read directly. Zero entries
					// encode as a count of 0 and decode to an empty array.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VModelInfoExHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// The count read back sizes the caller's copy; elements are decoded one by one
					// in write order.
					int _resultlen = _responseIn.read_ulong();
					VModelInfoEx[] _resValue = new VModelInfoEx[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VModelInfoExHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getModelOccInfosForObjDefs", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The id list follows the session id with its own length prefix.
					VNodeIdListHelper.write(_output, objDefIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The list helper reads the prefixed sequence in one step.
					return ModelInfoExListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Recognised `ServerException` is rethrown; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Resolves a model-occurrence id to model info. Both the input id and the result are copied on
	 * the local path.
	 */
	public VModelInfo getModelIDFromOccID(long sessionId, VNodeId modelOccID) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getModelIDFromOccID", _ob_opsClass);
				// Retry when no servant comes back.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The input id is decoded afresh for the servant, keeping the caller's object
					// untouched.
					VNodeIdHelper.write(_local_output, modelOccID);
					VModelInfo _localResult = _localServant.getModelIDFromOccID(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// The result is encoded, then decoded below, so caller and servant hold
					// separate objects.
					VModelInfoHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VModelInfoHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getModelIDFromOccID", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, modelOccID);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The reply is a single `VModelInfo`.
					return VModelInfoHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// The checked exception is rebuilt from the reply stream; unknown ids raise
					// `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Lists model info for the assignments of one connectable definition; the result array is
	 * copied entry by entry on the local path.
	 */
	public VModelInfo[] getAssignmentInfoForConnectableDef(long sessionId, VNodeId connectableDefId)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getAssignmentInfoForConnectableDef", _ob_opsClass);
				// Go round again if no servant is available.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Copies the definition id before the servant sees it.
					VNodeIdHelper.write(_local_output, connectableDefId);
					VModelInfo[] _localResult = _localServant.getAssignmentInfoForConnectableDef(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Length prefix then entries. Example: four assignments write 4, then four
					// records; the reading loop below runs four times.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VModelInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// The decoded count must match the number of entries the loop above wrote,
					// because both come from the same stream.
					int _resultlen = _responseIn.read_ulong();
					VModelInfo[] _resValue = new VModelInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VModelInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getAssignmentInfoForConnectableDef", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, connectableDefId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The list helper handles the length prefix and the entries together.
					return ModelInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// `ServerException` id means a checked exception; anything else is reported as
					// `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns assignment info records for a model; the local path copies both the model id and
	 * each returned record.
	 */
	public VModelAssignmentInfo[] getAssignmentInfoForModel(long sessionId, VNodeId modelId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getAssignmentInfoForModel", _ob_opsClass);
				// Null servant causes a fresh pass of the loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Model id round-trips through a stream so the servant gets its own instance.
					VNodeIdHelper.write(_local_output, modelId);
					VModelAssignmentInfo[] _localResult = _localServant.getAssignmentInfoForModel(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// The servant's array must not be null; its length becomes the unsigned-long
					// prefix.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VModelAssignmentInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Allocates exactly as many slots as the prefix says before decoding entries.
					int _resultlen = _responseIn.read_ulong();
					VModelAssignmentInfo[] _resValue = new VModelAssignmentInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VModelAssignmentInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getAssignmentInfoForModel", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, modelId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the whole assignment list from the reply.
					return ModelAssignmentInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows the server's `ServerException`; any other id yields `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Fetches superior connectable-definition info for a model, copied element-wise when the
	 * servant is collocated.
	 */
	public VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(long sessionId, VNodeId modelId)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getSuperiorItemInfoForModel", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Decoding the written id gives the servant an independent copy.
					VNodeIdHelper.write(_local_output, modelId);
					VSuperiorConnectableDefInfo[] _localResult = _localServant.getSuperiorItemInfoForModel(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Count, then each record, into one response stream.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VSuperiorConnectableDefInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// The decoding loop relies on the count being first in the stream.
					int _resultlen = _responseIn.read_ulong();
					VSuperiorConnectableDefInfo[] _resValue = new VSuperiorConnectableDefInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VSuperiorConnectableDefInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getSuperiorItemInfoForModel", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, modelId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Remote reply is the list with its prefix.
					return VSuperiorConnectableDefInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Only `ServerException` is mapped back; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns the superior connectables of a connectable definition. The id is copied in and the
	 * resulting array is copied out locally.
	 */
	public VConnectableDefInfo[] getSuperiorConnectables(long sessionId, VNodeId connectableDefId)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getSuperiorConnectables", _ob_opsClass);
				// Loop again when no servant is handed out.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The id is copied so later changes by the servant do not leak to the caller.
					VNodeIdHelper.write(_local_output, connectableDefId);
					VConnectableDefInfo[] _localResult = _localServant.getSuperiorConnectables(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// An empty result encodes as count 0, and the caller receives a zero-length
					// array, never null.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VConnectableDefInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Reads the prefix to allocate the caller's array.
					int _resultlen = _responseIn.read_ulong();
					VConnectableDefInfo[] _resValue = new VConnectableDefInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VConnectableDefInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getSuperiorConnectables", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, connectableDefId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Decodes the connectable-definition info list from the reply.
					return ConnectableDefInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Known checked exception is rebuilt; unknown ids are wrapped in `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns connection info for an object definition, copying input and output on the local
	 * path.
	 */
	public VCxnInfo[] getCxnInfoForObjDef(long sessionId, VNodeId objDefId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getCxnInfoForObjDef", _ob_opsClass);
				// Null servant means the loop retries.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Input id copied via the stream.
					VNodeIdHelper.write(_local_output, objDefId);
					VCxnInfo[] _localResult = _localServant.getCxnInfoForObjDef(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Writes the count as unsigned long and then each connection record.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VCxnInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Count drives both the allocation and the decoding loop.
					int _resultlen = _responseIn.read_ulong();
					VCxnInfo[] _resValue = new VCxnInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VCxnInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getCxnInfoForObjDef", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, objDefId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The list helper reads the connection info sequence.
					return CxnInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// `ServerException` id is rethrown as the checked exception; others become
					// `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Searches object definitions by name within a parent group and link groups, filtered by
	 * connectable types. `compMode` and the types array are passed through without interpretation
	 * here.
	 */
	public VObjDefSearchInfo[] searchObjDef(long sessionId, String name, int compMode, boolean includeEmptyGroups,
			VNodeId parentId, VNodeId[] linkGroupId, int[] connectableTypes) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("searchObjDef", _ob_opsClass);
				// Loop again if no servant is available.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Parent id and link-group list are copied in one stream and read back in that
					// order. The name, the mode, the flag and the type array go to the servant
					// directly.
					VNodeIdHelper.write(_local_output, parentId);
					VNodeIdListHelper.write(_local_output, linkGroupId);
					InputStream _local_input = _local_output.create_input_stream();
					VObjDefSearchInfo[] _localResult = _localServant.searchObjDef(sessionId, name, compMode,
							includeEmptyGroups, VNodeIdHelper.read(_local_input), VNodeIdListHelper.read(_local_input),
							connectableTypes);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Result count prefix, then each search record.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VObjDefSearchInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Decoding mirrors the writes above: count, then that many records.
					int _resultlen = _responseIn.read_ulong();
					VObjDefSearchInfo[] _resValue = new VObjDefSearchInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VObjDefSearchInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("searchObjDef", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The name goes out as a wide string, and `compMode` as a 32-bit value.
					_output.write_wstring(name);
					_output.write_long(compMode);
					// The flag, the parent id, the link-group list and the type array follow in
					// operation order.
					_output.write_boolean(includeEmptyGroups);
					VNodeIdHelper.write(_output, parentId);
					VNodeIdListHelper.write(_output, linkGroupId);
					// The `int[]` of connectable types is written with its own length prefix.
					LongArrayHelper.write(_output, connectableTypes);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the search result list.
					return ObjDefSearchInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Server's `ServerException` is surfaced; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Locks definitions in a new transaction, returning the transaction through `tx` and the
	 * locked objects through `actionObjects`. Errors arrive as the returned value.
	 */
	public VServerExceptionAsValuetype getDefinitionLockInNewTransaction(long sessionId, VNodeId[] objDefIds,
			VTransactionHolder tx, ActionObjectListHolder actionObjects) {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getDefinitionLockInNewTransaction", _ob_opsClass);
				// No servant: the loop restarts.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// This id list goes through a different list helper than some other
					// operations; the same helper must be used to read it back.
					NodeIdListHelper.write(_local_output, objDefIds);
					VServerExceptionAsValuetype _localExceptionValue = _localServant.getDefinitionLockInNewTransaction(
							sessionId, NodeIdListHelper.read(_local_output.create_input_stream()), tx, actionObjects);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Only the result and the action objects are copied back; `tx` keeps what the
					// servant stored.
					VServerExceptionAsValuetypeHelper.write(_responseOut, _localExceptionValue);
					ActionObjectListHelper.write(_responseOut, actionObjects.value);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_responseIn);
					actionObjects.value = ActionObjectListHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getDefinitionLockInNewTransaction", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// Only the session id and the id list are sent; `tx` is purely an out value
					// here.
					NodeIdListHelper.write(_output, objDefIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reply order is result, new transaction, then action objects.
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_input);
					tx.value = VTransactionHelper.read(_input);
					actionObjects.value = ActionObjectListHelper.read(_input);
					return _resValue;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Errors travel in the result value, so any user exception id becomes
					// `UNKNOWN`.
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Locks definitions inside a transaction the caller already holds and returns the affected
	 * action objects; `excludeEmptyGroups` is passed through.
	 */
	public VActionObject[] getDefinitionLockInExistingTransaction(long sessionId, VNodeId[] nodeIds, VTransaction tx,
			boolean excludeEmptyGroups) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getDefinitionLockInExistingTransaction",
						_ob_opsClass);
				// Null means retry the dispatch.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Id list copied; the transaction and the flag go to the servant directly.
					NodeIdListHelper.write(_local_output, nodeIds);
					VActionObject[] _localResult = _localServant.getDefinitionLockInExistingTransaction(sessionId,
							NodeIdListHelper.read(_local_output.create_input_stream()), tx, excludeEmptyGroups);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// The servant must return an array; its length heads the encoded copy.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VActionObjectHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Reads the count back to size the caller's array.
					int _resultlen = _responseIn.read_ulong();
					VActionObject[] _resValue = new VActionObject[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VActionObjectHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getDefinitionLockInExistingTransaction", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					NodeIdListHelper.write(_output, nodeIds);
					// The existing transaction goes in after the ids, followed by the flag.
					VTransactionHelper.write(_output, tx);
					_output.write_boolean(excludeEmptyGroups);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The reply is the action object list only.
					return ActionObjectListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// `ServerException` is rethrown; other ids are reported as `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Creates a new model in a group and assigns it to an object definition, returning the new
	 * model's info. Type and name are plain values; `initialValues` and `tx` are inputs.
	 */
	public VModelInfo createAssignmentNewModel(long sessionId, VNodeId objDefId, VNodeId groupId, int modelType,
			String modelName, ModelInitialValues initialValues, VTransaction tx) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("createAssignmentNewModel", _ob_opsClass);
				// Loop when no servant is available.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Three by-value inputs share one stream. The two consecutive
					// `VNodeIdHelper.read` calls below pick up `objDefId` first and `groupId`
					// second, because arguments evaluate left to right.
					VNodeIdHelper.write(_local_output, objDefId);
					VNodeIdHelper.write(_local_output, groupId);
					// The initial values are written last, so they are read last, after both ids.
					ModelInitialValuesHelper.write(_local_output, initialValues);
					InputStream _local_input = _local_output.create_input_stream();
					VModelInfo _localResult = _localServant.createAssignmentNewModel(sessionId,
							VNodeIdHelper.read(_local_input), VNodeIdHelper.read(_local_input), modelType, modelName,
							ModelInitialValuesHelper.read(_local_input), tx);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// The new model info is copied before being returned.
					VModelInfoHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VModelInfoHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("createAssignmentNewModel", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, objDefId);
					VNodeIdHelper.write(_output, groupId);
					// Model type as a 32-bit value, then the name as a wide string, then initial
					// values and transaction.
					_output.write_long(modelType);
					_output.write_wstring(modelName);
					ModelInitialValuesHelper.write(_output, initialValues);
					VTransactionHelper.write(_output, tx);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Single model info value in the reply.
					return VModelInfoHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Known `ServerException` is rethrown; anything else is `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Assigns an existing model to an object definition in a transaction and returns the model
	 * info.
	 */
	public VModelInfo createAssignmentExistModel(long sessionId, VNodeId modelId, VNodeId objDefId, VTransaction tx)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("createAssignmentExistModel", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Model id is written before the definition id, so the first decode below
					// yields the model id.
					VNodeIdHelper.write(_local_output, modelId);
					VNodeIdHelper.write(_local_output, objDefId);
					InputStream _local_input = _local_output.create_input_stream();
					VModelInfo _localResult = _localServant.createAssignmentExistModel(sessionId,
							VNodeIdHelper.read(_local_input), VNodeIdHelper.read(_local_input), tx);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// The result is copied through its own stream.
					VModelInfoHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VModelInfoHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("createAssignmentExistModel", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, modelId);
					VNodeIdHelper.write(_output, objDefId);
					// Transaction follows the two ids.
					VTransactionHelper.write(_output, tx);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the resulting model info.
					return VModelInfoHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Removes the assignment between a model and an object definition. There is no result.
	 */
	public void deleteAssignment(long sessionId, VNodeId modelId, VNodeId objDefId, VTransaction tx)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("deleteAssignment", _ob_opsClass);
				// Loop again if the servant is withheld.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Same two-id order as the assignment call, so the reads line up with the
					// writes.
					VNodeIdHelper.write(_local_output, modelId);
					VNodeIdHelper.write(_local_output, objDefId);
					InputStream _local_input = _local_output.create_input_stream();
					// The transaction reaches the servant without copying.
					_localServant.deleteAssignment(sessionId, VNodeIdHelper.read(_local_input),
							VNodeIdHelper.read(_local_input), tx);
					return;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("deleteAssignment", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, modelId);
					VNodeIdHelper.write(_output, objDefId);
					// The reply carries no data after the transaction is sent.
					VTransactionHelper.write(_output, tx);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// `_input` is still stored so finally releases the empty reply.
					return;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Maps `ServerException` back; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Deletes connectable definitions and returns info for those that could not be deleted; an
	 * empty result means none failed to report.
	 */
	public VFailedToDeleteConDefInfo[] deleteConnectableDefs(long sessionId, VNodeId[] connectableDefIds)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("deleteConnectableDefs", _ob_opsClass);
				// Retry when no servant is returned.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Copied with the node-id list helper that is also used to read it back.
					NodeIdListHelper.write(_local_output, connectableDefIds);
					VFailedToDeleteConDefInfo[] _localResult = _localServant.deleteConnectableDefs(sessionId,
							NodeIdListHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Failure records are prefixed by their count.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VFailedToDeleteConDefInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Count read back first, then each failure record.
					int _resultlen = _responseIn.read_ulong();
					VFailedToDeleteConDefInfo[] _resValue = new VFailedToDeleteConDefInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VFailedToDeleteConDefInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("deleteConnectableDefs", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					NodeIdListHelper.write(_output, connectableDefIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the failure list from the reply.
					return VFailedToDeleteConDefInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// `ServerException` is rebuilt; other ids are wrapped in `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns model info for a list of model ids, copying both directions on the local path.
	 */
	public VModelInfo[] getModelInfos(long sessionId, VNodeId[] modelIds) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getModelInfos", _ob_opsClass);
				// Null servant: loop again.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Model id list copied for the servant.
					VNodeIdListHelper.write(_local_output, modelIds);
					VModelInfo[] _localResult = _localServant.getModelInfos(sessionId,
							VNodeIdListHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Writes count then each model info record.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VModelInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Allocates from the count, then decodes each record in order.
					int _resultlen = _responseIn.read_ulong();
					VModelInfo[] _resValue = new VModelInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VModelInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getModelInfos", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdListHelper.write(_output, modelIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the model info list.
					return ModelInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows the server's `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Refreshes attributes in place. The `refreshers` list is inout, so its current contents go in
	 * and the server's version replaces it.
	 */
	public void refreshAttributes(long sessionId, AttributeRefresherListHolder refreshers) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("refreshAttributes", _ob_opsClass);
				// Loop if no servant is available.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The inout value is copied before the call and the holder now points at that
					// copy, so the servant cannot touch the caller's original list.
					AttributeRefresherListHelper.write(_local_output, refreshers.value);
					refreshers.value = AttributeRefresherListHelper.read(_local_output.create_input_stream());
					_localServant.refreshAttributes(sessionId, refreshers);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// After the servant updates the holder, its value is copied once more so the
					// caller gets objects the servant does not share.
					AttributeRefresherListHelper.write(_responseOut, refreshers.value);
					// UN-MARSHALING RESPONSE
					refreshers.value = AttributeRefresherListHelper.read(_responseOut.create_input_stream());
					return;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("refreshAttributes", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The in half of the inout list follows the session id.
					AttributeRefresherListHelper.write(_output, refreshers.value);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The updated list from the server overwrites the holder.
					refreshers.value = AttributeRefresherListHelper.read(_input);
					return;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; unknown ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns refreshed attribute-definition action objects for a set of occurrence ids.
	 */
	public VActionObject[] refreshAttrDefObjects(long sessionId, VNodeId[] occIds) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("refreshAttrDefObjects", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The occurrence id list is copied for the servant.
					VNodeIdListHelper.write(_local_output, occIds);
					VActionObject[] _localResult = _localServant.refreshAttrDefObjects(sessionId,
							VNodeIdListHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Length prefix then each action object.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VActionObjectHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Sizes the caller's array from the prefix.
					int _resultlen = _responseIn.read_ulong();
					VActionObject[] _resValue = new VActionObject[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VActionObjectHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("refreshAttrDefObjects", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdListHelper.write(_output, occIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the action object list.
					return ActionObjectListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Known checked exception is rethrown; others raise `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns, for each object definition id, a list of node ids, as a jagged two-level array.
	 */
	public VNodeId[][] refreshAssignmentState(long sessionId, VNodeId[] objDefIds) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("refreshAssignmentState", _ob_opsClass);
				// Loop again when no servant is available.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The input id list is copied for the servant.
					VNodeIdListHelper.write(_local_output, objDefIds);
					VNodeId[][] _localResult = _localServant.refreshAssignmentState(sessionId,
							VNodeIdListHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// The outer count comes first, then each inner list with its own prefix.
					// Example: `[[a, b], []]` writes 2, then 2, a, b, then 0.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VNodeIdListHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					int _resultlen = _responseIn.read_ulong();
					// Only the outer dimension is allocated here; each row is a fresh array read
					// by the list helper.
					VNodeId[][] _resValue = new VNodeId[_resultlen][];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VNodeIdListHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("refreshAssignmentState", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdListHelper.write(_output, objDefIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// A list-of-lists helper decodes both levels from the reply.
					return VNodeIdListListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns raw byte data for an object definition.
	 */
	public byte[] getCOMDefData(long sessionId, VNodeId objDefId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getCOMDefData", _ob_opsClass);
				// Retry when no servant is given.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The id is copied, but the local path hands back the servant's byte array
					// itself, with no copy.
					VNodeIdHelper.write(_local_output, objDefId);
					return _localServant.getCOMDefData(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getCOMDefData", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, objDefId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The remote reply is decoded as an octet sequence into a new byte array.
					return octetlistHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns group action objects under the given parent node ids.
	 */
	public VGroupActionObject[] getGroups(long sessionId, VNodeId[] parentNodeIds) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getGroups", _ob_opsClass);
				// Null servant: loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Parent id list copied for the servant.
					VNodeIdListHelper.write(_local_output, parentNodeIds);
					VGroupActionObject[] _localResult = _localServant.getGroups(sessionId,
							VNodeIdListHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Count, then each group object.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VGroupActionObjectHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Decodes the count, then that many group objects.
					int _resultlen = _responseIn.read_ulong();
					VGroupActionObject[] _resValue = new VGroupActionObject[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VGroupActionObjectHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getGroups", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdListHelper.write(_output, parentNodeIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the group action object list.
					return VGroupActionObjectListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// `ServerException` is rethrown; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns non-unique connection info for an object definition; `filter` is an integer passed
	 * through unchanged.
	 */
	public VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(long sessionId, VNodeId objDefId, int filter)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getConnectedNonUniqueCxns", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Only the id is copied; the filter is primitive.
					VNodeIdHelper.write(_local_output, objDefId);
					VNonUniqueCxnInfo[] _localResult = _localServant.getConnectedNonUniqueCxns(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()), filter);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Prefix plus records, as in the other array results.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VNonUniqueCxnInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Count read to allocate the caller's copy.
					int _resultlen = _responseIn.read_ulong();
					VNonUniqueCxnInfo[] _resValue = new VNonUniqueCxnInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VNonUniqueCxnInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getConnectedNonUniqueCxns", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, objDefId);
					// The filter goes out as a 32-bit value after the id.
					_output.write_long(filter);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the connection info list.
					return NonUniqueCxnInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; unknown ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns attribute-definition action objects for the given object definitions and symbol
	 * definitions.
	 */
	public VAttrDefActionObject[] getAttributes(long sessionId, VNodeId[] objDefIds, VNodeId[] symbolDefIds)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getAttributes", _ob_opsClass);
				// Loop again if no servant is available.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Both id lists are written to one stream; the first read below yields
					// `objDefIds` and the second `symbolDefIds`.
					NodeIdListHelper.write(_local_output, objDefIds);
					NodeIdListHelper.write(_local_output, symbolDefIds);
					InputStream _local_input = _local_output.create_input_stream();
					VAttrDefActionObject[] _localResult = _localServant.getAttributes(sessionId,
							NodeIdListHelper.read(_local_input), NodeIdListHelper.read(_local_input));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Each result object is written after its count.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VAttrDefActionObjectHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Count read back to size the array.
					int _resultlen = _responseIn.read_ulong();
					VAttrDefActionObject[] _resValue = new VAttrDefActionObject[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VAttrDefActionObjectHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getAttributes", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					NodeIdListHelper.write(_output, objDefIds);
					// The symbol list follows the object list, matching parameter order.
					NodeIdListHelper.write(_output, symbolDefIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the attribute-definition list.
					return VAttrDefActionObjectListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// `ServerException` is rethrown; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Variant of the attribute lookup that also takes `attributekind`, an integer array sent as a
	 * length-prefixed sequence.
	 */
	public VAttrDefActionObject[] getAttributesEx(long sessionId, VNodeId[] objDefIds, VNodeId[] symbolDefIds,
			int[] attributekind) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getAttributesEx", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The two id lists share a stream and are read in write order; `attributekind`
					// goes to the servant uncopied.
					NodeIdListHelper.write(_local_output, objDefIds);
					NodeIdListHelper.write(_local_output, symbolDefIds);
					InputStream _local_input = _local_output.create_input_stream();
					VAttrDefActionObject[] _localResult = _localServant.getAttributesEx(sessionId,
							NodeIdListHelper.read(_local_input), NodeIdListHelper.read(_local_input), attributekind);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Result count and objects are encoded for the caller's copy.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VAttrDefActionObjectHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Prefix read first, then the objects.
					int _resultlen = _responseIn.read_ulong();
					VAttrDefActionObject[] _resValue = new VAttrDefActionObject[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VAttrDefActionObjectHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getAttributesEx", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					NodeIdListHelper.write(_output, objDefIds);
					NodeIdListHelper.write(_output, symbolDefIds);
					// The kind array is written last, with its own length prefix.
					LongArrayHelper.write(_output, attributekind);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the attribute-definition list.
					return VAttrDefActionObjectListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns the designer's language information for a session; there are no inputs besides the
	 * session id.
	 */
	public VDesignerLangInfo[] getLanguageInformation(long sessionId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getLanguageInformation", _ob_opsClass);
				// Null servant: loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING RESPONSE DATA
					VDesignerLangInfo[] _localResult = _localServant.getLanguageInformation(sessionId);
					OutputStream _responseOut = _orb().create_output_stream();
					// The result must be non-null; its length heads the encoded copy.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VDesignerLangInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Decodes the count, then each language record.
					int _resultlen = _responseIn.read_ulong();
					VDesignerLangInfo[] _resValue = new VDesignerLangInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VDesignerLangInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getLanguageInformation", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the language info list.
					return LangInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Maps `ServerException` back; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Resolves connectable occurrence ids to definition info records.
	 */
	public VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(long sessionId, VNodeId[] connectableOccIds)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getConnectableDefInfosForConnectableOccs",
						_ob_opsClass);
				// Retry if the servant is withheld.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The occurrence id list is copied for the servant.
					VNodeIdListHelper.write(_local_output, connectableOccIds);
					VConnectableDefInfo[] _localResult = _localServant.getConnectableDefInfosForConnectableOccs(
							sessionId, VNodeIdListHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Count then each definition info.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VConnectableDefInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Sizes the caller's array from the count.
					int _resultlen = _responseIn.read_ulong();
					VConnectableDefInfo[] _resValue = new VConnectableDefInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VConnectableDefInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getConnectableDefInfosForConnectableOccs", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdListHelper.write(_output, connectableOccIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the definition info list.
					return ConnectableDefInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Fetches the object net for a set of items; the outcome arrives as a returned error value and
	 * the objects come back through `actionObjects`.
	 */
	public VServerExceptionAsValuetype getUMLObjectNet(long sessionId, VActionObject[] items, boolean flag,
			ActionObjectListHolder actionObjects) {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getUMLObjectNet", _ob_opsClass);
				// Loop again on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The items are copied; the flag and the holder go directly to the servant.
					ActionObjectListHelper.write(_local_output, items);
					VServerExceptionAsValuetype _localExceptionValue = _localServant.getUMLObjectNet(sessionId,
							ActionObjectListHelper.read(_local_output.create_input_stream()), flag, actionObjects);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Result and holder contents are copied back through one stream, in that
					// order.
					VServerExceptionAsValuetypeHelper.write(_responseOut, _localExceptionValue);
					ActionObjectListHelper.write(_responseOut, actionObjects.value);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_responseIn);
					actionObjects.value = ActionObjectListHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getUMLObjectNet", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					ActionObjectListHelper.write(_output, items);
					// The flag follows the items.
					_output.write_boolean(flag);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reply order: result value, then the action object list.
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_input);
					actionObjects.value = ActionObjectListHelper.read(_input);
					return _resValue;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Errors travel in the result, so any user exception id becomes `UNKNOWN`.
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Like the object net fetch, but also locks the objects under `tx` and returns string ids
	 * through `objectIDs`.
	 */
	public VServerExceptionAsValuetype getAndLockUMLObjectNet(long sessionId, VActionObject[] items, VTransaction tx,
			ActionObjectListHolder actionObjects, stringlistHolder objectIDs) {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getAndLockUMLObjectNet", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Items are copied; `tx` and both holders are passed directly.
					ActionObjectListHelper.write(_local_output, items);
					VServerExceptionAsValuetype _localExceptionValue = _localServant.getAndLockUMLObjectNet(sessionId,
							ActionObjectListHelper.read(_local_output.create_input_stream()), tx, actionObjects,
							objectIDs);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Only the result and the action objects are copied back; `objectIDs` keeps
					// what the servant stored.
					VServerExceptionAsValuetypeHelper.write(_responseOut, _localExceptionValue);
					ActionObjectListHelper.write(_responseOut, actionObjects.value);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_responseIn);
					actionObjects.value = ActionObjectListHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getAndLockUMLObjectNet", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					ActionObjectListHelper.write(_output, items);
					// The transaction is sent after the items.
					VTransactionHelper.write(_output, tx);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reply order: result, action objects, then the string list for `objectIDs`.
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_input);
					actionObjects.value = ActionObjectListHelper.read(_input);
					objectIDs.value = stringlistHelper.read(_input);
					return _resValue;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// All user exception ids become `UNKNOWN`, since errors travel in the result.
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Locks an attribute-definition object and returns the transaction that holds the lock.
	 */
	public VTransaction lockAttrDefObject(long sessionId, VNodeId objDefId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("lockAttrDefObject", _ob_opsClass);
				// Null servant: loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The id is copied, while the servant's transaction is returned as is, with no
					// copy.
					VNodeIdHelper.write(_local_output, objDefId);
					return _localServant.lockAttrDefObject(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("lockAttrDefObject", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, objDefId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The transaction is the only value in the reply.
					return VTransactionHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; unknown ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns the package roots through the `roots` holder, with errors as the returned value.
	 */
	public VServerExceptionAsValuetype getUMLPackageRoots(long sessionId, ActionObjectListHolder roots) {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getUMLPackageRoots", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// With no by-value inputs, the servant is called at once with the session id
					// and holder.
					VServerExceptionAsValuetype _localExceptionValue = _localServant.getUMLPackageRoots(sessionId,
							roots);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Result, then the roots list, copied through a stream for the caller.
					VServerExceptionAsValuetypeHelper.write(_responseOut, _localExceptionValue);
					ActionObjectListHelper.write(_responseOut, roots.value);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_responseIn);
					roots.value = ActionObjectListHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getUMLPackageRoots", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Result comes first, then the roots.
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_input);
					roots.value = ActionObjectListHelper.read(_input);
					return _resValue;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Any user exception id is turned into `UNKNOWN`.
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns the ids of object definitions that have assignments to the given model.
	 */
	public VNodeId[] getObjDefsWithAssignmentsToModel(long sessionId, VNodeId nodeId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getObjDefsWithAssignmentsToModel", _ob_opsClass);
				// Loop again if no servant comes back.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Input id copied for the servant.
					VNodeIdHelper.write(_local_output, nodeId);
					VNodeId[] _localResult = _localServant.getObjDefsWithAssignmentsToModel(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Count and each node id are written for the caller's copy.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VNodeIdHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// The prefix sizes the array; each id is decoded into a new object.
					int _resultlen = _responseIn.read_ulong();
					VNodeId[] _resValue = new VNodeId[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VNodeIdHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getObjDefsWithAssignmentsToModel", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, nodeId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the node id list.
					return VNodeIdListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns model info for the diagram roots of the session.
	 */
	public VModelInfo[] getUMLDiagramRoots(long sessionId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getUMLDiagramRoots", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// No inputs need copying, only the result.
					VModelInfo[] _localResult = _localServant.getUMLDiagramRoots(sessionId);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Non-null result required; its length leads the stream.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VModelInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Decodes count, then records.
					int _resultlen = _responseIn.read_ulong();
					VModelInfo[] _resValue = new VModelInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VModelInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getUMLDiagramRoots", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the model info list.
					return ModelInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns model info for diagrams in a namespace given by name.
	 */
	public VModelInfo[] getUMLDiagramsInNamespace(long sessionId, String namespace) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getUMLDiagramsInNamespace", _ob_opsClass);
				// Loop if the servant is withheld.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// The namespace string is immutable, so it goes to the servant directly.
					VModelInfo[] _localResult = _localServant.getUMLDiagramsInNamespace(sessionId, namespace);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Count then each record into the copy stream.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VModelInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Count read back, then that many records.
					int _resultlen = _responseIn.read_ulong();
					VModelInfo[] _resValue = new VModelInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VModelInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getUMLDiagramsInNamespace", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The namespace is sent as a wide string.
					_output.write_wstring(namespace);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the model info list.
					return ModelInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Looks up an object definition's node id by its GUID string.
	 */
	public VNodeId getObjdefIDbyGUID(long sessionId, String GUID) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getObjdefIDbyGUID", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING RESPONSE DATA
					VNodeId _localResult = _localServant.getObjdefIDbyGUID(sessionId, GUID);
					OutputStream _responseOut = _orb().create_output_stream();
					// Encoded so the caller receives a separate id object.
					VNodeIdHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VNodeIdHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getObjdefIDbyGUID", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The GUID is sent as a wide string.
					_output.write_wstring(GUID);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the node id.
					return VNodeIdHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Same GUID lookup as above, but for a connectable definition.
	 */
	public VNodeId getConnectabledefIDbyGUID(long sessionId, String GUID) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getConnectabledefIDbyGUID", _ob_opsClass);
				// Null servant: loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING RESPONSE DATA
					VNodeId _localResult = _localServant.getConnectabledefIDbyGUID(sessionId, GUID);
					OutputStream _responseOut = _orb().create_output_stream();
					// The result is copied through a stream before return.
					VNodeIdHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VNodeIdHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getConnectabledefIDbyGUID", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The GUID is written as a wide string after the session id.
					_output.write_wstring(GUID);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Single node id in the reply.
					return VNodeIdHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Batch form of the connectable GUID lookup: returns the node ids the servant or server
	 * produces for the given GUID strings.
	 */
	public VNodeId[] getConnectableDefIDsByGUIDs(long sessionId, String[] GUIDs) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getConnectableDefIDsByGUIDs", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING RESPONSE DATA
					VNodeId[] _localResult = _localServant.getConnectableDefIDsByGUIDs(sessionId, GUIDs);
					OutputStream _responseOut = _orb().create_output_stream();
					// Count, then each node id.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VNodeIdHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Prefix read to allocate the caller's array.
					int _resultlen = _responseIn.read_ulong();
					VNodeId[] _resValue = new VNodeId[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VNodeIdHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getConnectableDefIDsByGUIDs", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The GUIDs are sent as a sequence of wide strings.
					wstringlistHelper.write(_output, GUIDs);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the node id list.
					return VNodeIdListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; unknown ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns occurrence info for an occurrence id.
	 */
	public VOccInfo getOccByOID(long sessionId, VNodeId occId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getOccByOID", _ob_opsClass);
				// Loop again on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The id is copied for the servant.
					VNodeIdHelper.write(_local_output, occId);
					VOccInfo _localResult = _localServant.getOccByOID(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// The result is copied before return.
					VOccInfoHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VOccInfoHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getOccByOID", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, occId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the occurrence info.
					return VOccInfoHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Looks up a group's node id by GUID.
	 */
	public VNodeId getGroupIDbyGUID(long sessionId, String GUID) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getGroupIDbyGUID", _ob_opsClass);
				// Retry when no servant is given.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING RESPONSE DATA
					VNodeId _localResult = _localServant.getGroupIDbyGUID(sessionId, GUID);
					OutputStream _responseOut = _orb().create_output_stream();
					// The servant's id is copied for the caller.
					VNodeIdHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VNodeIdHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getGroupIDbyGUID", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The GUID is sent as a wide string.
					_output.write_wstring(GUID);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the node id.
					return VNodeIdHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Looks up a model's node id by GUID.
	 */
	public VNodeId getModelIDbyGUID(long sessionId, String GUID) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getModelIDbyGUID", _ob_opsClass);
				// Null servant: loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING RESPONSE DATA
					VNodeId _localResult = _localServant.getModelIDbyGUID(sessionId, GUID);
					OutputStream _responseOut = _orb().create_output_stream();
					// Copies the result through a stream.
					VNodeIdHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VNodeIdHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getModelIDbyGUID", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// Wide-string GUID after the session id.
					_output.write_wstring(GUID);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the node id.
					return VNodeIdHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns full model info for a GUID rather than just the node id.
	 */
	public VModelInfo getModelInfobyGUID(long sessionId, String GUID) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getModelInfobyGUID", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING RESPONSE DATA
					VModelInfo _localResult = _localServant.getModelInfobyGUID(sessionId, GUID);
					OutputStream _responseOut = _orb().create_output_stream();
					// The model info is copied before return.
					VModelInfoHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VModelInfoHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getModelInfobyGUID", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The GUID is sent as a wide string.
					_output.write_wstring(GUID);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the model info.
					return VModelInfoHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Asks whether an identifier is unique, ignoring the listed ids, and returns the answer as a
	 * boolean.
	 */
	public boolean isIdentifierUnique(long sessionId, String identifier, VNodeId[] ignoredIds)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("isIdentifierUnique", _ob_opsClass);
				// Loop again if no servant is available.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The ignored-id list is copied; the servant's boolean is returned directly.
					NodeIdListHelper.write(_local_output, ignoredIds);
					return _localServant.isIdentifierUnique(sessionId, identifier,
							NodeIdListHelper.read(_local_output.create_input_stream()));
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("isIdentifierUnique", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// Identifier as a wide string, then the ignored ids.
					_output.write_wstring(identifier);
					NodeIdListHelper.write(_output, ignoredIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The reply is a single boolean.
					return _input.read_boolean();
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Checks model-name uniqueness for a type within an occurrence group and a definition group,
	 * skipping the ignored ids.
	 */
	public boolean isModelNameUnique(long sessionId, String name, int modelType, VNodeId occGrpID, VNodeId defGrpID,
			VNodeId[] ignoredIds) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("isModelNameUnique", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Three by-value inputs in one stream: the first id read is `occGrpID`, the
					// second `defGrpID`, then the ignored list.
					VNodeIdHelper.write(_local_output, occGrpID);
					VNodeIdHelper.write(_local_output, defGrpID);
					NodeIdListHelper.write(_local_output, ignoredIds);
					InputStream _local_input = _local_output.create_input_stream();
					// Name and model type are passed directly; the boolean answer needs no copy.
					return _localServant.isModelNameUnique(sessionId, name, modelType,
							VNodeIdHelper.read(_local_input), VNodeIdHelper.read(_local_input),
							NodeIdListHelper.read(_local_input));
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("isModelNameUnique", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// Name, then type, then the two group ids, then the ignored list, in that
					// order.
					_output.write_wstring(name);
					_output.write_long(modelType);
					VNodeIdHelper.write(_output, occGrpID);
					VNodeIdHelper.write(_output, defGrpID);
					NodeIdListHelper.write(_output, ignoredIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the boolean answer.
					return _input.read_boolean();
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; unknown ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Same uniqueness check as for model names, but for an object definition name and type.
	 */
	public boolean isObjDefNameUnique(long sessionId, String name, int objDefType, VNodeId occGrpID,
			VNodeId defGrpID, VNodeId[] ignoredIds) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("isObjDefNameUnique", _ob_opsClass);
				// Null servant: loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Group ids and ignored list share a stream and are decoded in write order.
					VNodeIdHelper.write(_local_output, occGrpID);
					VNodeIdHelper.write(_local_output, defGrpID);
					NodeIdListHelper.write(_local_output, ignoredIds);
					InputStream _local_input = _local_output.create_input_stream();
					// The answer is returned as the servant gives it.
					return _localServant.isObjDefNameUnique(sessionId, name, objDefType,
							VNodeIdHelper.read(_local_input), VNodeIdHelper.read(_local_input),
							NodeIdListHelper.read(_local_input));
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("isObjDefNameUnique", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// Wire order matches the parameter order: name, type, two group ids, ignored
					// list.
					_output.write_wstring(name);
					_output.write_long(objDefType);
					VNodeIdHelper.write(_output, occGrpID);
					VNodeIdHelper.write(_output, defGrpID);
					NodeIdListHelper.write(_output, ignoredIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the boolean answer.
					return _input.read_boolean();
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Group-name uniqueness check. Unlike the model and object checks, it takes no type argument.
	 */
	public boolean isGroupNameUnique(long sessionId, String name, VNodeId occGrpID, VNodeId defGrpID,
			VNodeId[] ignoredIds) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("isGroupNameUnique", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The two ids and the list are copied in one stream and decoded in the same
					// order.
					VNodeIdHelper.write(_local_output, occGrpID);
					VNodeIdHelper.write(_local_output, defGrpID);
					NodeIdListHelper.write(_local_output, ignoredIds);
					InputStream _local_input = _local_output.create_input_stream();
					// The name string and the boolean result go across directly.
					return _localServant.isGroupNameUnique(sessionId, name, VNodeIdHelper.read(_local_input),
							VNodeIdHelper.read(_local_input), NodeIdListHelper.read(_local_input));
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("isGroupNameUnique", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// Name, then the two group ids, then the ignored list.
					_output.write_wstring(name);
					VNodeIdHelper.write(_output, occGrpID);
					VNodeIdHelper.write(_output, defGrpID);
					NodeIdListHelper.write(_output, ignoredIds);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the boolean answer.
					return _input.read_boolean();
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Creates a model in a group and returns its node id. `modelName` is inout: its current text
	 * is sent and the server's final name replaces it.
	 */
	public VNodeId createNewModel(long sessionId, VNodeId groupId, int modelType, ModelInitialValues initialValues,
			StringHolder modelName) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("createNewModel", _ob_opsClass);
				// Loop if no servant is available.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// Group id then initial values, decoded back in that order for the servant.
					VNodeIdHelper.write(_local_output, groupId);
					ModelInitialValuesHelper.write(_local_output, initialValues);
					InputStream _local_input = _local_output.create_input_stream();
					// The servant receives the `modelName` holder directly and may change its
					// value in place.
					VNodeId _localResult = _localServant.createNewModel(sessionId, VNodeIdHelper.read(_local_input),
							modelType, ModelInitialValuesHelper.read(_local_input), modelName);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Only the new node id is copied back.
					VNodeIdHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VNodeIdHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("createNewModel", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, groupId);
					_output.write_long(modelType);
					ModelInitialValuesHelper.write(_output, initialValues);
					// The name's current value is sent last as a wide string; `modelName.value`
					// must be set before the call.
					_output.write_wstring(modelName.value);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reply order: node id first, then the name chosen by the server.
					VNodeId _resValue = VNodeIdHelper.read(_input);
					modelName.value = _input.read_wstring();
					return _resValue;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Creates a subgroup under `pgrpid`. The name holder is inout, so the server's final name
	 * replaces the one sent.
	 */
	public VNodeId createNewGroup(long sessionId, VNodeId pgrpid, StringHolder newgritemname) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("createNewGroup", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The parent id is copied; the name holder goes to the servant as is.
					VNodeIdHelper.write(_local_output, pgrpid);
					VNodeId _localResult = _localServant.createNewGroup(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()), newgritemname);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// The new group id is copied for the caller.
					VNodeIdHelper.write(_responseOut, _localResult);
					// UN-MARSHALING RESPONSE
					return VNodeIdHelper.read(_responseOut.create_input_stream());
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("createNewGroup", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, pgrpid);
					// The holder's current text is sent as a wide string.
					_output.write_wstring(newgritemname.value);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Node id, then the updated name, as the server writes them.
					VNodeId _resValue = VNodeIdHelper.read(_input);
					newgritemname.value = _input.read_wstring();
					return _resValue;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Renames a group. The name holder is inout, so the caller sees the name the server settled
	 * on.
	 */
	public void renameGroup(long sessionId, VNodeId grpid, StringHolder newitemname) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("renameGroup", _ob_opsClass);
				// Null servant: loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The group id is copied; the servant updates the holder directly.
					VNodeIdHelper.write(_local_output, grpid);
					_localServant.renameGroup(sessionId, VNodeIdHelper.read(_local_output.create_input_stream()),
							newitemname);
					return;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("renameGroup", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, grpid);
					// The requested name is sent as a wide string.
					_output.write_wstring(newitemname.value);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The reply carries only the final name, which overwrites the holder.
					newitemname.value = _input.read_wstring();
					return;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Removes the listed models. There is no result.
	 */
	public void removeModels(long sessionId, VNodeId[] models) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("removeModels", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The model list is copied before the servant sees it.
					VNodeIdListHelper.write(_local_output, models);
					_localServant.removeModels(sessionId, VNodeIdListHelper.read(_local_output.create_input_stream()));
					return;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("removeModels", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// Only the session id and the model list are sent.
					VNodeIdListHelper.write(_output, models);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Returns after the empty reply; finally releases it.
					return;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Fetches stereotypes into two out holders, action objects and model ids, with errors reported
	 * as the returned value.
	 */
	public VServerExceptionAsValuetype getAllStereotypes(long sessionId, ActionObjectListHolder actionObjectsHolder,
			VNodeIdListHolder modelIDListHolder) {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getAllStereotypes", _ob_opsClass);
				// Loop again if no servant comes back.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// Nothing needs copying in; the servant fills both holders directly.
					VServerExceptionAsValuetype _localExceptionValue = _localServant.getAllStereotypes(sessionId,
							actionObjectsHolder, modelIDListHolder);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Result, action objects and model ids are written in order and read back into
					// the holders in the same order.
					VServerExceptionAsValuetypeHelper.write(_responseOut, _localExceptionValue);
					ActionObjectListHelper.write(_responseOut, actionObjectsHolder.value);
					VNodeIdListHelper.write(_responseOut, modelIDListHolder.value);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_responseIn);
					actionObjectsHolder.value = ActionObjectListHelper.read(_responseIn);
					modelIDListHolder.value = VNodeIdListHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getAllStereotypes", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reply order: result, action objects, model id list.
					VServerExceptionAsValuetype _resValue = VServerExceptionAsValuetypeHelper.read(_input);
					actionObjectsHolder.value = ActionObjectListHelper.read(_input);
					modelIDListHolder.value = VNodeIdListHelper.read(_input);
					return _resValue;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Errors travel in the result, so any user exception id becomes `UNKNOWN`.
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns access-right integers for a list of object ids.
	 */
	public int[] getAccessRights(long sessionId, VNodeId[] objectIDList) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getAccessRights", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The id list is copied; the servant's `int[]` is returned without copying.
					VNodeIdListHelper.write(_local_output, objectIDList);
					return _localServant.getAccessRights(sessionId,
							VNodeIdListHelper.read(_local_output.create_input_stream()));
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getAccessRights", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The id list follows the session id.
					VNodeIdListHelper.write(_output, objectIDList);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The reply is a length-prefixed integer array.
					return LongArrayHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns action objects attached to the given attribute type ids.
	 */
	public VActionObject[] getAttachedConnectables(long sessionId, VNodeId[] attributetypeids)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getAttachedConnectables", _ob_opsClass);
				// Null servant: loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The id list is copied for the servant.
					VNodeIdListHelper.write(_local_output, attributetypeids);
					VActionObject[] _localResult = _localServant.getAttachedConnectables(sessionId,
							VNodeIdListHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Count then each action object.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VActionObjectHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Sizes the copy from the count.
					int _resultlen = _responseIn.read_ulong();
					VActionObject[] _resValue = new VActionObject[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VActionObjectHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getAttachedConnectables", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdListHelper.write(_output, attributetypeids);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the action object list.
					return ActionObjectListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Applies one integer flag value to every listed model. The flags are passed through
	 * uninterpreted.
	 */
	public void setModelFlags(long sessionId, VNodeId[] models, int modelflags) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("setModelFlags", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The model list is copied; the flag is primitive.
					VNodeIdListHelper.write(_local_output, models);
					_localServant.setModelFlags(sessionId, VNodeIdListHelper.read(_local_output.create_input_stream()),
							modelflags);
					return;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("setModelFlags", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdListHelper.write(_output, models);
					// The flags follow the model list as a 32-bit value.
					_output.write_long(modelflags);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// No data in the reply; `_input` is still released in finally.
					return;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Requests `count` new GUID values; the result holds whatever number the servant or server
	 * returns.
	 */
	public VGUID[] createGUIDs(long sessionId, int count) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("createGUIDs", _ob_opsClass);
				// Loop again on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING RESPONSE DATA
					VGUID[] _localResult = _localServant.createGUIDs(sessionId, count);
					OutputStream _responseOut = _orb().create_output_stream();
					// Count, then each GUID.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VGUIDHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// The prefix sizes the caller's array.
					int _resultlen = _responseIn.read_ulong();
					VGUID[] _resValue = new VGUID[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VGUIDHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("createGUIDs", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The requested count goes out as a 32-bit value.
					_output.write_long(count);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the GUID list.
					return VGUIDListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; unknown ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns node ids of the states reached from a control-flow node id.
	 */
	public VNodeId[] getStateMachineStates(long sessionId, VNodeId controlFlowId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getStateMachineStates", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The control-flow id is copied for the servant.
					VNodeIdHelper.write(_local_output, controlFlowId);
					VNodeId[] _localResult = _localServant.getStateMachineStates(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Count and ids are written for the caller's copy.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VNodeIdHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Prefix read, then that many ids decoded.
					int _resultlen = _responseIn.read_ulong();
					VNodeId[] _resValue = new VNodeId[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VNodeIdHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getStateMachineStates", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, controlFlowId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the node id list.
					return VNodeIdListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns the nested elements of an object definition; the boolean is passed through to the
	 * servant or the server.
	 */
	public VConnectableDefInfo[] getNestedElements(long sessionId, VNodeId objDefId, boolean onlyInformation)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getNestedElements", _ob_opsClass);
				// Null servant: loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The id is copied; the flag goes directly.
					VNodeIdHelper.write(_local_output, objDefId);
					VConnectableDefInfo[] _localResult = _localServant.getNestedElements(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()), onlyInformation);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Count then each definition info.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VConnectableDefInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Count read back to size the array.
					int _resultlen = _responseIn.read_ulong();
					VConnectableDefInfo[] _resValue = new VConnectableDefInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VConnectableDefInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getNestedElements", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, objDefId);
					// The flag follows the id.
					_output.write_boolean(onlyInformation);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the definition info list.
					return ConnectableDefInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns the model ids linked to an object definition occurrence.
	 */
	public VNodeId[] getModelsForObjDefOccurrence(long sessionId, VNodeId objDefOccurrence) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getModelsForObjDefOccurrence", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The occurrence id is copied for the servant.
					VNodeIdHelper.write(_local_output, objDefOccurrence);
					VNodeId[] _localResult = _localServant.getModelsForObjDefOccurrence(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Count and each id go into the copy stream.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VNodeIdHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Allocates from the count, then decodes the ids.
					int _resultlen = _responseIn.read_ulong();
					VNodeId[] _resValue = new VNodeId[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VNodeIdHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getModelsForObjDefOccurrence", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, objDefOccurrence);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the node id list.
					return VNodeIdListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Creates a font from the given style-sheet info. There is no result.
	 */
	public void createFont(long sessionId, VFontStyleSheetInfo infonew) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("createFont", _ob_opsClass);
				// Loop again if no servant is available.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The style-sheet info is copied so the servant gets its own instance.
					VFontStyleSheetInfoHelper.write(_local_output, infonew);
					_localServant.createFont(sessionId,
							VFontStyleSheetInfoHelper.read(_local_output.create_input_stream()));
					return;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("createFont", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The info is the only argument after the session id.
					VFontStyleSheetInfoHelper.write(_output, infonew);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Empty reply; finally releases it.
					return;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns the function privileges for the session.
	 */
	public VFunctionPrivileges hasAdminPermission(long sessionId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("hasAdminPermission", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// The servant's privileges object is returned without a copy on the local
					// path.
					return _localServant.hasAdminPermission(sessionId);
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("hasAdminPermission", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the privileges value from the reply.
					return VFunctionPrivilegesHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Moves elements inside a transaction. `tx` is inout, `src` is the input list, and `dest`
	 * receives the moved-element info.
	 */
	public void moveElements(long sessionId, VTransactionHolder tx, VMoveElementInfo[] src,
			VMovedElementInfoListHolder dest) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("moveElements", _ob_opsClass);
				// Null servant: loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The source list is copied; `tx` and `dest` go to the servant directly.
					VMoveElementInfoListHelper.write(_local_output, src);
					_localServant.moveElements(sessionId, tx,
							VMoveElementInfoListHelper.read(_local_output.create_input_stream()), dest);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// `dest` is copied so the caller gets decoded entries; `tx` keeps the value
					// the servant set.
					VMovedElementInfoListHelper.write(_responseOut, dest.value);
					// UN-MARSHALING RESPONSE
					dest.value = VMovedElementInfoListHelper.read(_responseOut.create_input_stream());
					return;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("moveElements", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The current transaction is sent first, as the in half of the inout, then the
					// source list.
					VTransactionHelper.write(_output, tx.value);
					VMoveElementInfoListHelper.write(_output, src);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reply order: updated transaction, then the moved-element list.
					tx.value = VTransactionHelper.read(_input);
					dest.value = VMovedElementInfoListHelper.read(_input);
					return;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Loads connections for a set of ids into two out holders, action objects and group ids.
	 * Returns nothing directly.
	 */
	public void loadCxnsForMatrix(long sessionId, VNodeId[] airSet1, ActionObjectListHolder actionObjects,
			VNodeIdListHolder groupIds) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("loadCxnsForMatrix", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The id set is copied; the servant fills both holders.
					VNodeIdListHelper.write(_local_output, airSet1);
					_localServant.loadCxnsForMatrix(sessionId,
							VNodeIdListHelper.read(_local_output.create_input_stream()), actionObjects, groupIds);
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Both holder values are copied through one stream, action objects first.
					ActionObjectListHelper.write(_responseOut, actionObjects.value);
					VNodeIdListHelper.write(_responseOut, groupIds.value);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					actionObjects.value = ActionObjectListHelper.read(_responseIn);
					groupIds.value = VNodeIdListHelper.read(_responseIn);
					return;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("loadCxnsForMatrix", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// Only the id set is sent; the holders are out values.
					VNodeIdListHelper.write(_output, airSet1);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Action objects are read before group ids, matching the server's order.
					actionObjects.value = ActionObjectListHelper.read(_input);
					groupIds.value = VNodeIdListHelper.read(_input);
					return;
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; unknown ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns connectable occurrence info for an object definition.
	 */
	public VConnectableOccInfo[] getOccs(long sessionId, VNodeId objDefId) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getOccs", _ob_opsClass);
				// Loop again on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The definition id is copied for the servant.
					VNodeIdHelper.write(_local_output, objDefId);
					VConnectableOccInfo[] _localResult = _localServant.getOccs(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Count then each occurrence record.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VConnectableOccInfoHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Count read back to allocate the array.
					int _resultlen = _responseIn.read_ulong();
					VConnectableOccInfo[] _resValue = new VConnectableOccInfo[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VConnectableOccInfoHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getOccs", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VNodeIdHelper.write(_output, objDefId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// Reads the occurrence info list.
					return VConnectableOccInfoListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns a boolean about the given connectable occurrence id, as the servant or the server
	 * reports it.
	 */
	public boolean cxnOccursInSomeModelWithWriteAccess(long sessionId, VNodeId occConnectableOccId)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("cxnOccursInSomeModelWithWriteAccess", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The id is copied; the boolean result is returned directly.
					VNodeIdHelper.write(_local_output, occConnectableOccId);
					return _localServant.cxnOccursInSomeModelWithWriteAccess(sessionId,
							VNodeIdHelper.read(_local_output.create_input_stream()));
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("cxnOccursInSomeModelWithWriteAccess", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					// The occurrence id follows the session id.
					VNodeIdHelper.write(_output, occConnectableOccId);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The reply is one boolean.
					return _input.read_boolean();
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Sends connection-definition action objects for checking and returns the action objects the
	 * check yields.
	 */
	public VCxnDefActionObject[] checkUniqueOneToNCxns(long sessionId, VCxnDefActionObject[] actionObjects)
			throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("checkUniqueOneToNCxns", _ob_opsClass);
				// Null servant: loop.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// MARSHALING INPUT/INOUT PARAMETER(S)
					OutputStream _local_output = _orb().create_output_stream();
					// The input list is copied so the servant cannot alter the caller's objects.
					VCxnDefActionObjectListHelper.write(_local_output, actionObjects);
					VCxnDefActionObject[] _localResult = _localServant.checkUniqueOneToNCxns(sessionId,
							VCxnDefActionObjectListHelper.read(_local_output.create_input_stream()));
					// MARSHALING RESPONSE DATA
					OutputStream _responseOut = _orb().create_output_stream();
					// Count then each result object.
					int _localResultlen = _localResult.length;
					_responseOut.write_ulong(_localResultlen);
					for (int i = 0; i < _localResultlen; i++)
						VCxnDefActionObjectHelper.write(_responseOut, _localResult[i]);
					// UN-MARSHALING RESPONSE
					InputStream _responseIn = _responseOut.create_input_stream();
					// Prefix sizes the array, then each object is decoded.
					int _resultlen = _responseIn.read_ulong();
					VCxnDefActionObject[] _resValue = new VCxnDefActionObject[_resultlen];
					for (int i = 0; i < _resultlen; i++)
						_resValue[i] = VCxnDefActionObjectHelper.read(_responseIn);
					return _resValue;
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("checkUniqueOneToNCxns", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					DbSessionIdHelper.write(_output, sessionId);
					VCxnDefActionObjectListHelper.write(_output, actionObjects);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The same list helper reads the result that wrote the argument.
					return VCxnDefActionObjectListHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; other ids become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns a component reference for a component type name. It is one of the two operations
	 * here that sends no session id.
	 */
	public IArisComponent getArisComponent(String componentType) throws ServerException {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getArisComponent", _ob_opsClass);
				// Retry on a null servant.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// The servant's reference is returned directly.
					return _localServant.getArisComponent(componentType);
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					OutputStream _output = this._request("getArisComponent", true);
					// MARSHALING INPUT/INOUT PARAMETER(S)
					_output.write_string(componentType);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The reply holds an object reference, which the helper turns into a usable
					// `IArisComponent`.
					return IArisComponentHelper.read(_input);
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// Rethrows `ServerException`; others become `UNKNOWN`.
					if (_exId.equals(ServerExceptionHelper.id()))
						throw ServerExceptionHelper.read(_input);
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

	/**
	 * Returns an integer version number. It takes no arguments and declares no checked exception.
	 */
	public int getVersionNr() {
		while (true) {
			// IF SERVANT OBJECT ON LOCAL ORB ...
			if (this._is_local()) {
				ServantObject _servantObject = _servant_preinvoke("getVersionNr", _ob_opsClass);
				// Loop again if no servant is available.
				if (_servantObject == null)
					continue;
				IDesignerOperations _localServant = (IDesignerOperations) _servantObject.servant;
				try {
					// The servant's value is returned as is.
					return _localServant.getVersionNr();
				} finally {
					_servant_postinvoke(_servantObject);
				}
			}

			// IF SERVANT OBJECT IS "REMOTE" ...
			else {
				InputStream _input = null;
				try {
					// The request body is empty; the operation name alone identifies the call.
					OutputStream _output = this._request("getVersionNr", true);
					// INVOKE METHOD and GET RESULT
					_input = this._invoke(_output);
					// The reply is a single 32-bit integer.
					return _input.read_long();
				} catch (RemarshalException _ex) {
					// NO-OP => fall-thru and reexecute ...
				} catch (ApplicationException _ex) {
					String _exId = _ex.getId();
					_input = _ex.getInputStream();
					// No user exception is expected here, so any id becomes `UNKNOWN`.
					throw new UNKNOWN("Unexpected User Exception: " + _exId);
				} finally {
					_releaseReply(_input);
				}
			}
		}
	}

    /**
     * Returns group ids from the given list, with an access-rights integer array as a further
     * input. The remote case is tested first here, but the retry and exception rules match the
     * other operations.
     */
    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] getNonReadableGroupsWithConnectedObjects(long dbSessionId, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] groupIds, int[] accessRights) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        // Loops until a branch returns or throws; a remarshal or a null servant repeats the
        // choice.
        while (true)
        {
            // Remote branch when the servant is not collocated.
            if (!_is_local())
            {
                // Kept outside the try so finally can release the reply, or null if none arrived.
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The `true` flag requests a reply.
                    org.omg.CORBA.portable.OutputStream _os = _request("getNonReadableGroupsWithConnectedObjects", true);
                    // Session id, group ids, then the access-rights array, in parameter order.
                    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(_os, dbSessionId);
                    com.quadetro.aris.cltech.common.corba.webdesigner.VNodeIdListHelper.write(_os, groupIds);
                    com.quadetro.aris.cltech.common.corba.webdesigner.LongArrayHelper.write(_os, accessRights);
                    // A `RemarshalException` here lands in the empty catch below and the loop
                    // starts over.
                    _is = _invoke(_os);
                    // The reply is a node id list decoded by the helper in this package.
                    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] _result = com.quadetro.aris.cltech.common.corba.webdesigner.VNodeIdListHelper.read(_is);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    // The reply stream is kept so finally releases it before the exception leaves.
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Only the `ServerException` id becomes the checked exception.
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read(_is);
                    }
                    // Any other user exception id is reported as `UNKNOWN`.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    // Runs on return, on throw and on retry alike.
                    _releaseReply(_is);
                }
            }
            else
            {
                // Local branch: the servant is typed by `_ob_opsClass`.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getNonReadableGroupsWithConnectedObjects", _ob_opsClass);
                if (_so == null)
                {
                    // A null servant restarts the loop, which tests locality again.
                    continue;
                }
                // Cast valid because the ORB checked the servant against the expected type.
                IDesignerOperations $self = (IDesignerOperations)_so.servant;
                try
                {
                    // Unlike the other local paths, both arrays go to the servant as the caller's
                    // own objects, and the servant's result array is returned without a stream
                    // copy.
                    return $self.getNonReadableGroupsWithConnectedObjects(dbSessionId, groupIds, accessRights);
                }
                finally
                {
                    // Pairs the successful `_servant_preinvoke` with its release whether the
                    // servant returned or threw.
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
