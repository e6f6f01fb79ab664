/*
 * Serves IExplorer requests that arrive through a CORBA POA. _invoke maps the operation name in
 * the request to one of eighteen private per-operation methods. Each of those unmarshals its
 * arguments from the input stream and calls the matching abstract IExplorerOperations method that
 * a subclass supplies. It then marshals either the result into a normal reply or a declared user
 * exception into an exception reply. The sorted name table in _invoke and the case numbers of its
 * switch must stay in step, because the index the search finds is the case taken. _this and
 * _all_interfaces expose the object reference and the repository ids this servant answers to.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper;
import com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

/**
 * Abstract because the operations themselves come from IExplorerOperations and must be implemented
 * by a subclass, such as IExplorerPOATie. This class handles only dispatch and marshalling.
 */
public abstract class IExplorerPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, IExplorerOperations {

	// repository ids of all implemented interfaces
	static final String[] _ob_ids_ = {
		"IDL:webexplorer/IExplorer:1.0",
		"IDL:web/IArisWebComponent:1.0",
		"IDL:aris/IArisComponent:1.0",
	};

	// get servant object reference
	public IExplorer _this() {
		// narrow turns the generic reference from the servant base class into the typed IExplorer
		// interface. It fails with BAD_PARAM if the reference does not support that interface.
		return IExplorerHelper.narrow(super._this_object());
	}
	
	// get servant object reference
	public IExplorer _this(org.omg.CORBA.ORB orb) {
		// The ORB argument lets the servant be activated implicitly in that ORB's root POA when it
		// is not yet active, before the reference is narrowed.
		return IExplorerHelper.narrow(super._this_object(orb));
	}

	// get ids of all implemented interfaces
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		// The POA and object id are ignored, so every object this servant incarnates reports the
		// same ids. The shared array is returned, not a copy.
		return _ob_ids_;
	}

	// overwritten org.omg.CORBA.portable.InvokeHandler operation
	public org.omg.CORBA.portable.OutputStream _invoke(String ol_operation, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		// binary search of the operation name in the sorted list, retried without a leading '_'
		String[] _ArraySIG = {"changePasswd","copy","createGroup","createModel","createObjDefs","createObjDefsEx","createShortcut","getArisComponent","getChildNodes","getPathToRoot","getRootObject","getVersionNr","move","moveModels","refresh","remove","removeModels","rename"};
		// The search works only because _ArraySIG is in ascending String.compareTo order. Adding
		// an operation means inserting its name in order and renumbering every later case in the
		// switch below.
		int	_lo_i = 0;
		// _hi_i is exclusive, so the live range is [_lo_i, _hi_i), and the loop ends when that
		// range becomes empty.
		int _hi_i = _ArraySIG.length;
		// Stays -1, meaning not found, until a match sets it to the table index.
		int _dummy_i = -1;
		while (_lo_i < _hi_i) {
			int _mid_i = (_lo_i + _hi_i) / 2;
			// Trace for "move": range [0,18) gives mid 9, "getPathToRoot", which sorts before
			// "move", so lo becomes 10. Then mid 14, "refresh", sorts after, so hi becomes 14.
			// Then mid 12 matches, giving index 12.
			int _comp_i = _ArraySIG[_mid_i].compareTo(ol_operation);
			if (_comp_i == 0) {
				_dummy_i = _mid_i;
				break;
        	}
			else
			if (_comp_i > 0)
				_hi_i = _mid_i;
			else _lo_i = _mid_i + 1;
		}

		// Tried only after a miss, so a name that matches directly is never stripped. For example,
		// "_copy" fails the first search, and "copy" is then found at index 1.
		if (_dummy_i == -1 && ol_operation.charAt(0) == '_') {
			_lo_i = 0;
			_hi_i = _ArraySIG.length;
			String _unprefixedOperation = ol_operation.substring(1);
			while (_lo_i < _hi_i) {
				int _mid_i = (_lo_i + _hi_i) / 2;
				int _comp_i = _ArraySIG[_mid_i].compareTo(_unprefixedOperation);
				if (_comp_i == 0) {
					_dummy_i = _mid_i;
					break;
				}
				else
				if (_comp_i > 0)
					_hi_i = _mid_i;
				else _lo_i = _mid_i + 1;
			}
		}
		
		// Each case number is the position of the name in _ArraySIG. A name found in neither
		// search keeps -1 and falls through to BAD_OPERATION.
		switch (_dummy_i) {
			case 0 : return _OB_op_changePasswd(_input, _output);
			case 1 : return _OB_op_copy(_input, _output);
			case 2 : return _OB_op_createGroup(_input, _output);
			case 3 : return _OB_op_createModel(_input, _output);
			case 4 : return _OB_op_createObjDefs(_input, _output);
			case 5 : return _OB_op_createObjDefsEx(_input, _output);
			case 6 : return _OB_op_createShortcut(_input, _output);
			case 7 : return _OB_op_getArisComponent(_input, _output);
			case 8 : return _OB_op_getChildNodes(_input, _output);
			case 9 : return _OB_op_getPathToRoot(_input, _output);
			case 10 : return _OB_op_getRootObject(_input, _output);
			case 11 : return _OB_op_getVersionNr(_input, _output);
			case 12 : return _OB_op_move(_input, _output);
			case 13 : return _OB_op_moveModels(_input, _output);
			case 14 : return _OB_op_refresh(_input, _output);
			case 15 : return _OB_op_remove(_input, _output);
			case 16 : return _OB_op_removeModels(_input, _output);
			case 17 : return _OB_op_rename(_input, _output);
		}
		// BAD_OPERATION is a CORBA system exception, so the ORB reports it to the caller instead
		// of this method building a reply.
		throw new org.omg.CORBA.BAD_OPERATION();	
	}

	// helper methods for operation changePasswd
	private org.omg.CORBA.portable.OutputStream _OB_op_changePasswd(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		// Arguments are read in the exact order the caller wrote them. The reads sit outside the
		// try, so a malformed stream raises a CORBA system exception rather than a ServerException
		// reply. Both passwords use the narrow read_string encoding.
		long session = DbSessionIdHelper.read(_input);
		String oldPassword = _input.read_string();
		String newPassword = _input.read_string();
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			changePasswd(session, oldPassword, newPassword);
			// The reply is created only after the call returns, so a thrown exception never leaves
			// a half-written normal reply. Void operations send an empty reply body.
			_OB_output = _output.createReply();
		}
		catch (ServerException _exc) {
			// Only exceptions declared for the operation are caught; each is written as a user
			// exception into an exception reply. Any other exception propagates to the ORB.
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation copy
	private org.omg.CORBA.portable.OutputStream _OB_op_copy(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		VNodeId[] nodes = NodeIdListHelper.read(_input);
		VNodeId target = VNodeIdHelper.read(_input);
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			// copy can additionally fail with RemoveQuestionException, which gets its own
			// exception reply through its helper.
			VExplorerItemData _result = copy(session, nodes, target);
			_OB_output = _output.createReply();
			VExplorerItemDataHelper.write(_OB_output, _result);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		catch (RemoveQuestionException _exc) {
			_OB_output = _output.createExceptionReply();
			RemoveQuestionExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation createGroup
	private org.omg.CORBA.portable.OutputStream _OB_op_createGroup(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		// Names for createGroup, createModel, createShortcut and rename arrive as wide strings via
		// read_wstring.
		String name = _input.read_wstring();
		VNodeId parentNode = VNodeIdHelper.read(_input);
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			VItemData _result = createGroup(session, name, parentNode);
			_OB_output = _output.createReply();
			VItemDataHelper.write(_OB_output, _result);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation createModel
	private org.omg.CORBA.portable.OutputStream _OB_op_createModel(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		// read_long reads a 32-bit CORBA long, which is why the Java type is int.
		int type = _input.read_long();
		String name = _input.read_wstring();
		VNodeId parentNode = VNodeIdHelper.read(_input);
		ModelInitialValues initialValues = ModelInitialValuesHelper.read(_input);
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			VItemData _result = createModel(session, type, name, parentNode, initialValues);
			_OB_output = _output.createReply();
			VItemDataHelper.write(_OB_output, _result);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation createObjDefs
	private org.omg.CORBA.portable.OutputStream _OB_op_createObjDefs(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		VNodeId modelNode = VNodeIdHelper.read(_input);
		int objDefType = _input.read_long();
		int numDefs = _input.read_long();
		// This handler reads the names with stringlistHelper and reports collisions as
		// NameCollisionException. numDefs is passed on as read, without being compared to the list
		// length.
		String[] objDefNames = stringlistHelper.read(_input);
		boolean bDoIt = _input.read_boolean();
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			VItemData[] _result = createObjDefs(session, modelNode, objDefType, numDefs, objDefNames, bDoIt);
			_OB_output = _output.createReply();
			VItemDataListHelper.write(_OB_output, _result);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		catch (NameCollisionException _exc) {
			_OB_output = _output.createExceptionReply();
			NameCollisionExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation createObjDefsEx
	private org.omg.CORBA.portable.OutputStream _OB_op_createObjDefsEx(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		VNodeId modelNode = VNodeIdHelper.read(_input);
		int objDefType = _input.read_long();
		int numDefs = _input.read_long();
		// Wide-string variant of createObjDefs: it reads the names with wstringlistHelper and
		// catches WNameCollisionException. The argument layout is otherwise identical.
		String[] objDefNames = wstringlistHelper.read(_input);
		boolean bDoIt = _input.read_boolean();
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			VItemData[] _result = createObjDefsEx(session, modelNode, objDefType, numDefs, objDefNames, bDoIt);
			_OB_output = _output.createReply();
			VItemDataListHelper.write(_OB_output, _result);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		catch (WNameCollisionException _exc) {
			_OB_output = _output.createExceptionReply();
			WNameCollisionExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation createShortcut
	private org.omg.CORBA.portable.OutputStream _OB_op_createShortcut(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		int shortcutType = _input.read_long();
		String name = _input.read_wstring();
		VNodeId parentNode = VNodeIdHelper.read(_input);
		// parentNode is read before referredNode, matching the parameter order of createShortcut.
		VNodeId referredNode = VNodeIdHelper.read(_input);
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			VShortcutItemData _result = createShortcut(session, shortcutType, name, parentNode, referredNode);
			_OB_output = _output.createReply();
			VShortcutItemDataHelper.write(_OB_output, _result);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation getArisComponent
	private org.omg.CORBA.portable.OutputStream _OB_op_getArisComponent(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		// Apart from getVersionNr, this is the only operation without a session id. Its result is
		// an object reference marshalled by IArisComponentHelper.
		String compName = _input.read_string();
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			IArisComponent _result = getArisComponent(compName);
			_OB_output = _output.createReply();
			IArisComponentHelper.write(_OB_output, _result);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation getChildNodes
	private org.omg.CORBA.portable.OutputStream _OB_op_getChildNodes(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		VNodeId parentNode = VNodeIdHelper.read(_input);
		// lMaxNodes is read after the pattern list and passed on unchanged. Any limit is applied
		// by the implementation, not here.
		VPattern[] patternList = patternListHelper.read(_input);
		int lMaxNodes = _input.read_long();
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			VExplorerItemData _result = getChildNodes(session, parentNode, patternList, lMaxNodes);
			_OB_output = _output.createReply();
			VExplorerItemDataHelper.write(_OB_output, _result);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation getPathToRoot
	private org.omg.CORBA.portable.OutputStream _OB_op_getPathToRoot(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		// The node list is read with VNodeIdListHelper, not the NodeIdListHelper used by copy,
		// move and remove. The reply is a two-dimensional GroupEntry array written by
		// GroupPathListHelper.
		VNodeId[] nodes = VNodeIdListHelper.read(_input);
		boolean bFavoritesAsRoot = _input.read_boolean();
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			GroupEntry[][] _result = getPathToRoot(session, nodes, bFavoritesAsRoot);
			_OB_output = _output.createReply();
			GroupPathListHelper.write(_OB_output, _result);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation getRootObject
	private org.omg.CORBA.portable.OutputStream _OB_op_getRootObject(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			VExplorerItemData _result = getRootObject(session);
			_OB_output = _output.createReply();
			VExplorerItemDataHelper.write(_OB_output, _result);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation getVersionNr
	private org.omg.CORBA.portable.OutputStream _OB_op_getVersionNr(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		// getVersionNr declares no user exceptions, so there is no try block. The call runs before
		// the reply is created, and anything it throws goes straight to the ORB.
		int _result = getVersionNr();
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		_OB_output = _output.createReply();
		_OB_output.write_long(_result);
		return _OB_output;
	}

	// helper methods for operation move
	private org.omg.CORBA.portable.OutputStream _OB_op_move(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		VNodeId[] movedNodes = NodeIdListHelper.read(_input);
		VNodeId target = VNodeIdHelper.read(_input);
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			move(session, movedNodes, target);
			_OB_output = _output.createReply();
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		catch (RemoveQuestionException _exc) {
			_OB_output = _output.createExceptionReply();
			RemoveQuestionExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation moveModels
	private org.omg.CORBA.portable.OutputStream _OB_op_moveModels(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		VNodeId[] movedNodes = NodeIdListHelper.read(_input);
		VNodeId target = VNodeIdHelper.read(_input);
		boolean move2OtherDB = _input.read_boolean();
		// moveModels has an out parameter. The holder starts empty, the implementation sets its
		// value, and that value becomes the reply body after the call. On an exception the holder
		// is discarded.
		NodeIdListHolder vnodeIdListHolder = new NodeIdListHolder();
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			moveModels(session, movedNodes, target, move2OtherDB, vnodeIdListHolder);
			_OB_output = _output.createReply();
			NodeIdListHelper.write(_OB_output, vnodeIdListHolder.value);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		catch (RemoveQuestionException _exc) {
			_OB_output = _output.createExceptionReply();
			RemoveQuestionExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation refresh
	private org.omg.CORBA.portable.OutputStream _OB_op_refresh(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		// The node tree is unmarshalled whole with VTreeHelper, followed by the pattern list and
		// one further single pattern.
		VTree nodeTree = VTreeHelper.read(_input);
		VPattern[] patternList = patternListHelper.read(_input);
		VPattern shortPattern = VPatternHelper.read(_input);
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			VExplorerItemData _result = refresh(session, nodeTree, patternList, shortPattern);
			_OB_output = _output.createReply();
			VExplorerItemDataHelper.write(_OB_output, _result);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation remove
	private org.omg.CORBA.portable.OutputStream _OB_op_remove(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		VNodeId[] nodeList = NodeIdListHelper.read(_input);
		// mode is a plain 32-bit value that is passed through without being checked.
		int mode = _input.read_long();
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			remove(session, nodeList, mode);
			_OB_output = _output.createReply();
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		catch (RemovePermissionException _exc) {
			_OB_output = _output.createExceptionReply();
			RemovePermissionExceptionHelper.write(_OB_output, _exc);
		}
		catch (RemoveQuestionException _exc) {
			_OB_output = _output.createExceptionReply();
			RemoveQuestionExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation removeModels
	private org.omg.CORBA.portable.OutputStream _OB_op_removeModels(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		VNodeId[] deletedNodes = NodeIdListHelper.read(_input);
		boolean fromOtherDB = _input.read_boolean();
		// Same out-parameter pattern as moveModels: the list the implementation places in the
		// holder is sent back only on success.
		NodeIdListHolder vnodeIdListHolder = new NodeIdListHolder();
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			removeModels(session, deletedNodes, fromOtherDB, vnodeIdListHolder);
			_OB_output = _output.createReply();
			NodeIdListHelper.write(_OB_output, vnodeIdListHolder.value);
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		catch (RemovePermissionException _exc) {
			_OB_output = _output.createExceptionReply();
			RemovePermissionExceptionHelper.write(_OB_output, _exc);
		}
		catch (RemoveQuestionException _exc) {
			_OB_output = _output.createExceptionReply();
			RemoveQuestionExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

	// helper methods for operation rename
	private org.omg.CORBA.portable.OutputStream _OB_op_rename(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler _output) {
		long session = DbSessionIdHelper.read(_input);
		VNodeId renameNode = VNodeIdHelper.read(_input);
		String newName = _input.read_wstring();
		// updateWorkspace follows the new name in the stream and is passed through unchanged.
		boolean updateWorkspace = _input.read_boolean();
		org.omg.CORBA.portable.OutputStream _OB_output = null;
		try {
			rename(session, renameNode, newName, updateWorkspace);
			_OB_output = _output.createReply();
		}
		catch (ServerException _exc) {
			_OB_output = _output.createExceptionReply();
			ServerExceptionHelper.write(_OB_output, _exc);
		}
		return _OB_output;
	}

}
